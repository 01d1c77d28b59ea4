/*
 * Links a business class to an Enumeration as one column of that class's table, holding the member
 * name, column name and nullability. The constructor generates a key and passes the object to
 * Context.Save. Get looks up one instance by key, and the two List queries find members by
 * enumeration or by owning class. toDTO copies the plain fields and converts the enumeration and
 * class only when asked. prepareRDBMapp turns the member into a table column typed by the
 * enumeration.
 */
package br.com.zaldario.agilis.business.Class.member;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class EnumerationMember {

	private EnumerationMemberKey m_PK;
	private String m_Name;
	private String m_ColumnName;
	private boolean m_Nullable;
	private Enumeration m_Enumeration;
	private BusinessClass m_BusinessClass;

	EnumerationMember() {
	}

	public static EnumerationMember Get(EnumerationMemberKey p_Key) {

		// A null key returns null without a query, and uniqueResult throws if several rows match.
		if (p_Key == null)
			return null;

		Criteria l_Criteria = Context.CreateCriteria(EnumerationMember.class);
		l_Criteria.add(Restrictions.eq("m_PK", p_Key));
		return (EnumerationMember) l_Criteria.uniqueResult();
	}

	public EnumerationMember update(String p_Name, String p_ColumnName, boolean p_Nullable) throws Exception {
		m_Name = p_Name;
		m_ColumnName = p_ColumnName;
		m_Nullable = p_Nullable;
		return this;
	}

	public void delete() throws Exception {
		// Controller references to this member are deleted first, then the member itself.
		List<ControllerReference> v_List = ControllerReference.List(this);
		for (int i = 0; i < v_List.size(); i++) {
			v_List.get(i).delete();
		}

		Context.Delete(this);
	}

	public EnumerationMemberDTO toDTO(EnumerationMemberDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	protected EnumerationMemberDTO toDTO(EnumerationMemberDTO dto, EnumerationMemberDTOQuery p_query) {
		if (dto == null)
			dto = new EnumerationMemberDTO();

		dto.m_PK.m_Id = m_PK.m_Id;

		dto.m_Name = m_Name;

		dto.m_ColumnName = m_ColumnName;

		dto.m_Nullable = m_Nullable;

		// Without a query, only id, name, column name and nullability are set.
		if (p_query != null) {

			if (p_query.m_Enumeration != null && m_Enumeration != null) {
				dto.m_Enumeration = m_Enumeration.toDTO(p_query.m_Enumeration);
			}

			if (p_query.m_BusinessClass != null && m_BusinessClass != null) {
				dto.m_BusinessClass = m_BusinessClass.toDTO(p_query.m_BusinessClass);
			}

		}

		return dto;
	}

	static public EnumerationMemberDTO[] ToDTO(Collection<EnumerationMember> lista, EnumerationMemberDTOQuery p_query) {
		EnumerationMemberDTO[] ret = new EnumerationMemberDTO[lista.size()];
		int i = 0;
		for (EnumerationMember obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	public EnumerationMember(BusinessClass p_Owner, Enumeration p_Enumeration, String p_Name, String p_ColumnName, boolean p_Nullable) throws Exception {
		m_PK = new EnumerationMemberKey(KeyGenerator.Generate());
		// update runs before the references are set and before saving, so the saved object already
		// carries its names and nullability.
		update(p_Name, p_ColumnName, p_Nullable);
		m_Enumeration = p_Enumeration;
		m_BusinessClass = p_Owner;
		Context.Save(this);

	}

	public Enumeration getEnumeration() {
		return m_Enumeration;
	}

	public BusinessClass getBusinessClass() {
		return m_BusinessClass;
	}

	public void updateName(String p_OldName, String p_NewName) {
		// The old name is a regular expression and every match is replaced, so "Status" with old
		// "Stat" and new "State" becomes "Stateus". The column name is not changed.
		m_Name = m_Name.replaceAll(p_OldName, p_NewName);
	}

	public void prepareRDBMapp(Table p_table) {
		// Size comes from the enumeration and precision is fixed at 0. The last argument, which
		// sits in the key position of BusinessColumn's call, is false.
		p_table.add(m_ColumnName, m_Enumeration.getType(), m_Enumeration.getSize(), 0, m_Nullable, false, false);
	}

	public static List<EnumerationMember> List(Enumeration p_enumeration) {
		Criteria l_Criteria = Context.CreateCriteria(EnumerationMember.class);
		l_Criteria.add(Restrictions.eq("m_Enumeration", p_enumeration));
		return l_Criteria.list();
	}

	public static List<EnumerationMember> List(BusinessClass p_class) {
		Criteria l_Criteria = Context.CreateCriteria(EnumerationMember.class);
		l_Criteria.add(Restrictions.eq("m_BusinessClass", p_class));
		return l_Criteria.list();
	}
}
