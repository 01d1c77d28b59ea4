/* Stand-in for the maker's br.com.zaldario.swing library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing;

import br.com.zaldario.swing.general.DoubleClickListener;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Scrollable grid around the public JTable m_Grid. It has no row sorter, so row indexes are model
 * indexes, and it needs no model events: the grid fills the view, so a repaint shows new rows.
 */
public abstract class Table extends JScrollPane
{
	public JTable m_Grid = new JTable();

	public Table()
	{
		setViewportView(m_Grid);
		m_Grid.setFillsViewportHeight(true);
		// Color columns show a swatch instead of the colour's toString.
		m_Grid.setDefaultRenderer(Color.class, new DefaultTableCellRenderer()
		{
			protected void setValue(Object p_value)
			{
				setBackground((Color) p_value);
			}
		});
		m_Grid.addMouseListener(new DoubleClickListener()
		{
			public void onDoubleClick(MouseEvent p_e)
			{
				int v_row = m_Grid.rowAtPoint(p_e.getPoint());
				if (v_row >= 0)
					Table.this.onDoubleClick(v_row);
			}
		});
	}

	public void setModel(TableModel p_model)
	{
		m_Grid.setModel(p_model);
	}

	public abstract void onDoubleClick(int p_row);
}
