/* Stand-in for the maker's br.com.zaldario.swing.comp library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.comp;

import br.com.zaldario.swing.general.KeyValue;

import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text field that offers the matches of search(typed text) in a popup; choosing one keeps its key
 * and shows its text. getValue() is null until a match is chosen, and typing clears it again.
 */
public abstract class AutoCompleter<K> extends JTextField
{
	private K m_Key;
	private boolean m_Setting;
	private JPopupMenu m_Popup = new JPopupMenu();

	public AutoCompleter()
	{
		// Not focusable, so typing goes on in the field while the popup is shown.
		m_Popup.setFocusable(false);
		getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent p_e)
			{
				typed();
			}

			public void removeUpdate(DocumentEvent p_e)
			{
				typed();
			}

			public void changedUpdate(DocumentEvent p_e)
			{
			}
		});
	}

	public abstract List<KeyValue<K, String>> search(String p_text);

	public void setValue(K p_key, String p_text)
	{
		m_Setting = true;
		setText(p_text);
		m_Setting = false;
		m_Key = p_key;
	}

	public K getValue()
	{
		return m_Key;
	}

	private void typed()
	{
		if (m_Setting)
			return;
		m_Key = null;
		// Later, as the document may not be changed while it notifies.
		SwingUtilities.invokeLater(this::suggest);
	}

	private void suggest()
	{
		m_Popup.setVisible(false);
		m_Popup.removeAll();
		if (!isFocusOwner())
			return;
		for (KeyValue<K, String> v_kv : search(getText()))
			m_Popup.add(v_kv.m_Value).addActionListener(p_e -> setValue(v_kv.m_Key, v_kv.m_Value));
		if (m_Popup.getComponentCount() > 0)
			m_Popup.show(this, 0, getHeight());
	}
}
