/*
 * Keeps one text description as its own stored entity. The public constructor generates a fresh
 * key and saves the object through Context at once. Get loads one back by key, and toDTO copies
 * its id and description into a TextDTO. Both update and updateText only assign the description
 * and call no save themselves.
 */
package br.com.zaldario.agilis.business.controller;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.controller.TextDTO;
import br.com.zaldario.agilis.dto.controller.TextDTOQuery;
import br.com.zaldario.agilis.dto.controller.TextKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Text {

	private TextKey m_PK;

	private String m_Description;

	/**
	 * Unlike the public constructor, this one leaves the key null and saves nothing.
	 */
	Text()
	{
	}

	public static Text Get(TextKey p_Key)
	{
		// A null key returns null before any query is built.
		if (p_Key == null)
			return null;			
		
		Criteria criteria = Context.CreateCriteria(Text.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Text)criteria.uniqueResult();

	}

	
	public Text update(String p_Description) throws Exception
	{
		m_Description = p_Description;
		return this;
	}

	public void delete() throws Exception
	{
		Context.Delete(this);
	}

	public TextDTO toDTO(TextDTOQuery p_query)
	{
		return this.toDTO(null, p_query);
	}

	protected TextDTO toDTO(TextDTO dto, TextDTOQuery p_query)
	{
		if (dto == null)
		{
			dto = new TextDTO();
		}

		dto.m_PK.m_id = m_PK.m_id;
		dto.m_Description = m_Description;
		return dto;
	}
	/**
	 * The array keeps the collection's iteration order; p_query is passed along, but toDTO reads
	 * no field of it.
	 */
	public static TextDTO[] ToDTO(Collection<Text> lista, TextDTOQuery p_query)
	{
		TextDTO[] ret = new TextDTO[lista.size()];
		int i = 0;
		for (Text obj : lista)
			ret[i++] = obj.toDTO(p_query);
		return ret;
	}

	public Text(String p_Description) {
		
		m_PK = new TextKey(KeyGenerator.Generate());
		m_Description = p_Description;

		Context.Save(this);
		
	}
	/**
	 * Atualiza o texto.
	 * @param p_Text
	 */
	public void updateText(String p_Text)
	{
		m_Description = p_Text;
	}

}
