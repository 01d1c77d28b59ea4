/*
 * Edits a package's name, description and color. A non-null key loads the package into the fields;
 * a null key starts an empty form in new mode. onNew creates the package and keeps its key, and
 * onUpdate writes the fields back under that key.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;

public abstract class PackageEdition extends EditionPage {
	JTextField m_name = new JTextField();
	JTextField m_desc = new JTextField();
	/**
	 * Starts white; loading an existing package replaces the color with the stored one.
	 */
	ColorPicker m_color = new ColorPicker(Color.WHITE);
	protected PackageKey m_key = null;

	public PackageEdition(PackageKey p_key) {
		super(p_key == null, "Package edition", "Fields for package edition");
		m_key = p_key;
		setPreferredSize(new Dimension(500, 200));
		if (p_key != null) {
			PackageDTOQuery v_query = new PackageDTOQuery();
			PackageDTO v_dto = new ExPackage().getPackage(p_key, v_query);
			m_name.setText(v_dto.m_Name);
			m_desc.setText(v_dto.m_Description);
			m_color.setValue(v_dto.m_Color);
		}
		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "Description:", m_desc, 1);
		addField(3, 1, "Color:", m_color, 1);
	}

	public void onNew() {
		// The color is sent as the picker's toString text, and the returned key is kept so later
		// updates go to the new package.
		m_key = new ExPackage().createPackage(m_name.getText(), m_desc.getText(), m_color.toString(), null).m_PK;
	}

	public void onUpdate() {
		new ExPackage().updatePackage(m_key, m_name.getText(), m_desc.getText(), m_color.toString(), null);
	}
}
