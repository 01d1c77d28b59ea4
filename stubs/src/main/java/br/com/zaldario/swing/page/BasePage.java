/* Stand-in for the maker's br.com.zaldario.swing.page library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.page;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A page: a BorderLayout panel that is either a frame's content pane or the content of its own
 * window. It declares no refresh(), close() or hooks, since subclasses declare those themselves.
 */
public class BasePage extends JPanel
{
	private String m_Title;

	public BasePage(String p_title)
	{
		super(new BorderLayout());
		m_Title = p_title;
	}

	/**
	 * Shows the page in a new non-modal window owned by the owner's window (none when null), so
	 * the page closes itself by hiding getTopLevelAncestor(). Returns at once. A headless JVM has
	 * no windows, so there the page is only built.
	 */
	public static void OpenPage(Container p_owner, BasePage p_page)
	{
		if (GraphicsEnvironment.isHeadless())
			return;
		JDialog v_dialog = new JDialog(p_owner == null || p_owner instanceof Window ? (Window) p_owner : SwingUtilities.getWindowAncestor(p_owner), p_page.m_Title);
		v_dialog.setContentPane(p_page);
		v_dialog.pack();
		v_dialog.setLocationRelativeTo(p_owner);
		v_dialog.setVisible(true);
	}

	public void openPage(BasePage p_page)
	{
		OpenPage(getTopLevelAncestor(), p_page);
	}

	/**
	 * Shows the text in a dialog; a headless JVM only prints it.
	 */
	public void message(String p_text)
	{
		if (GraphicsEnvironment.isHeadless())
			System.out.println(p_text);
		else
			JOptionPane.showMessageDialog(this, p_text);
	}
}
