/*
 * Shows a read-only table of the functions of one business class, with name, controller and type
 * columns. The table model is an inner object that reads m_List. refresh reloads m_List through
 * ExFunction, including controller data, and repaints the table. A double click opens that row's
 * FunctionEdition, and its onSave calls refresh again.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.exinterface.ExFunction;
import br.com.zaldario.agilis.swing.comp.Class.member.BasicTypeTableRender;
import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.page.BasePage;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class FunctionListForClass extends BasePage {
	Table m_table;
	TableModel m_Grid = new TableModel() {
		String[] title = { "Name", "Controller", "Type" };

		// Listeners are discarded, so the model fires no change events, and refresh repaints the
		// table instead.
		@Override
		public void addTableModelListener(TableModelListener l) {
		}

		@Override
		public void removeTableModelListener(TableModelListener l) {
		}

		@Override
		public Class<?> getColumnClass(int columnIndex) {
			return String.class;
		}

		@Override
		public int getColumnCount() {
			return title.length;
		}

		@Override
		public String getColumnName(int columnIndex) {
			return title[columnIndex];
		}

		@Override
		public int getRowCount() {
			// m_List stays null until the first refresh, so this check yields zero rows until
			// then.
			return m_List == null ? 0 : m_List.length;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			FunctionDTO dto = m_List[rowIndex];
			switch (columnIndex) {
				case 0:
					return dto.m_Name;
				case 1:
					return dto.m_Controller.m_Name;
				case 2:
					return dto.m_Type.m_Name;
			}
			// Column indices past 2 show null.
			return null;
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		}

	};

	FunctionDTO[] m_List;
	protected BusinessClassKey m_Key;

	public FunctionListForClass(BusinessClassKey p_key) {
		super("Functions");
		m_Key = p_key;
		setPreferredSize(new Dimension(500, 600));
		m_table = new Table() {
			@Override
			public void onDoubleClick(int index) {
				// index selects from m_List as last loaded, and saving the opened page reloads
				// this table.
				FunctionListForClass.this.openPage(new FunctionEdition(m_List[index].m_PK) {
					@Override
					public void onSave() {
						FunctionListForClass.this.refresh();
					}
				});
			}
		};
		m_table.m_Grid.setDefaultEditor(BasicType.class, new BasicTypeTableRender());
		m_table.m_Grid.setRowHeight(25);
		// The model is attached before the first refresh, so the first load is shown through it.
		m_table.setModel(m_Grid);
		add(m_table, BorderLayout.CENTER);
		refresh();
	}

	private void refresh() {
		FunctionDTOQuery v_query = new FunctionDTOQuery();
		// The controller is requested because the second column reads m_Controller.m_Name.
		v_query.Controller();
		m_List = new ExFunction().listFunction(m_Key,v_query);
		m_table.repaint();
	}
}
