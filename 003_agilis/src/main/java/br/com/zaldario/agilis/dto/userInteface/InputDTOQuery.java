/*
 * Holds the query shape for InputDTO, with nested queries for its business class and enumeration.
 * Each accessor creates its nested query on the first call and returns that same instance after
 * that.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;

public class InputDTOQuery extends AbstractDTOQuery {

	/**
	 * Stays null until BusinessClass() is called, so read it through the accessor, which never
	 * returns null.
	 */
	public BusinessClassDTOQuery m_BusinessClass = null;
	public BusinessClassDTOQuery BusinessClass() {
		if (m_BusinessClass == null) {
			m_BusinessClass = new BusinessClassDTOQuery();
		}
		return m_BusinessClass;
	}

	public EnumerationDTOQuery m_Enumeration = null;
	public EnumerationDTOQuery Enumeration() {
		if (m_Enumeration == null) {
			m_Enumeration = new EnumerationDTOQuery();
		}
		return m_Enumeration;
	}

}
