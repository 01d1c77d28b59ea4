/*
 * Shows one component on a canvas. refresh clears the canvas, loads the component with its
 * references through ExUserInterface and adds one DPanel built from it. The constructor stores
 * itself in the static g_Page, which DComponent.refresh calls, so the most recently built canvas
 * is the one that reloads.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.j2d.Canvas;

public class ComponentCanvas extends Canvas
{
    public static ComponentCanvas g_Page;
    
	private ComponentKey m_K;
	
	public ComponentCanvas(ComponentKey p_K)
	{
		g_Page = this;
		
		grid = 1;
		minMove = 2;
		
		m_K = p_K;
		
		refresh();
	}
	
	public void refresh()
	{
		ComponentDTOQuery q = new ComponentDTOQuery();
		q.References(true);
		
		// The canvas is cleared before reloading, so repeated refreshes do not stack copies of the
		// panel.
		clear();
		
		ComponentDTO dto = new ExUserInterface().getComponent(m_K, q);
		add(new DPanel(dto));
		
		repaint();
	}
}
