/*
 * m_-prefixed names for a primary-key member's key, name and simple member list.
 */
package br.com.zaldario.agilis.orm.Class.member;

public class PKMemberField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String SimpleMemberList = "m_SimpleMemberList";
}
