/*
 * m_-prefixed names for a business column's key, column name, nullability and its simple and
 * business member links.
 */
package br.com.zaldario.agilis.orm.Class.member;

public class BusinessColumnField
{
	public static final String PK = "m_PK";
	public static final String ColumnName = "m_ColumnName";
	public static final String Nullable = "m_Nullable";
	public static final String SimpleMember = "m_SimpleMember";
	public static final String BusinessMember = "m_BusinessMember";
}
