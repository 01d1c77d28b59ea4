/*
 * Property-name constants for a table column, from PK and Name through Size, Precision, Nullable,
 * Identity and Type to its Table.
 */
package br.com.zaldario.agilis.orm.rdb;

public class ColumnField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String Size = "m_Size";
    public static final String Precision = "m_Precision";
    public static final String Nullable = "m_Nullable";
    public static final String Identity = "m_Identity";
    /**
     * isPK maps to m_isPK, separate from PK's m_PK.
     */
    public static final String isPK = "m_isPK";
    public static final String Type = "m_Type";
    public static final String Table = "m_Table";
}
