/*
 * Stores BasicType constants as their m_Value text in one VARCHAR column and turns that text back
 * into constants. Loading runs nullSafeGet, which reads the first named column as a String and
 * passes it to convertToDatabaseColumn. Saving runs nullSafeSet, which writes m_Value or an SQL
 * null. Since both sides use m_Value, a saved constant reads back as itself.
 */
package br.com.zaldario.agilis.orm.Class.member;

import br.com.zaldario.agilis.dto.Class.member.BasicType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.persistence.AttributeConverter;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.EnumType;

public class BasicTypeConverter
  extends EnumType
  implements AttributeConverter<String, BasicType>
{

  /**
   * Only the first column name is read, matching the single VARCHAR column that sqlTypes declares.
   */
  public Object nullSafeGet(ResultSet p_rs, String [] p_names, SessionImplementor p_session, Object p_owner) throws SQLException {
    String value = (String)p_rs.getObject(p_names[0]);
    return convertToDatabaseColumn(value);
  }

  /**
   * A null value is bound as a VARCHAR null, so the parameter type matches the column type given
   * by sqlTypes.
   */
  public void nullSafeSet(PreparedStatement p_st, Object p_value, int p_index, SessionImplementor p_session) throws HibernateException, SQLException {
    if (p_value == null) {
      p_st.setNull(p_index, Types.VARCHAR);
    } else {
      BasicType v_Value = (BasicType)p_value;
      p_st.setString(p_index, v_Value.m_Value);
    }
  }

  /**
   * Renders the constant as its m_Value text by way of convertToEntityAttribute.
   */
  public String objectToSQLString(Object p_value) {
    Object ret = convertToEntityAttribute((BasicType)p_value);
    return ret.toString();
  }

  public int[] sqlTypes() {
    return new int[]{Types.VARCHAR};
  }

  /**
   * Despite its name, this maps stored text to a BasicType by comparing it with each constant's
   * m_Value in turn, and the first equal one wins. Null or unmatched text gives null rather than
   * Unknow, which is returned only when the text equals Unknow's own m_Value.
   */
  @Override
  public BasicType convertToDatabaseColumn(String value) {
    if (value == null) {
      return null; 
    }
    else if (value.equals(BasicType.Boolean.m_Value)) {
      return BasicType.Boolean;
    }
    else if (value.equals(BasicType.Double.m_Value)) {
      return BasicType.Double;
    }
    else if (value.equals(BasicType.Integer.m_Value)) {
      return BasicType.Integer;
    }
    else if (value.equals(BasicType.Blob.m_Value)) {
      return BasicType.Blob;
    }
    else if (value.equals(BasicType.Numeric.m_Value)) {
      return BasicType.Numeric;
    }
    else if (value.equals(BasicType.String.m_Value)) {
      return BasicType.String;
    }
    else if (value.equals(BasicType.Date.m_Value)) {
      return BasicType.Date;
    }
    else if (value.equals(BasicType.DateTime.m_Value)) {
      return BasicType.DateTime;
    }
    else if (value.equals(BasicType.Small_Int.m_Value)) {
      return BasicType.Small_Int;
    }
    else if (value.equals(BasicType.Big_Int.m_Value)) {
      return BasicType.Big_Int;
    }
    else if (value.equals(BasicType.Tiny_Int.m_Value)) {
      return BasicType.Tiny_Int;
    }
    else if (value.equals(BasicType.Generic.m_Value)) {
      return BasicType.Generic;
    }
    else if (value.equals(BasicType.Guid.m_Value)) {
      return BasicType.Guid;
    }
    else if (value.equals(BasicType.Text.m_Value)) {
      return BasicType.Text;
    }
    else if (value.equals(BasicType.Unknow.m_Value)) {
      return BasicType.Unknow;
    }
    else {
       return null; 
    }
  }

  @Override
  public String convertToEntityAttribute(BasicType value) {
    if (value == null) {
      return null; 
    } else{
      return value.m_Value;
    }
  }

}
