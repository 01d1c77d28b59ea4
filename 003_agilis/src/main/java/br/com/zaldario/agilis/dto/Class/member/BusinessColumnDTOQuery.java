package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

/**
 * Relations that can be expanded from a relation column query.
 */
public class BusinessColumnDTOQuery extends AbstractDTOQuery
{
    /** 
     * Coluna da chave do alvo.
     * 
     */
    public SimpleMemberDTOQuery m_SimpleMember = null;    
    /**
     * Made on first call and reused after, so chained calls build on one sub-query; until then the
     * field stays null.
     */
    public SimpleMemberDTOQuery SimpleMember()
    {
        if (m_SimpleMember == null)
        {
            m_SimpleMember = new SimpleMemberDTOQuery();
        }
        return m_SimpleMember;
    }

    /** 
     * Membro.
     * 
     */
    public BusinessMemberDTOQuery m_BusinessMember = null;    
    /**
     * Same lazy creation: repeated calls return one shared sub-query.
     */
    public BusinessMemberDTOQuery BusinessMember()
    {
        if (m_BusinessMember == null)
        {
            m_BusinessMember = new BusinessMemberDTOQuery();
        }
        return m_BusinessMember;
    }
}
