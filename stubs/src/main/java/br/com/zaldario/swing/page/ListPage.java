/* Stand-in for the maker's br.com.zaldario.swing.page library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.page;

import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.general.ActionListenerThrows;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * List page that is its grid's model: filter fields, a grid, and Filter, New and Delete buttons;
 * a double-click opens the page from onSelect. The constructor neither sets the model nor loads:
 * subclasses do so after their fields exist (setModel, setGridWidth, refresh).
 */
public abstract class ListPage extends FieldSetPage implements TableModel
{
	protected Table m_Grid;
	private List<TableModelListener> m_Listeners = new ArrayList<>();

	public ListPage(String p_title)
	{
		super(p_title, null);
		m_Grid = new Table()
		{
			public void onDoubleClick(int p_row)
			{
				BasePage v_page = onSelect(p_row);
				if (v_page != null)
					openPage(v_page);
			}
		};
		add(m_Grid, BorderLayout.CENTER);
		ActionListenerThrows v_action = new ActionListenerThrows()
		{
			public void actionPerformed2(ActionEvent p_e)
			{
				String v_cmd = p_e.getActionCommand();
				// Delete before refresh, as the indexes refer to the rows loaded last.
				if (v_cmd.equals("Delete"))
					onDelete(m_Grid.m_Grid.getSelectedRows());
				BasePage v_page = v_cmd.equals("New") ? onNew() : null;
				if (v_page != null)
					openPage(v_page);
				refresh();
			}
		};
		addButton("Filter", v_action);
		addButton("New", v_action);
		addButton("Delete", v_action);
	}

	/**
	 * Reloads the rows through onFilter and tells the grid that every row changed (not the
	 * columns, so the widths stay).
	 */
	public void refresh()
	{
		onFilter();
		for (TableModelListener v_listener : m_Listeners)
			v_listener.tableChanged(new TableModelEvent(this));
	}

	/**
	 * Widths beyond the column count are ignored, and columns beyond the array keep theirs.
	 */
	public void setGridWidth(int[] p_widths)
	{
		TableColumnModel v_columns = m_Grid.m_Grid.getColumnModel();
		for (int i = 0; i < Math.min(p_widths.length, v_columns.getColumnCount()); i++)
			v_columns.getColumn(i).setPreferredWidth(p_widths[i]);
	}

	public abstract void onFilter();

	public abstract void onDelete(int[] p_rows);

	public abstract BasePage onNew();

	/**
	 * Returns the page to open for the row, or null to open none.
	 */
	public abstract BasePage onSelect(int p_row);

	public boolean isCellEditable(int p_row, int p_col)
	{
		return false;
	}

	public void setValueAt(Object p_value, int p_row, int p_col)
	{
	}

	public void addTableModelListener(TableModelListener p_listener)
	{
		m_Listeners.add(p_listener);
	}

	public void removeTableModelListener(TableModelListener p_listener)
	{
		m_Listeners.remove(p_listener);
	}
}
