/*
 * Constants with the m_-prefixed names of a business member's key, name, list name, type, owner,
 * target and column list.
 */
package br.com.zaldario.agilis.orm.Class.member;

public class BusinessMemberField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String ListName = "m_ListName";
	public static final String Type = "m_Type";
	public static final String Owner = "m_Owner";
	public static final String Target = "m_Target";
	public static final String BusinessColumnList = "m_BusinessColumnList";
}
