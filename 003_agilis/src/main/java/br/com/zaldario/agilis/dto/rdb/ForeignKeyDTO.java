/*
 * Records one foreign key: its name, its local column, the referenced table and column as strings,
 * and the owning table.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class ForeignKeyDTO extends AbstractDTO
{
  public ForeignKeyKey m_PK = new ForeignKeyKey();
  public java.lang.String m_Name;
  public java.lang.String m_ColumnName;    
  public java.lang.String m_PK_TableName;
  public java.lang.String m_PK_ColumnName;
    
  public br.com.zaldario.agilis.dto.rdb.TableDTO m_Table;
  
}
