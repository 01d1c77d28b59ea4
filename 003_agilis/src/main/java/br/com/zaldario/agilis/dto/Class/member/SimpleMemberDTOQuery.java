/*
 * Marks which relations a simple member read should expand: its class or its primary key. Each
 * getter creates its sub-query lazily and then reuses it, and a field left null leaves that
 * relation out.
 */
package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;

/**
 * Relations that can be expanded from a simple member query.
 */
public class SimpleMemberDTOQuery extends AbstractDTOQuery
{
    /** 
     * Classe.
     * 
     */
    public BusinessClassDTOQuery m_BusinessClass = null;    
    public BusinessClassDTOQuery BusinessClass()
    {
        if (m_BusinessClass == null)
        {
            m_BusinessClass = new BusinessClassDTOQuery();
        }
        return m_BusinessClass;
    }

    /** 
     * Chave primaria.
     * 
     */
    public PKMemberDTOQuery m_PKMember = null;    
    public PKMemberDTOQuery PKMember()
    {
        if (m_PKMember == null)
        {
            m_PKMember = new PKMemberDTOQuery();
        }
        return m_PKMember;
    }
}
