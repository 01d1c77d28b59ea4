/*
 * Edits one controller function. With a key, it loads the function with its controller and fills
 * the fields; with null, it starts an empty form in new mode. The second constructor also fills
 * the fields for a new function. onNew creates the function from the fields and keeps the returned
 * key. onUpdate writes the fields back under m_key and moves the function to another controller if
 * the picker no longer matches the stored one.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExFunction;
import br.com.zaldario.agilis.swing.comp.Class.ControllerAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.FunctionTypeSelect;
import br.com.zaldario.swing.comp.IntegerPicker;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public abstract class FunctionEdition extends EditionPage {
	private ControllerAutoCompleter m_controller = new ControllerAutoCompleter();
	private JTextField m_return = new JTextField();
	private JTextField m_name = new JTextField();
	private JTextField m_paramns = new JTextField();
	private JTextArea m_desc = new JTextArea(10, 30);
	private IntegerPicker m_size = new IntegerPicker();
	private FunctionTypeSelect m_type = new FunctionTypeSelect(false);
	/**
	 * Null until the function exists; onNew sets it from the created function, and onUpdate sends
	 * it as the key of the function to change.
	 */
	private FunctionKey m_key = null;

	public FunctionEdition(FunctionKey p_key) {
		// A null key puts the base page in new mode; any other key puts it in update mode.
		super(p_key == null, "Function edition", "Fields for function edition");
		m_key = p_key;
		setPreferredSize(new Dimension(900, 380));
		if (p_key != null) {
			FunctionDTOQuery v_query = new FunctionDTOQuery();
			// Requesting the controller makes dto.m_Controller available to fill the controller
			// picker.
			v_query.Controller();
			FunctionDTO dto = new ExController().getFunction(p_key, v_query);
			m_name.setText(dto.m_Name);
			m_desc.setText(dto.m_Description);
			m_size.setInteger((int) dto.m_Size);
			m_return.setText(dto.m_Return);
			m_controller.setValue(dto.m_Controller);
			m_paramns.setText(dto.m_Paramns);
			m_type.setValue(dto.m_Type);
		}
		addField(1, 1, "Controller:", m_controller, 3);
		addField(2, 1, "Return:", m_return, 3);
		addField(3, 1, "Name:", m_name, 3);
		addField(4, 1, "Paramns:", m_paramns, 3);
		addField(5, 1, "Description:", m_desc, 3);
		addField(6, 1, "Size:", m_size, 1);
		addField(6, 3, "Type:", m_type, 1);
	}

	public FunctionEdition(ControllerDTO p_Controller, String name, String desc, String ret, String paramns, int size, FunctionType type) {
		// Delegating with null skips the load and builds the empty new-mode form, so the calls
		// below only prefill it.
		this(null);
		m_name.setText(name);
		m_desc.setText(desc);
		m_size.setInteger(size);
		m_return.setText(ret);
		m_controller.setValue(p_Controller);
		m_paramns.setText(paramns);
		m_type.setValue(type);
	}

	public void onNew() {
		// The created function's key is stored so any later update goes to that function.
		m_key = new ExController().createFunction(m_controller.getValue(), m_return.getText(), m_name.getText(), m_paramns.getText(), m_desc.getText(), m_size.getInteger().intValue(), m_type.getValue(), null).m_PK;
	}

	public void onUpdate() {
		FunctionDTOQuery query = new FunctionDTOQuery();
		// The controller is requested so the returned DTO carries the stored controller for the
		// comparison below.
		query.Controller();
		FunctionDTO dto = new ExController().updateFunction(m_key, m_return.getText(), m_name.getText(), m_paramns.getText(), m_desc.getText(), m_size.getInteger().intValue(), m_type.getValue(), query);
		// Compares only the ids; if the controller picker is empty, its value is null and
		// this line fails.
		if (!dto.m_Controller.m_PK.m_Id.equals(m_controller.getValue().m_Id)) {
			// Moves the function from its stored controller to the one chosen in the picker.
			new ExFunction().changeFunctionController(dto.m_Controller.m_PK, m_key, m_controller.getValue(), null);
		}
	}



}
