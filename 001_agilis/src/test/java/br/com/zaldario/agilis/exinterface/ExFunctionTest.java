/*
 * Tests how ExFunction finds functions: by class, by name pattern, and by a filter of name,
 * controller and class. It also tests moving a function to another controller. names prints each
 * function as name@controller, so every query here must ask for the Controller branch.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.controller.*;
import br.com.zaldario.agilis.dto.controller.function.*;

import org.junit.Test;

public class ExFunctionTest extends ExTestBase {

	private final ExFunction m_Fn = new ExFunction();

	private static String names(FunctionDTO[] p_A) {
		return Join(p_A, v_F -> v_F.m_Name + "@" + v_F.m_Controller.m_Name);
	}

	/** A function belongs to a class by its return or by a parameter; lists are by name. */
	@Test
	public void listAndChangeController() {
		ExController v_Ctl = new ExController();
		ControllerKey v_K1 = v_Ctl.createController("K1", "", 1, null).m_PK;
		ControllerKey v_K2 = v_Ctl.createController("K2", "", 1, null).m_PK;
		BusinessClassKey v_A = newClass("A", "ID", null, null), v_B = newClass("B", "ID", null, null);
		// getA belongs to class A through its return type, and deleteB belongs to B through its
		// parameter.
		v_Ctl.createFunction(v_K1, "A", "getA", "int id", "", 1, FunctionType.Get, null);
		FunctionKey v_F = v_Ctl.createFunction(v_K1, "void", "deleteB", "B b", "", 1, FunctionType.Delete, null).m_PK;
		v_Ctl.createFunction(v_K2, "void", "run", "", "", 1, FunctionType.Generic, null);
		FunctionDTOQuery v_Q = new FunctionDTOQuery();	// as FunctionList
		v_Q.Controller();
		assertEquals("getA@K1", names(m_Fn.listFunction(v_A, v_Q)));
		assertEquals("deleteB@K1", names(m_Fn.listFunction(v_B, v_Q)));
		// "*e" matches getA even though it does not end in e, and run has no e. The result is in
		// name order, since deleteB comes before getA although it was created later.
		assertEquals("deleteB@K1,getA@K1", names(m_Fn.listFunctionByName("*e", v_Q)));
		assertEquals("deleteB@K1,getA@K1", names(m_Fn.listFunctionForFilter("", v_K1, null, v_Q)));
		// The name part, the controller and the class all narrow the result.
		assertEquals("deleteB@K1", names(m_Fn.listFunctionForFilter("d", v_K1, v_B, v_Q)));
		// Nothing matches, because the only function named "get..." belongs to A, not B.
		assertEquals("", names(m_Fn.listFunctionForFilter("get", null, v_B, v_Q)));
		// The arguments are the current controller, the function, the new controller and the
		// query.
		assertEquals("deleteB@K2", names(new FunctionDTO[] { m_Fn.changeFunctionController(v_K1, v_F, v_K2, v_Q) }));
		assertEquals("deleteB@K2,run@K2", names(m_Fn.listFunctionForFilter(null, v_K2, null, v_Q)));
		assertEquals("getA@K1", names(m_Fn.listFunctionForFilter(null, v_K1, null, v_Q)));
	}
}
