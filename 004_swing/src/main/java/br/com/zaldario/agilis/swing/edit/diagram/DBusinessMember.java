/*
 * Draws a business member as the line between two classes. DMember builds the line itself, and
 * this subclass picks the decoration at each end from the member's relation type and sets an
 * MBusinessMember popup menu.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.swing.j2d.line.DArrowEdge;
import br.com.zaldario.swing.j2d.line.DLineEdge;

import java.awt.Color;

/**
 * Class to represent the line of a business member between two classes.
 */
public class DBusinessMember extends DMember {
	public DBusinessMember(ControllerReferenceDTO dto) {
		super(dto);

		menu = new MBusinessMember(dto);
	}

	@Override
	protected DLineEdge getEndEdge(ControllerReferenceDTO dto) {
		// Aggregation and Owner both get a black DLosangEdge and Composition gets a white one. Nx1
		// gets a DArrowEdge built with no color, and any other type falls through to a white
		// arrow.
		RelationType type = dto.m_BusinessMember.m_Type;

		if (type == RelationType.Aggregation)
			return new DLosangEdge(Color.BLACK);
		else if (type == RelationType.Owner)
			return new DLosangEdge(Color.BLACK);
		else if (type == RelationType.Composition)
			return new DLosangEdge(Color.WHITE);
		else if (type == RelationType.Nx1)
			return new DArrowEdge();

		return new DArrowEdge(Color.WHITE);
	}

	@Override
	protected DLineEdge getStartEdge(ControllerReferenceDTO dto) {
		RelationType type = dto.m_BusinessMember.m_Type;

		// Aggregation puts "* " before the member name and Composition puts it before the list
		// name. Owner shows only the list name and Nx1 only the member name; any other type
		// returns null.
		if (type == RelationType.Aggregation)
			return new DTextEdge("* " + dto.m_BusinessMember.m_Name,
					dto.m_BusinessMember.m_ListName);
		else if (type == RelationType.Owner)
			return new DTextEdge(null,
					dto.m_BusinessMember.m_ListName);
		else if (type == RelationType.Composition)
			return new DTextEdge(dto.m_BusinessMember.m_Name,
					"* " + dto.m_BusinessMember.m_ListName);
		else if (type == RelationType.Nx1)
			return new DTextEdge(dto.m_BusinessMember.m_Name, null);
		else
			return null;
	}
}
