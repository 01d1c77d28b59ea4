/*
 * Maps the InputType enum to and from a single integer column through each constant's m_Value. It
 * serves both as a Hibernate EnumType and as a JPA AttributeConverter. Reading goes from
 * nullSafeGet into convertToDatabaseColumn, which turns the stored Integer into the enum. Writing
 * in nullSafeSet stores m_Value directly.
 */
package br.com.zaldario.agilis.orm.userInteface;

import br.com.zaldario.agilis.dto.userInteface.InputType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class InputTypeConverter extends EnumType implements AttributeConverter<Integer, InputType>
{
	public Object nullSafeGet( ResultSet p_rs, String[] p_names, SessionImplementor p_session, Object p_owner ) throws SQLException
	{
		// An SQL NULL comes back as null here and passes through the lookup as null.
		Integer v_Value = ( Integer ) p_rs.getObject( p_names[0] );
		return convertToDatabaseColumn( v_Value );
	}

	public void nullSafeSet( PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session ) throws HibernateException, SQLException
	{
		if ( p_value == null ) 
		{
			// The type given to setNull matches the single INTEGER column declared in sqlTypes.
			p_st.setNull( p_index, Types.INTEGER );
		}
		else 
		{
			InputType v_Value	= ( InputType ) p_value;
			p_st.setInt( p_index, v_Value.m_Value );
		}
    }

	public String objectToSQLString( Object p_value )
	{
		// The SQL literal is the decimal text of the constant's m_Value.
		Object ret		= convertToEntityAttribute( ( InputType ) p_value );
		return ret.toString();
	}

	public int[] sqlTypes()
	{
		return new int[] { Types.INTEGER };
	}

	@Override
	public InputType convertToDatabaseColumn( Integer value )
	{
		if ( value == null )
			return null;
		// Each constant's m_Value is checked with equals in a fixed order. If two constants share
		// a value, the first one checked wins. A number that no constant holds yields null rather
		// than an error.
		if ( value.equals( InputType.Simple.m_Value ) )
			return InputType.Simple;
		if ( value.equals( InputType.Combo.m_Value ) )
			return InputType.Combo;
		if ( value.equals( InputType.AutoComplete.m_Value ) )
			return InputType.AutoComplete;
		if ( value.equals( InputType.Radio.m_Value ) )
			return InputType.Radio;
		if ( value.equals( InputType.CheckBox.m_Value ) )
			return InputType.CheckBox;
		if ( value.equals( InputType.List.m_Value ) )
			return InputType.List;
		if ( value.equals( InputType.Button.m_Value ) )
			return InputType.Button;
		return null;
	}

	@Override
	public Integer convertToEntityAttribute( InputType value )
	{
		if ( value == null )
			return null;
		// Returns the enum's stored integer unchanged, the reverse of the lookup above.
		return value.m_Value;
	}
}
