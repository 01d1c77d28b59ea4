/*
 * Builds a model from a live database's metadata through JDBC. createModel opens a connection and
 * creates a model and a package named "geral". It then runs createTables, which works in a fixed
 * order: one class with primary-key members per table, then links from foreign keys, then simple
 * members for the remaining columns, and last a controller holding every class. listCatalog is a
 * separate path that returns catalog names. Each entry call opens its own connection into
 * m_connection and m_dbMetaData and closes it in finally, so the private helpers work only while
 * one of those calls is running.
 */
package br.com.zaldario.agilis.swing.file.dbimport;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.model.ModelKey;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.agilis.exinterface.ExPackage;
import br.com.zaldario.agilis.exinterface.IClass;
import br.com.zaldario.agilis.exinterface.IController;
import br.com.zaldario.agilis.exinterface.IModel;
import br.com.zaldario.agilis.exinterface.IPackage;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DBImport
{
    /**
     * These two fields are shared with the helpers and are only valid during createModel or
     * listCatalog.
     */
    private Connection m_connection;
    private DatabaseMetaData m_dbMetaData;
    /**
     * Set by createModel; createTables puts every new class into this package.
     */
    private PackageKey m_packageKey;
    private ModelKey m_modelKey;
    private IClass     m_iClass       = new ExClass();
    private IController m_IController = new ExController();
    private String      m_driver;
    private String      m_conString;
    private String      m_user;
    private String      m_password;
    
    public DBImport(String  p_driver, String  p_conString, String p_user, String p_password)
    {
        m_driver = p_driver;
        m_conString = p_conString;
        m_user = p_user;
        m_password = p_password;
    }
    
    /**
     * Dumps catalog and schema metadata to standard output, then queries getCatalogs a second time
     * for the TABLE_CAT names, because Colunas has already consumed and closed the first result.
     */
    List<String> listCatalog() throws Exception
    {
        ArrayList<String> ret = new ArrayList<String>();
        
        try
        {
            Class.forName(m_driver);
            m_connection = DriverManager.getConnection(m_conString, m_user, m_password);
            m_dbMetaData = m_connection.getMetaData();
            
            Colunas(m_dbMetaData.getCatalogs(), true);
            Colunas(m_dbMetaData.getSchemas(), true);
            ResultSet rec = m_dbMetaData.getCatalogs();
            while(rec.next())
                ret.add(rec.getString("TABLE_CAT"));
            rec.close();
        }
        finally
        {
            if(m_connection != null)
                m_connection.close();
        }
        
        return ret;
    }
    
    void createModel(String  p_modelName, String  p_descricao, String  p_pacote) throws Exception
    {
        try
        {
            Class.forName(m_driver);
            m_connection = DriverManager.getConnection(m_conString, m_user, m_password);
            m_dbMetaData = m_connection.getMetaData();
            
            IModel iModel = new ExModel();
            // Only the keys of the new model and the new package are kept from the returned
            // objects.
            m_modelKey = iModel.createModel(p_modelName, p_descricao, p_pacote, null).m_PK;
            IPackage iPack = new ExPackage();
            m_packageKey = iPack.createPackage("geral", "", "green", null).m_PK;
            
            createTables();
        }
        finally
        {
            if(m_connection != null)
                m_connection.close();
        }
    }
    
    /**
     * The order matters. Links need the classes of both tables to exist, and columns come after
     * links so that foreign-key columns already held by a link are not added again as simple
     * members.
     */
    private void createTables() throws Exception
    {
        String[] types = {"TABLE"};
        // "%" matches every table name, and only the TABLE type is asked for, so views and other
        // kinds are skipped.
        ResultSet rs = m_dbMetaData.getTables(null, null, "%", types);
        while(rs.next())
        {
            String name = rs.getString("TABLE_NAME");
            // The class name is derived and the table name is kept as is, for example ORDER_ITEM
            // gives class OrderItem on table ORDER_ITEM.
            BusinessClassDTO classs = m_iClass.createClass(NomePadrao(name), name, "", "", null, m_packageKey, null);
            createPKs(name, classs.m_PK);
        }
        rs.close();
        
        BusinessClassDTOQuery q = new BusinessClassDTOQuery();
        q.PKey().SimpleMemberList();
        // The class list is reloaded from the model store; it holds the current model's classes,
        // which are the ones this import created in its new model.
        BusinessClassDTO[] classes = m_iClass.listBusinessClass(null, q);
        
        for (BusinessClassDTO classs : classes)
            createLinks(classs, classes);
        
        // The query is widened with link members and their columns, and the list is read again so
        // it includes the links just made. createColumns needs both the key members and the link
        // columns.
        q.TargetMemberList().BusinessColumnList();
        classes = m_iClass.listBusinessClass(null, q);
        
        for (BusinessClassDTO classs : classes)
            createColumns(classs);
        
        ControllerDTO geral = m_IController.createController("Geral", "Gerado automaticamente", 1.0, null);
        // The same value is passed twice for each class and grows by 100, giving 10, 110, 210 and
        // so on.
        int i=10;
        for (BusinessClassDTO classs : classes)
        {
            m_IController.addBusinessClass(geral.m_PK, classs.m_PK, i, i, null);
            i+=100;
        }
        
        
    }
    
    private void createLinks(BusinessClassDTO p_class, BusinessClassDTO[] p_classes) throws Exception
    {
        // There is one row for each column of each foreign key, so a foreign key over two columns
        // yields two rows and two separate links of one column each.
        ResultSet col = m_dbMetaData.getImportedKeys(null, null, p_class.m_TableName);
        while(col.next())
        {
            String pkTableName = col.getString("PKTABLE_NAME");
            col.getString("FK_NAME");
            String fkColumnName = col.getString("FKCOLUMN_NAME");
            
            BusinessClassDTO pkClass = null;
            // Linear search with an exact, case-sensitive match on the table name.
            for (BusinessClassDTO classs : p_classes)
                if(classs.m_TableName.equals(pkTableName))
                {
                    pkClass = classs;
                    break;
                }
            // pkClass stays null when the referenced table has no class; no link is made and the
            // column is imported as a plain column.
            if(pkClass == null)
                continue;
            BusinessMemberDTOQuery q = new BusinessMemberDTOQuery();
            q.BusinessColumnList().SimpleMember();
            BusinessMemberDTO bmc = m_iClass.addBusinessMember2(p_class.m_PK, pkClass.m_PK, q);
            // Renames the new link's first column to the foreign-key column, so createColumns
            // finds that name and skips it.
            m_iClass.changeBusinessMemberColumn(bmc.m_BusinessColumnList[0].m_PK, fkColumnName, false);
        }
        col.close();
    }
    
    /**
     * Adds a simple member for each column whose name matches neither a primary-key member nor any
     * column of a link member. Matching is exact on the name.
     */
    private void createColumns(BusinessClassDTO p_class) throws Exception
    {
        ResultSet col = m_dbMetaData.getColumns(null, null, p_class.m_TableName, null);
        while(col.next())
        {
            ConInfo info = new ConInfo(col);
            boolean criar = true;
            for (SimpleMemberDTO om : p_class.m_PKey.m_SimpleMemberList)
            {
                if(om.m_ColumnName.equals(info.name))
                {
                    criar = false;
                    break;
                }
            }
            if(criar)
                for (BusinessMemberDTO bo : p_class.m_TargetMemberList)
                {
                    // The inner break leaves only the column loop, so this check stops the
                    // remaining members from being scanned after a match.
                    if(criar)
                        for(BusinessColumnDTO o2 : bo.m_BusinessColumnList)
                            if(o2.m_ColumnName.equals(info.name))
                            {
                                criar = false;
                                break;
                            }
                }
            if(criar)
            {
                m_iClass.addSimpleMember(p_class.m_PK, NomePadrao(info.name), info.name, info.type, info.size, info.dec, info.nullable, null);
            }
        }
        col.close();
    }
    
    /**
     * Prints the column names separated by tabs. When values is true it also prints every row and
     * closes the set; when false it leaves the set open and unread.
     */
    private static void Colunas(ResultSet rec, boolean values) throws Exception
    {
        int ncols = rec.getMetaData().getColumnCount();
        for(int i=1; i<=ncols; i++)
            System.out.print("\t"+rec.getMetaData().getColumnName(i));
        System.out.println();
        if(!values)
            return;
        while(rec.next())
        {
            for(int i=1; i<=ncols; i++)
                System.out.print("\t"+rec.getObject(i));
            System.out.println();
        }
        rec.close();
    }
    
    private void createPKs(String p_name, BusinessClassKey p_classKey) throws Exception
    {
        // Adds one key member for each primary-key column. Its details come from a getColumns call
        // narrowed to that column, and if more than one row is returned the last one is kept.
        ResultSet PK = m_dbMetaData.getPrimaryKeys(null, null, p_name);
        while(PK.next())
        {
            String name = PK.getString("COLUMN_NAME");
            ResultSet col = m_dbMetaData.getColumns(null, null, p_name, name);
            ConInfo info = null;
            while(col.next())
                info = new ConInfo(col);
            col.close();
            // Unlike simple members, key members use the raw column name for both names, without
            // NomePadrao.
            m_iClass.addPKMember(p_classKey, info.name, info.name, info.type, info.size, info.dec, info.autoIncrement, null);
        }
        PK.close();
    }
    
    // Turns a database name like ORDER_ITEM into OrderItem
    static String NomePadrao(String p_nome)
    {
        StringBuilder ret = new StringBuilder();
        boolean upper = true;
        for(int i=0; i<p_nome.length(); i++)
        {
            if(upper)
            {
                ret.append(Character.toUpperCase(p_nome.charAt(i)));
                upper = false;
            }
            else
            {
                // An underscore is dropped and turns the next character upper case. For example,
                // ORDER_ITEM gives O, then rder, then I, then tem, which is OrderItem. If a second
                // underscore follows, as in A__B, it is kept and the B is lowered, giving A_b.
                if(p_nome.charAt(i)=='_')
                    upper = true;
                else
                    ret.append(Character.toLowerCase(p_nome.charAt(i)));
            }
        }
        return ret.toString();
    }
}
