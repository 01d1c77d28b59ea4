/*
 * Converts between LinkType and the VARCHAR text held in its column, matching on each constant's
 * m_Value string. Hibernate's EnumType hooks call the JPA AttributeConverter methods: nullSafeGet
 * reads the column and hands the text to convertToDatabaseColumn, nullSafeSet writes m_Value
 * directly, and objectToSQLString goes through convertToEntityAttribute.
 */
package br.com.zaldario.agilis.orm.controller;

import br.com.zaldario.agilis.dto.controller.LinkType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class LinkTypeConverter extends EnumType implements AttributeConverter<String, LinkType>
{
	/**
	 * Only the first column name is read; a SQL NULL arrives here as null and comes back as null.
	 */
	public Object nullSafeGet(ResultSet p_rs, String[] p_names, SessionImplementor p_session, Object p_owner) throws SQLException
	{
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
			LinkType v_Value = (LinkType) p_value;
			p_st.setString(p_index, v_Value.m_Value);
		}
	}
	
	public String objectToSQLString(Object p_value)
	{
		Object ret = this.convertToEntityAttribute((LinkType) p_value);
		return ret.toString();
	}
	
	public int[] sqlTypes()
	{
		return new int[] { Types.VARCHAR };
	}
	
	@Override
	public LinkType convertToDatabaseColumn(String value)
	{
		// Matching is exact and case-sensitive; text equal to none of the three m_Value strings
		// yields null rather than an exception.
		if (value == null) return null;
		if (value.equals(LinkType.Line.m_Value)) return LinkType.Line;
		if (value.equals(LinkType.Simple.m_Value)) return LinkType.Simple;
		if (value.equals(LinkType.Double.m_Value)) return LinkType.Double;
		return null;
	}
	
	@Override
	public String convertToEntityAttribute(LinkType value)
	{
		if (value == null) return null;
		return value.m_Value;
	}
}
