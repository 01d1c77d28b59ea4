/*
 * Marks which relations an enumeration member read should expand. Calling Enumeration() or
 * BusinessClass() makes the sub-query once and then keeps returning it, so further calls refine
 * the same request. A null field means that relation is left out.
 */
package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;

/**
 * Relations that can be expanded from an enumeration member query.
 */
public class EnumerationMemberDTOQuery extends AbstractDTOQuery
{
    /** 
     * Enumeracao.
     * 
     */
    public EnumerationDTOQuery m_Enumeration = null;    
    public EnumerationDTOQuery Enumeration()
    {
        if (m_Enumeration == null)
        {
            m_Enumeration = new EnumerationDTOQuery();
        }
        return m_Enumeration;
    }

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
}
