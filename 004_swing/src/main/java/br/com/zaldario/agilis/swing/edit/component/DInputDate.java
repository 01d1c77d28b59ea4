/*
 * Draws a date input as the inherited rectangle followed, 4 pixels past its right edge, by a strip
 * of seven 4-pixel cells. While m_isResizing is set, the strip's height follows the vertical drag
 * instead of the strip moving down. On drag end the strip is rebuilt from the current position and
 * size.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.swing.j2d.DPolygon;

import java.awt.Graphics2D;

public class DInputDate extends DInputWithRectangle
{
	private DPolygon m_Polygon;
	
    public DInputDate(ComponentDTO p_dto)
    {
    	super(p_dto);
    	createPolygon();
    }

    public DInputDate(ComponentLinkDTO p_dto)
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
		// With width 100, the strip starts at m_x + 104.
		int xpolygon = m_width + 4;

		m_Polygon = new DPolygon(m_x + xpolygon, m_y, m_Color, m_fillColor);
		
		createPoints(0, 0);
	}
	
	private void createPoints(int dx, int dy)
	{
		// The offsets reshape the cells only during a resize. Otherwise the cells keep the stored
		// height and the strip is just moved.
		if (!m_isResizing)
		{
			dy = 0;
			dx = 0;
		}
		
		m_Polygon.clear();
		
		int delta = 4, d0 = 0;
		
		// Each pass traces one closed cell and advances 4 pixels, so the seven cells span 28
		// pixels.
		for (int i=0; i<7; i++)
		{
			m_Polygon.add(d0, 0);
			m_Polygon.add(d0, m_height + dy);
			m_Polygon.add(d0 + delta, m_height + dy);
			m_Polygon.add(d0 + delta, 0);
			m_Polygon.add(d0, 0);
			
			d0 += delta;
		}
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
    	
    	createPoints(dx, dy);
    	
    	// During a resize the vertical offset has already gone into the cell height, so the strip
    	// is moved only horizontally.
    	m_Polygon.onDrag(dx, m_isResizing ? 0 : dy);
    }
    
    public void onDragEnd(int dx, int dy) 
    { 
    	super.onDragEnd(dx, dy);    	
    	// The rebuild runs after the inherited drag end, so it uses m_x, m_y, m_width and m_height
    	// as that call left them.
    	createPolygon();
    }
}
