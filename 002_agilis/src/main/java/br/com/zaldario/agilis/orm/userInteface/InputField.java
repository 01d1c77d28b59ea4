/*
 * String constants holding the "m_"-prefixed property names of an input: its key, input type,
 * basic type, business class and enumeration.
 */
package br.com.zaldario.agilis.orm.userInteface;

public class InputField
{
	public static final String PK = "m_PK";
	public static final String InputType = "m_InputType";
	public static final String BasicType = "m_BasicType";
	public static final String BusinessClass = "m_BusinessClass";
	public static final String Enumeration = "m_Enumeration";
}
