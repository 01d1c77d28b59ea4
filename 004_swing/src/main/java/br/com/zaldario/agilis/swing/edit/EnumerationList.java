/*
 * Lists enumerations filtered by name, serving as its own table model over m_dto, which onFilter
 * fills through ExEnumeration with no relations requested. onNew and onSelect both return an
 * EnumerationEdition, with a null key for a new one, whose onSave refreshes this list.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.exinterface.ExEnumeration;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;

import javax.swing.JTextField;

public class EnumerationList extends ListPage {

	String[] m_titles = { "Name", "Description", "Size"};
	int[] m_width = { 100, 200, 20 };
	
	/**
	 * Starts empty so the grid has no rows before the first fetch.
	 */
	EnumerationDTO[] m_dto = new EnumerationDTO[0];
	JTextField m_name = new JTextField();
	
	public EnumerationList() {
		super("Enumerations");
		
		m_name.setSize(new Dimension(40, (int)m_name.getSize().getHeight()));
		addField(1, 1, "Name:", m_name, 1);
		
		m_Grid.setModel(this);
		setGridWidth(m_width);
		
		this.refresh();
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return m_titles.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return m_titles[columnIndex];
	}

	@Override
	public int getRowCount() {
		return m_dto.length;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return m_dto[rowIndex].m_Name;
		case 1:
			return m_dto[rowIndex].m_Description;
		case 2:
			return m_dto[rowIndex].m_Size;
		default:
			throw new RuntimeException("Invalid column index.");
		}
	}

	@Override
	public void onFilter() {
		EnumerationDTOQuery v_Query = new EnumerationDTOQuery();
		
		m_dto = new ExEnumeration().listEnumeration(m_name.getText(), v_Query);
	}

	@Override
	public void onDelete(int[] p_Index) {
		// One ExEnumeration serves all deletions; keys are read from the array as last fetched, by
		// the selected row indexes.
		ExEnumeration cont = new ExEnumeration();
		for ( int i = 0; i < p_Index.length; i++ ) {
			cont.deleteEnumeration(m_dto[p_Index[i]].m_PK);
		}
	}

	@Override
	public BasePage onNew() {
		return new EnumerationEdition(null) {
			@Override
			public void onSave() {
				EnumerationList.this.refresh();
			}
		};
	}

	@Override
	public BasePage onSelect(int p_Index) {
		// Opens the edition for the selected row's key, where the enumeration is reloaded with its
		// package and values.
		return new EnumerationEdition(m_dto[p_Index].m_PK) {
			@Override
			public void onSave() {
				EnumerationList.this.refresh();
			}
		};
	}

	

}
