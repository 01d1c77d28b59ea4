/*
 * Stores a titled grid with an ordered list of columns and converts it to transfer objects. The
 * constructor generates a key, saves the grid, then builds its columns through update, which
 * replaces every existing column with new ones made from column DTOs. delete removes the columns
 * before the grid itself. Conversion copies the key and title, and adds the columns only when the
 * query asks for them.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.GridDTO;
import br.com.zaldario.agilis.dto.userInteface.GridDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.GridKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Grid {

	private GridKey m_PK;

	private String m_title;

	private List<GridColumn> m_ColumnList;

	Grid() {
	}

	/**
	 * Returns null for a null key; otherwise it queries by primary key, and uniqueResult gives
	 * null when no row matches.
	 */
	public static Grid Get(GridKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Grid.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Grid) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		// Removing at index 0 until the list is empty deletes each column and leaves the in-memory
		// list empty before the grid itself is deleted.
		while (this.m_ColumnList.size() > 0) {
			this.m_ColumnList.remove(0).delete();
		}
		Context.Delete(this);
	}

	public GridDTO toDTO(GridDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected GridDTO toDTO(GridDTO dto, GridDTOQuery p_query) {
		if (dto == null) {
			dto = new GridDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_title = this.m_title;
		if (p_query != null && p_query.m_ColumnList != null) {
			dto.m_ColumnList = GridColumn.ToDTO(m_ColumnList, p_query.m_ColumnList);
		}
		return dto;
	}

	public static GridDTO[] ToDTO(Collection<Grid> lista, GridDTOQuery p_query) {
		GridDTO[] ret = new GridDTO[lista.size()];
		int i = 0;
		for (Grid obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	public Grid(String p_title, GridColumnDTO[] p_columns) throws Exception {
		this.m_PK = new GridKey(KeyGenerator.Generate());
		this.m_title = p_title;
		this.m_ColumnList = new ArrayList<>();
		// The grid is saved before update runs, so each new GridColumn, which saves itself, refers
		// to a grid already passed to Context.Save.
		Context.Save(this);
		update(p_title, p_columns);
	}

	public void update(String p_title, GridColumnDTO[] p_columns) throws Exception {
		this.m_title = p_title;
		while (m_ColumnList.size() > 0) {
			this.m_ColumnList.remove(0).delete();
		}
		for (GridColumnDTO dto : p_columns) {
			this.m_ColumnList.add(new GridColumn(this, dto));
		}
	}
}
