/*
 * Lists business classes in a grid filtered by name, acting as its own table model over the array
 * m_dto. onFilter replaces m_dto with the classes whose name matches the text field, fetched
 * through ExClass with their package relation, and the grid reads rows and cells from that array.
 * Row indexes given to onDelete and onSelect index into the same array, and the edition pages they
 * open call refresh on this list when saved.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;

import javax.swing.JTextField;

public class ClassList extends ListPage {

	String[] m_titles = { "Name", "Description", "Package", "Table", "H.Table"}; 
	int[] m_width = { 100, 200, 100, 100 };
	
	/**
	 * Starts empty so the grid has zero rows until the first fetch fills it.
	 */
	BusinessClassDTO[] m_dto = new BusinessClassDTO[0];
	JTextField m_name = new JTextField();
	
	public ClassList() {
		super("Classes");
		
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
			// Needs the Package relation loaded, which onFilter asks for through the query; a class
			// may have no package (as DClass allows), which shows an empty cell.
			return m_dto[rowIndex].m_Package == null ? null : m_dto[rowIndex].m_Package.m_Name;
		case 3:
			return m_dto[rowIndex].m_TableName;
		case 4:
			return m_dto[rowIndex].m_HistoryTableName;
		default:
			throw new RuntimeException("Invalid column index.");
		}
	}

	@Override
	public void onFilter() {
		BusinessClassDTOQuery v_Query = new BusinessClassDTOQuery();
		v_Query.Package();
		
		// Passes the raw text of the name field; the query here asks only for the Package
		// relation.
		m_dto = new ExClass().listBusinessClass(m_name.getText(), v_Query);
	}

	@Override
	public void onDelete(int[] p_Index) {
		for ( int i = 0; i < p_Index.length; i++ ) {
			// Deletes by primary key, one call per selected row, reading keys from the array as
			// last fetched.
			new ExClass().deleteClass(m_dto[p_Index[i]].m_PK);
		}
	}

	@Override
	public BasePage onNew() {
		// A null key opens ClassEdition for a new class, and its onSave is overridden to refresh
		// this list.
		return new ClassEdition(null) {
			@Override
			public void onSave() {
				ClassList.this.refresh();
			}
		};
	}

	@Override
	public BasePage onSelect(int p_Index) {
		return new ClassEdition(m_dto[p_Index].m_PK) {
			@Override
			public void onSave() {
				ClassList.this.refresh();
			}
		};
	}

	

}
