/*
 * Draws a package as a filled box around its name, with a small tab above it, both in the package
 * colour. The box, tab and name are drawn, dragged and selected together. Only the main box takes
 * clicks. After a drag, the name's new position is saved through ExController as the package's
 * stored point.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.DRectangle;
import br.com.zaldario.swing.j2d.DText;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JPopupMenu;

public class DPackage extends DBase {

	private ArrayList<DBase> list = new ArrayList<DBase>();
	private DRectangle rectangle;
	private JPopupMenu menu;
	private ControllerReferenceKey m_K;
	private DText text;
	
	
	public DPackage(ControllerReferenceDTO dto) {
		
		super(null, null);

		this.menu = new MPackage(dto);
		this.m_K = dto.m_PK;
		
		text = new DText(dto.m_Package.m_Name,  dto.m_X1, dto.m_Y1, Color.BLACK);
		
		// The box pads the text by 2 on each side and is at least 104 wide. For example, text 60
		// wide and 14 high gives a box 104 by 18 at (X1-2, Y1-2).
		int h = text.getHeight() + 4;
		int w = Math.max(text.getWidth(),100);

		rectangle = new DRectangle(dto.m_X1 - 2, dto.m_Y1 - 2,w+4, h, Color.BLACK,ColorPicker.ParseColor(dto.m_Package.m_Color));
		// A 20 by 10 tab sits directly on top of the box, with its bottom edge at Y1-2.
		DRectangle smallRec = new DRectangle(dto.m_X1-2, dto.m_Y1 - 2-10, 20,10, Color.BLACK,ColorPicker.ParseColor(dto.m_Package.m_Color));
		
		list.add(rectangle);
		list.add(smallRec);
		list.add(text);

	}

	@Override
	public void draw(Graphics2D g) {
		for ( DBase d : list ) {
			d.draw(g);
		}
	}

	@Override
	public boolean intercept(int x, int y) {
		// The tab is outside the hit area, so clicking it does not pick the package.
		return rectangle.intercept(x, y);
	}

	@Override
	public void onDragStart() {
		for ( DBase d : list ) {
			d.onDragStart();
		}
	}

	@Override
	public void onDrag(int dx, int dy) {
		for ( DBase d : list ) {
			d.onDrag(dx, dy);
		}
	}

	@Override
	public void onDragEnd(int dx, int dy) {
		for ( DBase d : list ) {
			d.onDragEnd(dx, dy);
		}
		// Saved after the parts have moved, so the stored point matches the text's final position.
		new ExController().moveRefernce1(m_K, text.getX(), text.getY());
	}
	
	public void onRightClick(int x, int y) {
		menu.show(canvas, x, y);
	}			

	@Override
	public void setSelected(boolean value,int x, int y) {
		super.setSelected(value,x, y);
		for ( DBase d : list ) {
			d.setSelected(value,x, y);
		}
	}

	
	
	@Override
	public int getMaxX() {
		// The tab lies above the box and within its width, so the box alone gives the maximum.
		return rectangle.getMaxX();
	}

	@Override
	public int getMaxY() {
		return rectangle.getMaxY();
	}

	
}
