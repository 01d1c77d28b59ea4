package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a controller reference, which is a single string id; the text form is the class name, an
 * underscore and the id.
 */
public class ControllerReferenceKey extends AbstractKey implements Serializable
{

	/*------------------------------------------------------------------------------------
	 *                                    ATTRIBUTES
	 * ----------------------------------------------------------------------------------*/

	public String             m_Id;

	/*------------------------------------------------------------------------------------
	 *                                  CONSTRUCTOR METHODS
	 * ----------------------------------------------------------------------------------*/

	public ControllerReferenceKey(String p_Id)
	{
		// Runs the no-argument constructor first, so any setup in AbstractKey also happens on this
		// path.
		this();

		m_Id = p_Id;
	}

	public ControllerReferenceKey()
	{
		super();
	}

	/*------------------------------------------------------------------------------------
	 *                                   PUBLIC METHODS
	 * ----------------------------------------------------------------------------------*/

	@Override
	public String toString()
	{
		// Example: id "7" gives
		// "br.com.zaldario.agilis.dto.controller.ControllerReferenceKey_7"; load reads this
		// form back.
		return getClass().getName() + "_" + m_Id;
	}

	/**
	 * Takes the id from all that follows the first underscore of a toString result, changes this
	 * key and returns it for chaining.
	 */
	public ControllerReferenceKey load(String p_ToString)
	{
		String[] v_Values = p_ToString.split("_", 2);

		m_Id = v_Values[1];

		return this;
	}

	/**
	 * Two keys are equal when both are ControllerReferenceKey with equal ids; any other object,
	 * null included, is not equal.
	 */
	@Override
	public boolean equals(Object p_Obj)
	{
		if (p_Obj instanceof ControllerReferenceKey)
		{
			ControllerReferenceKey v_Obj = (ControllerReferenceKey) p_Obj;

			return Objects.equals(v_Obj.m_Id, m_Id);
		}
		else
		{
			return false;
		}
	}

	/**
	 * String.valueOf turns a null id into "null", so hashing does not throw.
	 */
	@Override
	public int hashCode()
	{
		return String.valueOf(m_Id).hashCode();
	}
}
