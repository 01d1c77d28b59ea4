/*
 * Lists the template groups by name in a one-column grid, with the page itself as the grid's table
 * model, and opens a TemplateGroupEdition page for a new or a selected group. onFilter reloads
 * m_dto from ExTemplate, onDelete removes groups by their row positions, and an extra button
 * generates code for each selected group. Each edition page refreshes this list when it is saved.
 */
package br.com.zaldario.agilis.swing.file;

import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.exinterface.ExTemplate;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * Page to list the template groups.
 *
 */
public class TemplateGroupList extends ListPage
{
	/**
	 * The title of the grid view.
	 */
	String [] m_titles =
	{
		"Name"
	};
	
	/**
	 * The width of each column.
	 */
	int [] m_width = {100};
	
	/**
	 * The dto of the model.
	 */
	TemplateGroupDTO [] m_dto = new TemplateGroupDTO[0];
	
	public TemplateGroupList()
	{
		super("Groups of templates");
		
		m_Grid.setModel(this);
		setGridWidth(m_width);
		
		JButton code_gen = new JButton("Generate code");
		addButton(code_gen);
		code_gen.addActionListener(new ActionListenerThrows()
		{
			public void actionPerformed2(ActionEvent e)
			{
				// Selected row positions map to m_dto entries, and code is generated once per
				// selected group.
				int [] ids = m_Grid.m_Grid.getSelectedRows();
				
				for (int i=0;i<ids.length;i++)
					new ExTemplate().generate(m_dto[ids[i]].m_PK);
					
				// The message appears even when no row is selected.
				message("Code generated");
			}
		});
		
		refresh();
	}
	
	/**
	 * Implements TableModel.getColumnClass
	 */
	public Class<?> getColumnClass(int columnIndex)
	{
		return String.class;
	}

	/**
	 * Implements TableModel.getColumnCount
	 */
	public int getColumnCount()
	{
		return m_titles.length;
	}

	/**
	 * Implements TableModel.getColumnName
	 */
	public String getColumnName(int columnIndex)
	{
		return m_titles[columnIndex];
	}

	/**
	 * Implements TableModel.getRowCount
	 */
	public int getRowCount()
	{
		return m_dto.length;
	}

	/**
	 * Implements TableModel.getValueAt
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return m_dto[rowIndex].m_Name;
			default:
				throw new RuntimeException("Invalid column index.");
		}
	}

	/**
	 * Implements onFilter
	 */
	public void onFilter()
	{
		TemplateGroupDTOQuery v_Query = new TemplateGroupDTOQuery();
		
		// The query is built fresh and no text filter is passed, unlike the model list.
		m_dto = new ExTemplate().listTemplateGroup(v_Query);
	}

	/**
	 * Implements onDelete
	 */
	public void onDelete(int[] p_Index)
	{
		// Each selected row is deleted by its key; m_dto itself is not changed here.
		for (int i=0;i<p_Index.length;i++)
			new ExTemplate().deleteTemplateGroup(m_dto[p_Index[i]].m_PK);
	}

	/**
	 * Implements onNew
	 */
	public BasePage onNew()
	{
		// The value -1 tells getPage to open the page with no key.
		return getPage(-1);
	}

	/**
	 * Implements onSelect
	 */
	public BasePage onSelect(int p_Index)
	{
		return getPage(p_Index);
	}
	
	/**
	 * Creates the edition page; a negative index opens a new group.
	 */
	private TemplateGroupEdition getPage(int p_Index)
	{
		TemplateGroupKey key = null;
		
		// A negative index leaves the key null, e.g. onNew passes -1, while onSelect(2) passes the
		// key of m_dto[2].
		if (p_Index>=0)
			key = m_dto[p_Index].m_PK;
			
		return new TemplateGroupEdition(key)
		{
			public void onSave()
			{
				// Reloads the list once the group has been saved.
				TemplateGroupList.this.refresh();
			}
		};
	}
}
