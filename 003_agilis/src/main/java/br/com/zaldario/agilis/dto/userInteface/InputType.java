/*
 * Lists the kinds of input control, each with an integer code and a display name that matches the
 * constant's identifier.
 */
package br.com.zaldario.agilis.dto.userInteface;

public enum InputType {

	Simple(0, "Simple"), Combo(1, "Combo"), AutoComplete(2, "AutoComplete"), Radio(3, "Radio"), CheckBox(4, "CheckBox"), List(5, "List"), Button(6, "Button");

	/**
	 * Returns the constant whose code equals the argument, so Get(3) gives Radio. A null argument
	 * or an unknown code such as 7 gives null.
	 */
	public static final InputType Get(Integer p_Value) {

		if (p_Value == null) {
			return null;
		}
		for (InputType v_Enum : InputType.values()) {
			if (p_Value.equals(v_Enum.m_Value)) {
				return v_Enum;
			}
		}
		return null;
	}

	public Integer m_Value;
	public String m_Name;

	private InputType(int p_Value, String p_Name) {
		this.m_Value = p_Value;
		this.m_Name = p_Name;
	}

	public int getValue() {
		return this.m_Value;
	}
}
