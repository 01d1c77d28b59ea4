package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

/**
 * The key columns are the only relation of a primary key query.
 */
public class PKMemberDTOQuery extends AbstractDTOQuery
{
    /** 
     * Colunas da chave.
     * 
     */
    public SimpleMemberDTOQuery m_SimpleMemberList = null;    
    /**
     * Made on first call and reused, so repeated calls share one sub-query.
     */
    public SimpleMemberDTOQuery SimpleMemberList()
    {
        if (m_SimpleMemberList == null)
        {
            m_SimpleMemberList = new SimpleMemberDTOQuery();
        }
        return m_SimpleMemberList;
    }
}
