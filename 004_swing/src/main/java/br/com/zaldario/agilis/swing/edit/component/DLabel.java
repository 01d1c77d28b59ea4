/*
 * Shows a component's label text on the editing canvas. Built from a link, the text sits at the
 * link's coordinates and can be dragged, and its final position is saved with moveComponent. Built
 * from a bare component, it is drawn at the origin and the drag calls do nothing. A right-click
 * shows an MLabel menu, and a double-click opens a PLabelEdition page whose save refreshes this
 * label.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.j2d.DText;
import br.com.zaldario.swing.page.BasePage;

import java.awt.Graphics2D;

public class DLabel extends DComponent {
	private DText   		m_text;

	private MBase			m_menu;
	private ComponentDTO		m_dto;
	private ComponentLinkDTO	m_linkDto;

	public DLabel(ComponentDTO p_dto) {
		m_dto = p_dto;
		m_text = new DText(p_dto.m_Label.m_Text, 0, 0, m_Color);
		setDragable(true);
	}
	
	public DLabel(ComponentLinkDTO p_dto) {
		// The text is built from the shared component first, and then moved to the placement's own
		// coordinates.
		this(p_dto.m_Component);
		m_linkDto = p_dto;
		m_text.setX(m_linkDto.m_x);
		m_text.setY(m_linkDto.m_y);
	}

	@Override
	public int getMaxX() {
		return m_text.getMaxX();
	}

	@Override
	public int getMaxY() {
		return m_text.getMaxY();
	}

	@Override
	public void setSelected(boolean value, int x, int y) {
		super.setSelected(value, x, y);
		m_text.setSelected(value, x, y);
	}
	
	@Override
	public void draw(Graphics2D g) {
		m_text.draw(g);
	}

	@Override
	public boolean intercept(int x, int y) {
		if (m_text.intercept(x, y))
			return true;
		
		return false;
	}

	@Override
	public void onDragStart() {
		if (m_linkDto != null) {
			// Only linked labels move, so a bare component keeps its position at the origin.
			m_text.onDragStart();
		}
	}

	@Override
	public void onDrag(int dx, int dy) {
		if (m_linkDto != null) {
			m_text.onDrag(dx, dy);
		}
	}

	@Override
	public void onDragEnd(int dx, int dy) {
		if (m_linkDto != null) {
			m_text.onDragEnd(dx, dy);
			// The saved position is read back from the text after onDragEnd has applied the
			// offset.
			new ExUserInterface().moveComponent(m_linkDto.m_PK, m_text.getX(), m_text.getY(), null);
		}
	}

	@Override
	public void onRightClick(int x, int y, int localx, int localy) {
		// The menu is built on the first right-click and reused after that, so it keeps the
		// link-or-component choice made then.
		if (m_menu == null) {
			m_menu = m_linkDto == null ?
				new MLabel(m_dto) : new MLabel(m_linkDto);
		}
		m_menu.show(canvas, x, y, localx, localy);
	}

	@Override
	public void onDoubleClick(int x, int y) {
		BasePage page;
		if (m_linkDto != null) {
			// A linked label edits its link key, and a bare one edits the component key. In both
			// cases saving calls refresh on this label.
			page = new PLabelEdition(m_linkDto.m_PK) {
				@Override
				public void onSave() {
					DLabel.this.refresh();
				}
			};
		}
		else {
			page = new PLabelEdition(m_dto.m_PK) {
				@Override
				public void onSave() {
					DLabel.this.refresh();
				}
			};
		}
		BasePage.OpenPage(null, page);
	}
}
