/*
 * Builds a nested query for the model that a package belongs to.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class PackageDTOQuery extends AbstractDTOQuery
{
    /** 
     * Modelo.
     * 
     */
    public ModelDTOQuery m_Model = null;    
    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public ModelDTOQuery Model()
    {
        if (m_Model == null)
        {
            m_Model = new ModelDTOQuery();
        }
        return m_Model;
    }
}
