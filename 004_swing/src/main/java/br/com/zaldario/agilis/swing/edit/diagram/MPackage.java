/*
 * Builds the context menu for a package placed on a diagram. It can edit the package through
 * PackageEdition, remove the diagram reference, or delete the package through ExPackage, and each
 * action is followed by refresh.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.agilis.swing.edit.PackageEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MPackage extends MBase 
{
	public MPackage (final ControllerReferenceDTO p_dto)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit package"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new PackageEdition (p_dto.m_Package.m_PK)
				{
					// onSave refreshes the enclosing menu through MPackage.this, not the edition
					// page.
					public void onSave() 
					{
						MPackage.this.refresh();
					}
				});
			}
		});
		
		add (item = new JMenuItem ("Hide/show fields"));

		addSeparator();
		
		// Remove keys on the reference p_dto.m_PK, while Delete below keys on the package itself,
		// p_dto.m_Package.m_PK.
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
				new ExPackage().deletePackage (p_dto.m_Package.m_PK);
				refresh();
			}
		});
	}
}
