/*
 * Tests ExPackage: creating, reading, updating and listing packages, and refusing to delete one
 * that a class still uses.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.*;

import org.junit.Test;

public class ExPackageTest extends ExTestBase {

	private final ExPackage m_Package = new ExPackage();

	@Test
	public void createGetUpdateAndList() {
		// The arguments are name, description, color and query.
		PackageKey v_K = m_Package.createPackage("alpha", "first", "red", null).m_PK;
		m_Package.createPackage("beta", "", "", null);
		m_Package.updatePackage(v_K, "gamma", "changed", "blue", null);
		PackageDTO v_P = m_Package.getPackage(v_K, new PackageDTOQuery());
		assertEquals("gamma|changed|blue", Bar(v_P.m_Name, v_P.m_Description, v_P.m_Color));
		// alpha was created first but, renamed gamma, comes after beta, so listing is by name.
		assertEquals("beta,gamma", Join(m_Package.listPackage("", new PackageDTOQuery()), v_D -> v_D.m_Name));
		// Here '*' stands for "am", and beta does not match.
		assertEquals("gamma", Join(m_Package.listPackage("g*m", null), v_D -> v_D.m_Name));
	}

	@Test
	public void deleteRefusedWhileInUse() {
		PackageKey v_K = m_Package.createPackage("p", "", "", null).m_PK;
		BusinessClassKey v_C = newClass("C", "ID", null, v_K);
		try {
			m_Package.deletePackage(v_K);
			fail();
		} catch (RuntimeException v_E) {
			// The refusal names the class in the cause's message.
			assertEquals("Package in use. See class C", v_E.getCause().getMessage());
		}
		m_Class.deleteClass(v_C);
		m_Package.deletePackage(v_K);
		assertEquals(0, m_Package.listPackage("", null).length);
	}
}
