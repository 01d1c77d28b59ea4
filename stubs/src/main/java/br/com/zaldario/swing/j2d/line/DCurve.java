/* Stand-in for the maker's br.com.zaldario.swing.j2d.line library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d.line;

import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.Dxy;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.Arrays;
import java.util.List;

/**
 * Common part of DLine, DQuadratic2 and DBezier2: a path through the points C1..Cn, with optional
 * decorations at its start and end. Grabbing a point moves only that point; grabbing the path moves
 * them all.
 */
abstract class DCurve extends DBase
{
	protected Dxy[] m_p;
	private DLineEdge m_start, m_end;
	/**
	 * 0 when the whole line is dragged, k when point Ck is; set on selection, reset by onDragEnd.
	 */
	private int m_position;

	DCurve(Color p_color, int... p_xy)
	{
		super(p_color, null);
		m_p = new Dxy[p_xy.length / 2];
		for (int v_i = 0; v_i < m_p.length; v_i++)
			m_p[v_i] = new Dxy(p_xy[2 * v_i], p_xy[2 * v_i + 1], p_color, null);
	}

	abstract Shape shape();

	public Dxy getC1()
	{
		return m_p[0];
	}

	public Dxy getC2()
	{
		return m_p[1];
	}

	public int getX1()
	{
		return m_p[0].getX();
	}

	public int getY1()
	{
		return m_p[0].getY();
	}

	public int getX2()
	{
		return m_p[1].getX();
	}

	public int getY2()
	{
		return m_p[1].getY();
	}

	public void setStartEdge(DLineEdge p_edge)
	{
		m_start = p_edge;
	}

	public void setEndEdge(DLineEdge p_edge)
	{
		m_end = p_edge;
	}

	public int getDragPosition()
	{
		return m_position;
	}

	/**
	 * Edges are drawn in a frame whose origin is the line end and whose x axis follows the line's
	 * direction from start to end.
	 */
	@Override
	public void draw(Graphics2D p_g)
	{
		int v_n = m_p.length;
		p_g.setColor(color());
		p_g.draw(shape());
		if (m_start != null)
			m_start.draw(p_g, m_p[0], angle(m_p[0], m_p[1]));
		if (m_end != null)
			m_end.draw(p_g, m_p[v_n - 1], angle(m_p[v_n - 2], m_p[v_n - 1]));
		if (isSelected() && m_dragable)
			for (Dxy v_c : m_p)
				p_g.drawRect(v_c.getX() - 2, v_c.getY() - 2, 4, 4);
	}

	private static double angle(Dxy p_from, Dxy p_to)
	{
		return Math.atan2(p_to.getY() - p_from.getY(), p_to.getX() - p_from.getX());
	}

	/**
	 * Index + 1 of the first point near (x,y), 0 if none.
	 */
	private int point(int p_x, int p_y)
	{
		for (int v_i = 0; v_i < m_p.length; v_i++)
			if (m_p[v_i].intercept(p_x, p_y))
				return v_i + 1;
		return 0;
	}

	@Override
	public boolean intercept(int p_x, int p_y)
	{
		return point(p_x, p_y) > 0 || new BasicStroke(6).createStrokedShape(shape()).contains(p_x, p_y);
	}

	@Override
	public void setSelected(boolean p_value, int p_x, int p_y)
	{
		super.setSelected(p_value, p_x, p_y);
		m_position = p_value && m_dragable ? point(p_x, p_y) : 0;
	}

	private List<Dxy> moved()
	{
		return m_position == 0 ? Arrays.asList(m_p) : Arrays.asList(m_p[m_position - 1]);
	}

	@Override
	public void onDragStart()
	{
		for (Dxy v_c : moved())
			v_c.onDragStart();
	}

	@Override
	public void onDrag(int p_dx, int p_dy)
	{
		for (Dxy v_c : moved())
			v_c.onDrag(p_dx, p_dy);
	}

	@Override
	public void onDragEnd(int p_dx, int p_dy)
	{
		for (Dxy v_c : moved())
			v_c.onDragEnd(p_dx, p_dy);
		m_position = 0;
	}

	@Override
	public int getMaxX()
	{
		int v_max = 0;
		for (Dxy v_c : m_p)
			v_max = Math.max(v_max, v_c.getX());
		return v_max;
	}

	@Override
	public int getMaxY()
	{
		int v_max = 0;
		for (Dxy v_c : m_p)
			v_max = Math.max(v_max, v_c.getY());
		return v_max;
	}
}
