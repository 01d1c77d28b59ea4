/*
 * Builds a nested query for the enumeration that owns a value.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class EnumerationValueDTOQuery extends AbstractDTOQuery
{
    /** 
     * Enumeracao.
     * 
     */
    public EnumerationDTOQuery m_Enumeration = null;    
    /**
     * Created once on first call and reused after that.
     */
    public EnumerationDTOQuery Enumeration()
    {
        if (m_Enumeration == null)
        {
            m_Enumeration = new EnumerationDTOQuery();
        }
        return m_Enumeration;
    }
}
