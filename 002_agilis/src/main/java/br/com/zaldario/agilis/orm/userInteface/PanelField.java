/*
 * String constants holding the "m_"-prefixed property names for a panel's key, title, color and
 * child list.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class PanelField
{
	public static final String PK = "m_PK";
	public static final String title = "m_title";
	public static final String color = "m_color";
	public static final String ChildList = "m_ChildList";

}
