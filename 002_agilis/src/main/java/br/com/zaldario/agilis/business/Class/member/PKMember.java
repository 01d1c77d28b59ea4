/*
 * Holds a class's primary key as an ordered list of SimpleMembers under the name "PK". The
 * constructor saves an empty key, and add creates each key SimpleMember and appends it. getColumns
 * hands out the live list that BusinessMember.updateColumn compares its columns against.
 */
package br.com.zaldario.agilis.business.Class.member;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.PKMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.PKMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.PKMemberKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class PKMember {

	private PKMemberKey m_PK;

	private String m_Name;

	private List<SimpleMember> m_SimpleMemberList;

	PKMember() {
	}

	public static PKMember Get(PKMemberKey p_Key) {

		// A null key returns null; uniqueResult gives null when no row matches and throws if
		// several do.
		if (p_Key == null)
			return null;

		Criteria l_Criteria = Context.CreateCriteria(PKMember.class);
		l_Criteria.add(Restrictions.eq("m_PK", p_Key));
		return (PKMember) l_Criteria.uniqueResult();

	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public PKMemberDTO toDTO(PKMemberDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	protected PKMemberDTO toDTO(PKMemberDTO dto, PKMemberDTOQuery p_query) {
		if (dto == null)
			dto = new PKMemberDTO();

		dto.m_PK.m_Id = m_PK.m_Id;

		dto.m_Name = m_Name;

		if (p_query != null) {

			// Key members are converted only when the query asks for them.
			if (p_query.m_SimpleMemberList != null) {
				dto.m_SimpleMemberList = SimpleMember.ToDTO(m_SimpleMemberList, p_query.m_SimpleMemberList);
			}

		}

		return dto;
	}

	static public PKMemberDTO[] ToDTO(Collection<PKMember> lista, PKMemberDTOQuery p_query) {
		PKMemberDTO[] ret = new PKMemberDTO[lista.size()];
		int i = 0;
		for (PKMember obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	/**
	 * The flag is ignored; the new key starts with no columns.
	 */
	public PKMember(boolean internalUse) {
		m_PK = new PKMemberKey(KeyGenerator.Generate());
		m_Name = "PK";
		m_SimpleMemberList = new ArrayList<SimpleMember>();
		Context.Save(this);
	}

	/**
	 * Returns the list field itself, not a copy, so callers see later additions and any change
	 * they make reaches this key.
	 */
	public List<SimpleMember> getColumns() {
		return m_SimpleMemberList;
	}

	/**
	 * The SimpleMember is built with false as its last argument, and identity is set afterwards
	 * from p_identity. The member is appended, so key order is the order of add calls.
	 */
	public SimpleMember add(String p_name, String p_columnName, BasicType p_basicType, int p_size, int p_precision, final boolean p_identity) throws Exception {

		SimpleMember v_SimpleMember = new SimpleMember(this, p_name, p_columnName, p_basicType, p_size, p_precision, false);
		v_SimpleMember.setIdentity(p_identity);
		m_SimpleMemberList.add(v_SimpleMember);
		return v_SimpleMember;
	}
}
