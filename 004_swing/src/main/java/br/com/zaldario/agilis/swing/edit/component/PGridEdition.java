/*
 * Shows an edition form for a panel-type component with name, title, size, color and package
 * fields. When given a key, the constructor loads the stored component and fills the fields before
 * laying them out. With no key, the form starts empty. The override of onNew creates the record
 * and keeps the returned key in m_key, while onUpdate writes the fields back under m_key. The
 * boolean given to EditionPage is true exactly when no key was supplied.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;

public abstract class PGridEdition extends EditionPage
{
	//====================================================================================================================	
	JTextField 			m_name		= new JTextField();
	JTextField 			m_title		= new JTextField();
	IntegerPicker 					m_height	= new IntegerPicker();
	IntegerPicker 					m_width		= new IntegerPicker();
	ColorPicker 					m_color 	= new ColorPicker(Color.WHITE);
	PackageAutoCompleter		m_package	= new PackageAutoCompleter();
	/**
	 * Null for a new record until onNew stores the key returned by createPanel; onUpdate sends
	 * whatever this holds.
	 */
	protected ComponentKey			m_key = null;
	//====================================================================================================================
	public PGridEdition(ComponentKey p_key)
	{
		// The first argument is true only when there is no key, marking the page as creating
		// rather than editing.
		super(p_key == null, "Panel edition", "Fields for panel edition");
		
		m_key = p_key;
		
		setPreferredSize(new Dimension(500, 200));
		
		if (p_key != null)
		{
			ComponentDTOQuery v_query 	= new ComponentDTOQuery();
			// The query must request Package and Panel, since v_dto.m_Package and v_dto.m_Panel
			// are read below.
			v_query.Package();
			v_query.Panel();		
			// m_Panel must be non-null here, because title and color are read from it on the next
			// lines.
			ComponentDTO v_dto	= new ExUserInterface().getComponent(p_key, v_query);
			m_name.setText(v_dto.m_Name);
			m_title.setText(v_dto.m_Panel.m_title);
			m_height.setInteger(v_dto.m_height);
			m_width.setInteger(v_dto.m_width);
			m_color.setValue(v_dto.m_Panel.m_color);
			m_package.setValue(v_dto.m_Package);
		}
				
		// Arguments are row, column, label, component and a width value; Width, Height and Color
		// share row 3 at columns 1, 3 and 5.
		addField(1, 1, "Name:", 	m_name, 5);
		addField(2, 1, "Title:", 	m_title, 5);
		addField(3, 1, "Width:", 	m_width, 1);
		addField(3, 3, "Height:", 	m_height, 1);
		addField(3, 5, "Color:", 	m_color, 1);
		addField(4, 1, "Package:", 	m_package, 5);				
	}
	//====================================================================================================================
	@Override
	public void onNew()
	{
		// The color is stored as text through ColorPicker.ToString, and the key of the created
		// record is kept so a later update targets it.
		m_key = new ExUserInterface().createPanel(m_name.getText(), m_width.getInteger(), m_height.getInteger(), m_title.getText(), 
						ColorPicker.ToString(m_color.getValue()), m_package.getValue(), null).m_PK;
	}
	//====================================================================================================================
	@Override
	public void onUpdate()
	{
		new ExUserInterface().updatePanel(m_key, m_name.getText(), m_width.getInteger(), m_height.getInteger(), m_title.getText(), 
						ColorPicker.ToString(m_color.getValue()), m_package.getValue(), null);
	}
	//====================================================================================================================
}
