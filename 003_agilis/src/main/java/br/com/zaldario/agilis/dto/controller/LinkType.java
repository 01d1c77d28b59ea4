/*
 * Lists three link types, each with a one-letter code and a display name; Get maps a code back to
 * its constant.
 */
package br.com.zaldario.agilis.dto.controller;

public enum LinkType
{
	Line("L", "Line"),

	Simple("S", "Simple"),

	Double("D", "Double");

	public static final LinkType Get(String p_Value)
	{
		if (p_Value == null)
		{
			return null;
		}

		for (LinkType v_Enum : LinkType.values())
		{
			// Compares case-sensitively, so "l" or any unknown code falls through to null, as a
			// null input does.
			if (p_Value.equals(v_Enum.m_Value))
			{
				return v_Enum;
			}
		}

		return null;
	}


	public String m_Value;

	public String m_Name;

	private LinkType(String p_Value, String p_Name)
	{
		m_Value = p_Value;
		m_Name = p_Name;
	}

	public String getValue()
	{
		return m_Value;
	}


}
