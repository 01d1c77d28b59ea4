/*
 * Drives the Edit menu's list screens and their edition pages through buttons, fields and grids,
 * as a user would, against a new current model made before each test. Each test gets a page from
 * the list's onNew or onSelect, fills it, clicks Save, then checks the list's grid or a page
 * reopened from it. Names carry a nanoTime suffix from Ui.Name, so a name filter matches only the
 * row this test made.
 */
package br.com.zaldario.agilis.swing.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExEnumeration;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.agilis.swing.Ui;
import br.com.zaldario.agilis.swing.comp.Class.BusinessClassAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.ControllerAutoCompleter;
import br.com.zaldario.swing.comp.ColorPicker;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * The Edit menu's list screens, built as Menu builds them, with their edition pages.
 */
public class EditScreensTest
{
	@Before
	public void model()
	{
		// A new current model per test is what lets the row counts below start from zero.
		Ui.Model();
	}

	/**
	 * Also the page rules: a new page saves through onNew before onSave (the list shows it), then
	 * closes; Filter reloads the grid; the picker's string form reads back as the same color.
	 */
	@Test
	public void packages()
	{
		PackageList v_list = new PackageList();
		PackageEdition v_page = (PackageEdition) v_list.onNew();
		String v_name = Ui.Name("pk");
		v_page.m_name.setText(v_name);
		// The color goes in as the picker's string form and is read back at column 2 of the list
		// as a Color.
		v_page.m_color.setValue(ColorPicker.ToString(new Color(0x12ab34)));
		Ui.Click(v_page, "Save");
		assertFalse(v_page.isVisible());
		// The list already shows the new page's row before any filter.
		assertEquals(1, Ui.Grid(v_list, 0).getRowCount());
		// A second package made outside the screen; filtering on v_name must leave 1 row, not 2.
		new ExPackage().createPackage(Ui.Name("other"), "", "", null);
		v_list.m_name.setText(v_name);
		Ui.Click(v_list, "Filter");
		assertEquals(1, Ui.Grid(v_list, 0).getRowCount());
		assertEquals(new Color(0x12ab34), v_list.getValueAt(0, 2));
		// Row 0 opens an edition page; its Save writes the description that column 1 then shows.
		v_page = (PackageEdition) v_list.onSelect(0);
		v_page.m_desc.setText("sales");
		Ui.Click(v_page, "Save");
		assertEquals("sales", v_list.getValueAt(0, 1));
		// Delete acts on the grid's selected row, so row 0 is selected first.
		Ui.Grid(v_list, 0).setRowSelectionInterval(0, 0);
		Ui.Click(v_list, "Delete");
		assertEquals(0, v_list.getRowCount());
	}

	@Test
	public void enumerations()
	{
		EnumerationList v_list = new EnumerationList();
		EnumerationEdition v_page = (EnumerationEdition) v_list.onNew();
		v_page.m_name.setText(Ui.Name("Status"));
		v_page.m_type.setValue(BasicType.String);
		// Two Add clicks give two empty rows, filled by column 0 below.
		Ui.Click(v_page, "Add");
		Ui.Click(v_page, "Add");
		v_page.setValueAt("OPEN", 0, 0);
		v_page.setValueAt("PAID", 1, 0);
		Ui.Click(v_page, "Save");
		// Reopening from the list reads the stored members, not the page's own grid.
		v_page = (EnumerationEdition) v_list.onSelect(0);
		assertEquals(2, v_page.getRowCount());
		Ui.Grid(v_page, 0).setRowSelectionInterval(0, 0);
		Ui.Click(v_page, "Delete");
		Ui.Click(v_page, "Save");
		assertEquals(1, ((EnumerationEdition) v_list.onSelect(0)).getRowCount());
	}

