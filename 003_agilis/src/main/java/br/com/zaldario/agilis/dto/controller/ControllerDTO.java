/*
 * Holds one controller as plain public fields: its key, name, description, size, one model, and
 * arrays of its functions and references.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

public class ControllerDTO extends AbstractDTO
{
	/**
	 * Starts as an empty key, so m_PK is never null after construction.
	 */
	public ControllerKey				m_PK						= new ControllerKey();

	public String						m_Name;

	public String						m_Description;

	public double						m_Size;

	public ModelDTO					    m_Model;

	public FunctionDTO[]				m_FunctionList;

	public ControllerReferenceDTO[]		m_ReferenceList;

}
