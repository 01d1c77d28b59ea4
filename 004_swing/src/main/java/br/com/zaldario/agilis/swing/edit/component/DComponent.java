/*
 * Base for component shapes, drawn black on white. The two-argument right click passes the same
 * point as the local point, and refresh reloads the whole canvas through ComponentCanvas.g_Page.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.swing.j2d.DBase;

import java.awt.Color;

public abstract class DComponent extends DBase
{
	protected MBase m_menu;
	
	public DComponent()
	{
		super(Color.BLACK, Color.WHITE);
	}
	
	public abstract void onRightClick(int x, int y, int localx, int localy);
	
	public void onRightClick(int x, int y)
	{
		onRightClick(x, y, x, y);
	}
	
	public void refresh()
	{
		ComponentCanvas.g_Page.refresh();
	}	
}
