/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Rectangle whose (x,y) is the top-left corner; fill may be null.
 */
public class DRectangle extends Dxy
{
	protected int m_width, m_height;

	public DRectangle(int p_x, int p_y, int p_width, int p_height, Color p_color, Color p_fillColor)
	{
		super(p_x, p_y, p_color, p_fillColor);
		m_width = p_width;
		m_height = p_height;
	}

	public void setWidth(int p_width)
	{
		m_width = p_width;
	}

	public void setHeight(int p_height)
	{
		m_height = p_height;
	}

	@Override
	public void draw(Graphics2D p_g)
	{
		if (m_fillColor != null)
		{
			p_g.setColor(m_fillColor);
			p_g.fillRect(m_x, m_y, m_width, m_height);
		}
		p_g.setColor(color());
		p_g.drawRect(m_x, m_y, m_width, m_height);
	}

	@Override
	public boolean intercept(int p_x, int p_y)
	{
		return p_x >= m_x && p_y >= m_y && p_x <= m_x + m_width && p_y <= m_y + m_height;
	}

	@Override
	public int getMaxX()
	{
		return m_x + m_width;
	}

	@Override
	public int getMaxY()
	{
		return m_y + m_height;
	}
}
