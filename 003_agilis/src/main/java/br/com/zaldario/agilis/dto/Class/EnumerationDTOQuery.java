/*
 * Builds nested queries for an enumeration's model, package and values, each created on its first
 * accessor call and reused afterwards.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class EnumerationDTOQuery extends AbstractDTOQuery
{
    /** 
     * Modelo.
     * 
     */
    public ModelDTOQuery m_Model = null;    
    /**
     * Returns the stored query after the first call, so settings made through an earlier call are
     * kept.
     */
    public ModelDTOQuery Model()
    {
        if (m_Model == null)
        {
            m_Model = new ModelDTOQuery();
        }
        return m_Model;
    }

    /** 
     * Pacote.
     * 
     */
    public PackageDTOQuery m_Package = null;    
    public PackageDTOQuery Package()
    {
        if (m_Package == null)
        {
            m_Package = new PackageDTOQuery();
        }
        return m_Package;
    }

    /** 
     * Lista dos Valores.
     * 
     */
    public EnumerationValueDTOQuery m_Values = null;    
    /**
     * The values query leads to EnumerationValueDTOQuery, whose Enumeration() makes a new
     * EnumerationDTOQuery instead of pointing back here.
     */
    public EnumerationValueDTOQuery Values()
    {
        if (m_Values == null)
        {
            m_Values = new EnumerationValueDTOQuery();
        }
        return m_Values;
    }
}
