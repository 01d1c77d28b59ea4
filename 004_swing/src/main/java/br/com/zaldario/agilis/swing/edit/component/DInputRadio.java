/*
 * Draws a radio input as a circle of radius 10 with a dot of radius 2, both centred in the
 * component's box. Only the outer circle takes hit tests, drag calls and extent queries.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.swing.j2d.DCircle;

import java.awt.Graphics2D;

public class DInputRadio extends DInput
{
	private DCircle m_C1;
	private DCircle m_C2;
	
    public DInputRadio(ComponentDTO p_dto)
    {
    	super(p_dto);
    	
    	createCircle();
    }

    public DInputRadio(ComponentLinkDTO p_dto)
    {
    	super(p_dto);
    	
    	createCircle();
    }
    
	public void setSelected(boolean value, int x, int y)
	{
		super.setSelected(value, x, y);
		m_C1.setSelected(value, x, y);
		m_C2.setSelected(value, x, y);
	}
	
	public void createCircle()
	{
		// With x 0, width 40 and height 20, the centre is (20, 10).
		int cx = m_x + m_width / 2;
		int cy = m_y + m_height / 2;
		int r = 10;
		
		m_C1 = new DCircle(cx, cy, r, m_Color, m_fillColor);
		m_C2 = new DCircle(cx, cy, 2, m_Color, m_fillColor);
		
		// The outer circle is tied to the dot here, because only m_C1 receives the drag calls
		// below.
		m_C1.drag(m_C2);
	}
	
	public void draw(Graphics2D g)
	{
    	m_C1.draw(g);
    	m_C2.draw(g);
	}

    public boolean intercept(int x, int y) { return m_C1.intercept(x, y); }
    public void onDragStart() { m_C1.onDragStart(); }
    public void onDrag(int dx, int dy) { m_C1.onDrag(dx, dy); }
    /**
     * super saves the move first, then the outer circle finishes its drag.
     */
    public void onDragEnd(int dx, int dy) { super.onDragEnd(dx, dy); m_C1.onDragEnd(dx, dy); }	
	public int getMaxX() { return m_C1.getMaxX(); }
	public int getMaxY() { return m_C1.getMaxY(); }
}
