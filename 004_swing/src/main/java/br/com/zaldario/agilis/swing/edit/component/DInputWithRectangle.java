/*
 * Draws an input as a rectangle with a small circle at its bottom-right corner that serves as a
 * resize handle. intercept decides whether a press hit the handle or the body and records it in
 * m_isResizing. The following onDragStart, onDrag and onDragEnd calls then either resize the
 * rectangle or move it, and moving happens only when the input is a linked placement. At drag end
 * the new size or position is saved through ExUserInterface.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.j2d.DCircle;
import br.com.zaldario.swing.j2d.DRectangle;

import java.awt.Graphics2D;

public class DInputWithRectangle extends DInput {
	private DRectangle   	m_rectangle;
	private DCircle 		m_Circle;

	public DInputWithRectangle(ComponentDTO p_dto) {
		super(p_dto);
		m_rectangle = new DRectangle(m_x, m_y, m_width, m_height, m_Color, m_fillColor);
		// The handle sits exactly on the corner: for x=10 and width=100 its centre x is 110.
		m_Circle = new DCircle(m_x + m_width, m_y + m_height, 2, m_Color, m_Color);
	}
	public DInputWithRectangle(ComponentLinkDTO p_dto) {
		super(p_dto);
		// The rectangle takes its height from the link itself, while the handle is placed using
		// m_height.
		m_rectangle = new DRectangle(m_x, m_y, m_width, p_dto.m_height, m_Color, m_fillColor);
		m_Circle = new DCircle(m_x + m_width, m_y + m_height, 2, m_Color, m_Color);
	}

	@Override
	public void setSelected(boolean value, int x, int y) {
		super.setSelected(value, x, y);
		m_rectangle.setSelected(value, x, y);
		m_Circle.setSelected(value, x, y);
	}

	@Override
	public int getMaxX() {
		return m_rectangle.getMaxX();
	}

	@Override
	public int getMaxY() {
		return m_rectangle.getMaxY();
	}

	@Override
	public void draw(Graphics2D g) {
		m_rectangle.draw(g);
		m_Circle.draw(g);
	}

	@Override
	public boolean intercept(int x, int y) {
		// The handle is tested first, so a press on the corner starts a resize even though that
		// point also lies inside the rectangle.
		if ((m_isResizing = m_Circle.intercept(x, y)))
			return true;

		if (m_rectangle.intercept(x, y))
			return true;

		return false;
	}

	@Override
	public void onDragStart() {
		if (m_isResizing) {
			m_Circle.onDragStart();
		}
		else if (m_linkDto != null)
		{
			m_rectangle.onDragStart();
			m_Circle.onDragStart();
		}
	}

	@Override
	public void onDrag(int dx, int dy) {
		// Follows onDragStart: without a link only the resize handle is dragged.
		if (m_isResizing || m_linkDto != null)
			m_Circle.onDrag(dx,  dy);
		if (m_isResizing) {
			// This is a live preview only: with m_width=100 and dx=15 the rectangle shows 115, but
			// m_width is not changed until onDragEnd.
			m_rectangle.setWidth(m_width + dx);
			m_rectangle.setHeight(m_height + dy);
		}
		else if (m_linkDto != null) {
			m_rectangle.onDrag(dx, dy);
		}
	}

	@Override
	public void onDragEnd(int dx, int dy) {

		if (m_isResizing) {
			m_Circle.onDragEnd(dx, dy);
			// This commits the size preview, which is why m_isResizing must still be true at this
			// point.
			m_width += dx;
			m_height += dy;
			m_rectangle.setWidth(m_width);
			m_rectangle.setHeight(m_height);
			if (m_linkDto != null) {
				// A linked placement resizes only its link, while an unlinked input resizes the
				// component definition itself.
				new ExUserInterface().resizeComponent(m_linkDto.m_PK, m_width, m_height, null);
			}
			else {
				new ExUserInterface().resizeOriginalComponent(m_dto.m_PK, m_width, m_height, null);
			}
			m_isResizing = false;
		}
		else {
			if (m_linkDto != null) {
				m_rectangle.onDragEnd(dx, dy);
				m_Circle.onDragEnd(dx, dy);
				// m_x and m_y take the rectangle's new corner before it is sent, so later resize
				// previews and handle placement start from the moved position.
				new ExUserInterface().moveComponent(m_linkDto.m_PK, m_x = m_rectangle.getX(), m_y = m_rectangle.getY(), null);
			}
		}
	}

}
