/*
 * String constants holding the "m_"-prefixed property names of a grid column, including its width,
 * grid and component.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class GridColumnField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String width = "m_width";
	public static final String Grid = "m_Grid";
	public static final String Component = "m_Component";
}
