/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel that paints its objects in add order and lets the mouse select, drag, drop, double click
 * and right click them; where objects overlap, the first added wins (as DPanel does with its
 * children), so a diagram's classes stay reachable under the links added after them. Its preferred
 * size covers every object.
 */
public class Canvas extends JPanel
{
	/**
	 * Drag offsets are rounded to multiples of grid.
	 */
	protected int grid = 1;
	/**
	 * A drag starts once the mouse has moved this many pixels from the press.
	 */
	protected int minMove;

	private ArrayList<DBase> m_list = new ArrayList<DBase>();
	/**
	 * Object hit by the last left press, and whether it is being dragged.
	 */
	private DBase m_pressed;
	private boolean m_dragging;
	private int m_x, m_y;

	public Canvas()
	{
		setBackground(Color.WHITE);
		MouseAdapter v_mouse = new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent p_e)
			{
				press(p_e);
			}

			@Override
			public void mouseDragged(MouseEvent p_e)
			{
				move(p_e, false);
			}

			@Override
			public void mouseReleased(MouseEvent p_e)
			{
				move(p_e, true);
			}

			@Override
			public void mouseClicked(MouseEvent p_e)
			{
				if (p_e.getClickCount() == 2 && m_pressed != null)
					m_pressed.onDoubleClick(p_e.getX(), p_e.getY());
			}
		};
		addMouseListener(v_mouse);
		addMouseMotionListener(v_mouse);
	}

	public void add(DBase p_o)
	{
		m_list.add(p_o);
		p_o.setCanvas(this);
		revalidate();
	}

	public void clear()
	{
		m_list.clear();
		m_pressed = null;
		m_dragging = false;
	}

	/**
	 * Called on a right click on empty space.
	 */
	public void onRightClick(int p_x, int p_y)
	{
	}

	@Override
	public Dimension getPreferredSize()
	{
		Dimension v_d = new Dimension();
		for (DBase v_o : m_list)
		{
			v_d.width = Math.max(v_d.width, v_o.getMaxX() + 20);
			v_d.height = Math.max(v_d.height, v_o.getMaxY() + 20);
		}
		return v_d;
	}

	@Override
	protected void paintComponent(Graphics p_g)
	{
		super.paintComponent(p_g);
		for (DBase v_o : m_list)
			v_o.draw((Graphics2D) p_g);
	}

	/**
	 * First added object other than p_skip under the point.
	 */
	private DBase hit(int p_x, int p_y, DBase p_skip)
	{
		for (DBase v_o : m_list)
			if (v_o != p_skip && v_o.intercept(p_x, p_y))
				return v_o;
		return null;
	}

	private void press(MouseEvent p_e)
	{
		m_x = p_e.getX();
		m_y = p_e.getY();
		m_dragging = false;
		DBase v_hit = hit(m_x, m_y, null);
		for (DBase v_o : m_list)
			v_o.setSelected(false, m_x, m_y);
		if (v_hit != null)
			v_hit.setSelected(true, m_x, m_y);
		m_pressed = SwingUtilities.isLeftMouseButton(p_e) ? v_hit : null;
		if (SwingUtilities.isRightMouseButton(p_e))
		{
			if (v_hit != null)
				v_hit.onRightClick(m_x, m_y);
			else
				onRightClick(m_x, m_y);
		}
		repaint();
	}

	/**
	 * Drags the pressed object by the total offset since the press; on release ends the drag and
	 * drops it on the object under the mouse (others first, then itself).
	 */
	private void move(MouseEvent p_e, boolean p_release)
	{
		DBase v_o = m_pressed;
		if (v_o == null || !v_o.m_dragable)
			return;
		int v_dx = Math.round((p_e.getX() - m_x) / (float) grid) * grid;
		int v_dy = Math.round((p_e.getY() - m_y) / (float) grid) * grid;
		if (!m_dragging)
		{
			if (p_release || Math.abs(v_dx) < minMove && Math.abs(v_dy) < minMove)
				return;
			m_dragging = true;
			v_o.onDragStart();
		}
		if (p_release)
		{
			m_dragging = false;
			v_o.onDragEnd(v_dx, v_dy);
			DBase v_target = hit(p_e.getX(), p_e.getY(), v_o);
			if (v_target == null && v_o.intercept(p_e.getX(), p_e.getY()))
				v_target = v_o;
			if (v_target != null)
				v_target.onDrop(v_o);
			revalidate();
		}
		else
			v_o.onDrag(v_dx, v_dy);
		repaint();
	}
}
