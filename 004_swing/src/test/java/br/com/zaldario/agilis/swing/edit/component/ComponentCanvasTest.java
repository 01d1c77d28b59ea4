/*
 * Builds a 600x400 page through PPanelEdition, adds children through their edition pages, then
 * drives ComponentCanvas with synthetic mouse events and reads each child's stored place and size
 * back through ExUserInterface. The canvas draws the page at its origin, so canvas points equal
 * page points. Positions given to the edition pages' constructors are where children land; sizes
 * come from the Width and Height fields.
 */
package br.com.zaldario.agilis.swing.edit.component;

import static org.junit.Assert.assertEquals;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.Ui;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.Popup;
import javax.swing.PopupFactory;

import org.junit.Test;

/**
 * The page designer, as ComponentList opens it: a 600x400 page gets an input and a label from
 * its menu's pages, and mouse drags move and resize them.
 */
public class ComponentCanvasTest
{
	/**
	 * Fills the fields found after their labels and clicks Save; the component is still stored, as
	 * page() finds it by name afterwards.
	 */
	private static void save(EditionPage p_page, String p_name, int p_width, int p_height)
	{
		((JTextField) Ui.Field(p_page, "Name:")).setText(p_name);
		((JSpinner) Ui.Field(p_page, "Width:")).setValue(p_width);
		((JSpinner) Ui.Field(p_page, "Height:")).setValue(p_height);
		Ui.Click(p_page, "Save");
	}

	/**
	 * Press, a single drag event straight to the end point, then a release with no button held.
	 */
	private static void drag(ComponentCanvas p_canvas, int p_x, int p_y, int p_x2, int p_y2)
	{
		p_canvas.dispatchEvent(new MouseEvent(p_canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, p_x, p_y, 1, false, MouseEvent.BUTTON1));
		p_canvas.dispatchEvent(new MouseEvent(p_canvas, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, p_x2, p_y2, 1, false, MouseEvent.BUTTON1));
		p_canvas.dispatchEvent(new MouseEvent(p_canvas, MouseEvent.MOUSE_RELEASED, 0, 0, p_x2, p_y2, 1, false, MouseEvent.BUTTON1));
	}

	/** A new 600x400 page in a new model. */
	private static ComponentKey page()
	{
		// Each page lives in its own new model, and its unique name makes entry [0] of the name
		// listing this page.
		Ui.Model();
		PackageDTO v_pack = new ExPackage().createPackage(Ui.Name("p"), "", "#ffffff", null);
		String v_name = Ui.Name("OrderPage");
		// A null key makes a top-level page rather than a child.
		PPanelEdition v_panel = new PPanelEdition((ComponentKey) null)
		{
			@Override
			public void onSave()
			{
			}
		};
		((PackageAutoCompleter) Ui.Field(v_panel, "Package:")).setValue(v_pack);
		save(v_panel, v_name, 600, 400);
		return new ExUserInterface().listComponent(v_name, null)[0].m_PK;
	}

	private static PInputEdition input(ComponentKey p_key)
	{
		// The input is placed at (50,60) inside the page.
		return new PInputEdition(p_key, 50, 60)
		{
			@Override
			public void onSave()
			{
			}
		};
	}

	@Test
	public void componentsMovedAndResizedInTheDesignerAreSaved()
	{
		ComponentKey v_key = page();
		PInputEdition v_input = input(v_key);
		((JComboBox<?>) Ui.Field(v_input, "Basic Type:")).setSelectedItem(BasicType.String);
		save(v_input, "txtClient", 100, 20);
		PLabelEdition v_label = new PLabelEdition(v_key, 50, 20)
		{
			@Override
			public void onSave()
			{
			}
		};
		((JTextField) Ui.Field(v_label, "Title:")).setText("Client:");
		save(v_label, "lblClient", 40, 15);
		ComponentCanvas v_canvas = new ComponentCanvas(v_key);
		// Press at (60,70) falls inside the input at (50,60); the drag by (100,20) moves it to
		// (150,80).
		drag(v_canvas, 60, 70, 160, 90);
		// Press at (250,100) is the moved input's bottom-right corner (150+100, 80+20), so the
		// drag resizes it by (20,10) to 120x30.
		drag(v_canvas, 250, 100, 270, 110);
		// Moves the label from (50,20) by (200,10) to (250,30), its size untouched.
		drag(v_canvas, 55, 25, 255, 35);
		ComponentDTOQuery v_q = new ComponentDTOQuery();
		v_q.References(true);
		int v_found = 0;
		// References are queried so each link carries its component, whose m_Input tells input
		// from label; the counter in each message shows which child failed.
		for (ComponentLinkDTO v_l : new ExUserInterface().getComponent(v_key, v_q).m_ChildList)
			if (v_l.m_Component.m_Input != null)
				assertEquals(++v_found + ":150,80,120,30", v_found + ":" + v_l.m_x + "," + v_l.m_y + "," + v_l.m_width + "," + v_l.m_height);
			else
				assertEquals(++v_found + ":250,30", v_found + ":" + v_l.m_x + "," + v_l.m_y);
		// Both children were checked.
		assertEquals(2, v_found);
	}

