package br.com.zaldario.agilis.swing.edit.diagram;

import static org.junit.Assert.assertEquals;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.agilis.swing.Ui;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The class diagram, as ControllerList opens it, driven by mouse events: class A is at (100,100),
 * class B at (400,100), and each box's "+" handle sits at its corner, 2 px up and left.
 */
public class DiagramPageTest
{
	private ControllerKey m_K;
	private BusinessClassKey m_A, m_B;
	private DiagramPage m_page;

	@Before
	public void diagram()
	{
		Ui.Model();
		PackageKey v_pack = new ExPackage().createPackage(Ui.Name("p"), "", "#ffffff", null).m_PK;
		m_K = new ExController().createController(Ui.Name("C"), "", 1, null).m_PK;
		m_A = new ExClass().createClass(Ui.Name("A"), "", "", "", null, v_pack, null).m_PK;
		m_B = new ExClass().createClass(Ui.Name("B"), "", "", "", null, v_pack, null).m_PK;
		new ExController().addBusinessClass(m_K, m_A, 100, 100, null);
		new ExController().addBusinessClass(m_K, m_B, 400, 100, null);
		m_page = new DiagramPage(m_K);
	}

	/** Presses at the first point, drags through the others and releases at the last. */
	private void drag(int... p_xy)
	{
		for (int i = 0; i < p_xy.length; i += 2)
			m_page.dispatchEvent(new MouseEvent(m_page, i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, p_xy[i], p_xy[i + 1], 1, false, MouseEvent.BUTTON1));
		m_page.dispatchEvent(new MouseEvent(m_page, MouseEvent.MOUSE_RELEASED, 0, 0, p_xy[p_xy.length - 2], p_xy[p_xy.length - 1], 1, false, MouseEvent.BUTTON1));
	}

	/** Stored references of class p_class, or the stored links when null. */
	private List<ControllerReferenceDTO> refs(BusinessClassKey p_class)
	{
		ControllerDTOQuery v_q = new ControllerDTOQuery();
		v_q.ReferenceList().BusinessClass();
		v_q.ReferenceList().BusinessMember();
		List<ControllerReferenceDTO> v_list = new ArrayList<>();
		// Null selects links; a class is matched by m_Id value, as keys read back are new objects.
		for (ControllerReferenceDTO v_r : new ExController().getController(m_K, v_q).m_ReferenceList)
			if (p_class == null ? v_r.m_BusinessMember != null : v_r.m_BusinessClass != null && v_r.m_BusinessClass.m_PK.m_Id.equals(p_class.m_Id))
				v_list.add(v_r);
		return v_list;
	}

	/**
	 * A relation made by dropping A's "+" on B, then a drag of B: B's new place is saved and the
	 * link's end moves with it.
	 */
	@Test
	public void dragOfAClassIsSavedAndItsLinkFollows()
	{
		// Press on A's handle at (98,98), pass between the boxes, release on B: one link.
		drag(98, 98, 250, 100, 420, 108);
		assertEquals(1, refs(null).size());
		// B moves by (+60,+40), from 400,100 to 460,140, and the link's end X2,Y2 must follow.
		drag(410, 105, 470, 145);
		ControllerReferenceDTO v_b = refs(m_B).get(0), v_link = refs(null).get(0);
		assertEquals("460,140", v_b.m_X1 + "," + v_b.m_Y1);
		assertEquals("460,140", v_link.m_X2 + "," + v_link.m_Y2);
		assertEquals("100,100", v_link.m_X1 + "," + v_link.m_Y1);
	}

	/**
	 * Hit order: where a link's end lies on a box's "+" handle, the box, added first, gets the
	 * press, so a second relation can be drawn. Total offset: a drag in steps moves by the press
	 * to release offset. Followers: the link's drawn end moved with B, as pressing its new middle
	 * grabs the link, whose points are then saved from the screen.
	 */
	@Test
	public void canvasRules()
	{
		new ExClass().addBusinessMember2(m_A, m_B, null);
		m_page.refresh();
		// A's handle lies under the end of the link just added; the box takes the press, giving a
		// second link.
		drag(98, 98, 420, 108);
		assertEquals(2, refs(null).size());
		// Steps add to (+40,+20) from press to release, so B goes from 400,100 to 440,120.
		drag(420, 110, 430, 110, 440, 120, 460, 130);
		ControllerReferenceDTO v_b = refs(m_B).get(0);
		assertEquals("440,120", v_b.m_X1 + "," + v_b.m_Y1);
		// (270,110) is on the link's middle after B moved; dragging it 10 down saves both ends
		// from the screen.
		drag(270, 110, 270, 120);
		ControllerReferenceDTO v_link = refs(null).get(0);
		assertEquals("440,130", v_link.m_X2 + "," + v_link.m_Y2);
		assertEquals("100,110", v_link.m_X1 + "," + v_link.m_Y1);
	}
}
