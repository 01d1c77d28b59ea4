/*
 * Draws a combo or autocomplete input as the inherited rectangle plus a 20-pixel-wide button
 * polygon at its right end. Every drag call is forwarded to both shapes, so they move together.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.swing.j2d.DPolygon;
import br.com.zaldario.swing.j2d.Dxy;

import java.awt.Graphics2D;

public class DInputCombo extends DInputWithRectangle
{
	private Dxy m_Polygon;
	
    public DInputCombo(ComponentDTO p_dto)
    {
    	super(p_dto);
    	createPolygon();
    }

    public DInputCombo(ComponentLinkDTO p_dto)
    {
    	super(p_dto);
    	createPolygon();
    }

	public void setSelected(boolean value, int x, int y)
	{
		super.setSelected(value, x, y);
		m_Polygon.setSelected(value, x, y);
	}
	
	public void createPolygon()
	{
		int delta = 20;
		// The button sits inside the right end of the box; width 120 starts it at x offset 100.
		int xpolygon = m_width - delta;
		
		DPolygon v_Polygon = new DPolygon(m_x + xpolygon, m_y, m_Color, m_fillColor);
		
		// Points are relative to the polygon's origin. They outline the button's box, then end at
		// the bottom centre, (10, height).
		v_Polygon.add(0, 0);
		v_Polygon.add(0, m_height);
		v_Polygon.add(delta, m_height);
		v_Polygon.add(delta, 0);
		v_Polygon.add(delta / 2, m_height);

		m_Polygon = v_Polygon;
	}
    
	public void draw(Graphics2D g)
	{
		super.draw(g);
		m_Polygon.draw(g);
	}
	
    public void onDragStart() 
    { 
    	super.onDragStart();
    	m_Polygon.onDragStart();
    }
    
    public void onDrag(int dx, int dy)
    {
    	super.onDrag(dx, dy);
    	m_Polygon.onDrag(dx, dy);
    }
    
    public void onDragEnd(int dx, int dy) 
    { 
    	super.onDragEnd(dx, dy);
    	m_Polygon.onDragEnd(dx, dy);
    }
}
