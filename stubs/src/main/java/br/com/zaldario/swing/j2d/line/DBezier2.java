/* Stand-in for the maker's br.com.zaldario.swing.j2d.line library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d.line;

import br.com.zaldario.swing.j2d.Dxy;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.CubicCurve2D;

/**
 * Cubic curve from C1 to C4 with control points C2 and C3.
 */
public class DBezier2 extends DCurve
{
	public DBezier2(int p_x1, int p_y1, int p_x2, int p_y2, int p_x3, int p_y3, int p_x4, int p_y4, Color p_color)
	{
		super(p_color, p_x1, p_y1, p_x2, p_y2, p_x3, p_y3, p_x4, p_y4);
	}

	public Dxy getC3()
	{
		return m_p[2];
	}

	public Dxy getC4()
	{
		return m_p[3];
	}

	public int getX3()
	{
		return m_p[2].getX();
	}

	public int getY3()
	{
		return m_p[2].getY();
	}

	public int getX4()
	{
		return m_p[3].getX();
	}

	public int getY4()
	{
		return m_p[3].getY();
	}

	@Override
	Shape shape()
	{
		return new CubicCurve2D.Float(getX1(), getY1(), getX2(), getY2(), getX3(), getY3(), getX4(), getY4());
	}
}
