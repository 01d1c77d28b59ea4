/*
 * Holds one input parameter of a function: key, name, type name, basic type, owning function, and
 * links to a business class and an enumeration.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

public class InputParameterDTO extends AbstractDTO
{
	public InputParameterKey	    m_PK					= new InputParameterKey();

	public String					m_Name;

	public String					m_TypeName;

	public BasicType				m_BasicType;

	public FunctionDTO              m_Function;

	public BusinessClassDTO	        m_BusinessClass;

	public EnumerationDTO	        m_Enumeration;

}
