/*
 * Lists components, under the title Pages, filtered by name, serving as its own table model over
 * m_dto, which onFilter fills through ExUserInterface with the package relation loaded. The list
 * is left by three routes: the Edit button opens a PPanelEdition for the selected row, onSelect
 * replaces the main window's content with a ComponentCanvas for that component, and onNew opens
 * ComponentTypeSelection. Each of the pages that can save is given an onSave that refreshes this
 * list.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.Main;
import br.com.zaldario.agilis.swing.edit.component.ComponentCanvas;
import br.com.zaldario.agilis.swing.edit.component.PPanelEdition;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ComponentList extends ListPage {

	String[] m_titles = { "Name", "Package" };
	int[] m_width = { 100, 200 };

	ComponentDTO[] m_dto = new ComponentDTO[0];
	JTextField m_name = new JTextField();

	public ComponentList() {
		super("Pages");

		m_name.setSize(new Dimension(40, (int) m_name.getSize().getHeight()));
		addField(1, 1, "Name:", m_name, 1);

		addButton("Edit", new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getSelectedRow gives -1 when no row is selected, and then there is nothing to
				// edit.
				int i = m_Grid.m_Grid.getSelectedRow();
				if (i < 0)
					return;
				// Opens the panel editor for the selected row's key whatever the component's type.
				openPage(new PPanelEdition(m_dto[i].m_PK) {
					@Override
					public void onSave() {
						ComponentList.this.refresh();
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
			// Reads the package name through the relation that onFilter asks the query to load.
			return m_dto[rowIndex].m_Package.m_Name;
		default:
			throw new RuntimeException("Invalid column index.");
		}
	}

	@Override
	public void onFilter() {
		ComponentDTOQuery v_Query = new ComponentDTOQuery();
		v_Query.Package();

		m_dto = new ExUserInterface().listComponent(m_name.getText(), v_Query);
	}

	@Override
	public void onDelete(int[] p_Index) {
		for (int i = 0; i < p_Index.length; i++) {
			// Deletes each selected component by key, indexing the array as last fetched.
			new ExUserInterface().deleteComponent(m_dto[p_Index[i]].m_PK);
		}
	}

	@Override
	public BasePage onNew() {
		return new ComponentTypeSelection() {
			@Override
			public void onSave() {
				ComponentList.this.refresh();
			}
		};
	}

	@Override
	public BasePage onSelect(int p_Index) {
		
		// Selecting a row swaps the main window's content for a scrollable canvas of that
		// component, and the method returns null rather than a page.
		Main.mainPage.setContentPane(new JScrollPane(new ComponentCanvas(
				m_dto[p_Index].m_PK)));
		Main.mainPage.refresh();
		return null;
	}

}
