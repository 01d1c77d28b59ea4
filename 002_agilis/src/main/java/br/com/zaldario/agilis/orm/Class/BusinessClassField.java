/*
 * Constants whose values are each name with an m_ prefix, so code can name a business class's
 * fields, from key and table names to its member and inherited-class lists, without string
 * literals.
 */
package br.com.zaldario.agilis.orm.Class;

public class BusinessClassField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String Description = "m_Description";
	public static final String TableName = "m_TableName";
	public static final String HistoryTableName = "m_HistoryTableName";
	public static final String Type = "m_Type";
	public static final String Model = "m_Model";
	public static final String Package = "m_Package";
	/**
	 * PKey is a separate entry whose value, m_PKey, differs from PK's m_PK.
	 */
	public static final String PKey = "m_PKey";
	public static final String BaseClass = "m_BaseClass";
	public static final String SimpleMemberList = "m_SimpleMemberList";
	public static final String TargetMemberList = "m_TargetMemberList";
	public static final String OwnerMemberList = "m_OwnerMemberList";
	public static final String InheritedClassList = "m_InheritedClassList";
	public static final String EnumerationMemberList = "m_EnumerationMemberList";
}
