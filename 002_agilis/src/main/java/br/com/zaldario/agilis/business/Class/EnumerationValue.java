/*
 * Stores one name and value pair that belongs to an Enumeration. The public constructor generates
 * a key, stores both strings through updateEnumerationElement and saves the row at once.
 * Enumeration.add creates these pairs and Enumeration.delete removes them. toDTO copies the key,
 * name and value, and fills the owning enumeration only when the query asks for it.
 */
package br.com.zaldario.agilis.business.Class;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationValueKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class EnumerationValue {

	private EnumerationValueKey m_PK;

	private String m_Name;

	private String m_Value;

	private Enumeration m_Enumeration;

	EnumerationValue() {
	}

	public static EnumerationValue Get(EnumerationValueKey p_Key) {
		if(p_Key == null){
			return null;
		}
		Criteria criteria = Context.CreateCriteria(EnumerationValue.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (EnumerationValue)criteria.uniqueResult();
	}

	/**
	 * The parameters come in value-then-name order, the reverse of the fields they set. Nothing is
	 * saved here.
	 */
	public EnumerationValue updateEnumerationElement(String p_Value, String p_Name) throws Exception {
		m_Name = p_Name;
		m_Value = p_Value;
		return this;
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}
	public EnumerationValueDTO toDTO(EnumerationValueDTOQuery p_query)	{
		return toDTO(null, p_query);
	}

	/**
	 * Passing an existing DTO fills it in place. The nested enumeration is built with the query's
	 * own enumeration part, which may in turn ask for the values again.
	 */
	protected EnumerationValueDTO toDTO(EnumerationValueDTO dto, EnumerationValueDTOQuery p_query)	{
		if(dto == null){
			dto = new EnumerationValueDTO();
		}
		dto.m_PK.m_Id = m_PK.m_Id;
		dto.m_Name = m_Name;
		dto.m_Value = m_Value;

		if(p_query != null){
			if(p_query.m_Enumeration != null && m_Enumeration != null){
				dto.m_Enumeration = m_Enumeration.toDTO(p_query.m_Enumeration);
			}

		}

		return dto;
	}

	public static EnumerationValueDTO[] ToDTO(Collection<EnumerationValue> lista, EnumerationValueDTOQuery p_query){
		EnumerationValueDTO[] ret = new EnumerationValueDTO[lista.size()];
		int i = 0;
		for(EnumerationValue obj : lista){
			ret[i++] = obj.toDTO(p_query);
		}

		return ret;

	}

	/**
	 * A caller must pass an enumeration that is already saved, because this row is saved at once
	 * with a reference to it.
	 */
	public EnumerationValue(Enumeration p_enumeration, String p_value, String p_name) throws Exception
	{
		m_PK = new EnumerationValueKey(KeyGenerator.Generate());
		m_Enumeration = p_enumeration;
		updateEnumerationElement(p_value, p_name);
		Context.Save(this);
	}
}
