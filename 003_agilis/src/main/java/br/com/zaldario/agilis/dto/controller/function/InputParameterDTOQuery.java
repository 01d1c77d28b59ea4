/*
 * Builds nested query parts for an input parameter's function, business class and enumeration.
 * Each accessor creates its part once and returns that same object on every later call.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;

public class InputParameterDTOQuery extends AbstractDTOQuery
{

	/**
	 * FunctionDTOQuery creates this type only when InputParameterList is called, and this one
	 * creates it only here, so neither builds the other eagerly.
	 */
	public FunctionDTOQuery                      m_Function                = null;
	public FunctionDTOQuery Function()
	{
		if (m_Function == null)
		{
			m_Function = new FunctionDTOQuery();
		}

		return m_Function;
	}


	public BusinessClassDTOQuery                      m_BusinessClass                = null;
	public BusinessClassDTOQuery BusinessClass()
	{
		if (m_BusinessClass == null)
		{
			m_BusinessClass = new BusinessClassDTOQuery();
		}

		return m_BusinessClass;
	}


	public EnumerationDTOQuery                      m_Enumeration                = null;
	public EnumerationDTOQuery Enumeration()
	{
		if (m_Enumeration == null)
		{
			m_Enumeration = new EnumerationDTOQuery();
		}

		return m_Enumeration;
	}




}
