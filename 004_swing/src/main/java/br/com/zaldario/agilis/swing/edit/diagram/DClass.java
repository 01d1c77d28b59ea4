/*
 * Draws one business class as a stack of child shapes: a package-colored rectangle, the name,
 * optional key and member lines, and a DMemberMaker linker. The constructor lays these out top
 * down from the stored position, growing height and width with each text. Drawing, selection and
 * drags go to every child, unless the linker is selected, in which case only the linker moves. A
 * finished class drag saves the position through ExController. Dropping another class's selected
 * linker on this rectangle adds a business member through ExClass.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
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
 * Class that represents one class
 */
public class DClass extends DBase {
	private ArrayList<DBase> list = new ArrayList<DBase>();
	private DRectangle rectangle;
	private JPopupMenu menu;
	/**
	 * Linker object that is dragged onto another diagram object to create a
	 * member.
	 */
	DMemberMaker link;

	// ------------------------------------------------------------------------
	/**
	 * Key of the reference in diagram.
	 */
	private ControllerReferenceKey m_K;

	/**
	 * Key of the represented business class.
	 */
	private BusinessClassKey m_BCK;

	// ------------------------------------------------------------------------

	/**
	 * Default Constructor.
	 * 
	 * @param dto
	 *            DTO to set the values.
	 */
	public DClass(ControllerReferenceDTO dto) {
		super(null, null);

		// Create menu
		this.menu = new MClass(dto);

		// Set keys.
		this.m_K = dto.m_PK;
		this.m_BCK = dto.m_BusinessClass.m_PK;

		// Create first name
		DText text = new DText(dto.m_BusinessClass.m_Name,
				dto.m_X1, dto.m_Y1, Color.BLACK);
		list.add(text);

		// Make dimensions
		int h = text.getHeight() + 4;
		int w = text.getWidth();
		int x = dto.m_X1;
		int y = dto.m_Y1;

		if (!dto.m_HideFields) {
			// The separator starts with zero length from x - 2 to x, and is widened further down
			// once the widest text is known.
			DLine l1 = new DLine(x - 2, y + h, x, y + h, Color.BLACK);
			l1.setDragable(false);
			list.add(l1);
			h += 2;

			// Show key members
			if (dto.m_BusinessClass.m_PKey != null) {
				for (SimpleMemberDTO k : dto.m_BusinessClass.m_PKey.m_SimpleMemberList) {
					DText t = new DText("* " + k.m_Name, x, y + h, Color.BLACK);
					list.add(t);
					h += t.getHeight() + 4;
					w = Math.max(w, t.getWidth());
				}
			}

			DLine l2 = new DLine(x - 2, y + h, x, y + h, Color.BLACK);
			l2.setDragable(false);
			list.add(l2);
			h += 2;

			// Add all members
			for (SimpleMemberDTO k : dto.m_BusinessClass.m_SimpleMemberList) {
				// A member with size 10 and precision 2 reads "- name(10, 2)", while precision 0
				// gives "- name(10)". Nullable members are drawn in red.
				String txt = "- " + k.m_Name + "(" + k.m_Size
						+ ((k.m_Precision > 0) ? (", " + k.m_Precision) : "")
						+ ")";
				DText t = new DText(txt, x, y + h, k.m_Nullable ? Color.RED
						: Color.BLACK);
				list.add(t);
				h += t.getHeight() + 4;
				w = Math.max(w, t.getWidth());
			}

			// Both separators end at x + w + 10, using the widest text before the 8-pixel padding
			// below is added.
			l1.setX2(x + w + 10);
			l2.setX2(x + w + 10);
		}
		w += 8;

		// Add rectangle for all members
		Color color = (dto.m_BusinessClass.m_Package == null) ? Color.WHITE
				: ColorPicker.ParseColor(dto.m_BusinessClass.m_Package.m_Color);
		// The rectangle starts 2 pixels left of and above the text origin and is w + 4 wide. For
		// example, a widest text of 80 becomes w = 88 and a width of 92. The fill is white when
		// there is no package.
		this.rectangle = new DRectangle(dto.m_X1 - 2, dto.m_Y1 - 2, w + 4, h,
				Color.BLACK, color);

		// Add member link
		link = new DMemberMaker(dto.m_BusinessClass.m_PK,
				rectangle.getX(), rectangle.getY());
		// The linker is added after every text, and the rectangle is then inserted at index 0, so
		// draw paints the rectangle first and the linker last.
		list.add(link);

		// Add rectangle at list bottom.
		list.add(0, this.rectangle);
	}

	@Override
	public void draw(Graphics2D g) {
		for (DBase d : list)
			d.draw(g);
	}

	/**
	 * Holds whether the latest intercept call hit the rectangle. onDrop reads it, so a drop only
	 * counts after intercept found the point on this rectangle.
	 */
	private boolean interceptRectangle = false;

	@Override
	public boolean intercept(int x, int y) {
		// The assignment inside the condition records a miss as well, before the linker is tested.
		if (interceptRectangle = this.rectangle.intercept(x, y))
			return true;
		
		if (link.intercept(x, y))
			return true;
		else
			return false;
	}

	@Override
	public void onDragStart() {
		// A selected linker is dragged alone, so the class stays put while the linker is pulled
		// toward a target.
		if (!link.isSelected())
			for (DBase d : list)
				d.onDragStart();
		else
			link.onDragStart();
	}

	@Override
	public void onDrag(int dx, int dy) {
		if (!link.isSelected())
			for (DBase d : list)
				d.onDrag(dx, dy);
		else
			link.onDrag(dx, dy);
	}

	@Override
	public void onDragEnd(int dx, int dy) {
		// Only a whole-class drag is saved. The rectangle corner plus 2 gives back the text origin
		// stored as the reference position.
		if (!link.isSelected()){
			for (DBase d : list)
				d.onDragEnd(dx, dy);
		
			// Move class in database
			new ExController().moveRefernce1(this.m_K,
					this.rectangle.getX() + 2, this.rectangle.getY() + 2);
		} else {
			link.onDragEnd(dx, dy);
		}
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
		if (d!=null)
			this.rectangle.drag(d);
	}

	@Override
	public void setSelected(boolean value, int x, int y) {
		// Selecting at a point on the linker selects just the linker. Every other case passes the
		// value to all children.
		if (value && link.intercept(x, y))
			this.link.setSelected(value, x, y);
		else
			for (DBase d : list)
				d.setSelected(value, x, y);
		super.setSelected(value, x, y);
	}

	@Override
	public void onDrop(DBase obj) {
		super.onDrop(obj);

		if (!interceptRectangle)
			return;

		// A member is added only when the dropped object is a DClass whose linker is selected; the
		// diagram is then refreshed through the canvas.
		if (obj instanceof DClass) {
			DClass dclass = (DClass) obj;
			DMemberMaker m = dclass.link;
			if (m.isSelected()) {
				// Add one member at class
				new ExClass().addBusinessMember2(m.key, m_BCK, null);
				((DiagramPage) canvas).refresh();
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
