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
   * Splits on underscores and keeps index 1; input with no underscore throws
   * ArrayIndexOutOfBoundsException.
   */
  public ForeignKeyKey load(java.lang.String p_ToString)
  {
    java.lang.String v_Values[] = p_ToString.split("_");
    this.m_Id = v_Values[1];
    return this;
  }

  public boolean equals(java.lang.Object p_Obj)
  {
    if (p_Obj instanceof ForeignKeyKey)
    {
      ForeignKeyKey v_Obj = (ForeignKeyKey) p_Obj;
      // A null id on the argument throws NullPointerException.
      return v_Obj.m_Id.equals(this.m_Id);
    }
    return false;
  }

  public int hashCode()
  {
    // Appending "" lets a null id hash without throwing.
    return (m_Id + "").hashCode();
  }
}
