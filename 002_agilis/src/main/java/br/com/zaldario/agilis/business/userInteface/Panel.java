/*
 * Stores a titled, coloured panel that holds a list of child components and converts it to DTOs. A
 * new panel is saved with an empty child list, and update changes only the title and colour,
 * leaving the children as they are. Deleting a panel deletes each child component first.
 * Conversion adds the children only when the query asks for them.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.userInteface.PanelDTO;
import br.com.zaldario.agilis.dto.userInteface.PanelDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.PanelKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Panel {

	private PanelKey m_PK;

	private String m_title;

	private String m_color;

	private List<Component> m_ChildList;

	Panel() {
	}

	public static Panel Get(PanelKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Panel.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Panel) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		// Each child is taken off index 0 and deleted in turn, so the list is empty in memory
		// before the panel itself is deleted.
		while (this.m_ChildList.size() > 0) {
			this.m_ChildList.remove(0).delete();
		}
		Context.Delete(this);
	}

	public PanelDTO toDTO(PanelDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected PanelDTO toDTO(PanelDTO dto, PanelDTOQuery p_query) {
		if (dto == null) {
			dto = new PanelDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_title = this.m_title;
		dto.m_color = this.m_color;
		// Without a child query, the DTO's child list is left untouched.
		if (p_query != null && p_query.m_ChildList != null) {
			dto.m_ChildList = Component.ToDTO(m_ChildList, p_query.m_ChildList);
		}
		return dto;
	}

	public static PanelDTO[] ToDTO(Collection<Panel> lista, PanelDTOQuery p_query) {
		PanelDTO[] ret = new PanelDTO[lista.size()];
		int i = 0;
		for (Panel obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	/**
	 * A new panel starts with no children.
	 */
	public Panel(String p_title, String p_color) {
		this.m_PK = new PanelKey(KeyGenerator.Generate());
		this.m_title = p_title;
		this.m_color = p_color;
		this.m_ChildList = new ArrayList<Component>();
		Context.Save(this);
	}

	public void update(String p_title, String p_color) {
		this.m_title = p_title;
		this.m_color = p_color;
	}
}
