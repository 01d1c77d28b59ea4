/*
 * Three check states, each with a one-letter code and a display name; Get maps a code back to its
 * constant.
 */
package br.com.zaldario.agilis.dto.template;

public enum CheckStatus
{
	Checked ( "C" , "Checked" )
	,Not_checked ( "N" , "Not checked" )
	,Undefined ( "U" , "Undefined" );

	public static final CheckStatus Get (
		String p_Value )
	{
		// A null code returns null before any equals call is made.
		if ( p_Value == null )
		{
			return null;
		}
		for ( CheckStatus v_Enum : CheckStatus.values() )
		{
			// The code is compared with each constant's one-letter String code.
			if ( p_Value.equals ( v_Enum.m_Value ) )
			{
				return v_Enum;
			}
		}
		// Matching is exact and case-sensitive: Get("N") gives Not_checked, while Get("n") finds
		// nothing and reaches this null.
		return null;
	}
	public String 				m_Value;
	public String 				m_Name;
	CheckStatus ( String p_Value , String p_Name )
	{
		m_Value		=	p_Value;
		m_Name		=	p_Name;
	}
	public String getValue()
	{
		return m_Value;
	}
}
