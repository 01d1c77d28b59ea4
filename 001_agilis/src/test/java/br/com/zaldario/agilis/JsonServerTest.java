/*
 * Starts the JSON server once for the whole class on a free local port and makes sure the logins
 * its requests use exist. It then drives the server in two ways: through the jsonclient classes,
 * and through raw HTTP requests made by Call. The server process and the user store are shared by
 * every test and outlive a run, so names that must not collide carry a System.nanoTime() suffix.
 * The tests cover package and model round trips, a call with no arguments, the error reply for an
 * unknown method, page serving, and refused credentials.
 */
package br.com.zaldario.agilis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.exinterface.ExSecurity;
import br.com.zaldario.agilis.json.JsonOutputMessage;
import br.com.zaldario.agilis.json.JsonUtil;
import br.com.zaldario.agilis.jsonclient.JClass;
import br.com.zaldario.agilis.jsonclient.JModel;
import br.com.zaldario.agilis.jsonclient.JPackage;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import java.util.Base64;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

public class JsonServerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		int v_Port;
		// Port 0 lets the operating system pick any free port. The socket is closed at once so
		// that the server can bind that port itself.
		try (ServerSocket v_Socket = new ServerSocket(0)) {
			v_Port = v_Socket.getLocalPort();
		}
		JsonServer.main(v_Port, null, false);
		// the users whose credentials Call and the jsonclient classes send
		ExSecurity v_S = new ExSecurity();
		// A user is created only when listUser has no entry with that login, because the users
		// kept from an earlier run would otherwise be duplicated.
		for (String[] v_User : new String[][] {{"u", "p"}, {"USERNAME", "PASSWORD"}})
			if (Arrays.stream(v_S.listUser(null)).noneMatch(v_U -> v_U.m_PK.m_Login.equals(v_User[0])))
				v_S.createUser(v_User[0], v_User[1], null);
	}

	private static String Call(String p_Method, String p_Path, String p_Body) throws Exception {
		// The default credentials match the "u"/"p" user ensured in startServer.
		return Call(p_Method, p_Path, p_Body, "u:p");
	}

	private static String Call(String p_Method, String p_Path, String p_Body, String p_UserPassword) throws Exception {
		URL v_Url = new URL("http://localhost:" + JsonUtil.port + "/" + JsonUtil.urlContext + p_Path);
		HttpURLConnection v_Con = (HttpURLConnection) v_Url.openConnection();
		// Basic authentication sends "login:password" in Base64, so "u:p" becomes "dTpw".
		v_Con.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(p_UserPassword.getBytes()));
		v_Con.setRequestMethod(p_Method);
		// Only a non-null body is written, and setDoOutput must be called before getOutputStream.
		// A GET with a null body sends nothing.
		if (p_Body != null) {
			v_Con.setDoOutput(true);
			try (OutputStream v_Out = v_Con.getOutputStream()) {
				v_Out.write(p_Body.getBytes("UTF-8"));
			}
		}
		// For an error status such as 401, HttpURLConnection.getInputStream throws an IOException
		// whose message holds the code. wrongCredentialsAreRefused relies on this.
		return IOUtils.toString(v_Con.getInputStream(), "UTF-8");
	}

	@Test
	public void jsonClientsCreateListDeletePackagesAndReadTheModel() throws Exception {
		JModel v_Model = new JModel();
		String v_Name = "JsonModel" + System.nanoTime();
		ModelDTO v_Created = v_Model.createModel(v_Name, "d", "p", null);

		JPackage v_Package = new JPackage();
		PackageDTO v_Pkg = v_Package.createPackage("JsonPkg" + System.nanoTime(), "d", "#FF0000", null);
		// The nanoTime suffix makes the name unique, so listing by it gives exactly one package.
		PackageDTO[] v_List = v_Package.listPackage(v_Pkg.m_Name, null);
		assertEquals(1, v_List.length);
		assertEquals(v_Pkg.m_PK, v_List[0].m_PK);

		ModelDTOQuery v_Query = new ModelDTOQuery();
		// Only the package list is requested. createModel made v_Created the current model, so its
		// only package is the one just added.
		v_Query.PackageList();
		ModelDTO v_Current = v_Model.getCurrentModel(v_Query);
		assertEquals(v_Created.m_PK.m_Id, v_Current.m_PK.m_Id);
		assertEquals(v_Name, v_Model.getModel(v_Created.m_PK, null).m_Name);
		assertEquals(v_Pkg.m_Name, v_Current.m_PackageList[0].m_Name);

		v_Package.deletePackage(v_Pkg.m_PK);
		assertEquals(0, v_Package.listPackage(v_Pkg.m_Name, null).length);
	}

	/** A call with no arguments is sent with an empty parameter list. */
	@Test
	public void noArgumentCallFillsTheModelsTables() throws Exception {
		JModel v_Model = new JModel();
		// A fresh model holds just the one class created next, so the first table of the mapping
		// is that class's table.
		ModelDTO v_Created = v_Model.createModel("JsonRdb" + System.nanoTime(), "d", "p", null);
		new JClass().createClass("Pessoa", "PESSOA", "PESSOA_H", "d", null, null, null);
		v_Model.prepareRDBMapp();
		ModelDTOQuery v_Query = new ModelDTOQuery();
		v_Query.TableList();
		assertEquals("PESSOA", v_Model.getModel(v_Created.m_PK, v_Query).m_TableList[0].m_Name);
	}

	@Test
	public void unknownMethodComesBackAsError() throws Exception {
		// The request body names a controller class, a method and a positional parameter array.
		// The reply is parsed as a JsonOutputMessage with a type and a mensagem.
		String v_Reply = Call("POST", "", "{\"controller\":\"JPackage\",\"method\":\"nope\",\"parameters\":[]}");
		JsonOutputMessage v_Out = new Gson().fromJson(v_Reply, JsonOutputMessage.class);
		assertEquals("ERROR", v_Out.type);
		assertEquals("Invalid method name: JPackage.nope", v_Out.mensagem);
	}

	@Test
	public void indexAndUnknownPagesAreServed() throws Exception {
		// An empty path is served the same index page as /Index.html.
		assertTrue(Call("GET", "", null).contains("Agilis JSON service"));
		assertTrue(Call("GET", "/Index.html", null).contains("Agilis JSON service"));
		assertTrue(Call("GET", "/Nope.html", null).contains("Page not found"));
	}

	@Test
	public void wrongCredentialsAreRefused() throws Exception {
		// The three cases are a wrong password, an empty password and an unknown login.
		for (String v_UserPassword : new String[] {"u:wrong", "u:", "nobody:p"}) {
			try {
				Call("GET", "/Index.html", null, v_UserPassword);
				// This line is reached only when the server accepted the credentials.
				fail(v_UserPassword);
			} catch (IOException v_E) {
				assertTrue(v_E.getMessage().contains("401"));
			}
		}
	}
}
