/* Stand-in for the maker's br.com.zaldario.swing.comp library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.comp;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Integer field starting at 0; setValue(int) (inherited, boxed) and setInteger are the same.
 */
public class IntegerPicker extends JSpinner
{
	public IntegerPicker()
	{
		super(new SpinnerNumberModel(0, null, null, 1));
	}

	public void setInteger(int p_value)
	{
		setValue(p_value);
	}

	public Integer getInteger()
	{
		return (Integer) getValue();
	}
}
