/*
 * Lists packages in a grid page that serves as its own table model, with rows taken from the DTO
 * array m_dto. onFilter fetches that array through ExPackage, using the Name field's text as the
 * filter. The third column turns each stored colour string into a Color. New and select open a
 * PackageEdition whose onSave refreshes this list, and delete removes packages by their primary
 * keys.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.ListPage;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;

public class PackageList extends ListPage
{
	String[] m_titles = { "Name", "Description", "Color" };	
	int[] m_width = { 100, 200, 20 };	
	/**
	 * Starts empty so the grid reports zero rows until a filter has loaded packages.
	 */
	PackageDTO[] m_dto = new PackageDTO[0];
	JTextField m_name = new JTextField();
	
	public PackageList()
	{
		super("Packages");
		
		// Only the width is changed; the current height is kept as it is.
		m_name.setSize(new Dimension(40, (int) m_name.getSize().getHeight()));
		
		addField(1, 1, "Name:", m_name, 1);
		
		m_Grid.setModel(this);
		
		setGridWidth(m_width);
		
		refresh();
	}

    public Class<?> getColumnClass(int columnIndex) 
    {
		switch (columnIndex)
		{
			case 0: return String.class;
			case 1: return String.class;
			case 2: return Color.class;
			default: throw new RuntimeException("Invalid column index.");
		}        
    }
    
    public int getColumnCount() { return m_titles.length; }
    public String getColumnName(int columnIndex) { return m_titles[columnIndex]; }
    public int getRowCount() { return m_dto.length; }

    public Object getValueAt(int rowIndex, int columnIndex) 
    {
		switch (columnIndex)
		{
			case 0: return m_dto[rowIndex].m_Name;
			case 1: return m_dto[rowIndex].m_Description;
			// The package stores its colour as text, which is parsed here for each cell so the
			// grid can render a Color.
			case 2: return ColorPicker.ParseColor(m_dto[rowIndex].m_Color);
			default: throw new RuntimeException("Invalid column index.");
		}        
    }     
        
	public void onFilter()
	{
		PackageDTOQuery v_Query = new PackageDTOQuery();
		// Replaces the whole row array, so indices handed to onDelete or onSelect refer to the
		// rows of the latest filter.
		m_dto = new ExPackage().listPackage(m_name.getText(), v_Query);
	}
	
	public void onDelete(int[] p_Index)
	{
		ExPackage cont = new ExPackage();
		for (int i=0; i<p_Index.length; i++)
		{
			// Each selected grid index is looked up in the loaded array to get the key, and one
			// delete is issued per row.
			cont.deletePackage(m_dto[p_Index[i]].m_PK);
		}
	}
	
	public BasePage onNew() 
	{ 
		// A null key opens the edition for a new package.
		return new PackageEdition(null)
		{
			public void onSave()
			{
				PackageList.this.refresh();
			}
		}; 
	}

	public BasePage onSelect(int p_Index) 
	{ 
		return new PackageEdition(m_dto[p_Index].m_PK)
		{
			public void onSave()
			{
				PackageList.this.refresh();
			}
		}; 
	}
}
