/*
 * Converts between CheckStatus and VARCHAR column text by each constant's m_Value string, wired
 * into Hibernate as an EnumType and into JPA as an AttributeConverter. Reads pass the column text
 * through convertToDatabaseColumn; writes store m_Value or SQL NULL; objectToSQLString uses
 * convertToEntityAttribute.
 */
package br.com.zaldario.agilis.orm.template;

import br.com.zaldario.agilis.dto.template.CheckStatus;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class CheckStatusConverter extends EnumType implements AttributeConverter<String, CheckStatus>
{
	public Object nullSafeGet(ResultSet p_rs, String[] p_names, SessionImplementor p_session, Object p_owner) throws SQLException
	{
		// Reads only the first named column; a SQL NULL yields null.
		String value = (String) p_rs.getObject(p_names[0]);
		return this.convertToDatabaseColumn(value);
	}
	
	public void nullSafeSet(PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session) throws HibernateException, SQLException
	{
		if (p_value == null)
		{
			p_st.setNull(p_index, Types.VARCHAR);
		}
		else
		{
			CheckStatus v_Value = (CheckStatus) p_value;
			p_st.setString(p_index, v_Value.m_Value);
		}
	}
	
	public String objectToSQLString(Object p_value)
	{
		Object ret = this.convertToEntityAttribute((CheckStatus) p_value);
		return ret.toString();
	}
	
	public int[] sqlTypes()
	{
		return new int[] { Types.VARCHAR };
	}
	
	@Override
	public CheckStatus convertToDatabaseColumn(String value)
	{
		// Checked, Not_checked and Undefined are tried in that order with exact, case-sensitive
		// equals; any other text, such as a stored value whose case differs, maps to null.
		if (value == null) return null;
		if (value.equals(CheckStatus.Checked.m_Value)) return CheckStatus.Checked;
        if (value.equals(CheckStatus.Not_checked.m_Value)) return CheckStatus.Not_checked;
        if (value.equals(CheckStatus.Undefined.m_Value)) return CheckStatus.Undefined;
		return null;
	}
	
	@Override
	public String convertToEntityAttribute(CheckStatus value)
	{
		if (value == null) return null;
		return value.m_Value;
	}
}
