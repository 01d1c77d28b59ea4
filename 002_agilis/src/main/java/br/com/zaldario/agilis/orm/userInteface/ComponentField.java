/*
 * String constants, each holding the "m_"-prefixed property name of a component's field, so code
 * can refer to these fields by constant rather than by literal. The names cover its key, name,
 * size, owner, package and child list, and the label, panel, input, grid, image and model parts.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class ComponentField
{
	public static final String PK = "m_PK";
	public static final String Name = "m_Name";
	public static final String width = "m_width";
	public static final String height = "m_height";
	public static final String Label = "m_Label";
	public static final String Panel = "m_Panel";
	public static final String Owner = "m_Owner";
	public static final String Input = "m_Input";
	public static final String Grid = "m_Grid";
	public static final String Image = "m_Image";
	public static final String Model = "m_Model";
	public static final String Package = "m_Package";
	public static final String ChildList = "m_ChildList";
}
