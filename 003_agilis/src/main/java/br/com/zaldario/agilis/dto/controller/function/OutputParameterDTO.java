/*
 * Holds a function's output parameter: key, type name, basic type, and links to a business class
 * and an enumeration; unlike InputParameterDTO it has no name and no link to a function.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

public class OutputParameterDTO extends AbstractDTO
{
	public OutputParameterKey		m_PK					= new OutputParameterKey();

	public String					m_TypeName;

	public BasicType				m_BasicType;

	public BusinessClassDTO	        m_BusinessClass;

	public EnumerationDTO	        m_Enumeration;

}
