/*
 * Table cell editor that edits a cell with a BasicTypeSelect built without a null option.
 * getTableCellEditorComponent must run first, because it records the row, column and model that
 * stopCellEditing writes the chosen value back into.
 */
package br.com.zaldario.agilis.swing.comp.Class.member;

import br.com.zaldario.agilis.dto.Class.member.BasicType;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/** Editor de células que utiliza um seletor de tipos simples. */
public class BasicTypeTableRender implements TableCellEditor
{
	BasicTypeSelect m_select = new BasicTypeSelect(false);

	@Override
	public void addCellEditorListener(CellEditorListener p_L)
	{

	}

	@Override
	public void cancelCellEditing()
	{

	}

	@Override
	public Object getCellEditorValue()
	{
		// The current selection of the combo, which is the same value stopCellEditing stores.
		return m_select.getValue();
	}

	@Override
	public boolean isCellEditable(EventObject p_E)
	{
		return true;
	}

	@Override
	public void removeCellEditorListener(CellEditorListener p_L)
	{

	}

	@Override
	public boolean shouldSelectCell(EventObject p_E)
	{
		return true;
	}

	private int row;
	private int col;
	private TableModel model;
	
	@Override
	public boolean stopCellEditing()
	{
		// Uses the model, row and column from the last getTableCellEditorComponent call. Before
		// any such call, model is null.
		model.setValueAt(m_select.getValue(), row, col);
		return true;
	}

	@Override
	public Component getTableCellEditorComponent(JTable p_Table, Object p_Value, boolean p_Selected, int p_Row,
			int p_Column)
	{
		row = p_Row;
		col = p_Column;
		model = p_Table.getModel();
		
		// The cell value must be a BasicType or null, or the cast throws ClassCastException.
		m_select.setValue((BasicType)p_Value);
		return m_select;
	}
}
