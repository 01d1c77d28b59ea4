/*
 * Holds one function of a controller: key, name, description, size, function type, owning
 * controller, one output parameter, a list of input parameters, and the strings m_Return and
 * m_Paramns.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;

public class FunctionDTO extends AbstractDTO
{
	public FunctionKey				m_PK						= new FunctionKey();

	public String					m_Name;

	public String					m_Description;

	public double						m_Size;

	public FunctionType				m_Type;

	public ControllerDTO			m_Controller;

	public OutputParameterDTO		m_OutputParameter;

	public InputParameterDTO[]		m_InputParameterList;

    public String m_Return;

    public String m_Paramns;
}
