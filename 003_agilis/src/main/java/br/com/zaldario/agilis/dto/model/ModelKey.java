package br.com.zaldario.agilis.dto.model;

import br.com.zaldario.agilis.dto.AbstractKey;

/**
 * Single string id key whose text form is the class name, an underscore, then the id.
 */
public class ModelKey extends AbstractKey implements java.io.Serializable
{
  public java.lang.String m_Id;
  public ModelKey(java.lang.String p_Id)
  {
    this.m_Id = p_Id;
  }

  public ModelKey()
  {
  }

  /**
   * For id "7" this yields the fully qualified class name plus "_7".
   */
  public java.lang.String toString()
  {
    return this.getClass().getName() + "_" + m_Id;
  }

  /**
   * Takes all that follows the first underscore, so an id containing "_" comes back whole.
   */
  public ModelKey load(java.lang.String p_ToString)
  {
    java.lang.String v_Values[] = p_ToString.split("_", 2);
    this.m_Id = v_Values[1];
    return this;
  }

  public boolean equals(java.lang.Object p_Obj)
  {
    if (p_Obj instanceof ModelKey)
    {
      ModelKey v_Obj = (ModelKey) p_Obj;
      // Null-safe: two keys whose ids are both null are equal.
      return java.util.Objects.equals(v_Obj.m_Id, this.m_Id);
    }
    return false;
  }

  public int hashCode()
  {
    // Concatenation turns a null id into "null", so hashing never throws.
    return (m_Id + "").hashCode();
  }
}