	/**
	 * Keys and fields are added on the page; relations and enumeration members come from the
	 * diagram and functions from the Functions screen, and the page lists and edits them all.
	 */
	@Test
	public void classesWithEveryKindOfMember()
	{
		PackageDTO v_pack = new ExPackage().createPackage(Ui.Name("p"), "", "#ffffff", null);
		ClassList v_list = new ClassList();
		ClassEdition v_page = (ClassEdition) v_list.onNew();
		String v_name = Ui.Name("Order");
		v_page.m_name.setText(v_name);
		v_page.m_pack.setValue(v_pack.m_PK, v_pack.m_Name);
		// One key row and two field rows; grid 0 holds keys and grid 1 fields.
		Ui.Click(v_page, "Add PK");
		Ui.Click(v_page, "Add Field");
		Ui.Click(v_page, "Add Field");
		v_page.m_GridPK.setValueAt("id", 0, 0);
		v_page.m_GridPK.setValueAt("ID", 0, 1);
		v_page.m_GridPK.setValueAt(BasicType.Integer, 0, 2);
		v_page.m_GridFields.setValueAt("total", 0, 0);
		v_page.m_GridFields.setValueAt("note", 1, 0);
		Ui.Click(v_page, "Save");
		ExClass v_ex = new ExClass();
		// A function, two relations (this class to Client, Item to this class) and an enumeration
		// member are added through the model, not the page; v_page.m_Key is set by the Save above.
		ControllerDTO v_ctl = new ExController().createController(Ui.Name("C"), "", 1, null);
		new ExController().createFunction(v_ctl.m_PK, v_name, "get" + v_name, v_name + " key", "", 1, null, null);
		v_ex.addBusinessMember2(v_page.m_Key, v_ex.createClass(Ui.Name("Client"), "", "", "", null, v_pack.m_PK, null).m_PK, null);
		v_ex.addBusinessMember2(v_ex.createClass(Ui.Name("Item"), "", "", "", null, v_pack.m_PK, null).m_PK, v_page.m_Key, null);
		v_ex.addEnumerationMember2(v_page.m_Key, new ExEnumeration().createEnumeration(Ui.Name("St"), "", BasicType.String, 1, v_pack.m_PK, null).m_PK, null);
		v_list.m_name.setText(v_name);
		Ui.Click(v_list, "Filter");
		v_page = (ClassEdition) v_list.onSelect(0);
		// Expected rows per grid in layout order: 1 key, 2 fields, then one row in each of the
		// four other grids.
		int[] v_rows = { 1, 2, 1, 1, 1, 1 };
		for (int i = 0; i < v_rows.length; i++)
			assertEquals("tab " + i, v_rows[i], Ui.Grid(v_page, i).getRowCount());
		v_page.m_GridEnum.setValueAt("state", 0, 0);
		// Selects "total", so after removal and save only "note" remains, at row 0.
		Ui.Grid(v_page, 1).setRowSelectionInterval(0, 0);
		Ui.Click(v_page, "Remove Fields");
		Ui.Click(v_page, "Save");
		v_page = (ClassEdition) v_list.onSelect(0);
		assertEquals("note", v_page.m_GridFields.getValueAt(0, 0));
		assertEquals(1, v_page.m_GridFields.getRowCount());
		assertEquals("state", v_page.m_GridEnum.getValueAt(0, 0));
	}

	/** Removing the last row leaves no stale selection for a second press to remove. */
	@Test
	public void removingTheLastRowTwice()
	{
		ClassEdition v_page = (ClassEdition) new ClassList().onNew();
		String[][] v_buttons = { { "Add PK", "Remove PK" }, { "Add Field", "Remove Fields" } };
		for (int i = 0; i < 2; i++)
		{
			Ui.Click(v_page, v_buttons[i][0]);
			Ui.Click(v_page, v_buttons[i][0]);
			// Selects and starts editing the last of two rows; the second Remove press must find
			// no selection left, or it would remove row 0 too.
			Ui.Grid(v_page, i).setRowSelectionInterval(1, 1);
			Ui.Grid(v_page, i).editCellAt(1, 0);
			Ui.Click(v_page, v_buttons[i][1]);
			Ui.Click(v_page, v_buttons[i][1]);
			assertEquals(1, Ui.Grid(v_page, i).getRowCount());
			assertFalse(Ui.Grid(v_page, i).isEditing());
		}
	}

	/** Edit with no controller selected opens nothing. */
	@Test
	public void editWithNoControllerSelected()
	{
		ControllerList v_list = new ControllerList();
		// Passes when the click throws nothing.
		Ui.Click(v_list, "Edit");
	}

	/**
	 * A parameter the model rejects keeps the page open with nothing saved; once corrected, the
	 * same page creates the function, which the class filter finds and the list edits.
	 */
	@Test
	public void functions()
	{
		ControllerDTO v_ctl = new ExController().createController(Ui.Name("C"), "", 1, null);
		String v_class = Ui.Name("Item");
		FunctionList v_list = new FunctionList();
		((BusinessClassAutoCompleter) Ui.Field(v_list, "Class:")).setValue(new ExClass().createClass(v_class, "", "", "", null, null, null));
		FunctionEdition v_page = (FunctionEdition) v_list.onNew();
		((ControllerAutoCompleter) Ui.Field(v_page, "Controller:")).setValue(v_ctl);
		((JTextField) Ui.Field(v_page, "Name:")).setText("check");
		((JTextField) Ui.Field(v_page, "Paramns:")).setText(v_class);
		Ui.Click(v_page, "Save");
		assertTrue(v_page.isVisible());
		assertEquals(0, v_list.getRowCount());
		((JTextField) Ui.Field(v_page, "Paramns:")).setText(v_class + " item");
		Ui.Click(v_page, "Save");
		assertFalse(v_page.isVisible());
		assertEquals(1, v_list.getRowCount());
		v_page = (FunctionEdition) v_list.onSelect(0);
		((JTextArea) Ui.Field(v_page, "Description:")).setText("Checks the stock.");
		Ui.Click(v_page, "Save");
		// Column 2 shows the description and column 1 the controller's name.
		assertEquals("Checks the stock.", v_list.getValueAt(0, 2));
		assertEquals(v_ctl.m_Name, v_list.getValueAt(0, 1));
	}
}
