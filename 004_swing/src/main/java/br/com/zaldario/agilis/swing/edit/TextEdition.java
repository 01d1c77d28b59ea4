/*
 * Edits the description of a text attached to a controller. The one-argument constructor loads an
 * existing reference and keeps its text key, which onUpdate uses. The three-argument constructor
 * records a controller and a position, which onNew uses to add a text. Both constructors lay out
 * the same text area through build.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.dto.controller.TextKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.page.EditionPage;

import java.awt.Dimension;

import javax.swing.JTextArea;

public abstract class TextEdition extends EditionPage
{
	JTextArea m_desc = new JTextArea(10, 30);
	
	/**
	 * m_PK is set only by the first constructor. m_ControllerPK, m_X and m_Y are set only by the
	 * second, so onNew depends on the second constructor and onUpdate on the first.
	 */
	ControllerReferenceKey m_PK = null;
	ControllerKey m_ControllerPK = null;
	TextKey m_TextPK = null;
	int m_X;
	int m_Y;
	
	public TextEdition(ControllerReferenceKey p_key)
	{
		super(false, "Text edition", "Fields for text edition");
		m_PK = p_key;

		if (p_key != null)
		{
			ControllerReferenceDTOQuery v_query = new ControllerReferenceDTOQuery();
			// The query asks for the related text and controller, because m_Text is read just
			// below.
			v_query.Text();
			v_query.Controller();
			
			ControllerReferenceDTO v_dto = new ExController().getReference(p_key, v_query);
			m_desc.setText(v_dto.m_Text.m_Description);			
			m_TextPK = v_dto.m_Text.m_PK;
		}
		
		build();
	}
	
	public TextEdition(ControllerKey p_key, int p_X, int p_Y)
	{
		super(true, "Text edition", "Fields for text edition");
		m_ControllerPK = p_key;
		
		m_X = p_X;
		m_Y = p_Y;
		
		build();
	}
	
	private void build()
	{
        setPreferredSize(new Dimension(500, 230));
        
        addField(1, 1, "Description:", m_desc, 1);
	}
	
	public void onNew()
	{
		// The new text is placed at the position captured by the constructor.
		new ExController().addText(m_ControllerPK, m_desc.getText(), m_X, m_Y, null);
	}
	
	public void onUpdate()
	{
		new ExController().updateText(m_TextPK, m_desc.getText(), null);
	}	
}
