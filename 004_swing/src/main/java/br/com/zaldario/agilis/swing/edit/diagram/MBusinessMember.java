/*
 * Builds the context menu for a business-member link in the diagram from a ControllerReferenceDTO.
 * It holds an Edit item, relation-type switches, link-shape switches and removal items, split by
 * separators. Each switch is offered only when it would change something, judged against the types
 * carried in the DTO when the menu is built. Every action calls ExClass or ExController with a key
 * from the DTO and then refresh(). p_dto is final so the anonymous listeners can capture it, and
 * they read the DTO's values, not any newer state.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.LinkType;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.BusinessMemberEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MBusinessMember extends MBase
{
	public MBusinessMember (final ControllerReferenceDTO p_dto)
	{
		JMenuItem item;
		
		add (item = new JMenuItem ("Edit"));
		item.addActionListener (new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent e) 
			{
				// The edit page gets the member key. Its onSave override calls refresh qualified
				// with MBusinessMember.this, so the call cannot bind to a refresh that the edition
				// page itself may define.
				openPage (new BusinessMemberEdition (p_dto.m_BusinessMember.m_PK)
				{
					@Override
					public void onSave() 
					{
						MBusinessMember.this.refresh();
					}
				});
			}
		});

		addSeparator();
		
		// One item is added for each relation type other than the current one, so three of the
		// four appear. For a Composition member the menu lists aggregation, owner and Nx1.
		if (p_dto.m_BusinessMember.m_Type != RelationType.Aggregation)
		{
			add (item = new JMenuItem ("Change to aggregation"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExClass().changeBusinessMemberType (p_dto.m_BusinessMember.m_PK, RelationType.Aggregation);
					refresh();
				}
			});
		}

		if (p_dto.m_BusinessMember.m_Type != RelationType.Composition)
		{
			add (item = new JMenuItem ("Change to composition"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExClass().changeBusinessMemberType (p_dto.m_BusinessMember.m_PK, RelationType.Composition);
					refresh();
				}
			});
		}

		if (p_dto.m_BusinessMember.m_Type != RelationType.Owner)
		{
			add (item = new JMenuItem ("Change to owner"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExClass().changeBusinessMemberType (p_dto.m_BusinessMember.m_PK, RelationType.Owner);
					refresh();
				}
			});
		}

		if (p_dto.m_BusinessMember.m_Type != RelationType.Nx1)
		{
			add (item = new JMenuItem ("Change to Nx1"));
			item.addActionListener (new ActionListener()
			{
				@Override
				public void actionPerformed (ActionEvent e)
				{
					new ExClass().changeBusinessMemberType (p_dto.m_BusinessMember.m_PK, RelationType.Nx1);
					refresh();
				}
			});
		}
		
		addSeparator();
		
		// Shape items are filtered against the link type of the reference itself (p_dto.m_Type),
		// not the member's relation type. Curve is paired with LinkType.Simple, so a Simple link
		// shows only Line and Double curve.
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

		// Remove acts on the diagram reference key p_dto.m_PK through ExController, while Delete
		// below passes the business member key to ExClass.removeBusinessMember.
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
				new ExClass().removeBusinessMember (p_dto.m_BusinessMember.m_PK);
				refresh();
			}
		});
	}
}
