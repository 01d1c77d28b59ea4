/*
 * Query for grids whose only sub-query, for columns, is created on the first ColumnList() call and
 * then reused.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class GridDTOQuery extends AbstractDTOQuery{
	public GridColumnDTOQuery m_ColumnList				=	null;
	public GridColumnDTOQuery ColumnList()
	{
		if ( m_ColumnList == null )
		{
			m_ColumnList			=	new GridColumnDTOQuery();
		}
		return m_ColumnList;
	}

}
