/*
 * Constants holding the m_-prefixed names of a package's key, name, description, color and model.
 */
package br.com.zaldario.agilis.orm.Class;

public class PackageField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String Description = "m_Description";
	public static final String Color = "m_Color";
	public static final String Model = "m_Model";
}
