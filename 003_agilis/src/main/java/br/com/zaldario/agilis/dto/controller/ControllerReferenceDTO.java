/*
 * Holds one reference drawn on a controller: four x and four y coordinates, a flag for hiding
 * fields, a link type, and links to a business class, package, enumeration, business member,
 * enumeration member, controller or text.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;

public class ControllerReferenceDTO extends AbstractDTO
{
	public ControllerReferenceKey	m_PK						= new ControllerReferenceKey();

	/**
	 * m_X1 and m_Y1 are primitives and read 0 when unset, while the other coordinates are Integer
	 * and can be null.
	 */
	public int						   m_X1;

	public Integer						m_X2;

	public Integer						m_X3;

	public Integer						m_X4;

	public int						   m_Y1;

	public Integer						m_Y2;

	public Integer						m_Y3;

	public Integer						m_Y4;

	public Boolean						m_HideFields;

	public LinkType					m_Type;

	public BusinessClassDTO				m_BusinessClass;

	public PackageDTO					m_Package;

	public EnumerationDTO				m_Enumeration;

	public BusinessMemberDTO			m_BusinessMember;

	public EnumerationMemberDTO			m_EnumerationMember;

	public ControllerDTO				m_Controller;

	public TextDTO						m_Text;

}
