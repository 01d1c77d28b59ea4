/*
 * Lists controllers filtered by name and acts as its own table model over m_dto, which onFilter
 * fills through ExController with no relations requested. Opening a row by onSelect shows the
 * controller's DiagramPage in the main window, so editing its fields goes through the separate
 * Edit button, which opens ControllerEdition for the selected row. New controllers come from
 * onNew, and both edition pages refresh this list on save.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.Main;
import br.com.zaldario.agilis.swing.edit.diagram.DiagramPage;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ControllerList extends ListPage {

	String[] m_titles = { "Name", "Description", "Size" };
	int[] m_width = { 100, 200, 20 };

	/**
	 * Empty until the first fetch; row indexes from the grid, onDelete and onSelect all index into
	 * it.
	 */
	ControllerDTO[] m_dto = new ControllerDTO[0];
	JTextField m_name = new JTextField();

	public ControllerList() {
		super("Controllers");

		m_name.setSize(new Dimension(40, (int) m_name.getSize().getHeight()));
		addField(1, 1, "Name:", m_name, 1);

		addButton("Edit", new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Gives -1 with no selection, and then there is nothing to edit.
				int i = m_Grid.m_Grid.getSelectedRow();
				if (i < 0)
					return;
				openPage(new ControllerEdition(m_dto[i].m_PK) {
					@Override
					public void onSave() {
						ControllerList.this.refresh();
					}
					
				});
			}
			
		});
		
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
			// Returns the size value itself even though getColumnClass reports String for every
			// column.
			return m_dto[rowIndex].m_Size;
		default:
			throw new RuntimeException("Invalid column index.");
		}
	}

	@Override
	public void onFilter() {
		ControllerDTOQuery v_Query = new ControllerDTOQuery();

		m_dto = new ExController().listController(m_name.getText(), v_Query);
	}

	@Override
	public void onDelete(int[] p_Index) {
		for ( int i = 0; i < p_Index.length; i++ ) {
			// A new ExController for each deleted row, each removal by the key in the array as
			// last fetched.
			new ExController().deleteController(m_dto[p_Index[i]].m_PK);
		}
	}

	@Override
	public BasePage onNew() {
		return new ControllerEdition(null) {
			@Override
			public void onSave() {
				ControllerList.this.refresh();
			}
		};
	}

	@Override
	public BasePage onSelect(int p_Index) {
		// Returns null after swapping the main content, as no page is opened from here.
		Main.mainPage.setContentPane(new JScrollPane(new DiagramPage(m_dto[p_Index].m_PK)));
		Main.mainPage.refresh();
		return null;
	}

}
