/* Stand-in for the maker's br.com.zaldario.swing.j2d.line library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d.line;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Line2D;

/**
 * Straight line from C1 (x1,y1) to C2 (x2,y2).
 */
public class DLine extends DCurve
{
	public DLine(int p_x1, int p_y1, int p_x2, int p_y2, Color p_color)
	{
		super(p_color, p_x1, p_y1, p_x2, p_y2);
	}

	public void setX2(int p_x2)
	{
		m_p[1].setX(p_x2);
	}

	@Override
	Shape shape()
	{
		return new Line2D.Float(getX1(), getY1(), getX2(), getY2());
	}
}
