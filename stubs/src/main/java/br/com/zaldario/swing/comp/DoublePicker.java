/* Stand-in for the maker's br.com.zaldario.swing.comp library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.comp;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Decimal number field starting at 0.
 */
public class DoublePicker extends JSpinner
{
	public DoublePicker()
	{
		super(new SpinnerNumberModel(0.0, null, null, 1.0));
	}

	public void setDouble(double p_value)
	{
		setValue(p_value);
	}

	public double getDouble()
	{
		return (Double) getValue();
	}
}
