/*
 * Drives ExUserInterface through creating, updating, nesting, moving, resizing and deleting screen
 * components, and checks each result as one string. Each test starts in a fresh model set up by
 * ExTestBase. The key version of tree reads a component back with a query that expands what the
 * renderer needs, and the DTO version then prints the whole nested layout. Comparing a single
 * string checks names, sizes, contents, positions and child order together.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.*;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.*;

import org.junit.Test;

public class ExUserInterfaceTest extends ExTestBase {

	private final ExUserInterface m_UI = new ExUserInterface();

	/** "name w*h part[link@x/y w*h: component,...]" */
	private static String tree(ComponentDTO p_C) {
		// The part is the first non-null of panel, label, image and grid, and anything else is
		// read as an input. So a panel prints title and color joined, as "U#000", and a grid
		// prints "H(d1,e2)".
		String v_S = p_C.m_Name + " " + p_C.m_width + "*" + p_C.m_height + " " + (p_C.m_Panel != null ? p_C.m_Panel.m_title + p_C.m_Panel.m_color
				: p_C.m_Label != null ? p_C.m_Label.m_Text : p_C.m_Image != null ? new String(p_C.m_Image.m_Content)
				: p_C.m_Grid != null ? p_C.m_Grid.m_title + "(" + Join(p_C.m_Grid.m_ColumnList, v_G -> v_G.m_Name + v_G.m_width) + ")"
				: p_C.m_Input.m_InputType + "/" + (p_C.m_Input.m_Enumeration != null ? p_C.m_Input.m_Enumeration.m_Name : p_C.m_Input.m_BasicType));
		// A null or empty child list adds nothing. Each child prints as its link name, place and
		// size, then its own subtree, as "l@7/8 33*13: l 31*11 y".
		return p_C.m_ChildList == null || p_C.m_ChildList.length == 0 ? v_S : v_S + "[" + Join(p_C.m_ChildList, v_L -> v_L.m_Name + "@" + v_L.m_x
				+ "/" + v_L.m_y + " " + v_L.m_width + "*" + v_L.m_height + ": " + tree(v_L.m_Component)) + "]";
	}

	/**
	 * The query chain matches the fields the renderer reads: grid columns, the input's
	 * enumeration, and the grid columns of each child's component.
	 */
	private String tree(ComponentKey p_K) {
		ComponentDTOQuery v_Q = new ComponentDTOQuery();	// as ComponentCanvas
		v_Q.References(true);
		v_Q.Grid().ColumnList();
		v_Q.Input().Enumeration();
		v_Q.ChildList().Component().Grid().ColumnList();
		return tree(m_UI.getComponent(p_K, v_Q));
	}

	/**
	 * Widths are 1, 2, 3 by position, so columns("z", "y", "x") prints z1,y2,x3, which checks both
	 * order and width.
	 */
	private static GridColumnDTO[] columns(String... p_Names) {
		GridColumnDTO[] v_A = new GridColumnDTO[p_Names.length];
		for (int i = 0; i < v_A.length; i++) {
			v_A[i] = new GridColumnDTO();
			v_A[i].m_Name = p_Names[i];
			v_A[i].m_width = i + 1;
		}
		return v_A;
	}

	@Test
	public void pagesAndTheirParts() {
		PackageKey v_P = new ExPackage().createPackage("P", "", "", null).m_PK;
		PackageKey v_P2 = new ExPackage().createPackage("Q", "", "", null).m_PK;
		EnumerationKey v_E = new ExEnumeration().createEnumeration("E", "", BasicType.String, 1, null, null).m_PK;
		ComponentKey v_Page = m_UI.createPanel("page", 400, 300, "T", "#fff", v_P, null).m_PK;
		m_UI.updatePanel(v_Page, "page", 500, 350, "U", "#000", v_P2, null);
		m_UI.updateLabel(m_UI.createLabel("label", 50, 20, "a", v_P, null).m_PK, "label", 60, 25, "b", v_P, null);
		m_UI.updateImage(m_UI.createImage("img", 16, 16, "png".getBytes(), v_P, null).m_PK, "image", 32, 32, "gif".getBytes(), v_P, null);
		m_UI.updateGrid(m_UI.createGrid("grid", 200, 100, "G", columns("a", "b"), v_P, null).m_PK, "grid", 210, 110, "H", columns("z", "y", "x"), v_P, null);
		// One input for each InputType, named "in" plus its code. The expected list below shows
		// these as in0 to in6.
		for (InputType v_T : InputType.values())
			m_UI.createInput("in" + v_T.m_Value, 80, 20, v_P, null, null, BasicType.String, v_T, null);
		// Takes the first component found by the name in0 and gives it enumeration E in place of a
		// basic type.
		m_UI.updateInput(m_UI.listComponent("in0", null)[0].m_PK, "in0", 90, 20, v_P, null, v_E, null, InputType.Combo, null);
		try {
			// Both an enumeration and a basic type are given. The test expects the rejection's
			// message on the cause of the thrown exception.
			m_UI.createInput("bad", 1, 1, v_P, null, v_E, BasicType.String, InputType.Simple, null);
			fail();
		} catch (RuntimeException v_X) {
			assertEquals("More than one type selected. Must be only one.", v_X.getCause().getMessage());
		}
		StringBuilder v_S = new StringBuilder();
		// An empty filter lists every component. The expected string gives them in name order,
		// with the renamed img appearing as image.
		for (ComponentDTO v_C : m_UI.listComponent("", null))	// as ComponentList
			v_S.append(tree(v_C.m_PK)).append(";");
		assertEquals("grid 210*110 H(z1,y2,x3);image 32*32 gif;in0 90*20 Combo/E;in1 80*20 Combo/String;in2 80*20 AutoComplete/String;"
				+ "in3 80*20 Radio/String;in4 80*20 CheckBox/String;in5 80*20 List/String;in6 80*20 Button/String;label 60*25 b;page 500*350 U#000;", v_S.toString());
		// Parts placed on the page, each with its own internal component.
		ComponentLinkDTOQuery v_LQ = new ComponentLinkDTOQuery();
		v_LQ.Component();
		// The query expands the link's component, so v_Box.m_Component.m_PK is the inner panel
		// that the label, image and input go into.
		ComponentLinkDTO v_Box = m_UI.createInternalPanel(v_Page, "box", 200, 100, 10, 20, "B", "#111", v_LQ);
		// As the expected strings show, internal panels take width, height, x, y, while the other
		// internal parts take x, y, width, height.
		ComponentLinkKey v_L = m_UI.createInternalLabel(v_Box.m_Component.m_PK, "l", 1, 2, 30, 10, "x", null).m_PK;
		ComponentLinkKey v_I = m_UI.createInternalImage(v_Box.m_Component.m_PK, "i", 3, 4, 8, 8, "ico".getBytes(), null).m_PK;
		ComponentLinkKey v_G = m_UI.createInternalGrid(v_Page, "g", 5, 150, 100, 50, "G", columns("c"), null).m_PK;
		ComponentLinkKey v_N = m_UI.createInternalInput(v_Box.m_Component.m_PK, "n", 5, 6, 40, 10, null, null, BasicType.Integer, InputType.Simple, null).m_PK;
		m_UI.updateInternalPanel(v_Box.m_PK, "box", 210, 110, 12, 22, "C", "#222", null);
		m_UI.updateInternalLabel(v_L, "l", 2, 3, 31, 11, "y", null);
		m_UI.updateInternalImage(v_I, "i", 4, 5, 9, 9, "jpg".getBytes(), null);
		m_UI.updateInternalGrid(v_G, "g", 6, 151, 101, 51, "H", columns("d", "e"), null);
		m_UI.updateInternalInput(v_N, "n", 6, 7, 41, 11, null, null, BasicType.Date, InputType.Radio, null);
		m_UI.moveComponent(v_L, 7, 8, null);
		// Moving and resizing change only the link: l is placed 7/8 at 33*13, while its component
		// stays 31*11.
		m_UI.resizeComponent(v_L, 33, 13, null);
		m_UI.resizeOriginalComponent(v_Page, 600, 400, null);
		assertEquals("page 600*400 U#000[box@12/22 210*110: box 210*110 C#222[l@7/8 33*13: l 31*11 y,i@4/5 9*9: i 9*9 jpg,n@6/7 41*11: n 41*11 Radio/Date],"
				+ "g@6/151 101*51: g 101*51 H(d1,e2)]", tree(v_Page));
		// Component() returns the sub-query already made, so this adds an image to the same query.
		v_LQ.Component().Image();
		assertEquals("i 9*9 jpg", tree(m_UI.getComponentLink(v_I, v_LQ).m_Component));
		// Deleting a link removes that part from its parent's children.
		m_UI.deleteComponentLink(v_I);
		m_UI.deleteComponentLink(v_G);
		assertEquals("page 600*400 U#000[box@12/22 210*110: box 210*110 C#222[l@7/8 33*13: l 31*11 y,n@6/7 41*11: n 41*11 Radio/Date]]", tree(v_Page));
		m_UI.deleteComponent(v_Page);
		assertEquals(0, m_UI.listComponent("page", null).length);
	}

	/** A part moved into another panel keeps its place in it, and goes with that panel. */
	@Test
	public void moveComponentIntoAnotherPanel() {
		ComponentKey v_Page = m_UI.createPanel("page", 400, 300, "T", "", new ExPackage().createPackage("P", "", "", null).m_PK, null).m_PK;
		ComponentLinkDTOQuery v_LQ = new ComponentLinkDTOQuery();
		v_LQ.Component();
		ComponentLinkDTO v_A = m_UI.createInternalPanel(v_Page, "a", 100, 100, 10, 10, "A", "", v_LQ);
		ComponentLinkKey v_B = m_UI.createInternalPanel(v_Page, "b", 100, 100, 200, 10, "B", "", null).m_PK;
		ComponentLinkKey v_L = m_UI.createInternalLabel(v_A.m_Component.m_PK, "l", 5, 6, 30, 10, "x", null).m_PK;
		// l keeps its offset 5/6, now measured inside b.
		m_UI.moveComponentTo(v_L, v_B, null);
		assertEquals("page 400*300 T[a@10/10 100*100: a 100*100 A,b@200/10 100*100: b 100*100 B[l@5/6 30*10: l 30*10 x]]", tree(v_Page));
		// Deleting b's link also takes l out of the tree.
		m_UI.deleteComponentLink(v_B);
		assertEquals("page 400*300 T[a@10/10 100*100: a 100*100 A]", tree(v_Page));
	}

	@Test
	public void newPanelHasNoChildren() {
		ComponentDTOQuery v_Q = new ComponentDTOQuery();
		v_Q.ChildList();
		v_Q.Panel().ChildList();
		ComponentDTO v_C = m_UI.createPanel("page", 40, 30, "T", "", new ExPackage().createPackage("P", "", "", null).m_PK, v_Q);
		// Both child lists come back as empty arrays, not null, so reading their length gives
		// "0|0".
		assertEquals("0|0", Bar(v_C.m_ChildList.length, v_C.m_Panel.m_ChildList.length));
	}

	/** A part moved up into a panel that holds it keeps its place on the page. */
	@Test
	public void moveComponentUpIntoAnOuterPanel() {
		ComponentKey v_Page = m_UI.createPanel("page", 400, 300, "T", "", new ExPackage().createPackage("P", "", "", null).m_PK, null).m_PK;
		ComponentLinkDTOQuery v_LQ = new ComponentLinkDTOQuery();
		v_LQ.Component();
		ComponentLinkDTO v_A = m_UI.createInternalPanel(v_Page, "a", 200, 200, 10, 10, "A", "", v_LQ);
		ComponentLinkDTO v_B = m_UI.createInternalPanel(v_A.m_Component.m_PK, "b", 100, 100, 20, 30, "B", "", v_LQ);
		ComponentLinkKey v_L = m_UI.createInternalLabel(v_B.m_Component.m_PK, "l", 5, 6, 30, 10, "x", null).m_PK;
		// l keeps its spot on the page: b sits at 20/30 inside a and l at 5/6 inside b, so inside
		// a it is at 25/36.
		m_UI.moveComponentTo(v_L, v_A.m_PK, null);
		assertEquals("page 400*300 T[a@10/10 200*200: a 200*200 A[b@20/30 100*100: b 100*100 B,l@25/36 30*10: l 30*10 x]]", tree(v_Page));
	}
}
