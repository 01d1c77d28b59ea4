/*
 * Builds a two-item context menu for a text block on a diagram, keyed only by a
 * ControllerReferenceKey: Edit opens TextEdition for that key and refreshes on save, and Delete
 * removes the reference.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.TextEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MText extends MBase
{
	public MText (final ControllerReferenceKey p_Key)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				openPage (new TextEdition (p_Key)
				{
					public void onSave()
					{
						MText.this.refresh();
					}
				});
			}
		});


		add (item = new JMenuItem ("Delete"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// Unlike the other menus, Delete here calls only removeReference, and no separate
				// model object is deleted.
				new ExController().removeReference (p_Key);
				refresh();
			}
		});
	}
}
