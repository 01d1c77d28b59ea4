/*
 * Draws a checkbox input as a fixed 10 by 10 square at the component's position, regardless of its
 * stored size. Hit tests, dragging and extent all go to the square.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.swing.j2d.DRectangle;

import java.awt.Graphics2D;

public class DInputCheckBox extends DInput
{
	private DRectangle m_R;
	
    public DInputCheckBox(ComponentDTO p_dto)
    {
    	super(p_dto);
		// Built after super so m_x and m_y hold the DTO or link position.
		createRectangle();
    }

    public DInputCheckBox(ComponentLinkDTO p_dto)
    {
    	super(p_dto);
		createRectangle();
    }

	public void setSelected(boolean value, int x, int y)
	{
		super.setSelected(value, x, y);
		m_R.setSelected(value, x, y);
	}
	
	public void createRectangle()
	{
		m_R = new DRectangle(m_x, m_y, 10, 10, m_Color, m_fillColor);
	}
	
	public void draw(Graphics2D g)
	{
    	m_R.draw(g);
	}

    public boolean intercept(int x, int y) { return m_R.intercept(x, y); }
    public void onDragStart() { m_R.onDragStart(); }
    public void onDrag(int dx, int dy) { m_R.onDrag(dx, dy); }
    /**
     * super saves the move first, then the square finishes its own drag.
     */
    public void onDragEnd(int dx, int dy) { super.onDragEnd(dx, dy); m_R.onDragEnd(dx, dy); }	
	public int getMaxX() { return m_R.getMaxX(); }
	public int getMaxY() { return m_R.getMaxY(); }
}
