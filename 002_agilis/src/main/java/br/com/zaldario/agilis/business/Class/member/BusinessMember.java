/*
 * Models a relation from an owner class to a target class. It is many-to-one by default and keeps
 * one BusinessColumn for each SimpleMember in the target's primary key. updateColumn brings that
 * column list in line with the target key and, for an inheritance relation, then calls
 * updateColumn on the owner. The relation type decides column nullability and whether
 * prepareRDBMapp adds the columns to the owner table's key. prepareRDBFKMapp then adds references
 * to the target's table. Deleting removes the member's columns and ControllerReference objects
 * before the member itself.
 */
package br.com.zaldario.agilis.business.Class.member;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberKey;
import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class BusinessMember {

	private BusinessMemberKey m_PK;

	private String m_Name;

	private String m_ListName;

	private RelationType m_Type;

	private BusinessClass m_Owner;

	private BusinessClass m_Target;

	private List<BusinessColumn> m_BusinessColumnList;

	BusinessMember() {
	}

	public static BusinessMember Get(BusinessMemberKey p_Key) {

		if (p_Key == null)
			return null;

		Criteria l_Criteria = Context.CreateCriteria(BusinessMember.class);
		l_Criteria.add(Restrictions.eq("m_PK", p_Key));
		return (BusinessMember) l_Criteria.uniqueResult();

	}

	/**
	 * Only the two names change; the relation type and the columns are left as they are.
	 */
	public BusinessMember update(String p_Name, String p_ListName) throws Exception {
		m_Name = p_Name;
		m_ListName = p_ListName;
		return this;
	}

	/**
	 * Order matters here: the columns and the controller references that point at this member are
	 * deleted before Context.Delete(this), and the list is cleared only after the loop has
	 * finished iterating.
	 */
	public void delete() throws Exception {
		for (BusinessColumn o : m_BusinessColumnList) {
			o.delete();
		}
		m_BusinessColumnList.clear();

		List<ControllerReference> v_List = ControllerReference.List(this);
		for (ControllerReference o : v_List) {
			o.delete();
		}

		Context.Delete(this);
	}

	public BusinessMemberDTO toDTO(BusinessMemberDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	protected BusinessMemberDTO toDTO(BusinessMemberDTO dto, BusinessMemberDTOQuery p_query) {
		if (dto == null)
			dto = new BusinessMemberDTO();

		dto.m_PK.m_Id = m_PK.m_Id;

		dto.m_Name = m_Name;

		dto.m_ListName = m_ListName;

		dto.m_Type = m_Type;

		if (p_query != null) {

			if (p_query.m_Owner != null && m_Owner != null) {
				dto.m_Owner = m_Owner.toDTO(p_query.m_Owner);
			}

			if (p_query.m_Target != null && m_Target != null) {
				dto.m_Target = m_Target.toDTO(p_query.m_Target);
			}

			if (p_query.m_BusinessColumnList != null) {
				// Columns are converted whenever the query asks for them; the list is not checked
				// for null, since the constructor always creates it.
				dto.m_BusinessColumnList = BusinessColumn.ToDTO(m_BusinessColumnList, p_query.m_BusinessColumnList);
			}

		}

		// m_Nullable is filled only on request, because isNullable walks the column list.
		if (p_query != null && p_query.m_Nullable) {
			dto.m_Nullable = isNullable();
		}

		return dto;
	}

	static public BusinessMemberDTO[] ToDTO(Collection<BusinessMember> lista, BusinessMemberDTOQuery p_query) {
		BusinessMemberDTO[] ret = new BusinessMemberDTO[lista.size()];
		int i = 0;
		for (BusinessMember obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	/**
	 * The column list starts empty; columns are added by updateColumn against the target's key.
	 */
	public BusinessMember(BusinessClass p_Owner, BusinessClass p_Target, String p_Name, String p_ListName) throws Exception {
		m_PK = new BusinessMemberKey(KeyGenerator.Generate());

		update(p_Name, p_ListName);

		m_Type = RelationType.Nx1;
		m_Target = p_Target;
		m_Owner = p_Owner;

		m_BusinessColumnList = new ArrayList<BusinessColumn>();

		Context.Save(this);
	}

	public void updateListName(String p_OldName, String p_NewName) {
		m_ListName = m_ListName.replaceAll(p_OldName, p_NewName);
	}

	public void updateName(String p_OldName, String p_NewName) {
		m_Name = m_Name.replaceAll(p_OldName, p_NewName);
	}

	public void updateColumn() throws Exception {
		// For example, a target key [A, B] with columns for [A, C] deletes C and then adds B,
		// leaving columns for [A, B]. The current member list is read after the removals, so it
		// holds only members still in the key.
		List<SimpleMember> v_Columns = m_Target.getPK().getColumns();

		// The loop walks backwards so that removing an element leaves the indexes still to be
		// visited unchanged.
		for (int i = m_BusinessColumnList.size() - 1; i >= 0; i--) {
			BusinessColumn col = m_BusinessColumnList.get(i);
			if (!v_Columns.contains(col.getSimpleMember())) {
				col.delete();
				m_BusinessColumnList.remove(col);
			}
		}

		List<SimpleMember> v_CurrentSimpleMemberList = getSimpleMembersInTargetPK();
		for (int i = 0; i < v_Columns.size(); i++) {
			if (!v_CurrentSimpleMemberList.contains(v_Columns.get(i))) {
				m_BusinessColumnList.add(new BusinessColumn(this, v_Columns.get(i)));
				// A Heritage column is part of the owner's key, so it is not nullable either.
				if (m_Type == RelationType.Heritage)
					m_BusinessColumnList.get(m_BusinessColumnList.size() - 1).setNotNullable();
			}
		}

		// A change to this key also changes the owner's key, so the owner is asked to update its
		// own relations.
		if (m_Type == RelationType.Heritage) {
			m_Owner.updateColumn();
		}
	}

	private List<SimpleMember> getSimpleMembersInTargetPK() {
		List<SimpleMember> v_Ret = new ArrayList<>();
		for (int i = 0; i < m_BusinessColumnList.size(); i++) {
			v_Ret.add(m_BusinessColumnList.get(i).getSimpleMember());
		}
		return v_Ret;
	}

	public RelationType getType() {
		return m_Type;
	}

	public BusinessClass getOwner() {
		return m_Owner;
	}

	public BusinessClass getTarget() {
		return m_Target;
	}

	public boolean isAutorelational() {
		// Compares references, so this is true only when owner and target are the same object.
		if (m_Target == m_Owner) {
			return true;
		}
		return false;
	}

	public void update(RelationType p_type) {
		m_Type = p_type;
		// Moving to Heritage marks every existing column as not nullable; moving away leaves
		// nullability as it was.
		if (m_Type == RelationType.Heritage) {
			for (int i = 0; i < m_BusinessColumnList.size(); i++) {
				m_BusinessColumnList.get(i).setNotNullable();
			}
		}

	}

	public void prepareRDBMapp(Table p_table) {

		for (BusinessColumn o : m_BusinessColumnList) {
			// Heritage columns go into the table's key, and the columns of every other relation
			// type do not.
			o.prepareRDBMapp(p_table, m_Type == RelationType.Heritage);
		}

	}

	public void prepareRDBFKMapp(Table p_table) {
		for (BusinessColumn o : m_BusinessColumnList) {
			// The target's table is looked up in the logged-in user's model once per column, and
			// m_Name is passed as the foreign-key name.
			o.prepareRDBFKMapp(p_table, m_Name, User.GetLogged().getModel().findTable(m_Target));
		}

	}

	/**
	 * True when at least one column is nullable, and false when none is or the list is empty. For
	 * example, columns with nullability [false, true] return true when the second column is
	 * reached.
	 */
	private boolean isNullable() {
		Iterator<BusinessColumn> iterator = m_BusinessColumnList.iterator();
		BusinessColumn o;
		do {
			if (!iterator.hasNext())
				return false;
			o = iterator.next();
		} while (!o.isNullable());
		return true;
	}

	public boolean isInherited() {
		if (m_Type == RelationType.Heritage) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Collects the members where p_class is owner or target. A self-relation matches both queries,
	 * and the set keeps one copy when both queries return the same object. The order of the result
	 * is not defined.
	 */
	public static List<BusinessMember> List(BusinessClass p_class) {

		Set<BusinessMember> v_Set = new HashSet<>();

		Criteria l_Criteria = Context.CreateCriteria(BusinessMember.class);
		l_Criteria.add(Restrictions.eq("m_Owner", p_class));
		v_Set.addAll(l_Criteria.list());

		l_Criteria = Context.CreateCriteria(BusinessMember.class);
		l_Criteria.add(Restrictions.eq("m_Target", p_class));
		v_Set.addAll(l_Criteria.list());

		return new ArrayList<BusinessMember>(v_Set);
	}

	public void removeBusinessMember() throws Exception {
		// Heritage members are refused with an exception; members of any other type are deleted
		// together with their columns and references.
		if (this.m_Type == RelationType.Heritage)
			throw new Exception("Não é possivel excluir um membro que representa herança.");
		this.delete();
	}
}
