/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * An object anchored at one point; alone it is an invisible point, such as a line's control point.
 * Followers attached with drag(Dxy) get the same drag calls.
 */
public class Dxy extends DBase
{
	protected int m_x, m_y;
	private int m_x0, m_y0;
	private ArrayList<Dxy> m_followers = new ArrayList<Dxy>();

	public Dxy(int p_x, int p_y, Color p_color, Color p_fillColor)
	{
		super(p_color, p_fillColor);
		m_x = p_x;
		m_y = p_y;
	}

	public int getX()
	{
		return m_x;
	}

	public int getY()
	{
		return m_y;
	}

	public void setX(int p_x)
	{
		m_x = p_x;
	}

	public void setY(int p_y)
	{
		m_y = p_y;
	}

	/**
	 * Attaches p_follower so it moves with this object.
	 */
	public void drag(Dxy p_follower)
	{
		m_followers.add(p_follower);
	}

	@Override
	public void draw(Graphics2D p_g)
	{
	}

	@Override
	public boolean intercept(int p_x, int p_y)
	{
		return Math.abs(p_x - m_x) <= 4 && Math.abs(p_y - m_y) <= 4;
	}

	@Override
	public void onDragStart()
	{
		m_x0 = m_x;
		m_y0 = m_y;
		for (Dxy v_f : m_followers)
			v_f.onDragStart();
	}

	@Override
	public void onDrag(int p_dx, int p_dy)
	{
		m_x = m_x0 + p_dx;
		m_y = m_y0 + p_dy;
		for (Dxy v_f : m_followers)
			v_f.onDrag(p_dx, p_dy);
	}

	@Override
	public void onDragEnd(int p_dx, int p_dy)
	{
		m_x = m_x0 + p_dx;
		m_y = m_y0 + p_dy;
		for (Dxy v_f : m_followers)
			v_f.onDragEnd(p_dx, p_dy);
	}

	@Override
	public int getMaxX()
	{
		return m_x;
	}

	@Override
	public int getMaxY()
	{
		return m_y;
	}
}
