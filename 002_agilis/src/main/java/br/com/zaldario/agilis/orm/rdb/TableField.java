/*
 * Property-name constants for a table record, including HistoryName, its Model, and its ColumnList
 * and FKList collections.
 */
package br.com.zaldario.agilis.orm.rdb;

public class TableField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String HistoryName = "m_HistoryName";
    public static final String Model = "m_Model";
    public static final String ColumnList = "m_ColumnList";
    public static final String FKList = "m_FKList";
}
