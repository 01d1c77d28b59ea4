/*
 * Builds the right-click style menu that the inherited MBase shows for a panel component. Each
 * item gets an anonymous listener, and most open an edition page through openPage, passing the
 * keys captured from the constructor. Each page's onSave override calls refresh so the view
 * reloads after a save. The two constructors differ only in whether a link key exists. That key
 * decides how Edit opens the panel and whether a Delete item is added at all.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MPanel extends MBase
{

	//====================================================================================================================	
	public MPanel(ComponentLinkDTO p_dto)
	{
		// Passes both the linked component's own key and the link's key, so Edit works on this
		// placement and the Delete item is added.
		createMenu(p_dto.m_Component.m_PK, p_dto.m_PK);
	}
	//====================================================================================================================	
	public MPanel(ComponentDTO p_dto)
	{
		// With no link key, Edit opens the component definition itself and the menu has no Delete
		// item.
		createMenu(p_dto.m_PK, null);
	}
	//====================================================================================================================	
	private void createMenu(final ComponentKey p_K, final ComponentLinkKey p_LK)
	{				
		JMenuItem l_item;
		
		// The item is created and added in one expression, so the same variable can then receive
		// its listener; every later item reuses l_item this way.
		add(l_item = new JMenuItem("Refresh"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				refresh();
			}});
		add(l_item = new JMenuItem("Edit"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// A non-null link key edits this placement (position and size in its owner);
				// otherwise the panel component is edited by its own key.
				if (p_LK != null)
				{
					openPage(new PPanelEdition(p_LK)
					{
						public void onSave()
						{
							refresh();
						}
					});
				}
				else
				{
					openPage(new PPanelEdition(p_K)
					{
						public void onSave()
						{
							refresh();
						}
					});
				}
					
				// This refresh runs as soon as openPage returns, separately from the one in
				// onSave.
				refresh();
			}});
		addSeparator();		
		add(l_item = new JMenuItem("New panel"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The new child is owned by p_K and starts at m_LocalX/m_LocalY, fields inherited
				// from MBase, which become its initial X and Y.
				openPage(new PPanelEdition(p_K, m_LocalX, m_LocalY)
				{					
					public void onSave()
					{
						refresh();
					}
				});					
			}});
		add(l_item = new JMenuItem("New label"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				openPage(new PLabelEdition(p_K, m_LocalX, m_LocalY)
				{					
					public void onSave()
					{
						refresh();
					}
				});
			}});
		add(l_item = new JMenuItem("New input"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				openPage(new PInputEdition(p_K, m_LocalX, m_LocalY)
				{					
					public void onSave()
					{
						refresh();
					}
				});
				refresh();
			}});
		add(l_item = new JMenuItem("New grid"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				refresh();
			}});
		add(l_item = new JMenuItem("New image"));		
		l_item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				openPage(new PImageEdition(p_K, m_LocalX, m_LocalY)
				{					
					public void onSave()
					{
						refresh();
					}
				});
				refresh();
			}});
		addSeparator();		
		add(l_item = new JMenuItem("Add component"));		
		l_item.addActionListener(new ActionListener() {	@Override public void actionPerformed(ActionEvent e) {
			refresh();
		}});
	
		// Delete is offered only when the menu was built from a link, because it removes that link
		// by p_LK.
		if (p_LK != null)
		{				
			add(l_item = new JMenuItem("Delete"));
			l_item.addActionListener(new ActionListener() { @Override public void actionPerformed(ActionEvent e) {
				new ExUserInterface().deleteComponentLink(p_LK);
				refresh();
			}});
		}
	}
	//====================================================================================================================	
}
