package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Panel for Label Edition dialog.
 */
public abstract class PLabelEdition extends EditionPage {
	/**
	 * Edited fields; some rows are laid out only for internal labels and others only for global
	 * ones.
	 */
	private JTextField m_name = new JTextField();
	private JTextField m_text = new JTextField();
	private IntegerPicker m_height = new IntegerPicker();
	private IntegerPicker m_width = new IntegerPicker();
	private IntegerPicker m_x = new IntegerPicker();
	private IntegerPicker m_y = new IntegerPicker();
	private PackageAutoCompleter m_package = new PackageAutoCompleter();

	/**
	 * Key of the global component; set by setFieldValues from the loaded DTO and used by
	 * updateLabel.
	 */
	protected ComponentKey m_key = null;
	/**
	 * Link key of the internal label; stays null when the panel is opened for a new label.
	 */
	protected ComponentLinkKey m_linkKey = null;

	private ComponentKey m_OwnerKey;

	/**
	 * Set by the link-key constructor (which the position constructor also goes through), so
	 * labels placed in a panel are created and updated through their link.
	 */
	private boolean m_internal = false;

	/**
	 * Opens an empty new-label page at the given position; the null link key makes the super call
	 * start in new mode.
	 */
	public PLabelEdition(ComponentKey p_OwnerKey, int p_x, int p_y) {
		this((ComponentLinkKey) null);

		m_OwnerKey = p_OwnerKey;

		// Set after this(...) has already added the fields, so only the pickers' values change,
		// not the layout.
		m_x.setValue(p_x);
		m_y.setValue(p_y);
	}

	/**
	 * Start panel with internal label data to show and edit.
	 * 
	 * @param p_key
	 *            key of internal label to show and edit.
	 */
	public PLabelEdition(ComponentLinkKey p_key) {
		// A null key tells the base page the record is new, so onNew runs instead of onUpdate.
		super(p_key == null, "Label edition", //$NON-NLS-1$
				"Fields for label edition"); //$NON-NLS-1$

		// Keep the key of the internal label.
		m_linkKey = p_key;
		m_internal = true;

		// Add components in internal form.
		if (p_key != null) {
			// Query object
			ComponentLinkDTOQuery v_query = new ComponentLinkDTOQuery();
			// Both parts must be requested or setFieldValues reads a null label or package from
			// the loaded component.
			v_query.Component().Label();
			v_query.Component().Package();

			// Load internal component
			ComponentLinkDTO v_dto = new ExUserInterface()
					.getComponentLink(p_key, v_query);

			// Get internal component that is the label.
			setFieldValues(v_dto.m_Component);
			m_x.setValue(v_dto.m_x);
			m_y.setValue(v_dto.m_y);
		}
		// Add fields
		addFields();
	}

	/**
	 * Start component edition with global label data.
	 * 
	 * @param p_key
	 *            key of global component to show and edit.
	 */
	public PLabelEdition(ComponentKey p_key) {
		super(p_key == null, "Label edition", //$NON-NLS-1$
				"Fields for label edition"); //$NON-NLS-1$

		// Add fields.
		if (p_key != null) {
			// Query object
			ComponentDTOQuery v_query = new ComponentDTOQuery();
			// Package and label must be loaded; setFieldValues dereferences the label text.
			v_query.Package();
			v_query.Label();

			// Load component
			ComponentDTO v_dto = new ExUserInterface().getComponent(p_key,
					v_query);

			setFieldValues(v_dto);
		}

		// Add fields.
		addFields();
	}

	/**
	 * Must run after setFieldValues so the fields already hold loaded values; the internal layout
	 * uses wider fields and X/Y pickers instead of package.
	 */
	private void addFields() {
		// Set dimension for label edition page.
		setPreferredSize(new Dimension(500, 200));

		// Add fields.
		if (m_internal) {
			this.addField(1, 1, "Name:", this.m_name, 7); //$NON-NLS-1$
			this.addField(2, 1, "Title:", this.m_text, 7); //$NON-NLS-1$
			this.addField(3, 1, "X:", this.m_x, 1); //$NON-NLS-1$
			this.addField(3, 3, "Y:", this.m_y, 1); //$NON-NLS-1$
			this.addField(3, 5, "Width:", this.m_width, 1); //$NON-NLS-1$
			this.addField(3, 7, "Height:", this.m_height, 1); //$NON-NLS-1$
		} else {
			this.addField(1, 1, "Name:", this.m_name, 3); //$NON-NLS-1$
			this.addField(2, 1, "Text:", this.m_text, 3); //$NON-NLS-1$
			this.addField(3, 1, "Width:", this.m_width, 1); //$NON-NLS-1$
			this.addField(3, 3, "Height:", this.m_height, 1); //$NON-NLS-1$
			this.addField(4, 1, "Package:", this.m_package, 3); //$NON-NLS-1$
		}
	}

	/**
	 * Set field values according with parameter p_dto
	 * 
	 * @param p_dto
	 *            dto with component values.
	 */
	private void setFieldValues(ComponentDTO p_dto) {
		// Set all field from the component.
		this.m_key = p_dto.m_PK;
		this.m_name.setText(p_dto.m_Name);
		// Fails with a null pointer if the loaded component has no label part.
		this.m_text.setText(p_dto.m_Label.m_Text);
		this.m_height.setInteger(p_dto.m_height);
		this.m_width.setInteger(p_dto.m_width);
		this.m_package.setValue(p_dto.m_Package);
	}

	/**
	 * Event that Occurs when need to create new register.
	 */
	public void onNew() {
		// Create new register if it was defined
		if (m_internal) {
			// X and Y are sent only for internal labels; the owner key comes from the position
			// constructor.
			new ExUserInterface()
					.createInternalLabel(this.m_OwnerKey, this.m_name.getText(),
							this.m_x.getInteger(), this.m_y.getInteger(), this.m_width
							.getInteger(), this.m_height.getInteger(),
							this.m_text.getText(), null);
		} else {
			new ExUserInterface().createLabel(this.m_name.getText(),
					this.m_width.getInteger(), this.m_height.getInteger(),
					this.m_text.getText(), this.m_package
							.getValue(), null);
		}
	}

	/**
	 * Event that Occurs when need to update new register.
	 */
	public void onUpdate() {
		// Update registry if it is defined.
		if (m_internal) {
			// Internal labels are updated through the link key, global ones through the component
			// key.
			new ExUserInterface().updateInternalLabel(
					this.m_linkKey, this.m_name.getText(),
					this.m_x.getInteger(), this.m_y.getInteger(), this.m_width
							.getInteger(), this.m_height.getInteger(),
					this.m_text.getText(), null);
		} else {
			new ExUserInterface().updateLabel(this.m_key, this.m_name.getText(),
					this.m_width.getInteger(), this.m_height.getInteger(),
					this.m_text.getText(), this.m_package.getValue(),
					null);
		}
	}
}
