/*
 * Constants holding the m_-prefixed names of a simple member's fields: key, name, column name,
 * identity flag, nullability, size, precision, type, owning business class and its primary-key
 * member.
 */
package br.com.zaldario.agilis.orm.Class.member;

public class SimpleMemberField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String ColumnName = "m_ColumnName";
	public static final String Identity = "m_Identity";
	public static final String Nullable = "m_Nullable";
	public static final String Size = "m_Size";
	public static final String Precision = "m_Precision";
	public static final String Type = "m_Type";
	public static final String BusinessClass = "m_BusinessClass";
	public static final String PKMember = "m_PKMember";
}
