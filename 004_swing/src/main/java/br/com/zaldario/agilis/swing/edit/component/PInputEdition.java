/*
 * Shows an edition form for an input component in the same two modes as the image form. In
 * internal mode (the link and owner constructors) the input sits inside an owner at X/Y through a
 * component link. In standalone mode (the component-key constructor) it is a component with its
 * own package. Besides name and size, the form edits the bound business class, enumeration, basic
 * type and input type. m_internal is set during construction and picks both the field layout in
 * addFields and whether saves go through the internal calls keyed by link or owner, or the
 * standalone calls keyed by m_key.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.comp.Class.BusinessClassAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.EnumerationAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.member.BasicTypeSelect;
import br.com.zaldario.agilis.swing.comp.component.InputTypeSelect;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;

import javax.swing.JTextField;

public abstract class PInputEdition extends EditionPage
{
	//====================================================================================================================
	private JTextField				m_name			= new JTextField();
	private IntegerPicker 			m_height		= new IntegerPicker();
	private IntegerPicker 			m_width			= new IntegerPicker();
	private IntegerPicker 			m_x				= new IntegerPicker();
	private IntegerPicker 			m_y				= new IntegerPicker();
	private PackageAutoCompleter	m_package		= new PackageAutoCompleter();
	private BusinessClassAutoCompleter 	m_class			= new BusinessClassAutoCompleter();
	private EnumerationAutoCompleter		m_enum			= new EnumerationAutoCompleter();
	private BasicTypeSelect			m_basictype		= new BasicTypeSelect();
	private InputTypeSelect				m_type			= new InputTypeSelect();
	private ComponentKey				m_key = null;
	private ComponentKey				m_OwnerKey = null;
	private ComponentLinkKey			m_linkKey = null;
	private boolean 					m_internal = false;
	//====================================================================================================================
	public PInputEdition(ComponentKey p_OwnerKey, int p_x, int p_y)
	{
		// Delegating with a null link key sets m_internal to true and builds the layout first; the
		// owner key and X/Y are filled in afterwards.
		this((ComponentLinkKey)null);
		m_OwnerKey = p_OwnerKey;		
		m_x.setValue(p_x);
		m_y.setValue(p_y);		
	}
	//====================================================================================================================
	public PInputEdition(ComponentLinkKey p_key)
	{
		// The first argument is true only when no key is given, so a null link key puts the page
		// in creation mode.
		super(p_key == null, "Input edition", "Fields for input edition");
		
		m_linkKey	= p_key;
		m_internal	= true;
		
		if (p_key != null)
		{		
			ComponentLinkDTOQuery v_query = new ComponentLinkDTOQuery();
			// The query must include Input with BusinessClass and Enumeration, and Package,
			// because setFieldValues reads all of them.
			v_query.Component().Input().BusinessClass();
			v_query.Component().Input().Enumeration();
			v_query.Component().Package();			
			ComponentLinkDTO v_dto = new ExUserInterface().getComponentLink(p_key, v_query);
			// The link's position, size and name are applied after the component values, so they
			// replace the component's height, width and name.
			setFieldValues(v_dto.m_Component);
			m_x.setValue(v_dto.m_x);
			m_y.setValue(v_dto.m_y);
			m_height.setValue(v_dto.m_height);
			m_width.setValue(v_dto.m_width);
			m_name.setText(v_dto.m_Name);			
		}		
		addFields();
	}
	//====================================================================================================================
	public PInputEdition(ComponentKey p_key)
	{
		// Standalone mode: m_internal stays false and m_linkKey stays null, so saves use
		// createInput/updateInput.
		super(p_key == null, "Input edition", "Fields for input edition");
				
		if (p_key != null)
		{		
			ComponentDTOQuery v_query = new ComponentDTOQuery();
			v_query.Package();
			v_query.Input().BusinessClass();
			v_query.Input().Enumeration();			
			ComponentDTO v_dto = new ExUserInterface().getComponent(p_key, v_query);
			setFieldValues(v_dto);
		}		
		addFields();
	}
	//====================================================================================================================
	private void addFields()
	{
		setPreferredSize(new Dimension(500, 270));
		
		// Internal mode uses rows 1–6 with X/Y and no Package; standalone mode uses rows 1–7 with
		// Package and no position fields.
		if (m_internal)
		{
			addField(1, 1, "Name:",				m_name,			7);
			addField(2, 1, "X:",				m_x,			1);
			addField(2, 3, "Y:",				m_y,			1);
			addField(2, 5, "Width:",			m_width,		1);
			addField(2, 7, "Height:",			m_height,		1);
			addField(3, 1, "Class:",			m_class,		7);
			addField(4, 1, "Enum:",				m_enum,			7);
			addField(5, 1, "Basic Type:",		m_basictype,	7);
			addField(6, 1, "Input Type:",		m_type,			7);
		}
		else
		{
			addField(1, 1, "Name:",				m_name,			3);
			addField(2, 1, "Width:",			m_width,		1);
			addField(2, 3, "Height:",			m_height,		1);
			addField(3, 1, "Package:",			m_package,		3);
			addField(4, 1, "Class:",			m_class,		3);
			addField(5, 1, "Enum:",				m_enum,			3);
			addField(6, 1, "Basic Type:",		m_basictype,	3);
			addField(7, 1, "Input Type:",		m_type,			3);
		}
	}
	//====================================================================================================================
	private void setFieldValues(ComponentDTO p_dto)
	{		
		// The stored key is what onUpdate sends in standalone mode.
		m_key = p_dto.m_PK;
		m_name.setText(p_dto.m_Name);
		m_height.setInteger(p_dto.m_height);
		m_width.setInteger(p_dto.m_width);
		m_package.setValue(p_dto.m_Package);
		// m_Input must be non-null here, because the four input settings are read from it.
		m_class.setValue(p_dto.m_Input.m_BusinessClass);
		m_enum.setValue(p_dto.m_Input.m_Enumeration);
		m_basictype.setValue(p_dto.m_Input.m_BasicType);
		m_type.setValue(p_dto.m_Input.m_InputType);
	}
	//====================================================================================================================
	@Override
	public void onNew() 
	{
		if (m_internal)
		{
			// m_OwnerKey comes only from the owner-and-position constructor and makes the new
			// input a child of that owner at the picker's X/Y.
			new ExUserInterface().createInternalInput(m_OwnerKey, m_name.getText(), m_x.getInteger(), m_y.getInteger(), 
					m_width.getInteger(), m_height.getInteger(), 
					m_class.getValue(), m_enum.getValue(), 
					m_basictype.getValue(), m_type.getValue(), null);
		}
		else
		{
			// Standalone creation carries the package instead of an owner and position.
			new ExUserInterface().createInput(m_name.getText(), 
					m_width.getInteger(), m_height.getInteger(), m_package.getValue(), 
					m_class.getValue(), m_enum.getValue(), 
					m_basictype.getValue(), m_type.getValue(), null);
		}
	}
	//====================================================================================================================
	@Override
	public void onUpdate() 
	{
		if (m_internal)
		{
			// Internal updates are addressed by m_linkKey, so position and size change on the
			// link.
			new ExUserInterface().updateInternalInput(m_linkKey, m_name.getText(), m_x.getInteger(), m_y.getInteger(), 
					m_width.getInteger(), m_height.getInteger(), 
					m_class.getValue(), m_enum.getValue(), 
					m_basictype.getValue(), m_type.getValue(), null);
		}
		else
		{
			// Standalone updates use m_key, which setFieldValues filled from the loaded component.
			new ExUserInterface().updateInput(m_key, m_name.getText(), 
					m_width.getInteger(), m_height.getInteger(), m_package.getValue(), 
					m_class.getValue(), m_enum.getValue(), 
					m_basictype.getValue(), m_type.getValue(), null);
		}
	}
	//====================================================================================================================
}
