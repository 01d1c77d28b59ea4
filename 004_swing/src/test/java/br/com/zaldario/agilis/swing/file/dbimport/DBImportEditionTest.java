/*
 * Builds an in-memory H2 database whose second table references the first, registers an XML
 * configuration in a temporary folder holding one saved connection entry, and drives
 * DBImportEdition's Catalog and Import buttons. The model is then queried for the classes, members
 * and package color the import produced. Two smaller tests cover an entry with an empty password
 * and a DBImport failing on an unknown driver.
 */
package br.com.zaldario.agilis.swing.file.dbimport;

import static org.junit.Assert.assertEquals;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.swing.Ui;
import br.com.zaldario.agilis.swing.edit.PackageList;
import br.com.zaldario.util.configuration.server.ConfigServerSide;
import br.com.zaldario.util.configuration.server.xml.XMLConfigFile;
import br.com.zaldario.util.configuration.shared.Config;

import java.awt.Color;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File > DB Import of a database whose second table has a foreign key to the first.
 */
public class DBImportEditionTest
{
	@Rule
	public TemporaryFolder m_dir = new TemporaryFolder();

	@Test
	public void importsTablesWithAForeignKeyIntoANewModel() throws Exception
	{
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive when connections close; the unique
		// name keeps runs apart.
		String v_url = "jdbc:h2:mem:" + Ui.Name("shop") + ";DB_CLOSE_DELAY=-1";
		// The test's own connection stays open through the import, which is why one session is
		// expected at the end.
		try (Connection v_db = DriverManager.getConnection(v_url, "sa", "sa"))
		{
			v_db.createStatement().execute("CREATE TABLE CLIENT (ID INT PRIMARY KEY, CLIENT_NAME VARCHAR(60), CODE CHAR(3));"
					+ "CREATE TABLE SALE_ORDER (ID INT PRIMARY KEY, CLIENT_ID INT NOT NULL REFERENCES CLIENT(ID), TOTAL DECIMAL(10,2))");
			ConfigServerSide.Registry(new XMLConfigFile(new File(m_dir.getRoot(), "Agilis.xml").getPath()));
			// Fields are split by "|||": a name, driver class, URL, user and password; the form
			// loads the URL into m_conString.
			Config.Write("DriverConStringUserPass_0", "Shop|||org.h2.Driver|||" + v_url + "|||sa|||sa");
			DBImportEdition v_page = new DBImportEdition();
			assertEquals(v_url, v_page.m_conString.getText());
			// An unreachable URL fills no catalog entry instead of failing the test.
			v_page.m_conString.setText("jdbc:nowhere");
			Ui.Click(v_page, "Catalog");
			assertEquals(0, v_page.m_catalog.getItemCount());
			v_page.m_conString.setText(v_url);
			Ui.Click(v_page, "Catalog");
			assertEquals(1, v_page.m_catalog.getItemCount());
			Ui.Click(v_page, "Import");
			// Only the test's own session remains, so the import left no connection open.
			ResultSet v_sessions = v_db.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
			v_sessions.next();
			assertEquals(1, v_sessions.getInt(1));
		}
		BusinessClassDTOQuery v_q = new BusinessClassDTOQuery();
		v_q.SimpleMemberList();
		v_q.TargetMemberList().Target();
		v_q.TargetMemberList().BusinessColumnList();
		BusinessClassDTO[] v_classes = new ExClass().listBusinessClass(null, v_q);
		assertEquals(2, v_classes.length);
		// The second class is SaleOrder, named from SALE_ORDER.
		BusinessClassDTO v_order = v_classes[1];
		assertEquals("SaleOrder", v_order.m_Name);
		assertEquals("Client", v_order.m_TargetMemberList[0].m_Target.m_Name);
		assertEquals("CLIENT_ID", v_order.m_TargetMemberList[0].m_BusinessColumnList[0].m_ColumnName);
		// Of SaleOrder's columns only one is a simple member; CLIENT_ID is carried by the target
		// member.
		assertEquals(1, v_order.m_SimpleMemberList.length);
		assertEquals(Color.GREEN, new PackageList().getValueAt(0, 2));
		// The CHAR(3) column CODE is imported as BasicType.String.
		assertEquals("CODE", v_classes[0].m_SimpleMemberList[1].m_ColumnName);
		assertEquals(BasicType.String, v_classes[0].m_SimpleMemberList[1].m_Type);
	}

	/** A saved entry with an empty password still opens the form. */
	@Test
	public void anEntryWithAnEmptyPassword() throws Exception
	{
		ConfigServerSide.Registry(new XMLConfigFile(new File(m_dir.getRoot(), "Agilis.xml").getPath()));
		// The trailing empty field is the password.
		Config.Write("DriverConStringUserPass_0", "Mem|||org.h2.Driver|||jdbc:h2:mem:|||sa|||");
		assertEquals("", new DBImportEdition().m_password.getText());
	}

	/** An import that fails, here on an unknown driver, is reported to the Import button. */
	@Test(expected = ClassNotFoundException.class)
	public void aFailedImportIsReported() throws Exception
	{
		// The driver's ClassNotFoundException comes out of createModel rather than being
		// swallowed.
		new DBImport("no.such.Driver", "jdbc:none", "", "").createModel(Ui.Name("M"), "", "p");
	}
}
