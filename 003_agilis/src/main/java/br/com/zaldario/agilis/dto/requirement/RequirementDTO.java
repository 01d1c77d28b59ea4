/*
 * Holds one requirement's key, name, description and numeric size as a double, and the model it
 * belongs to.
 */
package br.com.zaldario.agilis.dto.requirement;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class RequirementDTO extends AbstractDTO
{
  public RequirementKey m_PK = new RequirementKey();
  public java.lang.String m_Name;
  public java.lang.String m_Description;
  public double m_Size;
  
  public br.com.zaldario.agilis.dto.model.ModelDTO m_Model;
}
