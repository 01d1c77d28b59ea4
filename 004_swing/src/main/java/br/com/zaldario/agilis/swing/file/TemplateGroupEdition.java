/*
 * Edits a template group's name and lists the group's folders in a grid, with the page itself
 * serving as the grid's read-only table model. refresh reloads the group with its folder list
 * whenever a key is known, and onNew keeps the key of a newly created group so later updates and
 * refreshes use it. The buttons add a folder (only once the group has been loaded), delete the
 * selected folders and generate code for the group; double-clicking a row opens that folder's
 * edition page. Folder pages call back into refresh on save, so the grid is rebuilt from the
 * stored data.
 */
package br.com.zaldario.agilis.swing.file;

import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.exinterface.ExTemplate;
import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Page to edit de template group.
 *
 */
public abstract class TemplateGroupEdition extends EditionPage implements TableModel
{
	/**
	 * The name of the template group.
	 */
	JTextField m_name = new JTextField();
	
	/**
	 * The dto of the template group.
	 */
	TemplateGroupDTO m_dto = null;
	
	/**
	 * The id of the template group.
	 */
	TemplateGroupKey m_key = null;
	
	/**
	 * The titles of listing folders.
	 */
	String [] titles =
	{
		"InputFolder", "OutputFolder"
	};
	
	/**
	 * The grid of folders.
	 */
	Table m_Grid = new Table()
	{
		// The clicked row indexes m_TemplateFolderList directly, because getRowCount returns that
		// list's length.
		public void onDoubleClick(int index)
		{
			TemplateGroupEdition.this.openPage(
			new TemplateFolderEdition(TemplateGroupEdition.this.m_dto.m_TemplateFolderList[index].m_PK, TemplateGroupEdition.this.m_dto.m_PK)
			{
				// After an existing folder is saved, the group is reloaded and the window holding
				// the folder page is hidden.
				public void onSave()
				{
					TemplateGroupEdition.this.refresh();
					getTopLevelAncestor().setVisible(false);
				}
			});			
		}
	};

	/**
	 * The constructor of the page.
	 *
	 * @param p_key
	 *    The id of the template group.
	 */
	public TemplateGroupEdition(TemplateGroupKey p_key)
	{
		super(p_key == null, "Template group edition", "Fields for template group edition");

		setPreferredSize(new Dimension(500,500));
		
		m_key = p_key;
		
		addField(1, 1, "Name:", m_name, 1);
		
		add(m_Grid);
		
		addButton("Add folder", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// A new group has no key until it is saved, and a folder is added to a saved group.
				if (m_dto == null)
				{
					message("Save the group before adding folders.");
					return;
				}
				openPage(
				new TemplateFolderEdition(null, m_dto.m_PK)
				{
					// The first save of a new folder only refreshes, which keeps the page open so
					// its tree can appear; e.g. first save: m_Close is false, so refresh and set
					// it true; second save: refresh and hide the window.
					boolean m_Close = false;
					
					public void onSave()
					{
						TemplateGroupEdition.this.refresh();
						if (m_Close)
							getTopLevelAncestor().setVisible(false);
						m_Close = true;
					}
				});
			}
		});
		
		addButton("Remove", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The selected rows index the folder list loaded by the last refresh; since
				// refresh runs only after the loop, every index stays valid during the deletions.
				int [] index = m_Grid.m_Grid.getSelectedRows();
				
				ExTemplate g = new ExTemplate();
				
				for (int i=0;i<index.length;i++)
					g.deleteTemplateFolder(m_dto.m_TemplateFolderList[index[i]].m_PK);
					
				refresh();
			}
		});
		
		addButton("Generate Code", new ActionListenerThrows()
		{
			public void actionPerformed2(ActionEvent e)
			{
				// For an unsaved group no generation happens and only the message is shown.
				if (m_key != null)
					new ExTemplate().generate(m_key);
				
				message("Code generated");
			}
		});
		
		// The model is set only after the grid has been added, and refresh follows so that m_dto
		// is loaded for an existing group.
		m_Grid.setModel(this);
		
		refresh();
	}
	
	/**
	 * The refresh the page.
	 */
	public void refresh()
	{
		// With no key, m_dto and the name field are left as they are.
		if (m_key != null)
		{
			TemplateGroupDTOQuery v_query = new TemplateGroupDTOQuery();
			// Requests the folder list along with the group so the grid has rows to show.
			v_query.TemplateFolderList();
			
			m_dto = new ExTemplate().getTemplateGroup(m_key, v_query);
			
			m_name.setText(m_dto.m_Name);
		}
		
		repaint();
	}

	/**
	 * Implements onNew
	 */	
	public void onNew()
	{
		// Keeps the new key for onUpdate and refresh; m_dto stays null until refresh runs.
		m_key = new ExTemplate().createTemplateGroup(m_name.getText(), null).m_PK;
	}

	/**
	 * Implements onUpdate
	 */	
	public void onUpdate()
	{
		new ExTemplate().updateTemplateGroup(m_key, m_name.getText(), null);
	}

	/**
	 * Listeners are not stored, so the grid receives no change events; refresh only repaints.
	 */
	public void addTableModelListener(TableModelListener listener)
	{
	}

	public Class<?> getColumnClass(int index)
	{
		return String.class;
	}

	public int getColumnCount()
	{
		return titles.length;
	}

	public String getColumnName(int index)
	{
		return titles[index];
	}

	public int getRowCount()
	{
		// m_dto is null until the first load, so a new group shows an empty grid.
		if (m_dto == null)
			return 0;
		
		return m_dto.m_TemplateFolderList.length;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return m_dto.m_TemplateFolderList[rowIndex].m_InputFolder;
			case 1:
				return m_dto.m_TemplateFolderList[rowIndex].m_OutputFolder;
			default:
				throw new RuntimeException("Invalid column index.");
		}
	}

	/**
	 * No cell can be edited, and setValueAt ignores writes.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public void removeTableModelListener(TableModelListener listener)
	{
	}

	public void setValueAt(Object obj, int rowIndex, int columnIndex)
	{
	}
}
