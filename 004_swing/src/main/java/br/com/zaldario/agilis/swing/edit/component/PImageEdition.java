/*
 * Shows an edition form for an image component in one of two modes. In internal mode (the link and
 * owner constructors) the image sits inside an owner at X/Y through a component link. In
 * standalone mode (the component-key constructor) it is a component with its own package.
 * m_internal is set during construction and then decides the field layout in addFields and which
 * create or update call onNew and onUpdate make. The image is chosen by double-clicking the file
 * label. That label's text is the chosen path, and getFile reads that path's bytes only at save
 * time.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.general.DoubleClickListener;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JLabel;
import javax.swing.JTextField;

public abstract class PImageEdition extends EditionPage
{
	//====================================================================================================================
	private final static String	CHOOSE_A_FILE	= "Choose a file";
	private JTextField			m_name			= new JTextField();
	private IntegerPicker 		m_height		= new IntegerPicker();
	private IntegerPicker 		m_width			= new IntegerPicker();
	private IntegerPicker 		m_x				= new IntegerPicker();
	private IntegerPicker 		m_y				= new IntegerPicker();
	private PackageAutoCompleter	m_package		= new PackageAutoCompleter();
	/**
	 * The label doubles as the selected path; its placeholder text marks "no file chosen" for
	 * getFile.
	 */
	private JLabel 				m_File 			= new JLabel(CHOOSE_A_FILE);
	private ComponentKey			m_key = null;	
	private ComponentKey			m_OwnerKey = null;
	private ComponentLinkKey	m_linkKey = null;
	private boolean				m_internal 		= false; 
	//====================================================================================================================
	public PImageEdition(ComponentKey p_OwnerKey, int p_x, int p_y)
	{
		// Delegating with a null link key sets m_internal to true and lays out the fields first,
		// so the X/Y values below go into pickers already on the form.
		this((ComponentLinkKey)null);
		m_OwnerKey = p_OwnerKey;		
		m_x.setValue(p_x);
		m_y.setValue(p_y);
		
	}
	//====================================================================================================================
	public PImageEdition(ComponentLinkKey p_key)
	{
		super(p_key == null, "Image edition", "Fields for image edition");
		
		m_linkKey	= p_key;
		m_internal	= true;
		
		if (p_key != null)
		{		
			ComponentLinkDTOQuery v_query = new ComponentLinkDTOQuery();
			// Input and Package are requested on the linked component because setFieldValues reads
			// m_Package from it.
			v_query.Component().Input();
			v_query.Component().Package();			
			ComponentLinkDTO v_dto = new ExUserInterface().getComponentLink(p_key, v_query);
			// The component values are copied first; the link's own position, size and name are
			// written afterwards and override the component's height, width and name.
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
	public PImageEdition(ComponentKey p_key)
	{
		// m_internal stays false and m_linkKey stays null here, so saves go through
		// createImage/updateImage using m_key.
		super(p_key == null, "Image edition", "Fields for image edition");
				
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
		
		// The internal layout shows X/Y and hides Package; the standalone layout shows Package and
		// has no position fields.
		if (m_internal)
		{
			addField(1, 1, "Name:",				m_name,			7);
			addField(2, 1, "X:",				m_x,			1);
			addField(2, 3, "Y:",				m_y,			1);
			addField(2, 5, "Width:",			m_width,		1);
			addField(2, 7, "Height:",			m_height,		1);
			addField(3, 1, "Image:",			m_File,			7);
		}
		else
		{
			addField(1, 1, "Name:",				m_name,			3);
			addField(2, 1, "Width:",			m_width,		1);
			addField(2, 3, "Height:",			m_height,		1);
			addField(3, 1, "Package:",			m_package,		3);
			addField(4, 1, "Image:",			m_File,			3);
		}
		
		m_File.addMouseListener(new DoubleClickListener() 
		{
			@Override
			public void onDoubleClick(MouseEvent e)
			{
		        FileDialog fd = new FileDialog((Frame)null, "Choose an image", FileDialog.LOAD);
		        fd.setDirectory("C:\\");
		        // The dialog starts in the given directory with "*.gif" as the suggested file
		        // name.
		        fd.setFile("*.gif");
		        fd.setVisible(true);
		        // getFile returns null when the dialog is cancelled, so the label keeps its
		        // previous text.
		        if (fd.getFile() != null) 
		        { 
		        	// The label text becomes the full path, which getFile later reads from disk.
		        	m_File.setText(new java.io.File(fd.getDirectory(), fd.getFile()).getPath()); 
		        }
			}
		});
	}
	//====================================================================================================================
	private void setFieldValues(ComponentDTO p_dto)
	{		
		// m_key is what onUpdate uses in standalone mode.
		m_key = p_dto.m_PK;
		m_name.setText(p_dto.m_Name);
		m_height.setInteger(p_dto.m_height);
		m_width.setInteger(p_dto.m_width);
		m_package.setValue(p_dto.m_Package);
	}
	//====================================================================================================================
	@Override
	public void onNew() 
	{
		// Read before either branch; null when no file was chosen, and that null is passed on as
		// the image content.
		byte[] file = getFile();
		
		if (m_internal)
		{
			// m_OwnerKey is set only by the owner-and-position constructor; the new image is
			// placed at the X/Y shown in the pickers.
			new ExUserInterface().createInternalImage(m_OwnerKey, m_name.getText(), m_x.getInteger(), m_y.getInteger(), 
					m_width.getInteger(), m_height.getInteger(), 
					file, null);
		}
		else
		{
			new ExUserInterface().createImage(m_name.getText(), 
					m_width.getInteger(), m_height.getInteger(), file, m_package.getValue(), null);
		}
	}
	//====================================================================================================================
	@Override
	public void onUpdate() 
	{
		byte[] file = getFile();
		
		if (m_internal)
		{
			// Internal updates are addressed by the link key, not by the component key.
			new ExUserInterface().updateInternalImage(m_linkKey, m_name.getText(), m_x.getInteger(), m_y.getInteger(), 
					m_width.getInteger(), m_height.getInteger(), 
					file, null);
		}
		else
		{
			new ExUserInterface().updateImage(m_key, m_name.getText(), 
					m_width.getInteger(), m_height.getInteger(), file, m_package.getValue(), null);
		}
	}
	//====================================================================================================================
	private byte[] getFile()
	{
		String path = m_File.getText();
		// For example, a label still reading "Choose a file" yields null instead of an attempt to
		// open a file by that name.
		if ((path != null) && (! path.isEmpty()) && (! path.equals(CHOOSE_A_FILE)))
		{
			byte[] file = null;			
			try 
			{
				// The whole file is loaded into memory in a single read.
				file = Files.readAllBytes(Paths.get(path));
			} 
			catch (IOException e)
			{
				// Save shows the failure instead of storing no image.
				throw new UncheckedIOException(e);
			}
			
			return file;
		}
		else
			return null;
	}
	//====================================================================================================================
	
}
