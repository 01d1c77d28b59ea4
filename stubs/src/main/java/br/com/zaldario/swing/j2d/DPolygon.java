/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Closed polygon whose points are relative to its origin (x,y); a drag moves the origin.
 */
public class DPolygon extends Dxy
{
	private Polygon m_points = new Polygon();

	public DPolygon(int p_x, int p_y, Color p_color, Color p_fillColor)
	{
		super(p_x, p_y, p_color, p_fillColor);
	}

	public void add(int p_dx, int p_dy)
	{
		m_points.addPoint(p_dx, p_dy);
	}

	public void clear()
	{
		m_points.reset();
	}

	@Override
	public void draw(Graphics2D p_g)
	{
		p_g.translate(m_x, m_y);
		if (m_fillColor != null)
		{
			p_g.setColor(m_fillColor);
			p_g.fillPolygon(m_points);
		}
		p_g.setColor(color());
		p_g.drawPolygon(m_points);
		p_g.translate(-m_x, -m_y);
	}
}
