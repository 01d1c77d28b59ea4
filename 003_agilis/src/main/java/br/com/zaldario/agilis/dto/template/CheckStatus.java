package br.com.zaldario.agilis.dto.template;

/**
 * Each constant carries a one-letter code and a display name.
 */
public enum CheckStatus
{
	Checked ( "C" , "Checked" )
	,Not_checked ( "N" , "Not checked" )
	,Undefined ( "U" , "Undefined" );

	/**
	 * Returns null both for a null argument and when no constant's code matches.
	 */
	public static final CheckStatus Get (
		Integer p_Value )
	{
		if ( p_Value == null )
		{
			return null;
		}
		for ( CheckStatus v_Enum : CheckStatus.values() )
		{
			// An Integer is compared with the String codes here, so equals never matches and the
			// loop falls through to null.
			if ( p_Value.equals ( v_Enum.m_Value ) )
			{
				return v_Enum;
			}
		}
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
