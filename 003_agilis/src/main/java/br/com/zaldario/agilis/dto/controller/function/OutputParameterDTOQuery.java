/*
 * Builds nested query parts for an output parameter's business class and enumeration, each created
 * on the first accessor call and returned unchanged afterwards.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;

public class OutputParameterDTOQuery extends AbstractDTOQuery
{

	/**
	 * Stays null until BusinessClass is called; from then on every call returns this one object.
	 */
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
