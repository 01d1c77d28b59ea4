/*
 * Edits or creates a controller with name, description and size. Given a key, the constructor
 * loads the controller through ExController, with its reference list and the related classes,
 * members, enumerations, packages and texts, and fills the fields; a null key leaves them empty
 * and tells EditionPage it is a creation. onNew and onUpdate then send the field values to
 * ExController, the latter using the loaded controller's key.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.Main;
import br.com.zaldario.agilis.swing.edit.diagram.DiagramPage;
import br.com.zaldario.swing.comp.DoublePicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

public abstract class ControllerEdition extends EditionPage {

	JTextField m_name = new JTextField();
	JTextField m_desc = new JTextField();
	DoublePicker m_size = new DoublePicker();
	
	/**
	 * Stays null when the page was opened for a new controller; onUpdate and the Diagram button
	 * read its key.
	 */
	ControllerDTO m_dto = null;

	public ControllerEdition(ControllerKey p_key) {
		super(p_key == null, "Controller edition", "Fields for controller edition");

		this.setPreferredSize(new Dimension(500, 200));
		
		if ( p_key != null ) {
			ControllerDTOQuery v_query = new ControllerDTOQuery();

			// Each call asks the same fetch to load one more relation of the reference list.
			v_query.ReferenceList().BusinessClass();
			v_query.ReferenceList().BusinessMember();
			v_query.ReferenceList().EnumerationMember();
			v_query.ReferenceList().Enumeration();
			v_query.ReferenceList().Package();
			v_query.ReferenceList().Text();

			m_dto = new ExController().getController(p_key, v_query);

			m_name.setText(m_dto.m_Name);
			m_desc.setText(m_dto.m_Description);
			m_size.setDouble(m_dto.m_Size);
		}
		
		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "Description:", m_desc, 1);
		addField(3, 1, "Size:", m_size, 1);
		
		addButton("Diagram", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Replaces the main window's content with the diagram of the loaded controller.
				Main.mainPage.setContentPane(new JScrollPane(new DiagramPage(m_dto.m_PK)));
				Main.mainPage.refresh();
			}
		});
	}
	
	@Override
	public void onNew() {
		new ExController().createController(m_name.getText(), m_desc.getText(), m_size.getDouble(), null);
	}
	
	@Override
	public void onUpdate() {
		new ExController().updateController(m_dto.m_PK, m_name.getText(), m_desc.getText(), m_size.getDouble(), null);
	}

}
