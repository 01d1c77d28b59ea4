/*
 * Canvas that loads a controller and rebuilds its diagram in two steps. It first makes one shape
 * for each stored reference, then ties the links to the shapes they connect. The constructor
 * publishes itself in the static g_Page, which the menus and text notes use to refresh or open
 * pages. Because of that, the last page built is the one they act on. Refresh clears and reloads
 * everything, so it can be called again after any change.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.j2d.Canvas;
import br.com.zaldario.swing.j2d.DBase;

import java.util.HashMap;

public class DiagramPage extends Canvas {

	public static DiagramPage g_Page;
	
	
	private MDiagram menu;
	private ControllerKey m_K;
	
	public DiagramPage(ControllerKey key) {

		g_Page = this;
		
		grid = 1;
		minMove = 2;
		
		m_K = key;
		
		menu = new MDiagram(key);

		refresh();
		
	}

	public void refresh() {

		// Each path names related data the shapes below read, such as packages, member columns,
		// owners and targets.
		ControllerDTOQuery q = new ControllerDTOQuery();
		q.ReferenceList().BusinessClass().Package();
		q.ReferenceList().BusinessClass().SimpleMemberList();
		q.ReferenceList().BusinessClass().PKey().SimpleMemberList();
		q.ReferenceList().BusinessMember().BusinessColumnList();
		q.ReferenceList().BusinessMember().Target();
		q.ReferenceList().BusinessMember().Owner();
		q.ReferenceList().Text();
		q.ReferenceList().Enumeration().Package();
		q.ReferenceList().Enumeration().Values();
		q.ReferenceList().EnumerationMember().BusinessClass();
		q.ReferenceList().EnumerationMember().Enumeration();
		q.ReferenceList().Package();
		q.ReferenceList().Controller();

		clear();
		ControllerDTO dto = new ExController().getController(m_K, q);

		// Shapes keyed by the id of their referenced object, with every kind sharing one map.
		HashMap<String, DBase> map = new HashMap<String, DBase>();
		for (ControllerReferenceDTO r : dto.m_ReferenceList) {

			DBase o = null;
			String key = null;

			// These checks are not exclusive: if one reference carried several parts, the last
			// matching check would decide the shape.
			if (r.m_BusinessClass != null) {
				o = new DClass(r);
				key = r.m_BusinessClass.m_PK.m_Id;
			}
			if (r.m_Enumeration != null) {
				o = new DEnum(r);
				key = r.m_Enumeration.m_PK.m_Id;
			}
			if (r.m_Text != null) {
				o = new DTextForDiagram(r);
				key = r.m_Text.m_PK.m_id;
			}
			if (r.m_Package != null) {
				o = new DPackage(r);
				key = r.m_Package.m_PK.m_Id;
			}
			if (r.m_BusinessMember != null ) {
				o = new DBusinessMember(r);
				key = r.m_BusinessMember.m_PK.m_Id;
			}
			if (r.m_EnumerationMember != null) {
				o = new DEnumerationMember(r);
				key = r.m_EnumerationMember.m_PK.m_Id;
			}
			
			if ( o != null ) {
				add(o);
				map.put(key, o);
			}
			
		}

		// Second pass, run once every shape exists, because a link may point at a class listed
		// after it. Each end of a member is handed to the shape it touches, so moving that shape
		// drags the end.
		for (ControllerReferenceDTO r : dto.m_ReferenceList) {

			if (r.m_BusinessMember != null ) {
				DClass owner = (DClass) map.get(r.m_BusinessMember.m_Owner.m_PK.m_Id);
				DClass target = (DClass) map.get(r.m_BusinessMember.m_Target.m_PK.m_Id);
				DMember member = (DMember) map.get(r.m_BusinessMember.m_PK.m_Id);
				owner.drag(member.getC1());
				target.drag(member.getC2());
				// A member from a class to itself also ties both control points to the class, so
				// the whole loop follows it.
				if ( owner == target ) {
					owner.drag(member.getC3());
					owner.drag(member.getC4());
				}
			}
			if (r.m_EnumerationMember != null) {
				DClass owner = (DClass) map.get(r.m_EnumerationMember.m_BusinessClass.m_PK.m_Id);
				DEnum target = (DEnum) map.get(r.m_EnumerationMember.m_Enumeration.m_PK.m_Id);
				DMember member = (DMember) map.get(r.m_EnumerationMember.m_PK.m_Id);
				owner.drag(member.getC1());
				target.drag(member.getC2());
			}
			
		}

		repaint();

	}

	public void onRightClick(int x, int y) {
		menu.show(this, x, y);
	}

}
