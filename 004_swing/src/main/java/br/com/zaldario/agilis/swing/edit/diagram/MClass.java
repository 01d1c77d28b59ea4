/*
 * Builds the context menu for a class placed on a diagram, driven by a ControllerReferenceDTO that
 * carries both the reference key and the business class key. Items open edit pages, rebuild or
 * hide the class's entry through ExController, switch its class type, and remove either the
 * reference or the class itself. Edit pages and CRUD Pages are added disabled and with no
 * listener.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.ClassType;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.ClassEdition;
import br.com.zaldario.agilis.swing.edit.FunctionCreation;
import br.com.zaldario.agilis.swing.edit.FunctionListForClass;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MClass extends MBase
{
	public MClass (final ControllerReferenceDTO p_dto)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit class"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new ClassEdition (p_dto.m_BusinessClass.m_PK)
				{
					@Override
					public void onSave() 
					{
						MClass.this.refresh();
					}
				});
			}
		});
		
		add (item = new JMenuItem ("Edit functions"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				// This page has no onSave hook, so this item never calls refresh itself.
				openPage (new FunctionListForClass (p_dto.m_BusinessClass.m_PK));
			}
		});
		
		add (item = new JMenuItem ("Edit pages"));
		item.setEnabled (false);
		
		
		
		addSeparator();

		add (item = new JMenuItem ("Refresh links"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// Refresh links removes the reference first and then adds the same class back to
				// the same controller at its stored position m_X1, m_Y1, so the entry is rebuilt
				// in place. One ExController instance serves both calls.
				ExController c = new ExController();
				c.removeReference (p_dto.m_PK);
				c.addBusinessClass (p_dto.m_Controller.m_PK, 
					          		p_dto.m_BusinessClass.m_PK, 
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

		add (item = new JMenuItem ("NxN/Business"));
		item.setEnabled (false);
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// Toggle rule: NxN becomes Business, and any other type becomes NxN.
				new ExClass().changeClassType (p_dto.m_BusinessClass.m_PK,
								               p_dto.m_BusinessClass.m_Type == ClassType.NxN ? ClassType.Business : ClassType.NxN);
				refresh();
			}
		});
		add (item = new JMenuItem ("CRUD"));

		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// The CRUD page gets both the class key and the controller key taken from the
				// reference.
				openPage (new FunctionCreation (
			    		   p_dto.m_BusinessClass.m_PK, 
			    		   p_dto.m_Controller.m_PK));
			}
		});
		
		add (item = new JMenuItem ("CRUD Pages"));
		item.setEnabled (false);
		
		
		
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

		// Delete removes the class through ExClass by its own key, unlike Remove above, which only
		// drops the diagram reference.
		add (item = new JMenuItem ("Delete"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e)
			{
				new ExClass().deleteClass (p_dto.m_BusinessClass.m_PK);
				refresh();
			}
		});
	}
}
