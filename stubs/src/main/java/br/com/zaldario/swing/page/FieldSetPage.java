/* Stand-in for the maker's br.com.zaldario.swing.page library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.page;

import br.com.zaldario.swing.PanelGrid;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Page with a field grid (titled with the legend) and a button row at the top; CENTER stays free
 * for the subclass.
 */
public class FieldSetPage extends BasePage
{
	private PanelGrid m_Fields;
	private JPanel m_Buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));

	public FieldSetPage(String p_title, String p_legend)
	{
		super(p_title);
		m_Fields = new PanelGrid(p_legend);
		JPanel v_top = new JPanel(new BorderLayout());
		v_top.add(m_Fields);
		v_top.add(m_Buttons, BorderLayout.PAGE_END);
		add(v_top, BorderLayout.PAGE_START);
	}

	/**
	 * Label at (row, col), field from col+1 over colspan columns; 1-based, gaps collapse.
	 */
	public void addField(int p_row, int p_col, String p_label, JComponent p_field, int p_colspan)
	{
		m_Fields.add_LabelValue(p_row, p_col, p_label, p_field, p_colspan, true);
	}

	public void addButton(String p_text, ActionListener p_listener)
	{
		JButton v_button = new JButton(p_text);
		v_button.addActionListener(p_listener);
		addButton(v_button);
	}

	public void addButton(JButton p_button)
	{
		m_Buttons.add(p_button);
	}
}
