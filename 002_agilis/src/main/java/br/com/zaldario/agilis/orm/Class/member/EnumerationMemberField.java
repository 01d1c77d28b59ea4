/*
 * m_-prefixed names for an enumeration member's key, name, column name, nullability, enumeration
 * and owning business class.
 */
package br.com.zaldario.agilis.orm.Class.member;

public class EnumerationMemberField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String ColumnName = "m_ColumnName";
	public static final String Nullable = "m_Nullable";
	public static final String Enumeration = "m_Enumeration";
	public static final String BusinessClass = "m_BusinessClass";
}
