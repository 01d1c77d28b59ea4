/*
 * Draws a small circle marked with a plus sign, with a line whose start stays attached to the
 * circle's centre. Only the circle reacts to hit tests. The circle and cross move with every drag,
 * but the line moves only while the maker is not selected. Selection holds only when the click
 * lands on the circle.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.DCircle;
import br.com.zaldario.swing.j2d.line.DLine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

public class DMemberMaker extends DBase {

	private ArrayList<DBase> list = new ArrayList<DBase>();
	private DCircle circle;
	private DLine line;
	BusinessClassKey key;
	
	/**
	 * Used as the circle's radius argument and as the half-length of each cross bar, so each bar
	 * spans 8 units.
	 */
	private static final int r = 4;
	
	public DMemberMaker(BusinessClassKey key,int x, int y) {

		super(Color.BLACK,null);
		
		this.key = key;
		
		circle = new DCircle(x, y, r, m_Color, Color.WHITE);
		list.add(circle);

		DLine l1 = new DLine(x-r, y, x+r, y, m_Color);
		l1.setDragable(false);
		list.add(l1);

		DLine l2 = new DLine(x, y-r, x, y+r, m_Color);
		l2.setDragable(false);
		list.add(l2);

		// Starts with zero length at the centre. Its first point is then tied to the circle so
		// that it follows the circle.
		line = new DLine(x, y, x, y, m_Color);
		line.setDragable(false);
		
		circle.drag(line.getC1());
		
	}

	
	
	@Override
	public void draw(Graphics2D g) {
		for ( DBase d : list ) {
			d.draw(g);
		}
		line.draw(g);
	}

	@Override
	public boolean intercept(int x, int y) {
		return circle.intercept(x, y);
	}

	@Override
	public void onDragStart() {
		for ( DBase d : list ) {
			d.onDragStart();
		}
		if ( isSelected() == false ) {
			line.onDragStart();
		}
	}

	@Override
	public void onDrag(int dx, int dy) {
		for ( DBase d : list ) {
			d.onDrag(dx, dy);
		}
		if ( isSelected() == false ) {
			line.onDrag(dx, dy);
		}
	}

	@Override
	public void onDragEnd(int dx, int dy) {
		for ( DBase d : list ) {
			d.onDragEnd(dx, dy);
		}
		if ( isSelected() == false ) {
			line.onDragEnd(dx, dy);
		}
		
	}

	@Override
	public void setSelected(boolean value,int x, int y) {
		for ( DBase d : list ) {
			d.setSelected(value,x, y);
		}
		// Children always take the requested state, but the maker itself counts as selected only
		// if the click hits the circle.
		super.setSelected(value && circle.intercept(x, y),x, y);
	}
	
	@Override
	public int getMaxX() {
		// Extents come from the line alone.
		return line.getMaxX();
	}
	
	@Override
	public int getMaxY() {
		return line.getMaxY();
	}
	
}
