package br.com.zaldario.agilis.swing.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.zaldario.agilis.dto.template.CheckStatus;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.agilis.swing.Ui;
import br.com.zaldario.agilis.swing.file.folderTree.CellNode;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The File menu's screens, built as Menu builds them.
 */
public class FileScreensTest
{
	@Rule
	public TemporaryFolder m_dir = new TemporaryFolder();

	/**
	 * File > New keeps its page open, as its onSave clears m_closeOnSave, and a second Save
	 * updates the model the first one created; File > Selection finds it and makes it current.
	 */
	@Test
	public void newModelAndSelection()
	{
		String v_name = Ui.Name("Shop");
		ModelEdition v_new = new ModelEdition(null)
		{
			@Override
			public void onSave()
			{
				// Clearing m_closeOnSave keeps this page open after Save.
				m_closeOnSave = false;
			}
		};
		v_new.m_name.setText(v_name);
		Ui.Click(v_new, "Save");
		v_new.m_desc.setText("second save");
		// The second Save must update the first model: the filter later finds one row with this
		// description.
		Ui.Click(v_new, "Save");
		assertTrue(v_new.isVisible());
		Ui.Model();
		ModelList v_list = new ModelList();
		v_list.m_name.setText(v_name);
		Ui.Click(v_list, "Filter");
		assertEquals(1, Ui.Grid(v_list, 0).getRowCount());
		assertEquals("second save", v_list.getValueAt(0, 1));
		ModelEdition v_page = (ModelEdition) v_list.onSelect(0);
		assertEquals(v_name, new ExModel().getCurrentModel(null).m_Name);
		Ui.Click(v_page, "Save");
		assertFalse(v_page.isVisible());
	}

	/** A new group has no key yet: Add folder keeps its page open and opens no folder page. */
	@Test
	public void addFolderToAGroupNotSaved()
	{
		// The group is never saved, so it has no key.
		TemplateGroupEdition v_group = (TemplateGroupEdition) new TemplateGroupList().onNew();
		Ui.Click(v_group, "Add folder");
		assertTrue(v_group.isVisible());
	}

	/** A group whose folder tree has two of three templates checked generates those two. */
	@Test
	public void codeGeneration() throws Exception
	{
		Ui.Model();
		// out is not created here; Generate code must make it and dao below it.
		File v_in = m_dir.newFolder("in"), v_out = new File(m_dir.getRoot(), "out");
		new File(v_in, "dao").mkdir();
		Files.writeString(new File(v_in, "Model.txt").toPath(), "model ${M_MODEL.m_Name}");
		Files.writeString(new File(v_in, "dao/Dao.java").toPath(), "package ${M_MODEL.m_Package};");
		Files.writeString(new File(v_in, "Skip.txt").toPath(), "skip");
		TemplateGroupList v_list = new TemplateGroupList();
		TemplateGroupEdition v_group = (TemplateGroupEdition) v_list.onNew();
		v_group.m_name.setText(Ui.Name("Java"));
		Ui.Click(v_group, "Save");
		assertEquals(1, v_list.getRowCount());
		TemplateFolderEdition v_folder = new TemplateFolderEdition(null, v_group.m_key)
		{
			@Override
			public void onSave()
			{
			}
		};
		v_folder.m_Input.setText(v_in.getPath());
		v_folder.m_Output.setText(v_out.getPath());
		Ui.Click(v_folder, "Salvar");
		CellNode v_root = (CellNode) Ui.All(v_folder, JTree.class).get(0).getModel().getRoot();
		// Every top-level node but Skip.txt is checked, the dao folder included.
		for (Object v_node : Collections.list(v_root.children()))
			if (!((CellNode) v_node).getDTO().m_Path.equals("Skip.txt"))
				((CellNode) v_node).setStatus(CheckStatus.Checked);
		Ui.Grid(v_list, 0).setRowSelectionInterval(0, 0);
		Ui.Click(v_list, "Generate code");
		assertEquals("model " + new ExModel().getCurrentModel(null).m_Name, Files.readString(new File(v_out, "Model.txt").toPath()));
		// Ui.Model passes "test" as the third argument, which the template reads as m_Package.
		assertEquals("package test;", Files.readString(new File(v_out, "dao/Dao.java").toPath()));
		assertFalse(new File(v_out, "Skip.txt").exists());
	}
}
