/*
 * Reads the current row of a JDBC column-metadata result, as returned by
 * DatabaseMetaData.getColumns, into package-visible fields: name, size, decimal digits,
 * nullability, a mapped BasicType and an auto-increment flag. The constructor reads only the row
 * the ResultSet is positioned on, so the caller must already have moved it there with next().
 */
package br.com.zaldario.agilis.swing.file.dbimport;

import br.com.zaldario.agilis.dto.Class.member.BasicType;

import java.sql.ResultSet;

public class ConInfo
{
    String name;
    int    size;
    int    dec;
    BasicType type;
    boolean autoIncrement = false;
    boolean nullable = false;
    
    /**
     * Maps a java.sql.Types code to a BasicType, and several codes share a target: VARCHAR, CHAR
     * and LONGVARCHAR all become String, while TIME becomes DateTime. For a code not listed, type
     * stays null and only the code and its type name are printed to standard output.
     */
    private void setType(int iType, String sType)
    {
        if(iType==java.sql.Types.INTEGER)
            type = BasicType.Integer;
        else if(iType==java.sql.Types.VARCHAR)
            type = BasicType.String;
        else if(iType==java.sql.Types.TIMESTAMP)
            type = BasicType.DateTime;
        else if(iType==java.sql.Types.DOUBLE)
            type = BasicType.Double;
        else if(iType==java.sql.Types.DECIMAL)
            type = BasicType.Numeric;
        else if(iType==java.sql.Types.LONGVARBINARY)
            type = BasicType.Blob;
        else if(iType==java.sql.Types.REAL)
            type = BasicType.Double;
        else if(iType==java.sql.Types.BIT)
            type = BasicType.Boolean;
        else if(iType==java.sql.Types.LONGVARCHAR)
            type = BasicType.String;
        else if(iType==java.sql.Types.BIGINT)
            type = BasicType.Numeric;
        else if(iType==java.sql.Types.TINYINT)
            type = BasicType.Tiny_Int;
        else if(iType==java.sql.Types.CHAR)
            type = BasicType.String;
        else if(iType==java.sql.Types.OTHER)
            type = BasicType.Guid;
        else if(iType==java.sql.Types.DATE)
            type = BasicType.Date;
        else if(iType==java.sql.Types.TIME)
            type = BasicType.DateTime;
        else
            System.out.println(iType+" = "+sType);
    }
    
    private void setAuto(String val)
    {
        // The comparison ignores case, so "yes" and "Yes" both set true. Any other value keeps the
        // current flag, false by default, and is printed.
        if(val.toUpperCase().equals("YES"))
            autoIncrement = true;
        else if(val.toUpperCase().equals("NO"))
            autoIncrement = false;
        else
            System.out.println(val);
    }
    
    ConInfo(ResultSet rec) throws Exception
    {
        name = rec.getString("COLUMN_NAME");
        size = rec.getInt("COLUMN_SIZE");
        dec = rec.getInt("DECIMAL_DIGITS");
        // NULLABLE holds columnNoNulls (0), columnNullable (1) or columnNullableUnknown (2), so an
        // unknown nullability counts as nullable here.
        nullable = rec.getInt("NULLABLE") != 0; 
        setType(rec.getInt("DATA_TYPE"), rec.getString("TYPE_NAME"));
        setAuto(rec.getString("IS_AUTOINCREMENT"));
    }
}
