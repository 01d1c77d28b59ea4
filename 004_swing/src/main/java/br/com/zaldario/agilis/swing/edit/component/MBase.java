/*
 * A popup menu base for editor components that records the screen position of each show and,
 * through the five-argument overload, also records the canvas-local position for subclasses. Page
 * refreshing and page opening go through ComponentCanvas.g_Page.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.swing.page.BasePage;

import java.awt.Component;

import javax.swing.JPopupMenu;

public class MBase extends JPopupMenu {
	protected int m_X;
	protected int m_Y;
	protected int m_LocalX;
	protected int m_LocalY;

	@Override
	public void show(Component invoker, int x, int y) {
		super.show(invoker, x, y);
		m_X = x;
		m_Y = y;
	}
	protected void refresh() {
		ComponentCanvas.g_Page.refresh();
	}
	protected void openPage(BasePage p_page) {
		// Pages are opened over the canvas page's top-level window.
		BasePage.OpenPage(ComponentCanvas.g_Page.getTopLevelAncestor(), p_page);
	}
	
	public void show(Component invoker, int x, int y, int localX, int localY) {
		super.show(invoker, x, y);
		m_X = x;
		m_Y = y;
		m_LocalX = localX;
		m_LocalY = localY;
	}

}
