/*
 * Gives a requirement query a model branch; Model() builds the ModelDTOQuery on first use, and
 * m_Model stays null before that.
 */
package br.com.zaldario.agilis.dto.requirement;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class RequirementDTOQuery extends AbstractDTOQuery
{
  public br.com.zaldario.agilis.dto.model.ModelDTOQuery m_Model = null;
  public br.com.zaldario.agilis.dto.model.ModelDTOQuery Model()
  {
    if (m_Model == null)
    {
      m_Model = new br.com.zaldario.agilis.dto.model.ModelDTOQuery();
    }
    return m_Model;
  }
}
