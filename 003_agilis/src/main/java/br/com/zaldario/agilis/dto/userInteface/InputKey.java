package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key whose text form is the class name, an underscore and the id.
 */
public class InputKey extends AbstractKey implements Serializable {

	public String m_id;

	public InputKey(String p_id) {
		this.m_id = p_id;
	}

	public InputKey() {
	}

	public String toString() {
		return getClass().getName() + "_" + this.m_id;
	}

	/**
	 * Takes all that follows the first underscore, so an id containing "_" comes back whole; input
	 * without "_" throws.
	 */
	public InputKey load(String p_ToString) {
		String[] v_Values = p_ToString.split("_", 2);
		this.m_id = v_Values[1];
		return this;
	}

	/**
	 * Compares the ids null-safely; two keys whose ids are both null are equal.
	 */
	public boolean equals(Object p_Obj) {
		if (p_Obj instanceof InputKey) {
			InputKey v_Obj = (InputKey) p_Obj;
			return Objects.equals(v_Obj.m_id, this.m_id);
		}
		return false;
	}

	/**
	 * A null id hashes as the text "null".
	 */
	public int hashCode() {
		return ("" + this.m_id).hashCode();
	}

}
