/*
 * Draws one enumeration as a package-colored rectangle holding its name, a separator and one line
 * per value, unless fields are hidden. Drawing, selection and drags are passed to every child in
 * the list, and a finished drag saves the new position through ExController. A DClass dropped here
 * with its linker selected adds an enumeration member to that class through ExClass, and the page
 * is then refreshed.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.DRectangle;
import br.com.zaldario.swing.j2d.DText;
import br.com.zaldario.swing.j2d.Dxy;
import br.com.zaldario.swing.j2d.line.DLine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JPopupMenu;

/**
 * Class that represents one enumeration
 */
public class DEnum extends DBase {
	private ArrayList<DBase> list = new ArrayList<DBase>();
	private DRectangle rectangle;
	private JPopupMenu menu;

	// ------------------------------------------------------------------------
	/**
	 * Key of the reference in diagram.
	 */
	private ControllerReferenceKey m_K;

	/**
	 * Key of the represented enumeration.
	 */
	private EnumerationKey m_EK;

	// ------------------------------------------------------------------------

	/**
	 * Default Constructor.
	 * 
	 * @param dto
	 *            DTO to set the values.
	 */
	public DEnum(ControllerReferenceDTO dto) {
		super(null, null);

		// Create menu
		this.menu = new MEnum(dto);

		// Set keys.
		this.m_K = dto.m_PK;
		this.m_EK = dto.m_Enumeration.m_PK;

		// Create first name
		DText text = new DText(dto.m_Enumeration.m_Name, dto.m_X1,
				dto.m_Y1, Color.BLACK);
		list.add(text);

		// Make dimensions
		int h = text.getHeight() + 4;
		// Heights grow as in a stack. For example, a name 12 high gives h = 16, the separator adds
		// 2, and each value adds its own height plus 4.
		int w = text.getWidth();
		int x = dto.m_X1;
		int y = dto.m_Y1;
		if (!dto.m_HideFields) {

			DLine l1 = new DLine(x - 2, y + h, x, y + h, Color.BLACK);
			l1.setDragable(false);
			list.add(l1);
			h += 2;

			// Add all members
			for (EnumerationValueDTO k : dto.m_Enumeration.m_Values) {
				// Each value appears as "- " followed by its name, and the widest value sets w.
				DText t = new DText("- " + k.m_Name, x, y + h, Color.BLACK);
				list.add(t);
				h += t.getHeight() + 4;
				w = Math.max(w, t.getWidth());
			}

			// The separator ends 10 pixels past the widest text, measured before the 8-pixel
			// padding below.
			l1.setX2(x + w + 10);
		}
		w += 8;

		// Add rectangle for all members
		Color color = (dto.m_Enumeration.m_Package == null) ? Color.WHITE
				: ColorPicker
						.ParseColor(dto.m_Enumeration.m_Package.m_Color);
		
		// The rectangle begins 2 pixels above and left of the name and is w + 4 wide. The
		// rectangle is inserted at index 0 so that it is drawn beneath the texts.
		this.rectangle = new DRectangle(dto.m_X1 - 2, dto.m_Y1 - 2, w + 4, h,
				Color.BLACK, color);

		// Add rectangle at list bottom.
		list.add(0, this.rectangle);
	}

	@Override
	public void draw(Graphics2D g) {
		for (DBase d : list)
			d.draw(g);
	}

	@Override
	public boolean intercept(int x, int y) {
		return this.rectangle.intercept(x, y);
	}

	@Override
	public void onDragStart() {
		for (DBase d : list)
			d.onDragStart();
	}

	@Override
	public void onDrag(int dx, int dy) {
		for (DBase d : list)
			d.onDrag(dx, dy);
	}

	@Override
	public void onDragEnd(int dx, int dy) {
		// Every child moves first, so the saved position is read from the rectangle after the
		// move, plus 2 to return to the text origin.
		for (DBase d : list)
			d.onDragEnd(dx, dy);

		// Move enumeration in database
		new ExController().moveRefernce1(this.m_K, this.rectangle.getX() + 2,
				this.rectangle.getY() + 2);
	}

	public void onRightClick(int x, int y) {
		this.menu.show(canvas, x, y);
	}

	/**
	 * Drag rectangle in given direction.
	 * 
	 * @param d
	 *            direction values to drag the object.
	 */
	public void drag(Dxy d) {
		this.rectangle.drag(d);
	}

	@Override
	public void setSelected(boolean value, int x, int y) {
		for (DBase d : list)
			d.setSelected(value, x, y);
		super.setSelected(value, x, y);
	}

	@Override
	public void onDrop(DBase obj) {
		super.onDrop(obj);

		// Any DClass dropped here with its linker selected creates the enumeration member. The
		// refresh goes through the static DiagramPage.g_Page rather than the canvas.
		if (obj instanceof DClass) {
			DClass dclass = (DClass) obj;
			DMemberMaker m = dclass.link;
			if (m.isSelected()) {
				// Add one enumeration member at class
				new ExClass().addEnumerationMember2(m.key, m_EK, null);
				DiagramPage.g_Page.refresh();
			}
		}
	}

	@Override
	public int getMaxX() {
		return this.rectangle.getMaxX();
	}

	@Override
	public int getMaxY() {
		return this.rectangle.getMaxY();
	}
}
