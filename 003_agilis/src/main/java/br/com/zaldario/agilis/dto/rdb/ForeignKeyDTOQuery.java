/*
 * Lets a foreign-key query reach its table's criteria; Table() creates that TableDTOQuery once and
 * returns the same object on later calls.
 */
package br.com.zaldario.agilis.dto.rdb;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class ForeignKeyDTOQuery extends AbstractDTOQuery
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
