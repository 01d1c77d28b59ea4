/* Stand-in for the maker's br.com.zaldario.swing.comp library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.comp;

import javax.swing.JComboBox;

/**
 * Combo box over the constants of an enum, led by an empty (null) choice when asked.
 */
public class ComboBox<E> extends JComboBox<E>
{
	public ComboBox(Class<E> p_enum, boolean p_includeNull)
	{
		if (p_includeNull)
			addItem(null);
		for (E v_value : p_enum.getEnumConstants())
			addItem(v_value);
	}

	public void setValue(E p_value)
	{
		setSelectedItem(p_value);
	}

	@SuppressWarnings("unchecked")
	public E getValue()
	{
		return (E) getSelectedItem();
	}
}
