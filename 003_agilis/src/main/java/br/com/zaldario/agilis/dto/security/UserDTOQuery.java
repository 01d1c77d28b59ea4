/*
 * Query for users that can carry a nested model query.
 */
package br.com.zaldario.agilis.dto.security;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class UserDTOQuery extends AbstractDTOQuery{
	public ModelDTOQuery m_Model				=	null;
	/**
	 * Creates the model sub-query on first call and returns that same instance on every later
	 * call.
	 */
	public ModelDTOQuery Model()
	{
		if ( m_Model == null )
		{
			m_Model			=	new ModelDTOQuery();
		}
		return m_Model;
	}

}
