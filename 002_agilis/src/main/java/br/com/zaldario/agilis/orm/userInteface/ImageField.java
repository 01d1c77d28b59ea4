/*
 * String constants holding the "m_"-prefixed property names for an image's key and content.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class ImageField
{
	public static final String PK = "m_PK";
	public static final String Content = "m_Content";
}
