/*
 * Builds nested query parts for a controller's model, functions and references on demand. Each
 * accessor creates its part on the first call and returns that same object afterwards, so criteria
 * added through it stay attached to this query.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class ControllerDTOQuery extends AbstractDTOQuery
{

	public ModelDTOQuery                      m_Model                = null;
	public ModelDTOQuery Model()
	{
		// A null field means no query was built for this part yet; the first call fills it with an
		// empty query.
		if (m_Model == null)
		{
			m_Model = new ModelDTOQuery();
		}

		return m_Model;
	}


	public FunctionDTOQuery                      m_FunctionList                = null;
	public FunctionDTOQuery FunctionList()
	{
		if (m_FunctionList == null)
		{
			m_FunctionList = new FunctionDTOQuery();
		}

		return m_FunctionList;
	}


	public ControllerReferenceDTOQuery                      m_ReferenceList                = null;
	public ControllerReferenceDTOQuery ReferenceList()
	{
		if (m_ReferenceList == null)
		{
			m_ReferenceList = new ControllerReferenceDTOQuery();
		}

		return m_ReferenceList;
	}




}
