/*
 * Identifies a function by one string id, with equality and hashing by that id and a string form
 * that load reads back. The form is the full class name, an underscore and the id.
 */
package br.com.zaldario.agilis.dto.controller.function;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

public class FunctionKey extends AbstractKey implements Serializable
{

	/*------------------------------------------------------------------------------------
	 *                                    ATTRIBUTES
	 * ----------------------------------------------------------------------------------*/

	public String             m_Id;

	/*------------------------------------------------------------------------------------
	 *                                  CONSTRUCTOR METHODS
	 * ----------------------------------------------------------------------------------*/

	public FunctionKey(String p_Id)
	{
		// Delegates to the no-argument constructor so AbstractKey is set up before m_Id is
		// assigned.
		this();

		m_Id = p_Id;
	}

	public FunctionKey()
	{
		super();
	}

	/*------------------------------------------------------------------------------------
	 *                                   PUBLIC METHODS
	 * ----------------------------------------------------------------------------------*/

	@Override
	public String toString()
	{
		// Example: id "12" gives "br.com.zaldario.agilis.dto.controller.function.FunctionKey_12",
		// since neither package nor class name contains an underscore.
		return getClass().getName() + "_" + m_Id;
	}

	/**
	 * Takes the id from all that follows the first underscore of a toString result, changes this
	 * key and returns it for chaining.
	 */
	public FunctionKey load(String p_ToString)
	{
		// A limit of 2 splits only at the first underscore, so an id such as "x_y" survives whole;
		// input with no underscore makes the next line throw ArrayIndexOutOfBoundsException.
		String[] v_Values = p_ToString.split("_", 2);

		m_Id = v_Values[1];

		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		// Keys of other key classes with the same id are not equal, and null fails this test.
		if (p_Obj instanceof FunctionKey)
		{
			FunctionKey v_Obj = (FunctionKey) p_Obj;

			// Two keys with null ids compare equal.
			return Objects.equals(v_Obj.m_Id, m_Id);
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// A null id hashes as the string "null", keeping hashCode consistent with equals for null
		// ids.
		return String.valueOf(m_Id).hashCode();
	}
}
