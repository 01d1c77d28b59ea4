package br.com.zaldario.agilis.swing.file;

import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * The page of edition for model.
 *
 */
public abstract class ModelEdition extends EditionPage
{
	/**
	 * The name of the model.
	 */
	JTextField m_name = new JTextField();
	
	/**
	 * The description of the model.
	 */
	JTextField m_desc = new JTextField();
	
	/**
	 * The package of the model.
	 */
	JTextField m_pack = new JTextField();
	
	/**
	 * The dto of the model.
	 */
	ModelDTO m_dto = null;
	
	/**
	 * The constructor.
	 *
	 * @param p_key
	 *    The key of the model.
	 */
	public ModelEdition(ModelKey p_key)
	{
		// A null key means the page creates a new model; any other key loads and edits that model.
		super(p_key == null, "Model edition", "Fields for model edition");
		
		setPreferredSize(new Dimension(500, 200));
				
		if (p_key != null)
		{
			ModelDTOQuery v_query = new ModelDTOQuery();
			
			// Loading happens before the fields are added, so the text boxes already hold the
			// stored values when shown.
			m_dto = new ExModel().getModel(p_key, v_query);
			
			m_name.setText(m_dto.m_Name);
			m_desc.setText(m_dto.m_Description);
			m_pack.setText(m_dto.m_Package);
			
			// Selects the loaded model in ExModel so later calls act on it.
			new ExModel().selectModel(p_key);
		}

		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "Description:", m_desc, 1);
		addField(3, 1, "Package:", m_pack, 1);
	}
	
	/**
	 * Implements onNew
	 */
	public void onNew()
	{
		// Keeps the created DTO so its key is available for the selection that follows.
		m_dto = new ExModel().createModel(m_name.getText(), m_desc.getText(), m_pack.getText(), null);
		new ExModel().selectModel(m_dto.m_PK);		
	}
	
	/**
	 * Implements onUpdate
	 */
	public void onUpdate()
	{
		// updateModel takes no key, so the model must be selected first; this order must not be
		// swapped.
		new ExModel().selectModel(m_dto.m_PK);
		new ExModel().updateModel(m_name.getText(), m_desc.getText(), m_pack.getText(), null);
	}
}
