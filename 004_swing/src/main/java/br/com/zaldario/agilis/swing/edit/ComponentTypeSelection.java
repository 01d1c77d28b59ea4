/*
 * Form that picks a component type and opens the matching new-component editor, for a panel, label
 * or input, each created with a null key. Each editor's onSave calls close, which hides this
 * selection window and then runs this page's abstract onSave, so whoever opened the selection
 * learns that a component was saved.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.swing.comp.component.ComponentType;
import br.com.zaldario.agilis.swing.comp.component.ComponentTypeSelect;
import br.com.zaldario.agilis.swing.edit.component.PInputEdition;
import br.com.zaldario.agilis.swing.edit.component.PLabelEdition;
import br.com.zaldario.agilis.swing.edit.component.PPanelEdition;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.BasePage;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public abstract class ComponentTypeSelection extends FieldSetPage {
	
	private ComponentTypeSelect m_Value = new ComponentTypeSelect();

	public ComponentTypeSelection() {
		super("ComponentTypeSelection", "Seleção de tipo de componente");

		this.setPreferredSize(new Dimension(300, 100));
		
		addField(1, 2, "Type", m_Value, 1);
		
		addButton("Select", new ActionListenerThrows() {
			@Override
			public void actionPerformed2(ActionEvent e) {
				BasePage page = null;
				// Enum values compare by identity; a type matching none of the three leaves page
				// null and nothing opens.
				if (m_Value.getValue()==ComponentType.Panel) {
					page = new PPanelEdition((ComponentKey)null) {
						@Override
						public void onSave() {
							close();
						}
					};
				}
				if (m_Value.getValue()==ComponentType.Label) {
					page = new PLabelEdition((ComponentKey)null) {
						@Override
						public void onSave() {
							close();
						}
					};
				}
				if (m_Value.getValue()==ComponentType.Input) {
					page = new PInputEdition((ComponentKey)null) {
						@Override
						public void onSave() {
							close();
						}
					};
				}
				if (page!=null)
					BasePage.OpenPage(null, page);
			}
		});
	}
	
	/**
	 * Called from the editors' onSave overrides; the window hidden is the one holding this
	 * selection page, not the editor's.
	 */
	public void close() {
		getTopLevelAncestor().setVisible(false);
		onSave();
	}
	
	public abstract void onSave();
	
	
}
