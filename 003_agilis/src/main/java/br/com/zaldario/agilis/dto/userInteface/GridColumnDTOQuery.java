/*
 * Query for grid columns with a grid sub-query and a component sub-query, each created on first
 * request and returned unchanged on later calls.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class GridColumnDTOQuery extends AbstractDTOQuery {
	public GridDTOQuery m_Grid				=	null;
	public GridDTOQuery Grid()
	{
		if ( m_Grid == null )
		{
			m_Grid			=	new GridDTOQuery();
		}
		return m_Grid;
	}
	public ComponentDTOQuery m_Component				=	null;
	public ComponentDTOQuery Component()
	{
		if ( m_Component == null )
		{
			m_Component			=	new ComponentDTOQuery();
		}
		return m_Component;
	}

}
