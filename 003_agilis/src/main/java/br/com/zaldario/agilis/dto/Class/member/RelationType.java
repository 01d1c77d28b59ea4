package br.com.zaldario.agilis.dto.Class.member;

/**
 * Kind of relation member; each constant keeps a one-letter code in m_Value and a display name in m_Name.
 */
public enum RelationType
{
	/**
	 * Each code is one distinct letter, so a code names exactly one constant.
	 */
	Nx1("N", "Nx1"),
	Aggregation("A", "Aggregation"),
	Composition("C", "Composition"),
	Heritage("H", "Heritage"),
	Owner("O", "Owner");

	public String m_Value;

	public String m_Name;

	private RelationType(String p_Value, String p_Name)
	{
		m_Value = p_Value;
		m_Name = p_Name;
	}

	public String getValue()
	{
		return m_Value;
	}
}
