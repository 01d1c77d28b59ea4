/*
 * A popup menu for an image component. "Edit" opens a PImageEdition page for the link when the
 * menu was built from a link, and for the component otherwise. "Delete" is added only for links
 * and removes the link through ExUserInterface.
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

public class MImage extends MBase {
	public MImage(ComponentLinkDTO p_dto) {
		// Passing the link key makes the menu act on the placement, while the component key is
		// kept as well.
		createMenu(p_dto.m_Component.m_PK, p_dto.m_PK);
	}
	public MImage(ComponentDTO p_dto) {
		createMenu(p_dto.m_PK, null);
	}

	private void createMenu(ComponentKey p_K, ComponentLinkKey p_LK) {
		JMenuItem item;
		add(item = new JMenuItem("Edit"));
		item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (p_LK != null) {
					openPage(new PImageEdition(p_LK) {
						public void onSave() {
							MImage.this.refresh();
						}
					});
				}
				else {
					openPage(new PImageEdition(p_K) {
						public void onSave() {
							MImage.this.refresh();
						}
					});
				}
				// The page is refreshed right after the edit page opens, and again when the edit
				// is saved.
				refresh();
			}
		});
		// A menu built from a bare component has no Delete item, because only link removal is
		// offered.
		if (p_LK != null) {
			add(item = new JMenuItem("Delete"));
			item.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					new ExUserInterface().deleteComponentLink(p_LK);
					refresh();
				}
			});
		}
	}

}
