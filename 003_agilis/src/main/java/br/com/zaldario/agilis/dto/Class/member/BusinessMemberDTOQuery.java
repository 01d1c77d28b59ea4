/*
 * Marks which relations and flags a relation member read should fill. Each getter makes its
 * sub-query on the first call and returns that same one afterwards, so chained calls such as
 * Target().X() build one tree. A relation whose field stays null is not asked for.
 */
package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;

/**
 * Relations and flags that can be asked for in a relation member query.
 */
public class BusinessMemberDTOQuery extends AbstractDTOQuery
{
    /** 
     * Classe dona.
     * 
     */
    public BusinessClassDTOQuery m_Owner = null;    
    public BusinessClassDTOQuery Owner()
    {
        if (m_Owner == null)
        {
            m_Owner = new BusinessClassDTOQuery();
        }
        return m_Owner;
    }

    /** 
     * Classe alvo.
     * 
     */
    public BusinessClassDTOQuery m_Target = null;    
    public BusinessClassDTOQuery Target()
    {
        if (m_Target == null)
        {
            m_Target = new BusinessClassDTOQuery();
        }
        return m_Target;
    }

    /** 
     * Colunas.
     * 
     */
    public BusinessColumnDTOQuery m_BusinessColumnList = null;    
    public BusinessColumnDTOQuery BusinessColumnList()
    {
        if (m_BusinessColumnList == null)
        {
            m_BusinessColumnList = new BusinessColumnDTOQuery();
        }
        return m_BusinessColumnList;
    }

    /** 
     * Aceita nulo.
     * 
     */
    public boolean m_Nullable = false;
    /**
     * Only sets the flag. Per BusinessMemberDTO, m_Nullable is filled only when the query asks,
     * and nothing here turns the flag off again.
     */
    public void Nullable()
    {
        m_Nullable = true;
    }
}
