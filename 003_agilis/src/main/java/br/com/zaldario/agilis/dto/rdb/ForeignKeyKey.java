package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractKey;

/**
 * Foreign key key; the text form is the class name, "_", then the id.
 */
public class ForeignKeyKey extends AbstractKey implements java.io.Serializable
{
  public java.lang.String m_Id;
  public ForeignKeyKey(java.lang.String p_Id)
  {
    this.m_Id = p_Id;
  }

  public ForeignKeyKey()
  {
  }

  public java.lang.String toString()
  {
    return this.getClass().getName() + "_" + m_Id;
  }

  /**
   * Splits at the first underscore and keeps index 1; input with no underscore throws
   * ArrayIndexOutOfBoundsException.
   */
  public ForeignKeyKey load(java.lang.String p_ToString)
  {
    java.lang.String v_Values[] = p_ToString.split("_", 2);
    this.m_Id = v_Values[1];
    return this;
  }

  public boolean equals(java.lang.Object p_Obj)
  {
    if (p_Obj instanceof ForeignKeyKey)
    {
      ForeignKeyKey v_Obj = (ForeignKeyKey) p_Obj;
      // Null-safe: two keys whose ids are both null are equal.
      return java.util.Objects.equals(v_Obj.m_Id, this.m_Id);
    }
    return false;
  }

  public int hashCode()
  {
    // Appending "" lets a null id hash without throwing.
    return (m_Id + "").hashCode();
  }
}
