/*
 * Persists RelationType constants as their m_Value text in a single VARCHAR column. nullSafeGet
 * reads the first named column as a String and resolves it with convertToDatabaseColumn.
 * nullSafeSet binds the constant's m_Value, or a VARCHAR null. objectToSQLString returns the same
 * m_Value through convertToEntityAttribute. Writing and reading both key on m_Value, so a stored
 * constant comes back unchanged.
 */
package br.com.zaldario.agilis.orm.Class.member;

import br.com.zaldario.agilis.dto.Class.member.RelationType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class RelationTypeConverter 
extends EnumType
implements AttributeConverter<String, RelationType>
{


	public Object nullSafeGet(ResultSet p_rs, String [] p_names, SessionImplementor p_session, Object p_owner) throws SQLException {
		String value = (String) p_rs.getObject(p_names[0]);
		return convertToDatabaseColumn(value);
	}


	public void nullSafeSet(PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session) throws HibernateException, SQLException {
		if (p_value == null) {
			p_st.setNull(p_index, Types.VARCHAR);
		} else {
			RelationType v_Value = (RelationType) p_value;
			p_st.setString(p_index, v_Value.m_Value);
		}
	}


	public String objectToSQLString(Object p_value) {
		Object ret = convertToEntityAttribute((RelationType)p_value);
		return ret.toString();
	}


	public int[] sqlTypes() {
		return new int[]{Types.VARCHAR};
	}


	/**
	 * Despite its name, this resolves text to a RelationType, testing Nx1, Aggregation,
	 * Composition, Heritage and Owner in that order. Null or any other text gives null; for
	 * example, text equal to Owner's m_Value gives Owner.
	 */
	@Override
	public RelationType convertToDatabaseColumn(String value) {
		if (value == null) {
			return null;
		} else if (value.equals(RelationType.Nx1.m_Value)) {
			return RelationType.Nx1;
		} else if (value.equals(RelationType.Aggregation.m_Value)) {
			return RelationType.Aggregation;
		} else if (value.equals(RelationType.Composition.m_Value)) {
			return RelationType.Composition;
		} else if (value.equals(RelationType.Heritage.m_Value)) {
			return RelationType.Heritage;
		} else if (value.equals(RelationType.Owner.m_Value)) {
			return RelationType.Owner;
		} else {
			return null;
		} // End if
	}

	@Override
	public String convertToEntityAttribute(RelationType value) {
		if (value == null) {
			return null;
		} else {
			return value.m_Value;
		}
	}

}
