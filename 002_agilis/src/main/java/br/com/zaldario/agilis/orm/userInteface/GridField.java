/*
 * String constants holding the "m_"-prefixed property names for a grid's key, title and column
 * list.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class GridField
{
	public static final String PK = "m_PK";
	public static final String title = "m_title";
	public static final String ColumnList = "m_ColumnList";

}
