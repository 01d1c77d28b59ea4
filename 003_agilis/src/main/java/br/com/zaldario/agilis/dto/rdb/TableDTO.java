/*
 * Describes one table with its name and history name, the owning model, and arrays of its columns
 * and foreign keys.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class TableDTO extends AbstractDTO
{
  public TableKey m_PK = new TableKey();
  public java.lang.String m_Name;
  public java.lang.String m_HistoryName;
  
  public br.com.zaldario.agilis.dto.model.ModelDTO m_Model;
  public br.com.zaldario.agilis.dto.rdb.ColumnDTO[] m_ColumnList;
  public br.com.zaldario.agilis.dto.rdb.ForeignKeyDTO[] m_FKList;
}
