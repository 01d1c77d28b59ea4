/*
 * Builds the context menu for an enumeration placed on a diagram, using the reference key and the
 * enumeration key in the ControllerReferenceDTO. It lets the user edit the enumeration, rebuild
 * its entry, hide or show fields, remove the reference or delete the enumeration. Every action
 * ends with refresh.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExEnumeration;
import br.com.zaldario.agilis.swing.edit.EnumerationEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MEnum extends MBase
{
	public MEnum (final ControllerReferenceDTO p_dto)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit enumeration"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new EnumerationEdition (p_dto.m_Enumeration.m_PK)
				{
					@Override
					public void onSave() 
					{
						MEnum.this.refresh();
					}
				});
			}
		});
		
		addSeparator();

		add (item = new JMenuItem ("Refresh links"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// The reference is removed before the enumeration is added back to the same
				// controller at m_X1, m_Y1, so it reappears in the same place.
				ExController c = new ExController();
				c.removeReference (p_dto.m_PK);
				c.addEnumeration (p_dto.m_Controller.m_PK, 
					              p_dto.m_Enumeration.m_PK,
					              p_dto.m_X1,
					              p_dto.m_Y1,
					              null);
				
				refresh();
			}
		});

		add (item = new JMenuItem ("Hide/show fields"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				new ExController ().hideShowFields (p_dto.m_PK);
				refresh();
			}
		});

		addSeparator();
		
		add (item = new JMenuItem ("Remove"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				new ExController().removeReference (p_dto.m_PK);
				refresh();
			}
		});

		add (item = new JMenuItem ("Delete"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// Delete goes through ExEnumeration with the enumeration key, whereas Remove only
				// drops the reference p_dto.m_PK.
				new ExEnumeration().deleteEnumeration (p_dto.m_Enumeration.m_PK);
				refresh();
			}
		});
	}
}
