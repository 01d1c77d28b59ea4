package br.com.zaldario.agilis.dto.requirement;

import br.com.zaldario.agilis.dto.AbstractKey;

/**
 * Requirement key; the text form is the class name, an underscore, then the id.
 */
public class RequirementKey extends AbstractKey implements java.io.Serializable
{
  public java.lang.String m_Id;
  public RequirementKey(java.lang.String p_Id)
  {
    this.m_Id = p_Id;
  }

  public RequirementKey()
  {
  }

  public java.lang.String toString()
  {
    return this.getClass().getName() + "_" + m_Id;
  }

  /**
   * Keeps index 1 of the split at the first underscore; a string with no underscore throws
   * ArrayIndexOutOfBoundsException.
   */
  public RequirementKey load(java.lang.String p_ToString)
  {
    java.lang.String v_Values[] = p_ToString.split("_", 2);
    this.m_Id = v_Values[1];
    return this;
  }

  public boolean equals(java.lang.Object p_Obj)
  {
    if (p_Obj instanceof RequirementKey)
    {
      RequirementKey v_Obj = (RequirementKey) p_Obj;
      // Null-safe: two keys whose ids are both null are equal.
      return java.util.Objects.equals(v_Obj.m_Id, this.m_Id);
    }
    return false;
  }

  public int hashCode()
  {
    // Concatenating "" makes a null id hash as "null" instead of throwing.
    return (m_Id + "").hashCode();
  }
}
