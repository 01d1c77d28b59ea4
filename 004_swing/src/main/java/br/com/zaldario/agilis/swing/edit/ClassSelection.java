/*
 * Small form with a class autocompleter and a Select button; pressing it hands the chosen
 * BusinessClassKey to the abstract onSelect and then hides the window that holds this page.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.swing.comp.Class.BusinessClassAutoCompleter;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public abstract class ClassSelection extends FieldSetPage {

	private BusinessClassAutoCompleter m_Value = new BusinessClassAutoCompleter();

	public ClassSelection() {
		super("Class Selection", "Seleção de classe de negócio");

		this.setPreferredSize(new Dimension(300, 100));
		
		addField(1, 2, "Class", m_Value, 1);
		
		addButton("Select", new ActionListenerThrows() {
			@Override
			public void actionPerformed2(ActionEvent e) {
				// onSelect runs before the window is hidden, so the caller gets the key while the
				// form is still showing.
				onSelect(m_Value.getValue());
				getTopLevelAncestor().setVisible(false);
			}
		});
	}

	public abstract void onSelect(BusinessClassKey p_Key);
	
	
}
