/*
 * Builds the context menu for an enumeration-member link, keyed by a ControllerReferenceDTO. It
 * offers editing the member, changing the link shape, removing the link from the diagram and
 * deleting the member from its class. Each action ends with refresh.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.LinkType;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.EnumerationMemberEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MEnumMember extends MBase
{
	public MEnumMember (final ControllerReferenceDTO p_dto)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				openPage (new EnumerationMemberEdition (p_dto.m_EnumerationMember.m_PK)
				{
					@Override
					public void onSave() 
					{
						MEnumMember.this.refresh();
					}
				});
			}
		});

		addSeparator();
		
		// Shape items skip the link's current type, so two of the three show. Curve is tied to
		// LinkType.Simple, so a Line link offers Curve and Double curve.
		if (p_dto.m_Type != LinkType.Line)
		{
			add (item = new JMenuItem ("Line"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExController().changeLinkToLine (p_dto.m_PK);
					refresh();
				}
			});
		}

		if (p_dto.m_Type != LinkType.Simple)
		{
			add (item = new JMenuItem ("Curve"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExController().changeLinkToCurve (p_dto.m_PK);
					refresh();
				}
			});
		}

		if (p_dto.m_Type != LinkType.Double)
		{
			add (item = new JMenuItem ("Double curve"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExController().changeLinkToDoubleCurve (p_dto.m_PK);
					refresh();
				}
			});
		}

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
				// Removal needs both the owning class key, read through
				// m_EnumerationMember.m_BusinessClass, and the member key. It goes through ExClass
				// rather than ExController.
				new ExClass().removeEnumerationMember (p_dto.m_EnumerationMember.m_BusinessClass.m_PK,
									                   p_dto.m_EnumerationMember.m_PK);
				refresh();
			}
		});
	}
}
