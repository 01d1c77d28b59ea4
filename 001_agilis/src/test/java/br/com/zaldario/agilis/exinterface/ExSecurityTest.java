/*
 * Tests ExSecurity's user lifecycle. The stored password never equals the plain one, validate
 * accepts only the current password, and deleteUser removes the login. The nanoTime suffix keeps
 * the login unique in a store that persists between runs.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.com.zaldario.agilis.dto.security.*;

import org.junit.Test;

public class ExSecurityTest {

	@Test
	public void userJobs() {
		ExSecurity v_S = new ExSecurity();
		String v_Login = "user" + System.nanoTime();
		UserKey v_K = v_S.createUser(v_Login, "pw1", null).m_PK;
		assertNotEquals("pw1", v_S.getUser(v_K, new UserDTOQuery()).m_Passoword);
		assertTrue(v_S.validate(v_Login, "pw1"));
		v_S.updateUser(v_K, "pw2", null);
		// A UserKey built from the login alone reaches the same user.
		assertNotEquals("pw2", v_S.getUser(new UserKey(v_Login), null).m_Passoword);
		assertTrue(ExTestBase.Join(v_S.listUser(new UserDTOQuery()), v_U -> v_U.m_PK.m_Login).contains(v_Login));
		assertTrue(v_S.validate(v_Login, "pw2"));
		// After updateUser the old password, an empty one and an unknown login are all refused.
		assertFalse(v_S.validate(v_Login, "pw1"));
		assertFalse(v_S.validate(v_Login, ""));
		assertFalse(v_S.validate("nobody" + v_Login, "pw2"));
		v_S.deleteUser(v_K);
		assertFalse(ExTestBase.Join(v_S.listUser(null), v_U -> v_U.m_PK.m_Login).contains(v_Login));
	}
}
