/*
 * Query for component links with sub-queries for the linked component and for its owner, each made
 * on first call and then reused; the two are separate ComponentDTOQuery instances.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class ComponentLinkDTOQuery extends AbstractDTOQuery
{
	public ComponentDTOQuery m_Component				=	null;
	public ComponentDTOQuery Component()
	{
		if ( m_Component == null )
		{
			m_Component			=	new ComponentDTOQuery();
		}
		return m_Component;
	}
	public ComponentDTOQuery m_Owner				=	null;
	public ComponentDTOQuery Owner()
	{
		if ( m_Owner == null )
		{
			m_Owner			=	new ComponentDTOQuery();
		}
		return m_Owner;
	}
}
