/*
 * Holds the query shape for PanelDTO. ChildList() creates the nested component query once and
 * reuses it after that.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class PanelDTOQuery extends AbstractDTOQuery {

	public ComponentDTOQuery m_ChildList = null;
	public ComponentDTOQuery ChildList() {
		if (m_ChildList == null) {
			m_ChildList = new ComponentDTOQuery();
		}
		return m_ChildList;
	}

}
