/*
 * Maps between ClassType constants and their m_Value text in a single VARCHAR column. Reads go
 * through nullSafeGet, which hands the column text to convertToDatabaseColumn to find the matching
 * constant. Writes go through nullSafeSet, which stores the constant's m_Value. So what is written
 * reads back as the same constant.
 */
package br.com.zaldario.agilis.orm.Class;

import br.com.zaldario.agilis.dto.Class.ClassType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class ClassTypeConverter
		extends EnumType
		implements AttributeConverter<String, ClassType>
{

	public Object nullSafeGet(ResultSet p_rs, String [] p_names, SessionImplementor p_session, Object p_owner) throws SQLException {
		String value = (String) p_rs.getObject(p_names[0]);
		return convertToDatabaseColumn(value);
	}

	public void nullSafeSet(PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session) throws HibernateException, SQLException {
		if (p_value == null) {
			p_st.setNull(p_index, Types.VARCHAR);
		} else {
			ClassType v_Value = (ClassType) p_value;
			p_st.setString(p_index, v_Value.m_Value);
		}
	}

	public String objectToSQLString(Object p_value) {
		Object ret = convertToEntityAttribute((ClassType)p_value);
		return ret.toString();
	}

	public int[] sqlTypes() {
		return new int[]{Types.VARCHAR};
	}

	/**
	 * Despite its name, this turns stored text into a ClassType. Text matching neither Business
	 * nor NxN gives null, as does null itself, and the first equal m_Value wins.
	 */
	@Override
	public ClassType convertToDatabaseColumn(String value) {
		if (value == null) {
			return null;
		} else if (value.equals(ClassType.Business.m_Value)) {
			return ClassType.Business;
		} else if (value.equals(ClassType.NxN.m_Value)) {
			return ClassType.NxN;
		} else {
			return null;
		}
	}

	@Override
	public String convertToEntityAttribute(ClassType value) {
		if (value == null) {
			return null;
		} else {
			return value.m_Value;
		}
	}

}
