/*
 * Property-name constants for a foreign key: its name, its ColumnName, the PK_TableName and
 * PK_ColumnName pair, and its Table.
 */
package br.com.zaldario.agilis.orm.rdb;

public class ForeignKeyField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String ColumnName = "m_ColumnName";
    public static final String PK_TableName = "m_PK_TableName";
    public static final String PK_ColumnName = "m_PK_ColumnName";
    public static final String Table = "m_Table";
}
