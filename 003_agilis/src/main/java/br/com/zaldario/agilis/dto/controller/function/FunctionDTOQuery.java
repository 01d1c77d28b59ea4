/*
 * Builds nested query parts for a function's controller, output parameter and input parameters.
 * Each part is created on the first accessor call and reused afterwards, so criteria set through
 * it stay on this query.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;

public class FunctionDTOQuery extends AbstractDTOQuery
{

	/**
	 * ControllerDTOQuery creates a FunctionDTOQuery only when its FunctionList is called, so this
	 * back link does not recurse when either object is built.
	 */
	public ControllerDTOQuery                      m_Controller                = null;
	public ControllerDTOQuery Controller()
	{
		if (m_Controller == null)
		{
			m_Controller = new ControllerDTOQuery();
		}

		return m_Controller;
	}


	public OutputParameterDTOQuery                      m_OutputParameter                = null;
	public OutputParameterDTOQuery OutputParameter()
	{
		if (m_OutputParameter == null)
		{
			m_OutputParameter = new OutputParameterDTOQuery();
		}

		return m_OutputParameter;
	}


	public InputParameterDTOQuery                      m_InputParameterList                = null;
	public InputParameterDTOQuery InputParameterList()
	{
		if (m_InputParameterList == null)
		{
			m_InputParameterList = new InputParameterDTOQuery();
		}

		return m_InputParameterList;
	}




}
