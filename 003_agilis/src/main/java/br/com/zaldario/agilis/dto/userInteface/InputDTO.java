/*
 * Holds the data for one input: its key, its InputType, and the basic type, business class or
 * enumeration it is bound to.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

public class InputDTO extends AbstractDTO {

	public InputKey m_PK = new InputKey();
	public InputType m_InputType;
	public BasicType m_BasicType;
	public BusinessClassDTO m_BusinessClass;
	public EnumerationDTO m_Enumeration;
}
