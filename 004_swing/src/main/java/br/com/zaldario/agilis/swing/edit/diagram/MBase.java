/*
 * Popup menu base that records the point where it was last shown, so subclasses can act there. It
 * also sends refreshes and page opening through the current diagram page.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.swing.page.BasePage;

import java.awt.Component;

import javax.swing.JPopupMenu;

public class MBase extends JPopupMenu {
	
	protected int m_X;
	protected int m_Y;
	
	@Override
	public void show(Component invoker, int x, int y) {
		super.show(invoker, x, y);
		m_X = x;
		m_Y = y;
	}
	
	protected void refresh() {
		DiagramPage.g_Page.refresh();	
	}

	protected void openPage(BasePage page) {
		BasePage.OpenPage(DiagramPage.g_Page.getTopLevelAncestor(), page);
	}

	
}
