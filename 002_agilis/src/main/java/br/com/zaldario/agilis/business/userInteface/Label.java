/*
 * Stores a piece of text under a generated key and converts it to a DTO holding the key and text.
 * The constructor saves the new label at once, setText only changes the field, and the query given
 * to conversion is not used.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.userInteface.LabelDTO;
import br.com.zaldario.agilis.dto.userInteface.LabelDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.LabelKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Label {

	private LabelKey m_PK;

	private String m_Text;

	Label() {
	}

	public static Label Get(LabelKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Label.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Label) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public LabelDTO toDTO(LabelDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected LabelDTO toDTO(LabelDTO dto, LabelDTOQuery p_query) {
		if (dto == null) {
			dto = new LabelDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_Text = this.m_Text;
		return dto;
	}

	public static LabelDTO[] ToDTO(Collection<Label> lista, LabelDTOQuery p_query) {
		LabelDTO[] ret = new LabelDTO[lista.size()];
		int i = 0;
		for (Label obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	/**
	 * Passing the object to Context.Save right after its key and text are set means a label exists
	 * in the context from the moment it is constructed.
	 */
	public Label(String p_text) {
		this.m_PK = new LabelKey(KeyGenerator.Generate());
		this.m_Text = p_text;
		Context.Save(this);
	}

	public void setText(String p_text) {
		this.m_Text = p_text;
	}
}
