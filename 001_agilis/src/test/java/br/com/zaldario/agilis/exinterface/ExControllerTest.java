/*
 * Tests ExController: controllers, the references placed on a controller's diagram, and the
 * controller's functions. Diagram references include classes, relation links, enumerations,
 * packages and text. refs and link flatten references into strings that include their set
 * coordinates. This lets a single comparison check which items are on a diagram, in what order,
 * and where.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.*;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.controller.*;
import br.com.zaldario.agilis.dto.controller.function.*;

import org.junit.Test;

public class ExControllerTest extends ExTestBase {

	private final ExController m_Ctl = new ExController();

	/** The references of a diagram in their order, as "kind:name x1/y1>x2/y2..." (the points that are set). */
	private String refs(ControllerKey p_K) {
		// Every reference kind is requested, so the field matching each reference's kind is
		// filled.
		ControllerDTOQuery v_Q = new ControllerDTOQuery();	// as DiagramPage
		ControllerReferenceDTOQuery v_R = v_Q.ReferenceList();
		v_R.BusinessClass();
		v_R.BusinessMember();
		v_R.Enumeration();
		v_R.EnumerationMember();
		v_R.Package();
		v_R.Text();
		// The first non-null kind wins, and text is the fallback. A reference of none of the other
		// kinds must therefore have m_Text.
		return Join(m_Ctl.getController(p_K, v_Q).m_ReferenceList, v_D -> (v_D.m_BusinessClass != null ? "c:" + v_D.m_BusinessClass.m_Name
				: v_D.m_BusinessMember != null ? "m:" + v_D.m_BusinessMember.m_Name : v_D.m_Enumeration != null ? "e:" + v_D.m_Enumeration.m_Name
				: v_D.m_EnumerationMember != null ? "em:" + v_D.m_EnumerationMember.m_Name : v_D.m_Package != null ? "p:" + v_D.m_Package.m_Name
				: "t:" + v_D.m_Text.m_Description) + Points(v_D.m_X1, v_D.m_Y1, v_D.m_X2, v_D.m_Y2, v_D.m_X3, v_D.m_Y3, v_D.m_X4, v_D.m_Y4));
	}

	/**
	 * Takes x/y pairs and skips a pair whose x is null. The first pair is prefixed with a space
	 * and later pairs with '>'. For example, (10,10,100,10,null,null,null,null) gives "
	 * 10/10>100/10".
	 */
	private static String Points(Integer... p_A) {
		StringBuilder v_S = new StringBuilder();
		for (int i = 0; i < p_A.length; i += 2)
			if (p_A[i] != null)
				v_S.append(i == 0 ? " " : ">").append(p_A[i]).append("/").append(p_A[i + 1]);
		return v_S.toString();
	}

	private String link(ControllerReferenceKey p_K) {
		ControllerReferenceDTO v_R = m_Ctl.getReference(p_K, null);
		// Starts at point 2, so a link's first end is left out and its type comes first.
		return v_R.m_Type + Points(v_R.m_X2, v_R.m_Y2, v_R.m_X3, v_R.m_Y3, v_R.m_X4, v_R.m_Y4);
	}

	@Test
	public void controllersAndTheirDiagram() {
		ControllerKey v_K = m_Ctl.createController("Z", "z", 1, null).m_PK;
		m_Ctl.createController("B", "b", 2, null);
		m_Ctl.updateController(v_K, "A", "a", 3, null);
		// A size of 3 reads back as 3.0.
		assertEquals("A|a|3.0,B|b|2.0", Join(m_Ctl.listController("", null), v_C -> Bar(v_C.m_Name, v_C.m_Description, v_C.m_Size)));
		BusinessClassKey v_A = newClass("A", "ID", null, null), v_B = newClass("B", "ID", null, null);
		// A has a relation to B, but no link is drawn until both classes are on the diagram.
		m_Class.addBusinessMember2(v_A, v_B, null);
		m_Ctl.addBusinessClass(v_K, v_A, 10, 10, null);
		m_Ctl.addPackage(v_K, new ExPackage().createPackage("P", "", "", null).m_PK, 50, 50, null);
		ControllerReferenceKey v_RB = m_Ctl.addBusinessClass(v_K, v_B, 100, 10, null).m_PK;
		ControllerReferenceKey v_T = m_Ctl.addText(v_K, "note", 5, 90, null).m_PK;
		ControllerReferenceDTOQuery v_Q = new ControllerReferenceDTOQuery();	// as TextEdition
		v_Q.Text();
		m_Ctl.updateText(m_Ctl.getReference(v_T, v_Q).m_Text.m_PK, "text", null);
		// The link m:B was added right after c:B, when its second end arrived. It runs from A at
		// 10/10 to B at 100/10.
		assertEquals("c:A 10/10,p:P 50/50,c:B 100/10,m:B 10/10>100/10,t:text 5/90", refs(v_K));
		try {
			// A class can be on a diagram only once.
			m_Ctl.addBusinessClass(v_K, v_B, 1, 1, null);
			fail();
		} catch (RuntimeException v_E) {
			assertEquals("Cannot add the class B in this diagram because it has been already included.", v_E.getCause().getMessage());
		}
		m_Ctl.hideShowFields(v_RB);
		assertEquals(true, m_Ctl.getReference(v_RB, null).m_HideFields);
		ControllerDTOQuery v_CQ = new ControllerDTOQuery();
		v_CQ.ReferenceList();
		// Index 3 is the m:B link, in the order asserted above.
		ControllerReferenceKey v_L = m_Ctl.getController(v_K, v_CQ).m_ReferenceList[3].m_PK;
		// A curve gets a middle point: x = (10 + 100) / 2 = 55.
		m_Ctl.changeLinkToCurve(v_L);
		assertEquals("Simple 100/10>55/10", link(v_L));
		// A double curve splits the span 10..100 into thirds, at 40 and 70.
		m_Ctl.changeLinkToDoubleCurve(v_L);
		assertEquals("Double 100/10>40/10>70/10", link(v_L));
		m_Ctl.moveRefernce2(v_L, 100, 15);
		m_Ctl.moveRefernce3(v_L, 40, 0);
		m_Ctl.moveRefernce4(v_L, 70, 20);
		// Turning back into a line keeps the points as they were moved.
		m_Ctl.changeLinkToLine(v_L);
		assertEquals("Line 100/15>40/0>70/20", link(v_L));
		m_Ctl.removeReference(v_RB);	// with its links
		assertEquals("c:A 10/10,p:P 50/50,t:text 5/90", refs(v_K));
		// After the controller is deleted no function is listed, so its function f goes with it.
		m_Ctl.createFunction(v_K, "void", "f", "", "", 1, FunctionType.Generic, null);
		m_Ctl.deleteController(v_K);
		assertEquals("B", Join(m_Ctl.listController("", null), v_C -> v_C.m_Name));
		assertEquals(0, new ExFunction().listFunctionByName("", null).length);
	}

	/** Links are made for members whose ends are on the diagram, and follow the class or enumeration that moves. */
	@Test
	public void movedClassShiftsItsLinkEnds() {
		ControllerKey v_K = m_Ctl.createController("C", "", 1, null).m_PK;
		BusinessClassKey v_A = newClass("A", "ID", null, null), v_B = newClass("B", "ID", null, null);
		EnumerationKey v_E = new ExEnumeration().createEnumeration("E", "", BasicType.String, 1, null, null).m_PK;
		m_Class.addBusinessMember2(v_A, v_B, null);
		// A relation from A to itself and an enumeration member of A are added besides A to B.
		m_Class.addBusinessMember2(v_A, v_A, null);
		m_Class.addEnumerationMember2(v_A, v_E, null);
		ControllerReferenceKey v_RA = m_Ctl.addBusinessClass(v_K, v_A, 10, 10, null).m_PK;
		ControllerReferenceKey v_RE = m_Ctl.addEnumeration(v_K, v_E, 200, 200, null).m_PK;
		ControllerReferenceKey v_RB = m_Ctl.addBusinessClass(v_K, v_B, 100, 10, null).m_PK;
		// Each link appears once both of its ends are present. The self link loops 30 to the left
		// and 30 above A: 10 - 30 = -20.
		assertEquals("c:A 10/10,m:A 10/10>10/10>-20/10>10/-20,e:E 200/200,em:E 10/10>200/200,c:B 100/10,m:B 10/10>100/10", refs(v_K));
		m_Ctl.moveRefernce1(v_RA, 30, 50);
		// Moving A by +20/+40 moves every point of its self link and the A end of its other links.
		// For example, -20/10 becomes 0/50 and 10/-20 becomes 30/20.
		assertEquals("c:A 30/50,m:A 30/50>30/50>0/50>30/20,e:E 200/200,em:E 30/50>200/200,c:B 100/10,m:B 30/50>100/10", refs(v_K));
		m_Ctl.moveRefernce1(v_RB, 100, 100);
		// Moving B or E moves only the end that touches it.
		m_Ctl.moveRefernce1(v_RE, 210, 220);
		assertEquals("c:A 30/50,m:A 30/50>30/50>0/50>30/20,e:E 210/220,em:E 30/50>210/220,c:B 100/100,m:B 30/50>100/100", refs(v_K));
	}

	/** Parameters keep their written order; a type is an enumeration of this model, the longest class name in it, or a basic type. */
	@Test
	public void functionParametersKeepOrderAndTypes() {
		// The second model becomes current and gets its own S. The test then selects the first
		// m_Tag model back and adds a second S there, so the parameter's S must be the enumeration
		// of the current model.
		m_Model.createModel(m_Tag + "B", "", "", null);
		new ExEnumeration().createEnumeration("S", "", BasicType.String, 1, null, null);
		m_Model.selectModel(m_Model.listModel(m_Tag, null)[0].m_PK);
		new ExEnumeration().createEnumeration("S", "", BasicType.String, 1, null, null);
		// "OrderItem[]" contains both Item and OrderItem, and the longer name, OrderItem, is
		// chosen.
		newClass("Item", "ID", null, null);
		newClass("OrderItem", "ID", null, null);
		ControllerKey v_K = m_Ctl.createController("C", "", 1, null).m_PK;
		FunctionDTOQuery v_Q = new FunctionDTOQuery();
		v_Q.Controller();
		v_Q.OutputParameter().BusinessClass();
		v_Q.InputParameterList().BusinessClass();
		v_Q.InputParameterList().Enumeration();
		FunctionKey v_F = m_Ctl.createFunction(v_K, "OrderItem[]", "f", "S s, OrderItem[] items, Item item, int n, String t", "d", 1, FunctionType.List, v_Q).m_PK;
		FunctionDTO v_D = m_Ctl.getFunction(v_F, v_Q);
		assertEquals("C|f|OrderItem[]|OrderItem|S s, OrderItem[] items, Item item, int n, String t", Bar(v_D.m_Controller.m_Name, v_D.m_Name, v_D.m_Return,
				v_D.m_OutputParameter.m_BusinessClass.m_Name, v_D.m_Paramns));
		// "int" is not matched as a basic type, so n reads Unknow, while String is matched.
		assertEquals("s:S,items:OrderItem,item:Item,n:Unknow,t:String", Join(v_D.m_InputParameterList, v_P -> v_P.m_Name + ":"
				+ (v_P.m_Enumeration != null ? v_P.m_Enumeration.m_Name : v_P.m_BusinessClass != null ? v_P.m_BusinessClass.m_Name : v_P.m_BasicType)));
		// An update parses the parameters again and keeps the new order t, n, s.
		m_Ctl.updateFunction(v_F, "void", "g", "String t, int n, S s", "e", 2, FunctionType.Generic, null);
		v_D = m_Ctl.getFunction(v_F, v_Q);
		assertEquals("g|void|String t, int n, S s|t,n,s|e|2.0|Generic", Bar(v_D.m_Name, v_D.m_Return, v_D.m_Paramns,
				Join(v_D.m_InputParameterList, v_P -> v_P.m_Name), v_D.m_Description, v_D.m_Size, v_D.m_Type));
		try {
			// A parameter given only a type, with no name, is refused.
			m_Ctl.createFunction(v_K, "void", "bad", "int", "", 1, FunctionType.Generic, null);
			fail();
		} catch (RuntimeException v_E) {
			assertEquals("Incorrect parameter: int.", v_E.getCause().getMessage());
		}
		assertEquals("g", Join(new ExFunction().listFunctionByName("", null), v_G -> v_G.m_Name));
		m_Ctl.deleteFunction(v_F);
		assertEquals(0, new ExFunction().listFunctionByName("", null).length);
	}

	@Test
	public void newControllerHasNoFunctionsOrReferences() {
		ControllerDTOQuery v_Q = new ControllerDTOQuery();
		v_Q.FunctionList();
		v_Q.ReferenceList();
		ControllerDTO v_C = m_Ctl.createController("N", "", 1.0, v_Q);
		assertEquals("0|0", Bar(v_C.m_FunctionList.length, v_C.m_ReferenceList.length));
	}
}
