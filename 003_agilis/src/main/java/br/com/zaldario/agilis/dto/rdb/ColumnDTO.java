/*
 * Describes one table column: its name, size and precision, its nullable, identity and primary-key
 * flags, its basic type and a back-reference to its table.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class ColumnDTO extends AbstractDTO
{
  public ColumnKey m_PK = new ColumnKey();
  public java.lang.String m_Name;
  public int m_Size;
  public int m_Precision;
  public boolean m_Nullable;
  public boolean m_Identity;
  public boolean m_isPK;
  public br.com.zaldario.agilis.dto.Class.member.BasicType m_Type;
  
  public br.com.zaldario.agilis.dto.rdb.TableDTO m_Table;
  
}