	/** A checkbox dragged twice without a refresh is saved where the second drag left it. */
	@Test
	public void aCheckboxDraggedTwice()
	{
		ComponentKey v_key = page();
		PInputEdition v_input = input(v_key);
		((JComboBox<?>) Ui.Field(v_input, "Basic Type:")).setSelectedItem(BasicType.Boolean);
		((JComboBox<?>) Ui.Field(v_input, "Input Type:")).setSelectedItem(InputType.CheckBox);
		save(v_input, "chkPaid", 10, 10);
		ComponentCanvas v_canvas = new ComponentCanvas(v_key);
		// Moves the 10x10 checkbox from (50,60) by (50,20) to (100,80).
		drag(v_canvas, 55, 65, 105, 85);
		// The press at (105,85) hits only if the canvas already uses the moved place; the drag by
		// (20,10) ends at (120,90).
		drag(v_canvas, 105, 85, 125, 95);
		ComponentDTOQuery v_q = new ComponentDTOQuery();
		v_q.References(true);
		ComponentLinkDTO v_l = new ExUserInterface().getComponent(v_key, v_q).m_ChildList[0];
		assertEquals("120,90", v_l.m_x + "," + v_l.m_y);
	}

	/** A press outside the page deselects it, and its frame is drawn black, not blue. */
	@Test
	public void aPressOutsideThePageDrawsItUnselected()
	{
		ComponentCanvas v_canvas = new ComponentCanvas(page());
		// (700,500) lies beyond the 600x400 page.
		v_canvas.dispatchEvent(new MouseEvent(v_canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 700, 500, 1, false, MouseEvent.BUTTON1));
		BufferedImage v_image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		v_canvas.setSize(800, 600);
		v_canvas.paint(v_image.getGraphics());
		// (300,0) sits on the page's top edge, drawn black when it is not selected.
		assertEquals(Color.BLACK.getRGB(), v_image.getRGB(300, 0));
	}

	/** The menu of a nested panel keeps the point inside it, where its New items place a part. */
	@Test
	public void rightClickInANestedPanelGivesThePointInsideIt()
	{
		ComponentKey v_key = page();
		PPanelEdition v_inner = new PPanelEdition(v_key, 100, 100)
		{
			@Override
			public void onSave()
			{
			}
		};
		// Inner panel at (100,100), 200x150, inside the page.
		save(v_inner, "pnlInner", 200, 150);
		// No screen when headless: the canvas stands at the origin and the menu is only recorded.
		ComponentCanvas v_canvas = new ComponentCanvas(v_key)
		{
			@Override
			public Point getLocationOnScreen()
			{
				// Canvas at screen origin, so screen and canvas points match.
				return new Point();
			}
		};
		// One-slot array so the anonymous factory can hand the shown menu back.
		MBase[] v_menu = new MBase[1];
		PopupFactory v_factory = PopupFactory.getSharedInstance();
		PopupFactory.setSharedInstance(new PopupFactory()
		{
			@Override
			public Popup getPopup(Component p_owner, Component p_contents, int p_x, int p_y)
			{
				// Records the menu instead of showing it; its Popup's hide does nothing.
				v_menu[0] = (MBase) p_contents;
				return new Popup()
				{
					@Override
					public void hide()
					{
					}
				};
			}
		});
		try
		{
			// Popup-trigger right press at (120,120), inside the inner panel.
			v_canvas.dispatchEvent(new MouseEvent(v_canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 120, 120, 1, true, MouseEvent.BUTTON3));
		}
		finally
		{
			// Restores the shared factory and clears the menu path so later tests get normal
			// popups.
			PopupFactory.setSharedInstance(v_factory);
			MenuSelectionManager.defaultManager().clearSelectedPath();
		}
		// 120 - 100 = 20 on each axis.
		assertEquals("20,20", v_menu[0].m_LocalX + "," + v_menu[0].m_LocalY);
	}
}
