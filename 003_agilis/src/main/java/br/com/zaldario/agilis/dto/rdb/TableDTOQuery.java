/*
 * Offers lazily created query branches for a table's model, columns and foreign keys, each built
 * on first access and then reused.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class TableDTOQuery extends AbstractDTOQuery
{
  public br.com.zaldario.agilis.dto.model.ModelDTOQuery m_Model = null;
  /**
   * Model() must stay lazy, because ModelDTOQuery's TableList() returns a TableDTOQuery, so the
   * two types nest inside each other.
   */
  public br.com.zaldario.agilis.dto.model.ModelDTOQuery Model()
  {
    if (m_Model == null)
    {
      m_Model = new br.com.zaldario.agilis.dto.model.ModelDTOQuery();
    }
    return m_Model;
  }
  public br.com.zaldario.agilis.dto.rdb.ColumnDTOQuery m_ColumnList = null;
  /**
   * ColumnDTOQuery's Table() builds a new TableDTOQuery rather than returning this one, so walking
   * back up yields a separate object.
   */
  public br.com.zaldario.agilis.dto.rdb.ColumnDTOQuery ColumnList()
  {
    if (m_ColumnList == null)
    {
      m_ColumnList = new br.com.zaldario.agilis.dto.rdb.ColumnDTOQuery();
    }
    return m_ColumnList;
  }
  public br.com.zaldario.agilis.dto.rdb.ForeignKeyDTOQuery m_FKList = null;
  public br.com.zaldario.agilis.dto.rdb.ForeignKeyDTOQuery FKList()
  {
    if (m_FKList == null)
    {
      m_FKList = new br.com.zaldario.agilis.dto.rdb.ForeignKeyDTOQuery();
    }
    return m_FKList;
  }
}
