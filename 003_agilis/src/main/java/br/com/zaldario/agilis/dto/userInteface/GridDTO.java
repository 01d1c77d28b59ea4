/*
 * Holds one grid: its key, a title and its list of columns.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class GridDTO extends AbstractDTO{
	public GridKey				m_PK		=	new GridKey();
	public String 				m_title;
	public GridColumnDTO[] 		m_ColumnList;

}
