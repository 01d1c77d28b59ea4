/*
 * Tests ExEnumeration: creating and updating enumerations, adding their values, deleting them, and
 * refusing to delete one still in use. The tests use the class helpers they inherit.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.*;
import br.com.zaldario.agilis.dto.Class.member.*;

import org.junit.Test;

public class ExEnumerationTest extends ExTestBase {

	private final ExEnumeration m_Enum = new ExEnumeration();

	/** Values keep the order they were added in. */
	@Test
	public void createUpdateElementsGetAndList() {
		PackageKey v_P = new ExPackage().createPackage("p", "", "", null).m_PK;
		// The arguments are name, description, basic type, size, package and query.
		EnumerationKey v_K = m_Enum.createEnumeration("A", "first", BasicType.Integer, 1, null, null).m_PK;
		m_Enum.updateEnumeration(v_K, "C", "changed", BasicType.String, 3, v_P, null);
		// The value comes before the name. Values keep insertion order, so "3" updated to "9"
		// stays first and gives 9=z,2=b after 1 is removed.
		EnumerationValueKey v_V1 = m_Enum.addEnumerationElement(v_K, "3", "c", null).m_PK;
		EnumerationValueKey v_V2 = m_Enum.addEnumerationElement(v_K, "1", "a", null).m_PK;
		m_Enum.addEnumerationElement(v_K, "2", "b", null);
		m_Enum.updateEnumerationElement(v_V1, "9", "z", null);
		m_Enum.removeEnumerationElement(v_V2);
		EnumerationDTOQuery v_Q = new EnumerationDTOQuery();	// as EnumerationEdition
		v_Q.Package();
		v_Q.Values();
		EnumerationDTO v_E = m_Enum.getEnumeration(v_K, v_Q);
		assertEquals("C|changed|String|3|p|9=z,2=b", Bar(v_E.m_Name, v_E.m_Description, v_E.m_Type, v_E.m_Size,
				v_E.m_Package.m_Name, Join(v_E.m_Values, v_V -> v_V.m_Value + "=" + v_V.m_Name)));
		assertEquals("C", Join(m_Enum.listEnumeration("", new EnumerationDTOQuery()), v_D -> v_D.m_Name));
	}

	@Test
	public void deleteRefusedWhileInUse() {
		EnumerationKey v_K = m_Enum.createEnumeration("E", "", BasicType.String, 1, null, null).m_PK;
		BusinessClassKey v_C = newClass("C", "ID", null, null);
		EnumerationMemberKey v_M = m_Class.addEnumerationMember2(v_C, v_K, null).m_PK;
		try {
			// The refusal names the class that uses the enumeration, in the cause's message.
			m_Enum.deleteEnumeration(v_K);
			fail();
		} catch (RuntimeException v_E) {
			assertEquals("Enumeracao em uso - ver classe C", v_E.getCause().getMessage());
		}
		// Once the member is removed, the same delete succeeds.
		m_Class.removeEnumerationMember(v_C, v_M);
		m_Enum.deleteEnumeration(v_K);
		assertEquals(0, m_Enum.listEnumeration("", null).length);
	}

	@Test
	public void newEnumerationHasNoValues() {
		EnumerationDTOQuery v_Q = new EnumerationDTOQuery();
		v_Q.Values();
		// Values, when asked for, come back as an empty array.
		assertEquals(0, m_Enum.createEnumeration("N", "", BasicType.String, 1, null, v_Q).m_Values.length);
	}
}
