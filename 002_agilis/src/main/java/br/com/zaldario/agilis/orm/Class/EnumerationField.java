/*
 * Constants naming an enumeration's fields by their m_-prefixed names: key, name, description,
 * size, type, model, package and values.
 */
package br.com.zaldario.agilis.orm.Class;

public class EnumerationField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String Description = "m_Description";
	public static final String Size = "m_Size";
	public static final String Type = "m_Type";
	public static final String Model = "m_Model";
	public static final String Package = "m_Package";
	public static final String Values = "m_Values";
}
