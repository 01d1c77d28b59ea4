/* Stand-in for the maker's br.com.zaldario.swing.page library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.page;

import br.com.zaldario.swing.general.ActionListenerThrows;

import java.awt.event.ActionEvent;

/**
 * Field-set page with a Save button: onNew (first save of a new record) or onUpdate, then onSave,
 * then hides its window unless onSave cleared m_closeOnSave. A failure stops the sequence and is
 * shown to the user. The constructor calls no hook, as subclass fields are not set yet.
 */
public abstract class EditionPage extends FieldSetPage
{
	protected boolean m_closeOnSave = true;
	private boolean m_New;

	public EditionPage(boolean p_new, String p_title, String p_legend)
	{
		super(p_title, p_legend);
		m_New = p_new;
		addButton("Save", new ActionListenerThrows()
		{
			public void actionPerformed2(ActionEvent p_e)
			{
				if (m_New)
					onNew();
				else
					onUpdate();
				m_New = false;
				onSave();
				// A page with no window (headless) hides itself instead.
				if (m_closeOnSave)
					(getTopLevelAncestor() != null ? getTopLevelAncestor() : EditionPage.this).setVisible(false);
			}
		});
	}

	public abstract void onNew();

	public abstract void onUpdate();

	public abstract void onSave();
}
