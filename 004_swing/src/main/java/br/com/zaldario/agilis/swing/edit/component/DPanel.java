/*
 * Draws a container panel as a rectangle with a corner resize handle and holds child components
 * built from the DTO's child links. Children are drawn and hit-tested in the panel's local
 * coordinates. intercept remembers which child, if any, was hit, and the next drag, right-click,
 * double-click or drop is passed to that child instead of being handled by the panel. Resizing and
 * moving work as for the other editor shapes and are saved through ExUserInterface, and only a
 * linked panel can be moved. Selection and canvas assignment are pushed down to the children.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.j2d.Canvas;
import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.DCircle;
import br.com.zaldario.swing.j2d.DRectangle;
import br.com.zaldario.swing.page.BasePage;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

public class DPanel extends DComponent {

	/**
	 * The children keep the order of m_ChildList, so where children overlap the first one listed
	 * wins the hit test.
	 */
	private List<DComponent> 	m_children = new ArrayList<>();
	private DRectangle       	m_rectangle;
	private DCircle          	m_Circle;

	private MBase				m_menu;
	private ComponentDTO		m_dto;
	private ComponentLinkDTO	m_linkDto;
	private boolean				m_isResizing = false;
	/**
	 * This is the child hit by the last intercept. onDragEnd, onRightClick and onDrop clear it
	 * after forwarding the event.
	 */
	private DComponent			m_interceptedInternal;
	/**
	 * These hold the committed size. During a resize drag the rectangle shows this size plus the
	 * offset, and these fields change only at drag end.
	 */
	private int					m_width, m_height;

	public DPanel(ComponentDTO p_dto) {
		m_dto = p_dto;
		// An unlinked panel is placed at the origin, and the link constructor moves it afterwards.
		m_rectangle = new DRectangle(0, 0, m_width = p_dto.m_width, m_height = p_dto.m_height, m_Color, m_fillColor);
		m_Circle = new DCircle(p_dto.m_width, p_dto.m_height, 2, m_Color, m_fillColor);
		setDragable(true);
		
		for (ComponentLinkDTO link : p_dto.m_ChildList) {
			DComponent child = null;
			// The child type is the first non-null part in this order: panel, label, image, input.
			// Nested panels recurse through DPanel(link), and a link with none of these parts
			// makes construction throw.
			if (link.m_Component.m_Panel != null) {
				child = new DPanel(link);
			}
			else if (link.m_Component.m_Label != null) {
				child = new DLabel(link);
			}
			else if (link.m_Component.m_Image != null) {
				child = new DImageComponent(link);
			}
			else if (link.m_Component.m_Input != null) {
				child = DInput.Create(link);
			}
			else
				throw new RuntimeException("Não preparado para o tipo de dado.");
			m_children.add(child);
		}
	}
	
	public DPanel(ComponentLinkDTO p_dto) {
		// The link's position and size override the component's own size, and the handle is moved
		// to the new corner.
		this(p_dto.m_Component);
		m_linkDto = p_dto;
		m_rectangle.setX(m_linkDto.m_x);
		m_rectangle.setY(m_linkDto.m_y);
		m_rectangle.setWidth (m_width = m_linkDto.m_width);
		m_rectangle.setHeight(m_height = m_linkDto.m_height);
		m_Circle.setX(m_linkDto.m_x + m_linkDto.m_width);
		m_Circle.setY(m_linkDto.m_y + m_linkDto.m_height);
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

		AffineTransform original = g.getTransform();
		// The translation makes each child's coordinates relative to the panel's top-left corner.
		// The saved transform is restored afterwards so that shapes drawn later are not shifted.
		g.translate(m_rectangle.getX(), m_rectangle.getY());
		for(DBase d: m_children) {
			d.draw(g);
		}
		g.setTransform(original);
	}

	@Override
	public boolean intercept(int x, int y) {
		// Clearing this first stops a child from a previous press receiving this gesture.
		m_interceptedInternal = null;

		if ((m_isResizing = m_Circle.intercept(x, y)))
			return true;
		
		if (m_rectangle.intercept(x, y)) {
			// The point is converted to local coordinates: with the panel at x=50, a click at 70
			// is tested against the children at 20.
			x -= m_rectangle.getX();
			y -= m_rectangle.getY();
			for(DComponent d: m_children) {
				if (d.intercept(x, y)) {
					m_interceptedInternal = d;
					break;
				}
			}
			// A hit anywhere in the rectangle counts even when no child matched, and the drag then
			// acts on the panel itself.
			return true;
		}

		return false;
	}

	@Override
	public void onDragStart() {
		
		if (m_isResizing) {
			m_Circle.onDragStart();
		}
		else if (m_interceptedInternal != null) {
			m_interceptedInternal.onDragStart();
		}
		else if (m_linkDto != null)
		{
			m_rectangle.onDragStart();
			m_Circle.onDragStart();
		}
	}

	@Override
	public void onDrag(int dx, int dy) {
		if (m_isResizing) {
			m_Circle.onDrag(dx, dy);
			m_rectangle.setWidth(m_width + dx);
			m_rectangle.setHeight(m_height + dy);
		}
		else if (m_interceptedInternal != null) {
			m_interceptedInternal.onDrag(dx, dy);
		}
		else if (m_linkDto != null)
		{
			m_rectangle.onDrag(dx, dy);
			m_Circle.onDrag(dx, dy);
		}
	}

	@Override
	public void setSelected(boolean value, int x, int y) {
		// Selecting only takes effect when the point is inside the panel. Deselecting always
		// reaches the children so that all of them are cleared.
		if (value) {
			if (!m_rectangle.intercept(x, y))
				return;
		}
		x -= m_rectangle.getX();
		y -= m_rectangle.getY();

		for(DComponent d : m_children) {
			d.setSelected(value, x, y);
		}
		// a selected child keeps the panel itself untouched
		for(DComponent d : m_children) {
			if (d.isSelected()) {
				return;
			}
		}

		super.setSelected(value, x, y);
		m_rectangle.setSelected(value, x, y);
		m_Circle.setSelected(value, x, y);
	}
	@Override
	public boolean isSelected() {
		// The panel reports as selected if any nested child is selected, even when the panel
		// itself is not.
		if (super.isSelected())
			return true;

		for(DComponent d : m_children) {
			if (d.isSelected()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onDrop(DBase obj) {
		// Only a nested panel receives the drop, so it can pass the drop further down to its own
		// child.
		if (m_interceptedInternal != null && m_interceptedInternal instanceof DPanel) {
			m_interceptedInternal.onDrop(obj);
		}
		m_interceptedInternal = null;
	}

	@Override
	public void onDragEnd(int dx, int dy) {

		if (m_isResizing) {
			m_Circle.onDragEnd(dx, dy);
			m_width += dx;
			m_height += dy;
			m_rectangle.setWidth(m_width);
			m_rectangle.setHeight(m_height);
			if (m_linkDto != null) {
				new ExUserInterface().resizeComponent(m_linkDto.m_PK, m_width, m_height, null);
			}
			else {
				new ExUserInterface().resizeOriginalComponent(m_dto.m_PK, m_width, m_height, null);
			}
			m_isResizing = false;
		}
		else if (m_interceptedInternal != null) {
			m_interceptedInternal.onDragEnd(dx, dy);
			m_interceptedInternal = null;
		}
		else {
			if (m_linkDto != null) {
				m_rectangle.onDragEnd(dx, dy);
				m_Circle.onDragEnd(dx, dy);
				new ExUserInterface().moveComponent(m_linkDto.m_PK, m_rectangle.getX(), m_rectangle.getY(), null);
			}
		}
	}

	@Override
	public void onRightClick(int x, int y, int localx, int localy) {
		if (m_interceptedInternal != null) {
			// The local point is shifted into this panel's space before the child gets it, so
			// nested panels subtract each level's offset.
			m_interceptedInternal.onRightClick(x, y, localx - m_rectangle.getX(), localy - m_rectangle.getY());
			m_interceptedInternal = null;
		}
		else {
			if (m_menu == null) {
				m_menu = m_linkDto == null ?
					new MPanel(m_dto) : new MPanel(m_linkDto);
			}
			m_menu.show(canvas, x, y, localx - m_rectangle.getX(), localy - m_rectangle.getY());
		}
	}

	@Override
	public void onDoubleClick(int x, int y) {
		if (m_interceptedInternal != null) {
			m_interceptedInternal.onDoubleClick(x, y);
		}
		else {
			BasePage page;
			if (m_linkDto != null) {
				page = new PPanelEdition(m_linkDto.m_PK) {
					@Override
					public void onSave() {
						DPanel.this.refresh();
					}
				};
			}
			else {
				page = new PPanelEdition(m_dto.m_PK) {
					@Override
					public void onSave() {
						DPanel.this.refresh();
					}
				};
			}
			BasePage.OpenPage(null, page);
		}
	}

	@Override
	public boolean setCanvas(Canvas canvas) {
		// The canvas is given to the children first and then to the panel, and the panel's result
		// is what is returned.
		for(DBase b : m_children) {
			b.setCanvas(canvas);
		}
		return super.setCanvas(canvas);
	}
}
