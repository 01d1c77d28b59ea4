/*
 * Converts between FunctionType and an INTEGER column through each constant's m_Value number.
 * Reads run nullSafeGet into convertToDatabaseColumn, which scans the constants in a fixed order;
 * writes run nullSafeSet, which stores m_Value with setInt or writes SQL NULL; objectToSQLString
 * renders the number via convertToEntityAttribute.
 */
package br.com.zaldario.agilis.orm.controller.function;

import br.com.zaldario.agilis.dto.controller.function.FunctionType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class FunctionTypeConverter extends EnumType implements AttributeConverter<Integer, FunctionType>
{
	public Object nullSafeGet(ResultSet p_rs, String[] p_names, SessionImplementor p_session, Object p_owner) throws SQLException
	{
		// The driver must return this column as an Integer object, or the cast throws
		// ClassCastException; a SQL NULL gives null.
		Integer value = (Integer) p_rs.getObject(p_names[0]);
		return this.convertToDatabaseColumn(value);
	}
	
	public void nullSafeSet(PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session) throws HibernateException, SQLException
	{
		if (p_value == null)
		{
			p_st.setNull(p_index, Types.INTEGER);
		}
		else
		{
			FunctionType v_Value = (FunctionType) p_value;
			p_st.setInt(p_index, v_Value.m_Value);
		}
	}
	
	public String objectToSQLString(Object p_value)
	{
		Object ret = this.convertToEntityAttribute((FunctionType) p_value);
		return ret.toString();
	}
	
	public int[] sqlTypes()
	{
		return new int[] { Types.INTEGER };
	}
	
	@Override
	public FunctionType convertToDatabaseColumn(Integer value)
	{
		// The nine checks run Create through UpdateListMember in order and the first equal m_Value
		// wins, so two constants sharing a number would always resolve to the earlier one; a
		// number matching none gives null.
		if (value == null) return null;
		if (value.equals(FunctionType.Create.m_Value)) return FunctionType.Create;
		if (value.equals(FunctionType.Update.m_Value)) return FunctionType.Update;
		if (value.equals(FunctionType.Delete.m_Value)) return FunctionType.Delete;
		if (value.equals(FunctionType.List.m_Value)) return FunctionType.List;
		if (value.equals(FunctionType.Get.m_Value)) return FunctionType.Get;
		if (value.equals(FunctionType.Add.m_Value)) return FunctionType.Add;
		if (value.equals(FunctionType.Remove.m_Value)) return FunctionType.Remove;
		if (value.equals(FunctionType.Generic.m_Value)) return FunctionType.Generic;
		if (value.equals(FunctionType.UpdateListMember.m_Value)) return FunctionType.UpdateListMember;
		return null;
	}
	
	@Override
	public Integer convertToEntityAttribute(FunctionType value)
	{
		if (value == null) return null;
		return value.m_Value;
	}
}
