/*
 * Holds a text entry as a key plus its description.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class TextDTO extends AbstractDTO
{

	public TextKey  	m_PK			= new TextKey();

	public String		m_Description;

}
