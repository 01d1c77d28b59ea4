/*
 * Identifies a text entry by one string id. Equality and hashing go by that id alone, and toString
 * writes the class name and id joined by an underscore, which load can parse back into a key.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

public class TextKey extends AbstractKey implements Serializable
{

	/*------------------------------------------------------------------------------------
	 *                                    ATTRIBUTES
	 * ----------------------------------------------------------------------------------*/

	public String             m_id;

	/*------------------------------------------------------------------------------------
	 *                                  CONSTRUCTOR METHODS
	 * ----------------------------------------------------------------------------------*/

	public TextKey(String p_id)
	{
		// Runs the no-argument constructor first, so any setup in AbstractKey happens before the
		// id is set.
		this();

		m_id = p_id;
	}

	public TextKey()
	{
		super();
	}

	/*------------------------------------------------------------------------------------
	 *                                   PUBLIC METHODS
	 * ----------------------------------------------------------------------------------*/

	@Override
	public String toString()
	{
		// Example: id "5" gives "br.com.zaldario.agilis.dto.controller.TextKey_5"; a null id gives
		// the suffix "null".
		return getClass().getName() + "_" + m_id;
	}

	/**
	 * Takes the id from all that follows the first underscore of a toString result, changes this
	 * key and returns it for chaining.
	 */
	public TextKey load(String p_ToString)
	{
		// The limit of 2 keeps underscores inside the id, so "...TextKey_a_b" yields id "a_b"; a
		// string with no underscore yields one element and the next line throws
		// ArrayIndexOutOfBoundsException.
		String[] v_Values = p_ToString.split("_", 2);

		m_id = v_Values[1];

		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		// instanceof is false for null, so equals(null) returns false without a check of its own.
		if (p_Obj instanceof TextKey)
		{
			TextKey v_Obj = (TextKey) p_Obj;

			// Objects.equals treats two null ids as equal.
			return Objects.equals(v_Obj.m_id, m_id);
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// String.valueOf turns a null id into "null", so this never throws and keys with null ids
		// hash alike, in line with equals.
		return String.valueOf(m_id).hashCode();
	}
}
