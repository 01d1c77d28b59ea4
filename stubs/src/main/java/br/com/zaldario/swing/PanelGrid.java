/* Stand-in for the maker's br.com.zaldario.swing library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Grid of "label + value" cells, with the title (when not null) as a titled border.
 */
public class PanelGrid extends JPanel
{
	public PanelGrid(String p_title)
	{
		super(new GridBagLayout());
		if (p_title != null)
			setBorder(BorderFactory.createTitledBorder(p_title));
	}

	/**
	 * Label at (row, col), value from col+1 over colspan columns; p_fill stretches the value
	 * across them. Coordinates are 1-based and empty rows or columns take no space.
	 */
	public void add_LabelValue(int p_row, int p_col, String p_label, JComponent p_value, int p_colspan, boolean p_fill)
	{
		GridBagConstraints v_c = new GridBagConstraints();
		v_c.gridx = p_col;
		v_c.gridy = p_row;
		v_c.insets = new Insets(2, 4, 2, 4);
		v_c.anchor = GridBagConstraints.LINE_START;
		add(new JLabel(p_label), v_c);
		v_c.gridx++;
		v_c.gridwidth = p_colspan;
		v_c.weightx = 1;
		if (p_fill)
			v_c.fill = GridBagConstraints.HORIZONTAL;
		add(p_value, v_c);
	}
}
