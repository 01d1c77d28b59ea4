/*
 * Forwards the IFunction lookups, and the change of a function's controller, to a delegate built
 * by JsonProxy.Create for this class. Arguments and results pass through unchanged.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;
import br.com.zaldario.agilis.exinterface.IFunction;
import br.com.zaldario.agilis.json.JsonProxy;

public class JFunction implements IFunction
{

	/**
	 * Set once in the constructor, where any exception from JsonProxy.Create becomes a
	 * RuntimeException.
	 */
	private IFunction	m_proxy;

	public JFunction()
	{
		try
		{
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public FunctionDTO[] listFunction(BusinessClassKey p_BusinessClass, FunctionDTOQuery p_Query)
	{
		return m_proxy.listFunction(p_BusinessClass, p_Query);
	}

	@Override
	public FunctionDTO[] listFunctionByName(String p_Name, FunctionDTOQuery p_Query)
	{
		return m_proxy.listFunctionByName(p_Name, p_Query);
	}

	@Override
	public FunctionDTO changeFunctionController(ControllerKey p_Old, FunctionKey p_Function, ControllerKey p_New, FunctionDTOQuery p_Query)
	{
		// Both the old and the new ControllerKey go to the delegate with the FunctionKey, and
		// nothing here checks that they differ.
		return m_proxy.changeFunctionController(p_Old, p_Function, p_New, p_Query);
	}

	@Override
	public FunctionDTO[] listFunctionForFilter(String p_name, ControllerKey p_Controller, BusinessClassKey p_BusinessClass, FunctionDTOQuery p_Query)
	{
		// Every filter argument is passed on, null or not, so how an absent filter is treated
		// depends on the delegate.
		return m_proxy.listFunctionForFilter(p_name, p_Controller, p_BusinessClass, p_Query);
	}

}
