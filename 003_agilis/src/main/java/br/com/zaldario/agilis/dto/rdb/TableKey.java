package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractKey;

/**
 * Table key; toString and load must stay paired for text round trips.
 */
public class TableKey extends AbstractKey implements java.io.Serializable
{
  public java.lang.String m_Id;
  public TableKey(java.lang.String p_Id)
  {
    this.m_Id = p_Id;
  }

  public TableKey()
  {
  }

  public java.lang.String toString()
  {
    return this.getClass().getName() + "_" + m_Id;
  }

  /**
   * Keeps all that follows the first underscore, so ids holding "_" come back whole.
   */
  public TableKey load(java.lang.String p_ToString)
  {
    java.lang.String v_Values[] = p_ToString.split("_", 2);
    this.m_Id = v_Values[1];
    return this;
  }

  public boolean equals(java.lang.Object p_Obj)
  {
    if (p_Obj instanceof TableKey)
    {
      TableKey v_Obj = (TableKey) p_Obj;
      // Null-safe: two keys whose ids are both null are equal.
      return java.util.Objects.equals(v_Obj.m_Id, this.m_Id);
    }
    return false;
  }

  public int hashCode()
  {
    // A null id hashes like the string "null".
    return (m_Id + "").hashCode();
  }
}
