/*
 * String constants holding the "m_"-prefixed property names for a label's key and text.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class LabelField
{
	public static final String PK = "m_PK";
	public static final String Text = "m_Text";

}
