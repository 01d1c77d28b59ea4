/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An object drawn on a Canvas. Drags hand the total offset since the press.
 */
public abstract class DBase
{
	protected Color m_Color;
	protected Color m_fillColor;
	protected Canvas canvas;
	/**
	 * False: the canvas does not start a drag on it, and a line's points cannot be grabbed one by one.
	 */
	protected boolean m_dragable = true;
	private boolean m_selected;

	public DBase(Color p_color, Color p_fillColor)
	{
		m_Color = p_color;
		m_fillColor = p_fillColor;
	}

	public abstract void draw(Graphics2D p_g);

	public abstract boolean intercept(int p_x, int p_y);

	public abstract void onDragStart();

	public abstract void onDrag(int p_dx, int p_dy);

	public abstract void onDragEnd(int p_dx, int p_dy);

	public abstract int getMaxX();

	public abstract int getMaxY();

	public void setSelected(boolean p_value, int p_x, int p_y)
	{
		m_selected = p_value;
	}

	public boolean isSelected()
	{
		return m_selected;
	}

	public void setDragable(boolean p_value)
	{
		m_dragable = p_value;
	}

	public void onDrop(DBase p_dragged)
	{
	}

	public void onDoubleClick(int p_x, int p_y)
	{
	}

	public void onRightClick(int p_x, int p_y)
	{
	}

	public boolean setCanvas(Canvas p_canvas)
	{
		canvas = p_canvas;
		return true;
	}

	/**
	 * Border color, blue while selected.
	 */
	protected Color color()
	{
		return m_selected ? Color.BLUE : m_Color;
	}
}
