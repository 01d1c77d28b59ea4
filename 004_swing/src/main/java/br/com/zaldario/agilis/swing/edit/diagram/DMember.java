/*
 * Draws one diagram link as a straight line, a quadratic curve or a cubic Bézier, chosen by the
 * link type. The link is black, or red when the enumeration member is nullable or any business
 * column is nullable. Subclasses supply the start and end edge shapes. Drawing, hit tests,
 * selection and dragging are forwarded to the wrapped line. When a drag ends, the moved points are
 * written back through ExController under the link key. The getC accessors give the points in the
 * link's own numbering, so the diagram page can tie them to the shapes at either end.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.dto.controller.LinkType;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.j2d.DBase;
import br.com.zaldario.swing.j2d.Dxy;
import br.com.zaldario.swing.j2d.line.DBezier2;
import br.com.zaldario.swing.j2d.line.DLine;
import br.com.zaldario.swing.j2d.line.DLineEdge;
import br.com.zaldario.swing.j2d.line.DQuadratic2;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JPopupMenu;

public abstract class DMember extends DBase {

	/**
	 * Wrapped shape. It stays null for an unrecognised link type, and then draw, intercept and the
	 * max methods fall back to drawing nothing, false and 0.
	 */
	private final DBase line;
	protected ControllerReferenceKey m_K;
	protected JPopupMenu menu;
	
	public DMember(ControllerReferenceDTO dto) {
		
		super(null,null);

		m_K = dto.m_PK;
		
		// Black by default. The business column loop stops at the first nullable column, because
		// one is enough to turn the link red.
		Color c = Color.BLACK;
		
		if ( dto.m_EnumerationMember != null ) {
			if ( dto.m_EnumerationMember.m_Nullable == true ) {
				c = Color.RED;
			}
		}
		if ( dto.m_BusinessMember != null ) {
			for ( BusinessColumnDTO  d : dto.m_BusinessMember.m_BusinessColumnList ) {
				if ( d.m_Nullable == true ) {
					c = Color.RED;
					break;
				}
			}
		}
				
		// The link stores its start as point 1, its end as point 2 and its controls as 3 and 4.
		// The shapes take points in path order, so a quadratic gets 1, 3, 2 and a Bézier gets 1,
		// 3, 4, 2.
		if ( dto.m_Type == LinkType.Line ) {
			DLine l = new DLine(dto.m_X1,dto.m_Y1,dto.m_X2,dto.m_Y2,c);
			l.setEndEdge(getEndEdge(dto));
			l.setStartEdge(getStartEdge(dto));
			line = l;
		}
		else if ( dto.m_Type == LinkType.Simple ) {
			DQuadratic2 l = new DQuadratic2(dto.m_X1,dto.m_Y1,dto.m_X3,dto.m_Y3,dto.m_X2,dto.m_Y2,c);
			l.setEndEdge(getEndEdge(dto));
			l.setStartEdge(getStartEdge(dto));
			line = l;
		}
		else if ( dto.m_Type == LinkType.Double ) {
			DBezier2 l = new DBezier2(dto.m_X1,dto.m_Y1,dto.m_X3,dto.m_Y3,dto.m_X4,dto.m_Y4,dto.m_X2,dto.m_Y2,c);
			l.setEndEdge(getEndEdge(dto));
			l.setStartEdge(getStartEdge(dto));
			line = l;
		}
		else {
			line = null;
			System.out.println("Erro");
		}
		
	}

	protected abstract DLineEdge getEndEdge(ControllerReferenceDTO dto);

	protected abstract DLineEdge getStartEdge(ControllerReferenceDTO dto);

	@Override
	public void draw(Graphics2D g) {
		if ( line != null ) {
			line.draw(g);
		}
	}

	@Override
	public boolean intercept(int x, int y) {
		if ( line != null ) {
			return line.intercept(x, y);
		}
		return false;
	}

	@Override
	public void onDragStart() {
		line.onDragStart();
	}

	@Override
	public void onDrag(int dx, int dy) {
		line.onDrag(dx, dy);
	}

	@Override
	public void onDragEnd(int dx, int dy) {

		// Index of the grabbed point, read before the drag end is forwarded to the line. When it
		// stays 0, every point of the line is saved.
		int i = 0;
		
		if ( line instanceof DLine ) {
			i = ((DLine)line).getDragPosition();
		}
		if ( line instanceof DQuadratic2 ) {
			i = ((DQuadratic2)line).getDragPosition();
		}
		if ( line instanceof DBezier2 ) {
			i = ((DBezier2)line).getDragPosition();
		}

		line.onDragEnd(dx, dy);
		
		ExController cont = new ExController();
		
		if ( line instanceof DLine ) {
			DLine l = (DLine)line;
			if ( i == 1 || i == 0 ) cont.moveRefernce1(m_K,l.getX1(),l.getY1());
			if ( i == 2 || i == 0 ) cont.moveRefernce2(m_K,l.getX2(),l.getY2());
		}
		// Shape order is mapped back to link numbering. Shape point 2 is saved as link point 3 and
		// shape point 3 as the end, link point 2, so dragging index 3 saves only the end.
		if ( line instanceof DQuadratic2 ) {
			DQuadratic2 l = (DQuadratic2)line;
			if ( i == 1 || i == 0 ) cont.moveRefernce1(m_K,l.getX1(),l.getY1());
			if ( i == 2 || i == 0 ) cont.moveRefernce3(m_K,l.getX2(),l.getY2());
			if ( i == 3 || i == 0 ) cont.moveRefernce2(m_K,l.getX3(),l.getY3());
		}
		if ( line instanceof DBezier2 ) {
			// Same mapping with four points: shape points 2 and 3 are the controls 3 and 4, and
			// shape point 4 is the end, link point 2.
			DBezier2 l = (DBezier2)line;
			if ( i == 1 || i == 0 ) cont.moveRefernce1(m_K,l.getX1(),l.getY1());
			if ( i == 2 || i == 0 ) cont.moveRefernce3(m_K,l.getX2(),l.getY2());
			if ( i == 3 || i == 0 ) cont.moveRefernce4(m_K,l.getX3(),l.getY3());
			if ( i == 4 || i == 0 ) cont.moveRefernce2(m_K,l.getX4(),l.getY4());
		}
	
	}

	public void onRightClick(int x, int y) {
		menu.show(canvas, x, y);
	}
	
	/**
	 * Start point of the link, the first point of whichever shape is wrapped. It is null when
	 * there is no line.
	 */
	public Dxy getC1() {
		if ( line instanceof DLine ) {
			DLine l = (DLine)line;
			return l.getC1();
		}
		if ( line instanceof DQuadratic2 ) {
			DQuadratic2 l = (DQuadratic2)line;
			return l.getC1();
		}
		if ( line instanceof DBezier2 ) {
			DBezier2 l = (DBezier2)line;
			return l.getC1();
		}
		return null;
	}
	/**
	 * End point of the link, which is the last point of the shape: C2 of a line, C3 of a
	 * quadratic, C4 of a Bézier.
	 */
	public Dxy getC2() {
		if ( line instanceof DLine ) {
			DLine l = (DLine)line;
			return l.getC2();
		}
		if ( line instanceof DQuadratic2 ) {
			DQuadratic2 l = (DQuadratic2)line;
			return l.getC3();
		}
		if ( line instanceof DBezier2 ) {
			DBezier2 l = (DBezier2)line;
			return l.getC4();
		}
		return null;
	}
	/**
	 * First control point, present only on curves. A straight line gives null.
	 */
	public Dxy getC3() {
		if ( line instanceof DQuadratic2 ) {
			DQuadratic2 l = (DQuadratic2)line;
			return l.getC2();
		}
		if ( line instanceof DBezier2 ) {
			DBezier2 l = (DBezier2)line;
			return l.getC2();
		}
		return null;
	}
	/**
	 * Second control point, which only the Bézier has.
	 */
	public Dxy getC4() {
		if ( line instanceof DBezier2 ) {
			DBezier2 l = (DBezier2)line;
			return l.getC3();
		}
		return null;
	}
	
	@Override
	public void setSelected(boolean value,int x, int y) {
		line.setSelected(value,x,y);
		super.setSelected(value,x, y);
	}
	
	@Override
	public int getMaxX() {
		// Reports 0 when no line was built, so an unknown link adds nothing to the extents.
		if ( line == null ) return 0;
		return line.getMaxX();
	}
	
	@Override
	public int getMaxY() {
		if ( line == null ) return 0;
		return line.getMaxY();
	}
	
}
