/*
 * Gives a column query one table branch, created on the first Table() call and reused after that;
 * m_Table stays null until then.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class ColumnDTOQuery extends AbstractDTOQuery
{
  public br.com.zaldario.agilis.dto.rdb.TableDTOQuery m_Table = null;
  public br.com.zaldario.agilis.dto.rdb.TableDTOQuery Table()
  {
    if (m_Table == null)
    {
      m_Table = new br.com.zaldario.agilis.dto.rdb.TableDTOQuery();
    }
    return m_Table;
  }
}
