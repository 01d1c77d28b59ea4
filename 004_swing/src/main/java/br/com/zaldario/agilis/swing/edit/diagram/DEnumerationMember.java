package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.swing.j2d.line.DArrowEdge;
import br.com.zaldario.swing.j2d.line.DLineEdge;

/**
 * Class to represent the line of an enumeration member between a class and an
 * enumeration.
 */
public class DEnumerationMember extends DMember {
	/**
	 * The popup menu is built from the same reference DTO as the line.
	 */
	public DEnumerationMember(ControllerReferenceDTO dto) {
		super(dto);

		menu = new MEnumMember(dto);
	}

	@Override
	protected DLineEdge getEndEdge(ControllerReferenceDTO dto) {
		// Always an arrow at the enumeration end; the start edge shows only the member name.
		return new DArrowEdge();
	}

	@Override
	protected DLineEdge getStartEdge(ControllerReferenceDTO dto) {
		return new DTextEdge(dto.m_EnumerationMember.m_Name, null);
	}
}
