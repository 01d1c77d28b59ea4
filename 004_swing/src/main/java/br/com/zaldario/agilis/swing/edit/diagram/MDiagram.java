/*
 * Builds the context menu for one controller's diagram area, identified by a ControllerKey. Add
 * items open a selection page and, on choice, place an existing class, enumeration or package. New
 * items open an edition page with a null key and place the saved object once onSave runs, while
 * New text opens a text editor at the same spot. Placement uses the inherited m_X and m_Y as read
 * when the callback runs, and each callback ends with refresh on the enclosing MDiagram.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.ClassEdition;
import br.com.zaldario.agilis.swing.edit.ClassSelection;
import br.com.zaldario.agilis.swing.edit.EnumerationEdition;
import br.com.zaldario.agilis.swing.edit.EnumerationSelection;
import br.com.zaldario.agilis.swing.edit.PackageEdition;
import br.com.zaldario.agilis.swing.edit.PackageSelection;
import br.com.zaldario.agilis.swing.edit.TextEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MDiagram extends MBase
{
	public MDiagram (final ControllerKey p_K)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Add class"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new ClassSelection()
				{
					@Override
					public void onSelect (BusinessClassKey key)
					{
						// MDiagram.this is written out because this code sits inside the anonymous
						// ClassSelection subclass. The last argument is null in every add call in
						// this menu.
						new ExController().addBusinessClass (p_K, key, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
			}
		});
		
		add (item = new JMenuItem ("Add enum"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new EnumerationSelection()
				{
					@Override
					public void onSelect (EnumerationKey key)
					{
						new ExController().addEnumeration (p_K, key, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
			}
		});
		
		add (item = new JMenuItem ("Add package"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new PackageSelection()
				{
					@Override
					public void onSelect (PackageKey key)
					{
						new ExController().addPackage (p_K, key, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
			}
		});

		addSeparator();
		
		add (item = new JMenuItem ("New class"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				// The null key opens the edition page for a new class. m_Key in onSave is the
				// edition page's own field, so placement uses the key it holds at save time.
				openPage (new ClassEdition (null)
				{
					@Override
					public void onSave() 
					{
						new ExController().addBusinessClass (p_K, m_Key, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
				
				// This refresh runs as soon as openPage returns, separately from the one in
				// onSave.
				refresh();
			}
		});
		
		add (item = new JMenuItem ("New enum"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new EnumerationEdition (null)
				{
					@Override
					public void onSave() 
					{
						// Here the saved key comes from the edition page's m_PK field, while the
						// package page below uses m_key.
						new ExController().addEnumeration (p_K, m_PK, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
				
				refresh();
			}
		});
		
		add (item = new JMenuItem ("New package"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new PackageEdition (null)
				{
					
					public void onSave() 
					{
						new ExController().addPackage (p_K, m_key, MDiagram.this.m_X, MDiagram.this.m_Y, null);
						MDiagram.this.refresh();
					}
				});
				
				refresh();
			}
		});
		
		add (item = new JMenuItem ("New text"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				// Inside the ActionListener, m_X and m_Y resolve to MDiagram's fields; they are
				// read at click time and handed to the text page.
				openPage (new TextEdition (p_K, m_X, m_Y)
				{
					public void onSave() 
					{
						MDiagram.this.refresh();
					}
				});
			}
		});
	}
}
