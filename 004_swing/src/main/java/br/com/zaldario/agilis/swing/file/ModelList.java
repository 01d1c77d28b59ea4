package br.com.zaldario.agilis.swing.file;

import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Page to list the models.
 *
 */
public class ModelList extends ListPage
{
	/**
	 * The title of the grid view.
	 */
	String [] m_titles =
	{
		"Name", "Description", "Package"
	};
	
	/**
	 * The width of each column.
	 */
	int [] m_width = {100,200,100};
	
	/**
	 * The dto of the model.
	 */
	ModelDTO [] m_dto = new ModelDTO[0];
	
	/**
	 * The gui filter field of the name.
	 */
	JTextField m_name = new JTextField();
	
	/**
	 * The constructor.
	 */
	public ModelList()
	{
		super("Models");
		
		// Only the width is set; the current height is kept as it is.
		m_name.setSize(new Dimension(40, (int)m_name.getSize().getHeight()));
		addField(1, 1, "Name:", m_name, 1);
		
		// This list page acts as the grid's own table model, so the grid reads rows from m_dto.
		m_Grid.setModel(this);
		setGridWidth(m_width);
		
		// Fills m_dto once at construction; until then the grid shows zero rows from the empty
		// array.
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
				// Row and column indexes follow m_titles: 0 is name, 1 is description, 2 is
				// package.
				return m_dto[rowIndex].m_Name;
			case 1:
				return m_dto[rowIndex].m_Description;
			case 2:
				return m_dto[rowIndex].m_Package;
			default:
				throw new RuntimeException("Invalid column index.");
		}
	}

	/**
	 * Implements onFilter
	 */
	public void onFilter()
	{
		ModelDTOQuery v_Query = new ModelDTOQuery();
		
		// Only the name text filters the list; the query object is passed with its defaults.
		m_dto = new ExModel().listModel(m_name.getText(), v_Query);
	}

	/**
	 * Implements onDelete
	 */
	public void onDelete(int[] p_Index)
	{
		// Indexes refer to m_dto as last filtered, so rows must not be re-read between selection
		// and delete.
		for (int i=0;i<p_Index.length;i++)
			new ExModel().deleteModel(m_dto[p_Index[i]].m_PK);
	}

	/**
	 * Implements onNew
	 */
	public BasePage onNew()
	{
		// A null key opens the edition page in create mode; saving reloads this list.
		return new ModelEdition(null)
		{
			public void onSave()
			{
				ModelList.this.refresh();
			}
		};
	}

	/**
	 * Implements onSelect
	 */
	public BasePage onSelect(int p_Index)
	{
		return new ModelEdition(m_dto[p_Index].m_PK)
		{
			public void onSave()
			{
				ModelList.this.refresh();
			}
		};
	}
}
