/*
 * Lists functions in a four-column grid and serves as the grid's own table model. onFilter queries
 * functions by name, controller and class and replaces m_dto; every row and cell is read straight
 * from m_dto. Delete removes functions by the selected row indices. New and select open a
 * FunctionEdition whose onSave refreshes this list.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExFunction;
import br.com.zaldario.agilis.swing.comp.Class.BusinessClassAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.ControllerAutoCompleter;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;

import javax.swing.JTextField;

public class FunctionList extends ListPage {
	/**
	 * m_titles and m_width run in parallel: column i has title m_titles[i] and width m_width[i],
	 * and the switches below must keep the same order.
	 */
	private String[] m_titles = { "Name", "Controller", "Description", "Size" };
	private int[] m_width = { 100, 100, 200, 20 };
	/**
	 * Starts empty, so the grid has zero rows until a filter result arrives.
	 */
	private FunctionDTO[] m_dto = new FunctionDTO[0];
	private JTextField m_name = new JTextField();
	private ControllerAutoCompleter m_controller = new ControllerAutoCompleter();
	private BusinessClassAutoCompleter m_class = new BusinessClassAutoCompleter();

	public FunctionList() {
		super("Functions");
		m_name.setSize(new Dimension(40, (int) m_name.getSize().getHeight()));
		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "Class:", m_class, 1);
		addField(2, 3, "Controller:", m_controller, 1);
		m_Grid.setModel(this);
		setGridWidth(m_width);
		refresh();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
			case 0:
				return String.class;
			case 1:
				return String.class;
			case 2:
				return String.class;
			case 3:
				return Integer.class;
		}
		// Reached only for column indices outside 0 to 3.
		throw new RuntimeException("Invalid column index.");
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
				// onFilter asks for the controller, which fills m_Controller for this column.
				return m_dto[rowIndex].m_Controller.m_Name;
			case 2:
				return m_dto[rowIndex].m_Description;
			case 3:
				return m_dto[rowIndex].m_Size;
		}
		throw new RuntimeException("Invalid column index.");
	}

	@Override
	public void onFilter() {
		FunctionDTOQuery v_Query = new FunctionDTOQuery();
		v_Query.Controller();
		m_dto = new ExFunction().listFunctionForFilter(m_name.getText(), m_controller.getValue(), m_class.getValue(),v_Query);
	}

	@Override
	public void onDelete(int[] p_Index) {
		for (int i = 0; i < p_Index.length; i++) {
			// Indices point into m_dto as it was when the rows were chosen; m_dto is not reloaded
			// inside the loop, so every index still names the intended function.
			new ExController().deleteFunction(m_dto[p_Index[i]].m_PK);
		}
	}

	@Override
	public BasePage onNew() {
		// A null key opens the edition page in new mode.
		return new FunctionEdition(null) {
			@Override
			public void onSave() {
				FunctionList.this.refresh();
			}
		};
	}

	@Override
	public BasePage onSelect(int p_Index) {
		return new FunctionEdition(m_dto[p_Index].m_PK) {
			@Override
			public void onSave() {
				FunctionList.this.refresh();
			}
		};
	}
}
