/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Circle whose (x,y) is the centre.
 */
public class DCircle extends Dxy
{
	private int m_r;

	public DCircle(int p_x, int p_y, int p_r, Color p_color, Color p_fillColor)
	{
		super(p_x, p_y, p_color, p_fillColor);
		m_r = p_r;
	}

	@Override
	public void draw(Graphics2D p_g)
	{
		if (m_fillColor != null)
		{
			p_g.setColor(m_fillColor);
			p_g.fillOval(m_x - m_r, m_y - m_r, 2 * m_r, 2 * m_r);
		}
		p_g.setColor(color());
		p_g.drawOval(m_x - m_r, m_y - m_r, 2 * m_r, 2 * m_r);
	}

	/**
	 * Hits within 2 px outside the circle too, so the small handles can be grabbed.
	 */
	@Override
	public boolean intercept(int p_x, int p_y)
	{
		int v_dx = p_x - m_x, v_dy = p_y - m_y;
		return v_dx * v_dx + v_dy * v_dy <= (m_r + 2) * (m_r + 2);
	}

	@Override
	public int getMaxX()
	{
		return m_x + m_r;
	}

	@Override
	public int getMaxY()
	{
		return m_y + m_r;
	}
}
