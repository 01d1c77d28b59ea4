/*
 * String constants holding the "m_"-prefixed property names of a component link, covering its x
 * and y position, size, component and owner.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class ComponentLinkField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String x = "m_x";
	public static final String y = "m_y";
	public static final String width = "m_width";
	public static final String height = "m_height";
	public static final String Component = "m_Component";
	public static final String Owner = "m_Owner";
}
