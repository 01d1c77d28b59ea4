package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.comp.ColorPicker;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Panel for Panel Edition dialog.
 */
public abstract class PPanelEdition extends EditionPage {
	/**
	 * Edited fields; X/Y apply only to internal panels and package only to global ones.
	 */
	private JTextField m_name = new JTextField();
	private JTextField m_title = new JTextField();
	private IntegerPicker m_height = new IntegerPicker();
	private IntegerPicker m_width = new IntegerPicker();
	private IntegerPicker m_x = new IntegerPicker();
	private IntegerPicker m_y = new IntegerPicker();
	/**
	 * New panels start with a white background until a colour is chosen.
	 */
	private ColorPicker m_color = new ColorPicker(Color.WHITE);
	private PackageAutoCompleter m_package = new PackageAutoCompleter();

	private ComponentKey m_key = null;
	private ComponentKey m_OwnerKey = null;
	private ComponentLinkKey m_linkKey = null;

	/**
	 * Only the link-key constructor sets this to true; the component-key constructor leaves it
	 * false.
	 */
	private boolean m_internal = false;

	/**
	 * Opens a new internal panel at the given position; delegates with a null link key, so
	 * m_internal becomes true.
	 */
	public PPanelEdition(ComponentKey p_OwnerKey, int p_x, int p_y) {
		this((ComponentLinkKey) null);

		m_OwnerKey = p_OwnerKey;

		// Set after this(...) has already added the fields, so only the pickers' values change.
		m_x.setValue(p_x);
		m_y.setValue(p_y);
	}

	/**
	 * Start panel with internal panel data to show and edit.
	 * 
	 * @param p_key
	 *            key of internal panel to show and edit.
	 */
	public PPanelEdition(ComponentLinkKey p_key) {
		super(p_key == null, "Panel edition", //$NON-NLS-1$
				"Fields for panel edition"); //$NON-NLS-1$

		// Set flag to indicate that it is an internal panel edition.
		m_internal = true;

		// Add components in internal form.
		if (p_key != null) {
			// Query object
			ComponentLinkDTOQuery v_query = new ComponentLinkDTOQuery();
			// Only the panel part is requested; the package stays unloaded, which is fine because
			// internal panels hide the package field.
			v_query.Component().Panel();

			// Load internal component
			ExUserInterface eui = new ExUserInterface();
			// Kept before loading so onUpdate can address this link.
			m_linkKey = p_key;
			ComponentLinkDTO v_dto = eui.getComponentLink(
					p_key, v_query);

			// Get internal component that is the panel.
			setFieldValues(v_dto.m_Component);

			// Position, size and name held on the link override the values copied from the shared
			// component just above.
			m_x.setValue(v_dto.m_x);
			m_y.setValue(v_dto.m_y);
			m_height.setValue(v_dto.m_height);
			m_width.setValue(v_dto.m_width);

			m_name.setText(v_dto.m_Name);
		}
		// Add fields
		addFields();
	}

	/**
	 * Start panel with global panel data to show and edit.
	 * 
	 * @param p_key
	 *            key of global panel to show and edit.
	 */
	public PPanelEdition(ComponentKey p_key) {
		super(p_key == null, "Panel edition", //$NON-NLS-1$
				"Fields for panel edition"); //$NON-NLS-1$

		// Add fields.
		if (p_key != null) {
			// Query object
			ComponentDTOQuery v_query = new ComponentDTOQuery();
			v_query.Package();
			v_query.Panel();

			// Load component
			ComponentDTO v_dto = new ExUserInterface()
					.getComponent(p_key, v_query);

			setFieldValues(v_dto);
		}

		// Add fields.
		addFields();
	}

	/**
	 * Must run after the flag and values are set. Internal panels widen name/title by 4 columns to
	 * span the extra X/Y pickers.
	 */
	private void addFields() {
		// Set dimension for panel edition page.
		setPreferredSize(new Dimension(500, 200));

		// Add fields.
		int v_extraSpan = 0;

		if (m_internal) {
			v_extraSpan = 4;
		}

		this.addField(1, 1, "Name:", this.m_name, 5 + v_extraSpan); //$NON-NLS-1$
		this.addField(2, 1, "Title:", this.m_title, 5 + v_extraSpan); //$NON-NLS-1$

		// Column advances by 2 per picker, one for the caption and one for the field, e.g. Width
		// 1, Height 3, X 5, Y 7, Color 9 when internal.
		int v_column = 1;

		this.addField(3, v_column, "Width:", this.m_width, 1); //$NON-NLS-1$
		v_column += 2;
		this.addField(3, v_column, "Height:", this.m_height, 1); //$NON-NLS-1$

		if (m_internal) {
			v_column += 2;
			this.addField(3, v_column, "X:", this.m_x, 1); //$NON-NLS-1$
			v_column += 2;
			this.addField(3, v_column, "Y:", this.m_y, 1); //$NON-NLS-1$
		}
		v_column += 2;
		this.addField(3, v_column, "Color:", this.m_color, 1); //$NON-NLS-1$

		if (!m_internal) {
			this.addField(4, 1, "Package:", this.m_package, 5 + v_extraSpan); //$NON-NLS-1$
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
		// Fails with a null pointer if the loaded component has no panel part.
		this.m_title.setText(p_dto.m_Panel.m_title);
		this.m_height.setInteger(p_dto.m_height);
		this.m_width.setInteger(p_dto.m_width);
		this.m_color.setValue(p_dto.m_Panel.m_color);
		// Can receive an unloaded package on the internal path; the package field is not shown
		// there.
		this.m_package.setValue(p_dto.m_Package);
	}

	/**
	 * Event that Occurs when need to create new register.
	 */
	public void onNew() {
		// Create new register if it was defined
		if (m_internal) {
			// The colour is sent as text produced by ColorPicker.ToString.
			new ExUserInterface().createInternalPanel(
					this.m_OwnerKey, this.m_name.getText(),
					this.m_width.getInteger(), this.m_height.getInteger(), this.m_x
							.getInteger(), this.m_y.getInteger(),
					this.m_title.getText(), ColorPicker
							.ToString(this.m_color.getValue()), null);
		} else {
			new ExUserInterface().createPanel(
				this.m_name.getText(), this.m_width.getInteger(),
				this.m_height.getInteger(), this.m_title.getText(),
				ColorPicker.ToString(this.m_color.getValue()),
				this.m_package.getValue(), null);
		}
	}

	/**
	 * Event that Occurs when need to update new register.
	 */
	public void onUpdate() {
		// Update registry if it is defined.
		if (m_internal) {
			new ExUserInterface().updateInternalPanel(
					this.m_linkKey, this.m_name.getText(),
					this.m_width.getInteger(), this.m_height.getInteger(), this.m_x
							.getInteger(), this.m_y.getInteger(),
					this.m_title.getText(), ColorPicker
							.ToString(this.m_color.getValue()), null);
		} else {
			new ExUserInterface().updatePanel(this.m_key, this.m_name
					.getText(), this.m_width.getInteger(), this.m_height
					.getInteger(), this.m_title.getText(), ColorPicker
					.ToString(this.m_color.getValue()), this.m_package.getValue(),
					null);
		}
	}
}
