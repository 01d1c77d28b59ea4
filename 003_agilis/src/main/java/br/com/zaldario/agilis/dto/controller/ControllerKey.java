package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a controller, which is a single string id; the text form is the class name, an underscore
 * and the id.
 */
public class ControllerKey extends AbstractKey implements Serializable
{

	/*------------------------------------------------------------------------------------
	 *                                    ATTRIBUTES
	 * ----------------------------------------------------------------------------------*/

	public String             m_Id;

	/*------------------------------------------------------------------------------------
	 *                                  CONSTRUCTOR METHODS
	 * ----------------------------------------------------------------------------------*/

	public ControllerKey(String p_Id)
	{
		// Runs the no-argument constructor first, so any setup in AbstractKey also happens on this
		// path.
		this();

		m_Id = p_Id;
	}

	public ControllerKey()
	{
		super();
	}

	/*------------------------------------------------------------------------------------
	 *                                   PUBLIC METHODS
	 * ----------------------------------------------------------------------------------*/

	@Override
	public String toString()
	{
		// Example: id "42" gives "br.com.zaldario.agilis.dto.controller.ControllerKey_42"; load
		// reads this form back.
		return getClass().getName() + "_" + m_Id;
	}

	/**
	 * Takes the id from all that follows the first underscore of a toString result, changes this
	 * key and returns it for chaining.
	 */
	public ControllerKey load(String p_ToString)
	{
		// The package and class names hold no underscore, so the id is piece 1.
		String[] v_Values = p_ToString.split("_", 2);

		m_Id = v_Values[1];

		return this;
	}

	/**
	 * Two keys are equal when both are ControllerKey with equal ids; anything else, null included,
	 * is not equal.
	 */
	@Override
	public boolean equals(Object p_Obj)
	{
		if (p_Obj instanceof ControllerKey)
		{
			ControllerKey v_Obj = (ControllerKey) p_Obj;

			return Objects.equals(v_Obj.m_Id, m_Id);
		}
		else
		{
			return false;
		}
	}

	/**
	 * String.valueOf turns a null id into "null", so hashing a key without an id does not throw.
	 */
	@Override
	public int hashCode()
	{
		return String.valueOf(m_Id).hashCode();
	}
}
