/*
 * Stores one column of a grid: a name, a width, its owning grid and an optional component. Each
 * column is built from a DTO and saved at once by its constructor. There is no update method, so a
 * grid changes its columns by deleting and recreating them. Conversion copies the plain fields,
 * and adds the grid or the component only when both the query part and the field are non-null.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.GridColumnKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class GridColumn {

	private GridColumnKey m_PK;

	private String m_Name;

	private int m_width;

	private Grid m_Grid;

	private Component m_Component;

	GridColumn() {
	}

	public static GridColumn Get(GridColumnKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(GridColumn.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (GridColumn) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public GridColumnDTO toDTO(GridColumnDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected GridColumnDTO toDTO(GridColumnDTO dto, GridColumnDTOQuery p_query) {
		if (dto == null) {
			dto = new GridColumnDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_Name = this.m_Name;
		dto.m_width = this.m_width;
		if (p_query != null) {
			// Checking both sides lets a caller leave out the back-reference to the grid, and
			// skips the call on a column that has no grid or component.
			if (p_query.m_Grid != null && m_Grid != null) {
				dto.m_Grid = this.m_Grid.toDTO(p_query.m_Grid);
			}
			if (p_query.m_Component != null && m_Component != null) {
				dto.m_Component = this.m_Component.toDTO(p_query.m_Component);
			}
		}
		return dto;
	}

	public static GridColumnDTO[] ToDTO(Collection<GridColumn> lista, GridColumnDTOQuery p_query) {
		GridColumnDTO[] ret = new GridColumnDTO[lista.size()];
		int i = 0;
		for (GridColumn obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	public GridColumn(Grid p_grid, GridColumnDTO p_dto) {
		this.m_PK = new GridColumnKey(KeyGenerator.Generate());
		this.m_Grid = p_grid;
		this.m_Name = p_dto.m_Name;
		this.m_width = p_dto.m_width;
		// The component is loaded again by the key held in the DTO, so only that key is used and
		// the DTO's other component fields are ignored.
		this.m_Component = p_dto.m_Component == null ? null : Component.Get(p_dto.m_Component.m_PK);
		Context.Save(this);
	}
}
