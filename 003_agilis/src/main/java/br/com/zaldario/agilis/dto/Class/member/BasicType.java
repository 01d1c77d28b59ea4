package br.com.zaldario.agilis.dto.Class.member;

/**
 * Basic type of a member or parameter; each constant keeps a code in m_Value and the name that
 * parameter signatures are written with in m_Name.
 */
public enum BasicType
{
	Boolean("BO", "Boolean"),
	Double("DO", "Double"),
	Integer("IN", "Integer"),
	Blob("BL", "Blob"),
	Numeric("NU", "Numeric"),
	String("ST", "String"),
	Date("DA", "Date"),
	DateTime("DT", "DateTime"),
	Small_Int("SI", "Small_Int"),
	Big_Int("BI", "Big_Int"),
	Tiny_Int("TI", "Tiny_Int"),
	Generic("GE", "Generic"),
	Guid("GU", "Guid"),
	Text("TX", "Text"),
	Unknow("UN", "Unknow");

	public String m_Value;

	public String m_Name;

	private BasicType(String p_Value, String p_Name)
	{
		m_Value = p_Value;
		m_Name = p_Name;
	}

	public String getValue()
	{
		return m_Value;
	}

	/**
	 * Returns null when no constant has that name.
	 */
	public static final BasicType GetByName(String p_Name)
	{
		// Matches m_Name exactly, not the m_Value code: "Integer" finds Integer, "IN" gives null.
		// A null name also gives null.
		for (BasicType v_Enum : BasicType.values())
		{
			if (v_Enum.m_Name.equals(p_Name))
			{
				return v_Enum;
			}
		}

		return null;
	}
}
