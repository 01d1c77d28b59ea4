/*
 * m_-prefixed names for an enumeration value's key, name, value and owning enumeration.
 */
package br.com.zaldario.agilis.orm.Class;

public class EnumerationValueField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String Value = "m_Value";
	public static final String Enumeration = "m_Enumeration";
}
