/* Stand-in for the maker's br.com.zaldario.swing.general library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.general;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Action listener whose body may throw: the failure is printed and shown in an error dialog (only
 * printed in a headless JVM). It declares no other member, so names in its anonymous bodies reach
 * the enclosing page.
 */
public abstract class ActionListenerThrows implements ActionListener
{
	public abstract void actionPerformed2(ActionEvent p_e) throws Exception;

	public final void actionPerformed(ActionEvent p_e)
	{
		try
		{
			actionPerformed2(p_e);
		}
		catch (Exception v_e)
		{
			v_e.printStackTrace();
			if (!GraphicsEnvironment.isHeadless())
				JOptionPane.showMessageDialog(null, v_e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
