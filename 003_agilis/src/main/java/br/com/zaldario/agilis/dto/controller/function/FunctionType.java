/*
 * Lists nine function kinds with integer codes 1 to 9 and names matching the constant names; Get
 * looks up a constant by its code.
 */
package br.com.zaldario.agilis.dto.controller.function;

public enum FunctionType
{
	Create(1, "Create"),

	Update(2, "Update"),

	Delete(3, "Delete"),

	List(4, "List"),

	Get(5, "Get"),

	Add(6, "Add"),

	Remove(7, "Remove"),

	Generic(8, "Generic"),

	UpdateListMember(9, "UpdateListMember");

	public static final FunctionType Get(Integer p_Value)
	{
		if (p_Value == null)
		{
			return null;
		}

		for (FunctionType v_Enum : FunctionType.values())
		{
			// Integer.equals compares values, so a boxed 4 matches List whatever its source; 0 or
			// 10 match nothing and give null.
			if (p_Value.equals(v_Enum.m_Value))
			{
				return v_Enum;
			}
		}

		return null;
	}


	public Integer m_Value;

	public String m_Name;

	private FunctionType(int p_Value, String p_Name)
	{
		m_Value = p_Value;
		m_Name = p_Name;
	}

	public int getValue()
	{
		return m_Value;
	}


}
