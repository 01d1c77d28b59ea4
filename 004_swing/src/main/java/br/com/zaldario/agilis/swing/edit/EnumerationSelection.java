/*
 * Shows a single enumeration picker with a Select button. Pressing the button hands the picked key
 * to the subclass through onSelect and then hides the enclosing window.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.swing.comp.Class.EnumerationAutoCompleter;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public abstract class EnumerationSelection extends FieldSetPage {
	private EnumerationAutoCompleter m_Value = new EnumerationAutoCompleter();

	public EnumerationSelection() {
		super("EnumerationSelection", "Seleção de enumerações");
		setPreferredSize(new Dimension(300, 100));
		addField(1, 2, "Enumeration", m_Value, 1);
		addButton("Select", new ActionListenerThrows() {
			@Override
			public void actionPerformed2(ActionEvent e) {
				// The picker value is passed on as it stands; if nothing is chosen, onSelect may
				// receive null.
				onSelect(m_Value.getValue());
				// The window is only hidden, and only after onSelect has returned.
				getTopLevelAncestor().setVisible(false);
			}
		});
	}

	/**
	 * Called with the picker's current value each time Select is pressed.
	 */
	public abstract void onSelect(EnumerationKey p_Key);
}
