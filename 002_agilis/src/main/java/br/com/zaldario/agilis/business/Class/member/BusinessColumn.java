/*
 * Maps one primary-key column of a relation's target class onto a column on the owning side's
 * table. A BusinessMember creates one BusinessColumn for each SimpleMember of the target key and
 * passes itself as owner. Each column copies the SimpleMember's column name and starts nullable.
 * toDTO copies fields and follows references only where the query object asks. The two prepare
 * methods give a Table the column definition and its foreign-key reference.
 */
package br.com.zaldario.agilis.business.Class.member;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessColumnKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class BusinessColumn {

	private BusinessColumnKey m_PK;

	private String m_ColumnName;

	private boolean m_Nullable;

	private SimpleMember m_SimpleMember;

	private BusinessMember m_BusinessMember;

	BusinessColumn() {
	}

	/**
	 * Returns null for a null key without querying; otherwise uniqueResult gives null when no row
	 * matches and throws if more than one does.
	 */
	public static BusinessColumn Get(BusinessColumnKey p_Key) {

		if (p_Key == null)
			return null;

		Criteria l_Criteria = Context.CreateCriteria(BusinessColumn.class);
		l_Criteria.add(Restrictions.eq("m_PK", p_Key));
		return (BusinessColumn) l_Criteria.uniqueResult();

	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public BusinessColumnDTO toDTO(BusinessColumnDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	/**
	 * The SimpleMember and BusinessMember references are converted only when the query asks for
	 * them and the field is set, so a null query yields only id, column name and nullability.
	 */
	protected BusinessColumnDTO toDTO(BusinessColumnDTO dto, BusinessColumnDTOQuery p_query) {
		if (dto == null)
			dto = new BusinessColumnDTO();

		dto.m_PK.m_Id = m_PK.m_Id;

		dto.m_ColumnName = m_ColumnName;

		dto.m_Nullable = m_Nullable;

		if (p_query != null) {
			if (p_query.m_SimpleMember != null && m_SimpleMember != null) {
				dto.m_SimpleMember = m_SimpleMember.toDTO(p_query.m_SimpleMember);
			}

			if (p_query.m_BusinessMember != null && m_BusinessMember != null) {
				dto.m_BusinessMember = m_BusinessMember.toDTO(p_query.m_BusinessMember);
			}

		}

		return dto;
	}

	/**
	 * The array is sized from the collection, and its order follows the collection's iteration
	 * order.
	 */
	static public BusinessColumnDTO[] ToDTO(Collection<BusinessColumn> lista, BusinessColumnDTOQuery p_query) {
		BusinessColumnDTO[] ret = new BusinessColumnDTO[lista.size()];
		int i = 0;
		for (BusinessColumn obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	/**
	 * The column name is copied once, so a later change to the SimpleMember's column name does not
	 * change it here.
	 */
	public BusinessColumn(BusinessMember p_Owner, SimpleMember p_SimpleMember) {
		m_PK = new BusinessColumnKey(KeyGenerator.Generate());
		m_SimpleMember = p_SimpleMember;
		m_BusinessMember = p_Owner;
		m_ColumnName = p_SimpleMember.getColumnName();
		m_Nullable = true;

		Context.Save(this);

	}

	public void setNotNullable() {
		m_Nullable = false;
	}

	public SimpleMember getSimpleMember() {
		return m_SimpleMember;
	}

	public static List<BusinessColumn> List(SimpleMember p_simpleMember) {
		Criteria l_Criteria = Context.CreateCriteria(BusinessColumn.class);
		l_Criteria.add(Restrictions.eq("m_SimpleMember", p_simpleMember));
		return l_Criteria.list();
	}

	public void updateColumnName(String p_OldColumnName, String p_NewColumnName) {
		// The old name is treated as a regular expression and every match is replaced. For
		// example, "ID_CLIENTE" with old "CLIENTE" and new "CUSTOMER" becomes "ID_CUSTOMER".
		m_ColumnName = m_ColumnName.replaceAll(p_OldColumnName, p_NewColumnName);
	}

	public void update(String p_columnName, boolean p_nullable) {
		m_ColumnName = p_columnName;
		m_Nullable = p_nullable;
	}

	public void prepareRDBMapp(Table p_table, boolean p_PK) {
		// p_PK makes the column part of the table's key, while type, size and precision always
		// come from the SimpleMember.
		p_table.add(m_ColumnName, m_SimpleMember.getType(), m_SimpleMember.getSize(), m_SimpleMember.getPrecision(), m_Nullable, false, p_PK);
	}

	public void prepareRDBFKMapp(Table p_table, String p_FK_Name, Table p_PK_table) {
		p_table.add(m_ColumnName, m_SimpleMember.getColumnName(), p_PK_table);
	}

	public boolean isNullable() {
		return m_Nullable;
	}
}
