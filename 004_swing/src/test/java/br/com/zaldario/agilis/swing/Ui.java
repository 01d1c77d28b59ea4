package br.com.zaldario.agilis.swing;

import br.com.zaldario.agilis.exinterface.ExModel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Test helpers: pages are driven through the components they show, as a user would.
 */
public class Ui
{
	public static String Name(String p_prefix)
	{
		// The nanoTime suffix makes each name differ from earlier ones, so a filter by name finds
		// only the rows this test made.
		return p_prefix + System.nanoTime();
	}

	/** Creates a model, which becomes the current one. */
	public static void Model()
	{
		new ExModel().createModel(Name("M"), "", "test", null);
	}

	/** Components of a type in the page, in layout order. */
	public static <T> List<T> All(Container p_c, Class<T> p_type)
	{
		List<T> v_list = new ArrayList<>();
		for (Component v_c : p_c.getComponents())
		{
			if (p_type.isInstance(v_c))
				v_list.add(p_type.cast(v_c));
			// A matching container is both kept and searched, so nested matches follow their
			// parent, depth first.
			if (v_c instanceof Container)
				v_list.addAll(All((Container) v_c, p_type));
		}
		return v_list;
	}

	public static JTable Grid(Container p_c, int p_index)
	{
		// The index counts tables across the whole page, tabs included, in the order All finds
		// them.
		return All(p_c, JTable.class).get(p_index);
	}

	/** The field placed after the label p_label. */
	@SuppressWarnings("unchecked")
	public static <T> T Field(Container p_c, String p_label)
	{
		for (JLabel v_l : All(p_c, JLabel.class))
			if (p_label.equals(v_l.getText()))
			{
				Container v_p = v_l.getParent();
				// The field is the label's next sibling; a label that is last in its parent makes
				// getComponent throw ArrayIndexOutOfBoundsException.
				for (int i = 0; i < v_p.getComponentCount(); i++)
					if (v_p.getComponent(i) == v_l)
						return (T) v_p.getComponent(i + 1);
			}
		throw new AssertionError("No field " + p_label);
	}

	/**
	 * Presses the button. Pages that hide their window themselves find none when headless.
	 */
	public static void Click(Container p_c, String p_text)
	{
		for (AbstractButton v_b : All(p_c, AbstractButton.class))
			if (p_text.equals(v_b.getText()))
			{
				try
				{
					v_b.doClick();
				}
				catch (NullPointerException v_e)
				{
					// Only the failure whose message names getTopLevelAncestor() is swallowed;
					// String.valueOf turns a null message into "null", which rethrows.
					if (!String.valueOf(v_e.getMessage()).contains("getTopLevelAncestor()"))
						throw v_e;
				}
				// Only the first button with this text is pressed.
				return;
			}
		throw new AssertionError("No button " + p_text);
	}
}
