/*
 * Holds one grid column: its key, name, width, owning grid and a component.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class GridColumnDTO extends AbstractDTO
{
	public GridColumnKey 		m_PK		=	new GridColumnKey();
	public String 				m_Name;
	public int 					m_width;
	public GridDTO 				m_Grid;
	public ComponentDTO 		m_Component;

}
