/*
 * Edits an enumeration's header fields and its list of name/value elements in one window, with the
 * element grid backed by this class as table model over the values list. The constructor loads the
 * enumeration with its package and values when given a key; Add and Delete change only the
 * in-memory lists, recording removed stored elements in deleted. Save writes everything through
 * ExEnumeration in order: the enumeration itself, then removals, then each element added or
 * updated, and finally calls onSave and hides the window.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.exinterface.ExEnumeration;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.member.BasicTypeSelect;
import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public abstract class EnumerationEdition extends FieldSetPage implements
		TableModel {

	JTextField m_name = new JTextField();
	JTextArea m_desc = new JTextArea(10, 30);
	PackageAutoCompleter m_pack = new PackageAutoCompleter();

	IntegerPicker m_size = new IntegerPicker();
	BasicTypeSelect m_type = new BasicTypeSelect(false);
	
	/**
	 * Null while the enumeration has not been created; Save sets it after creation so later saves
	 * update instead.
	 */
	protected EnumerationKey m_PK = null;
	Table m_Grid = new Table() {
		@Override
		public void onDoubleClick(int index) {
		}
	};

	/**
	 * Rows shown in the grid, in display order; edits in the grid write straight into these
	 * objects.
	 */
	List<EnumerationValueDTO> values = new ArrayList<>();
	/**
	 * Stored elements removed in the grid, kept until Save removes them by key; elements never
	 * saved are not recorded here.
	 */
	List<EnumerationValueDTO> deleted = new ArrayList<>();

	public EnumerationEdition(EnumerationKey p_key) {
		super("Enumeration edition", "Fields for enumeration edition");

		this.setPreferredSize(new Dimension(500, 600));

		m_PK = p_key;
		
		if (p_key != null) {
			// Creating a joined query (to get the related objects)
			EnumerationDTOQuery v_query = new EnumerationDTOQuery();

			v_query.Package();
			v_query.Values();

			EnumerationDTO v_dto = new ExEnumeration().getEnumeration(p_key, v_query);

			m_name.setText(v_dto.m_Name);
			m_desc.setText(v_dto.m_Description);
			m_pack.setValue(v_dto.m_Package);
			m_size.setInteger(v_dto.m_Size);
			m_type.setValue(v_dto.m_Type);
			
			for ( EnumerationValueDTO val : v_dto.m_Values ) {
				values.add(val);
			}
		}

		addField(1, 1, "Name:", m_name, 3);
		addField(2, 1, "Description:", m_desc, 3);
		addField(3, 1, "Package:", m_pack, 3);
		
		addField(4, 1, "Size:", m_size, 1);
		addField(4, 3, "Type:", m_type, 1);

		addButton("Save", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ExEnumeration c = new ExEnumeration();
				if ( m_PK == null ) {
					// The enumeration is created before its elements so its new key exists for
					// addEnumerationElement below.
					m_PK = c.createEnumeration(m_name.getText(),
							m_desc.getText(), m_type.getValue(), m_size.getInteger(), m_pack.getValue(), null).m_PK;
				}
				else {
					c.updateEnumeration(m_PK, m_name.getText(),m_desc.getText(), m_type.getValue(), m_size.getInteger(), m_pack.getValue(), null);
				}
				
				for ( EnumerationValueDTO d : deleted ) {
					c.removeEnumerationElement(d.m_PK);
				}

				for ( EnumerationValueDTO v : values ) {
					// An element with no id has not been stored yet, so it is added under this
					// enumeration; otherwise it is updated by its own key.
					if ( v.m_PK.m_Id == null )
						c.addEnumerationElement(m_PK, v.m_Value, v.m_Name, null);
					else
						c.updateEnumerationElement(v.m_PK, v.m_Value, v.m_Name, null);
				}
				
				onSave();
				getTopLevelAncestor().setVisible(false);
			}
		});
		addButton("Add", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				values.add(new EnumerationValueDTO());
				m_Grid.m_Grid.repaint();
			}
		});
		addButton("Delete", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int[] index = m_Grid.m_Grid.getSelectedRows();
				// Walks the selected indexes backwards, since JTable returns them in ascending
				// order: with rows 1 and 3 selected, row 3 goes first, so removing it does not
				// shift row 1.
				for ( int i = index.length - 1; i >= 0; i-- ) {
					EnumerationValueDTO v = values.get(index[i]);
					if ( v.m_PK.m_Id != null )
						deleted.add(v);
					values.remove(index[i]);
				}
				m_Grid.m_Grid.repaint();
			}
		});

		m_Grid.m_Grid.setModel(this);
		this.add(m_Grid, BorderLayout.CENTER);

	}

	/**
	 * Callback executed on the object save (update or creation).
	 * 
	 * @see #m_PK Used for knows if the operation is an update or a creation.
	 */
	public abstract void onSave();

	/**
	 * Listeners are not kept, so the grid is not notified of changes; the Add and Delete buttons
	 * repaint it themselves.
	 */
	@Override
	public void addTableModelListener(TableModelListener listener) {
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return title.length;
	}

	private String[] title = { "Name", "Value" };

	@Override
	public String getColumnName(int col) {
		return title[col];
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	@Override
	public Object getValueAt(int row, int col) {
		EnumerationValueDTO dto = values.get(row);
		// Column 0 is the name and any other column the value.
		if ( col == 0 )
			return dto.m_Name;
		return dto.m_Value;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	@Override
	public void removeTableModelListener(TableModelListener listener) {
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		EnumerationValueDTO dto = values.get(row);
		if ( col == 0 )
			dto.m_Name = value.toString();
		else
			dto.m_Value = value.toString();
	}
}
