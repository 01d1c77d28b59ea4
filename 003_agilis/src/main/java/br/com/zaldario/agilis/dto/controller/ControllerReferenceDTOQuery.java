/*
 * Builds query parts for each object a controller reference can link to, one lazily created part
 * per link. All seven accessors follow one pattern: the field stays null until its accessor runs,
 * then holds one query object that every later call returns. Criteria set on a returned part
 * therefore accumulate on this query rather than on a throwaway copy.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTOQuery;

public class ControllerReferenceDTOQuery extends AbstractDTOQuery
{

	/**
	 * Created on the first call only; a second call returns the object made by the first.
	 */
	public BusinessClassDTOQuery                      m_BusinessClass                = null;
	public BusinessClassDTOQuery BusinessClass()
	{
		if (m_BusinessClass == null)
		{
			m_BusinessClass = new BusinessClassDTOQuery();
		}

		return m_BusinessClass;
	}


	public PackageDTOQuery                      m_Package                = null;
	public PackageDTOQuery Package()
	{
		if (m_Package == null)
		{
			m_Package = new PackageDTOQuery();
		}

		return m_Package;
	}


	public EnumerationDTOQuery                      m_Enumeration                = null;
	public EnumerationDTOQuery Enumeration()
	{
		if (m_Enumeration == null)
		{
			m_Enumeration = new EnumerationDTOQuery();
		}

		return m_Enumeration;
	}


	public BusinessMemberDTOQuery                      m_BusinessMember                = null;
	public BusinessMemberDTOQuery BusinessMember()
	{
		if (m_BusinessMember == null)
		{
			m_BusinessMember = new BusinessMemberDTOQuery();
		}

		return m_BusinessMember;
	}


	public EnumerationMemberDTOQuery                      m_EnumerationMember                = null;
	public EnumerationMemberDTOQuery EnumerationMember()
	{
		if (m_EnumerationMember == null)
		{
			m_EnumerationMember = new EnumerationMemberDTOQuery();
		}

		return m_EnumerationMember;
	}


	/**
	 * Points back to ControllerDTOQuery, whose ReferenceList builds this type. Because each side
	 * is created only when its accessor is called, building one does not build the other, and
	 * construction does not recurse.
	 */
	public ControllerDTOQuery                      m_Controller                = null;
	public ControllerDTOQuery Controller()
	{
		if (m_Controller == null)
		{
			m_Controller = new ControllerDTOQuery();
		}

		return m_Controller;
	}


	/**
	 * TextDTOQuery declares no members of its own, so this part offers only what AbstractDTOQuery
	 * provides.
	 */
	public TextDTOQuery                      m_Text                = null;
	public TextDTOQuery Text()
	{
		if (m_Text == null)
		{
			m_Text = new TextDTOQuery();
		}

		return m_Text;
	}




}
