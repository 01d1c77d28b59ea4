/*
 * Tests ExTemplate against real files in a JUnit temporary folder. A template tree is read from
 * the files, check states pass between parents and children, the checked templates are generated,
 * and saving a folder reloads its files. Each test must call createFolder first. It makes a new
 * current model, sets m_In, m_Out and m_Group, and registers the folder that write, root and the
 * test then use.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.template.CheckStatus;
import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExTemplateTest
{
	@Rule
	public TemporaryFolder m_Tmp = new TemporaryFolder();

	private ExTemplate m_Ex = new ExTemplate();

	private TemplateGroupKey m_Group;

	private File m_In;

	private File m_Out;

	/**
	 * A current model with a group whose one folder reads m_In (given with a trailing slash) into m_Out.
	 */
	private TemplateFolderKey createFolder(String... p_Files) throws Exception
	{
		long v_N = System.nanoTime();
		// The new model becomes current, so classes created later in the test land in it.
		new ExModel().createModel("tpl" + v_N, "", "br.tpl", null);
		m_In = m_Tmp.newFolder("in");
		// m_Out is only named here; nothing creates it.
		m_Out = new File(m_Tmp.getRoot(), "out");
		for (String v_File : p_Files)
		{
			write(v_File, "");
		}
		TemplateGroupDTOQuery v_Query = new TemplateGroupDTOQuery();
		v_Query.TemplateFolderList();
		m_Group = m_Ex.createTemplateGroup("group" + v_N, v_Query).m_PK;
		// The input path gets a trailing slash. savingAFolderAnswersWithItsFiles passes it without
		// one and expects the same files.
		return m_Ex.createTemplateFolder(m_Group, m_In.getPath() + "/", m_Out.getPath(), null).m_PK;
	}

	private void write(String p_Path, String p_Text) throws Exception
	{
		File v_File = new File(m_In, p_Path);
		// Parent folders are created so that nested paths such as java/dao/Dao.txt can be written.
		v_File.getParentFile().mkdirs();
		Files.write(v_File.toPath(), p_Text.getBytes("UTF-8"));
	}

	private TemplateFileDTO root(TemplateFolderKey p_Folder)
	{
		TemplateFolderDTOQuery v_Query = new TemplateFolderDTOQuery();
		// Every level is filled, so child can walk down the tree.
		v_Query.RootFile().RecursiveChildrenList();
		return m_Ex.getTemplateFolder(p_Folder, v_Query).m_RootFile;
	}

	private static TemplateFileDTO child(TemplateFileDTO p_Parent, String p_Path)
	{
		for (TemplateFileDTO v_Child : p_Parent.m_ChildrenList)
		{
			// Each node's m_Path is matched against a bare name, such as "java" and then
			// "Classes.java". The lookup fails the test with that name when no child matches.
			if (v_Child.m_Path.equals(p_Path))
			{
				return v_Child;
			}
		}
		throw new AssertionError(p_Path + " not in the tree");
	}

	private CheckStatus status(TemplateFileDTO p_File)
	{
		// The file is read again so its status reflects selections made after root read the tree.
		return m_Ex.getTemplateFile(p_File.m_PK, null).m_Checked;
	}

	@Test
	public void generatesTheCheckedTemplateOfASubFolderWithTheModelClasses() throws Exception
	{
		TemplateFolderKey v_Folder = createFolder("readme.txt", "java/dao/Dao.txt");
		PackageKey v_Package = new ExPackage().createPackage("pkg", "", "green", null).m_PK;
		new ExClass().createClass("Customer", "T_CUSTOMER", null, "", null, v_Package, null);
		new ExClass().createClass("Order", "T_ORDER", null, "", null, v_Package, null);
		// The file is written after createFolder read the tree, so refresh must run before it can
		// be selected. The template lists every class name, and adds " business" when the class
		// type equals CT_BUSINESS.
		write("java/Classes.java", "<#list M_MODEL.m_BusinessClassList as c>${c.m_Name}<#if c.m_Type == CT_BUSINESS> business</#if>;</#list>");
		m_Ex.refresh(m_Group, null);

		m_Ex.selectTemplate(null, child(child(root(v_Folder), "java"), "Classes.java").m_PK, null);
		// Only checked templates are generated, so readme.txt and Dao.txt must not appear in
		// m_Out.
		m_Ex.generate(m_Group);

		String v_Text = new String(Files.readAllBytes(new File(m_Out, "java/Classes.java").toPath()), "UTF-8");
		// The generated text is passed as the assertion message so a failure shows it.
		assertTrue(v_Text, v_Text.contains("Customer business;") && v_Text.contains("Order business;"));
		assertFalse(new File(m_Out, "readme.txt").exists() || new File(m_Out, "java/dao/Dao.txt").exists());

		m_Ex.deleteTemplateGroup(m_Group);
		for (TemplateGroupDTO v_Group : m_Ex.listTemplateGroup(null))
		{
			assertFalse(v_Group.m_PK.m_Id.equals(m_Group.m_Id));
		}
	}

	@Test
	public void parentsShowWhetherAllSomeOrNoneOfTheirChildrenAreChecked() throws Exception
	{
		TemplateFolderKey v_Folder = createFolder("dir/a.txt", "dir/b.txt");
		TemplateFileDTO v_Root = root(v_Folder);
		TemplateFileDTO v_Dir = child(v_Root, "dir");
		TemplateFileDTO v_A = child(v_Dir, "a.txt");
		TemplateFileDTO v_B = child(v_Dir, "b.txt");

		m_Ex.selectTemplate(null, v_A.m_PK, null);
		// One of two children checked makes the folder and the root Undefined. Both checked makes
		// them Checked, and unchecking a makes them Undefined again.
		assertEquals(CheckStatus.Undefined, status(v_Dir));
		assertEquals(CheckStatus.Undefined, status(v_Root));

		m_Ex.selectTemplate(null, v_B.m_PK, null);
		assertEquals(CheckStatus.Checked, status(v_Dir));
		assertEquals(CheckStatus.Checked, status(v_Root));

		m_Ex.selectTemplate(null, v_A.m_PK, null);
		assertEquals(CheckStatus.Undefined, status(v_Root));

		// Selecting an undefined parent unchecks its whole branch.
		m_Ex.selectTemplate(null, v_Dir.m_PK, null);
		assertEquals(CheckStatus.Not_checked, status(v_B));
		assertEquals(CheckStatus.Not_checked, status(v_Root));
	}

	/** A saved folder answers with its tree, files found by this save included. */
	@Test
	public void savingAFolderAnswersWithItsFiles() throws Exception
	{
		TemplateFolderKey v_Folder = createFolder("a.txt");
		// b.txt is written after the folder was registered, so the saves below must find it
		// themselves.
		write("b.txt", "");
		TemplateFolderDTOQuery v_Query = new TemplateFolderDTOQuery();
		v_Query.RootFile().RecursiveChildrenList();
		// child is the assertion here: it throws when b.txt is missing from either saved tree.
		child(m_Ex.updateTemplateFolder(v_Folder, m_In.getPath(), m_Out.getPath(), v_Query).m_RootFile, "b.txt");
		child(m_Ex.createTemplateFolder(m_Group, m_In.getPath(), m_Out.getPath(), v_Query).m_RootFile, "b.txt");
	}
}
