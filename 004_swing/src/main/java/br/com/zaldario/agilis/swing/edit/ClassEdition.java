/*
 * Swing page that creates or edits a business class. It loads the class with its primary-key
 * members, simple fields, enumeration members, class-typed members, list members and functions,
 * shows them in tabs, and writes changes back on Save. Each tab's TableModel is an anonymous class
 * that reads and writes one ArrayList field directly, so grid edits change the DTOs in place.
 * Remove buttons move rows that carry a stored id into deleted_* lists; Save then creates or
 * updates the class, adds or updates each PK and field row, removes the deleted ones, updates
 * enumeration members, calls the abstract onSave and hides the window. The models keep no
 * listeners, so each list change is followed by an explicit repaint.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExFunction;
import br.com.zaldario.agilis.swing.comp.Class.BusinessClassAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.agilis.swing.comp.Class.member.BasicTypeTableRender;
import br.com.zaldario.swing.PanelGrid;
import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.page.BasePage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public abstract class ClassEdition extends BasePage
{
    JTextField m_name = new JTextField();
    JTextField m_table = new JTextField();
    JTextField m_htable = new JTextField();
    JTextArea m_desc = new JTextArea( 10, 30 );
    PackageAutoCompleter m_pack = new PackageAutoCompleter();
    BusinessClassAutoCompleter m_base = new BusinessClassAutoCompleter();
    /**
     * PK grid over pks with five columns. getColumnClass returns BasicType for column 2, so the
     * grid picks the BasicTypeTableRender editor installed in the constructor. It returns Integer
     * for Size and Boolean for Identity, so JTable's default number and checkbox editors apply to
     * those columns.
     */
    TableModel m_GridPK = new TableModel()
    {
        String[] title = { "Name", "Column", "Type", "Size", "Identity" };
        // Listeners are dropped, so the grid is never told when rows are added or removed; every
        // code path that changes pks repaints the grid itself.
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            if ( columnIndex == 2 )
                return BasicType.class;
            if ( columnIndex == 3 )
                return Integer.class;
            if ( columnIndex == 4 )
                return Boolean.class;
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            // Read live from pks on each call, so the row count tracks the list without any event.
            return pks.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            SimpleMemberDTO dto = pks.get( rowIndex );
            // Column 4, and any index past 3, falls to the default branch and yields m_Identity.
            switch ( columnIndex )
            {
            case 0:
                return dto.m_Name;
            case 1:
                return dto.m_ColumnName;
            case 2:
                return dto.m_Type;
            case 3:
                return dto.m_Size;
            default:
                return dto.m_Identity;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            // Every cell is editable, including Identity, which the checkbox editor toggles.
            return true;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
            // The casts rely on each column's editor returning the class getColumnClass names for
            // it: a String for 0 and 1, a BasicType for 2, an Integer for 3 and a Boolean for 4.
            // Any index past 3 writes m_Identity, matching getValueAt.
            SimpleMemberDTO dto = pks.get( rowIndex );
            if ( columnIndex == 0 )
                dto.m_Name = aValue.toString();
            else if ( columnIndex == 1 )
                dto.m_ColumnName = aValue.toString();
            else if ( columnIndex == 2 )
                dto.m_Type = (BasicType) aValue;
            else if ( columnIndex == 3 )
                dto.m_Size = (Integer) aValue;
            else
                dto.m_Identity = ( (Boolean) aValue );
        }
    };
    /**
     * Rows shown in the PK tab. Save treats rows whose m_PK.m_Id is null as new and calls
     * addPKMember for them; it calls updatePKMember for the rest.
     */
    List< SimpleMemberDTO > pks = new ArrayList< SimpleMemberDTO >();
    /**
     * Stored PK rows removed from the grid are held here until Save calls removePKMember on each.
     * Rows that were never stored (null id) are dropped without entering this list.
     */
    List< SimpleMemberDTO > deleted_pks =
            new ArrayList< SimpleMemberDTO >();
    /**
     * Field grid over mem, built like the PK grid but with six columns. Precision is a second
     * Integer column at index 4, and Nullable is the Boolean column at index 5 in place of
     * Identity.
     */
    TableModel m_GridFields = new TableModel()
    {
        String[] title = { "Name", "Column", "Type", "Size", "Precision",
                "Nullable" };
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            if ( columnIndex == 2 )
                return BasicType.class;
            if ( columnIndex == 3 )
                return Integer.class;
            if ( columnIndex == 4 )
                return Integer.class;
            if ( columnIndex == 5 )
                return Boolean.class;
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            return mem.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            SimpleMemberDTO dto = mem.get( rowIndex );
            // Index 5, or anything past 4, falls to the default branch and returns m_Nullable.
            switch ( columnIndex )
            {
            case 0:
                return dto.m_Name;
            case 1:
                return dto.m_ColumnName;
            case 2:
                return dto.m_Type;
            case 3:
                return dto.m_Size;
            case 4:
                return dto.m_Precision;
            default:
                return dto.m_Nullable;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            return true;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
            // Same casting rule as the PK grid: index 4 writes m_Precision, and index 5 or beyond
            // writes m_Nullable.
            SimpleMemberDTO dto = mem.get( rowIndex );
            if ( columnIndex == 0 )
                dto.m_Name = aValue.toString();
            else if ( columnIndex == 1 )
                dto.m_ColumnName = aValue.toString();
            else if ( columnIndex == 2 )
                dto.m_Type = (BasicType) aValue;
            else if ( columnIndex == 3 )
                dto.m_Size = (Integer) aValue;
            else if ( columnIndex == 4 )
                dto.m_Precision = (Integer) aValue;
            else
                dto.m_Nullable = ( (Boolean) aValue );
        }
    };
    /**
     * Rows shown in the Fields tab; Save uses the same null-id test as for pks to choose between
     * addSimpleMember and updateSimpleMember.
     */
    List< SimpleMemberDTO > mem = new ArrayList< SimpleMemberDTO >();
    /**
     * Stored field rows removed from the grid, passed to removeSimpleMember together with the
     * class key on Save.
     */
    List< SimpleMemberDTO > deleted_mem =
            new ArrayList< SimpleMemberDTO >();
    /**
     * Enumeration-member grid. Every column reports String, so JTable's default text editor is
     * used. The third column shows the linked enumeration's name and is read-only.
     */
    TableModel m_GridEnum = new TableModel()
    {
        String[] title = { "Name", "Column", "Type" };
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            return enumeration.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            EnumerationMemberDTO dto = enumeration.get( rowIndex );
            switch ( columnIndex )
            {
            case 0:
                return dto.m_Name;
            case 1:
                return dto.m_ColumnName;
            default:
                // Needs m_Enumeration filled in on each row; the constructor's query chains
                // Enumeration() onto EnumerationMemberList() before these rows are loaded.
                return dto.m_Enumeration.m_Name;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            // Only name and column are editable; for example, column 2 returns false, so the grid
            // never calls setValueAt for it.
            if ( columnIndex != 2 )
                return true;
            return false;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
            EnumerationMemberDTO dto = enumeration.get( rowIndex );
            // A value for column 2 or beyond is ignored, which matches isCellEditable.
            if ( columnIndex == 0 )
                dto.m_Name = aValue.toString();
            else if ( columnIndex == 1 )
                dto.m_ColumnName = aValue.toString();
        }
    };
    /**
     * There are no add or remove buttons for this list, so Save only updates the rows loaded by
     * the constructor.
     */
    List< EnumerationMemberDTO > enumeration =
            new ArrayList< EnumerationMemberDTO >();
    /**
     * Function grid: one read-only Name column. A double click on a row opens that function in
     * FunctionEdition.
     */
    TableModel m_GridFunc = new TableModel()
    {
        String[] title = { "Name" };
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            return function.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            FunctionDTO dto = function.get( rowIndex );
            // With a single column both branches return the same name.
            switch ( columnIndex )
            {
            case 0:
                return dto.m_Name;
            default:
                return dto.m_Name;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            return false;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
        }
    };
    /**
     * Filled from ExFunction.listFunction in the constructor and refilled after a function opened
     * from this tab is saved.
     */
    List< FunctionDTO > function = new ArrayList< FunctionDTO >();
    /**
     * Grid of members loaded from TargetMemberList, showing each member's name and its target
     * class's name. It is read-only, and Save does not write these rows.
     */
    TableModel m_GridClass = new TableModel()
    {
        String[] title = { "Name", "Type" };
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            return classMem.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            BusinessMemberDTO dto = classMem.get( rowIndex );
            switch ( columnIndex )
            {
            case 0:
                return dto.m_Name;
            default:
                // Relies on m_Target being loaded, which the query requests by chaining Target()
                // onto TargetMemberList().
                return dto.m_Target.m_Name;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            return false;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
        }
    };
    List< BusinessMemberDTO > classMem =
            new ArrayList< BusinessMemberDTO >();
    /**
     * Grid of members loaded from OwnerMemberList, showing m_ListName and the owning class's name.
     * It is display-only, like the class grid.
     */
    TableModel m_GridList = new TableModel()
    {
        String[] title = { "Name", "Type" };
        @Override
        public void addTableModelListener( TableModelListener l )
        {
        }
        @Override
        public void removeTableModelListener( TableModelListener l )
        {
        }
        @Override
        public Class<?> getColumnClass( int columnIndex )
        {
            return String.class;
        }
        @Override
        public int getColumnCount()
        {
            return title.length;
        }
        @Override
        public String getColumnName( int columnIndex )
        {
            return title[columnIndex];
        }
        @Override
        public int getRowCount()
        {
            return listMem.size();
        }
        @Override
        public Object getValueAt( int rowIndex, int columnIndex )
        {
            BusinessMemberDTO dto = listMem.get( rowIndex );
            switch ( columnIndex )
            {
            case 0:
                return dto.m_ListName;
            default:
                return dto.m_Owner.m_Name;
            }
        }
        @Override
        public boolean isCellEditable( int rowIndex, int columnIndex )
        {
            return false;
        }
        @Override
        public void setValueAt( Object aValue, int rowIndex,
                int columnIndex )
        {
        }
    };
    List< BusinessMemberDTO > listMem =
            new ArrayList< BusinessMemberDTO >();
    /**
     * Null while the class does not exist yet. Save stores the key returned by createClass here,
     * so any later Save from the same page takes the update path.
     */
    protected BusinessClassKey m_Key;
    /**
     * A null key gives an empty form for a new class, and every list starts empty. Otherwise the
     * class is loaded and its member lists are copied into the page's own lists before the tabs
     * are built.
     */
    public ClassEdition( BusinessClassKey p_key )
    {
        super( "Class edition" );
        setPreferredSize( new Dimension( 500, 600 ) );
        m_Key = p_key;
        if ( p_key != null )
        {
            // The query object is set up by these chained calls before getBusinessClass runs; the
            // DTO fields read below are the ones the calls name.
            BusinessClassDTOQuery v_query = new BusinessClassDTOQuery();
            v_query.Package();
            v_query.BaseClass();
            v_query.PKey().SimpleMemberList();
            v_query.SimpleMemberList();
            v_query.EnumerationMemberList().Enumeration();
            v_query.TargetMemberList().Target();
            v_query.OwnerMemberList().Owner();
            BusinessClassDTO v_dto =
                    new ExClass().getBusinessClass( p_key, v_query );
            m_name.setText( v_dto.m_Name );
            m_desc.setText( v_dto.m_Description );
            m_pack.setValue( v_dto.m_Package );
            m_table.setText( v_dto.m_TableName );
            m_htable.setText( v_dto.m_HistoryTableName );
            m_base.setValue( v_dto.m_BaseClass );
            // A class may come back without a primary key; in that case the PK tab starts empty
            // instead of failing on m_PKey.
            if ( v_dto.m_PKey != null )
                for ( SimpleMemberDTO d : v_dto.m_PKey.m_SimpleMemberList )
                    pks.add( d );
            // Members are copied element by element into the page's own ArrayLists, so removing
            // grid rows never changes the lists held by v_dto.
            for ( SimpleMemberDTO d : v_dto.m_SimpleMemberList )
                mem.add( d );
            for ( EnumerationMemberDTO d : v_dto.m_EnumerationMemberList )
                enumeration.add( d );
            for ( BusinessMemberDTO d : v_dto.m_TargetMemberList )
                classMem.add( d );
            for ( BusinessMemberDTO d : v_dto.m_OwnerMemberList )
                listMem.add( d );
            // Functions are listed by class key with a null second argument; the same call reloads
            // the list after a function is saved.
            for ( FunctionDTO d : new ExFunction().listFunction( p_key,
                    null ) )
                function.add( d );
        }
        JTabbedPane tabGroup = new JTabbedPane();
        add( tabGroup, BorderLayout.CENTER );
        PanelGrid v_P1 = new PanelGrid( "Class edition" );
        // The form fields go in rows 1 to 6 of grid column 1, each with its label.
        v_P1.add_LabelValue( 1, 1, "Name:", m_name, 1, true );
        v_P1.add_LabelValue( 2, 1, "Table:", m_table, 1, true );
        v_P1.add_LabelValue( 3, 1, "History table:", m_htable, 1, true );
        v_P1.add_LabelValue( 4, 1, "Description:", m_desc, 1, true );
        v_P1.add_LabelValue( 5, 1, "Base class:", m_base, 1, true );
        v_P1.add_LabelValue( 6, 1, "Package:", m_pack, 1, true );
        tabGroup.addTab( "Classe", v_P1 );
        final Table tablePK = new Table()
        {
            @Override
            public void onDoubleClick( int index )
            {
            }
        };
        // Ties to getColumnClass returning BasicType for column 2: JTable looks up this editor by
        // column class, not by column index.
        tablePK.m_Grid.setDefaultEditor( BasicType.class,
                new BasicTypeTableRender() );
        tablePK.m_Grid.setRowHeight( 25 );
        tablePK.setModel( m_GridPK );
        tabGroup.addTab( "PK", tablePK );
        final Table tableFields = new Table()
        {
            @Override
            public void onDoubleClick( int index )
            {
            }
        };
        // Same editor for the Type column of the field grid.
        tableFields.m_Grid.setDefaultEditor( BasicType.class,
                new BasicTypeTableRender() );
        tableFields.m_Grid.setRowHeight( 25 );
        tableFields.setModel( m_GridFields );
        tabGroup.addTab( "Fields", tableFields );
        Table tableEnum = new Table()
        {
            @Override
            public void onDoubleClick( int index )
            {
            }
        };
        tableEnum.m_Grid.setRowHeight( 25 );
        tableEnum.setModel( m_GridEnum );
        tabGroup.addTab( "Enum", tableEnum );
        Table tableTarget = new Table()
        {
            @Override
            public void onDoubleClick( int index )
            {
            }
        };
        tableTarget.m_Grid.setRowHeight( 25 );
        tableTarget.setModel( m_GridClass );
        tabGroup.addTab( "Classes", tableTarget );
        Table listTarget = new Table()
        {
            @Override
            public void onDoubleClick( int index )
            {
            }
        };
        listTarget.m_Grid.setRowHeight( 25 );
        listTarget.setModel( m_GridList );
        tabGroup.addTab( "Lists", listTarget );
        final Table listFun = new Table()
        {
            // Declared on the table so the FunctionEdition subclass below can repaint it; inside
            // that subclass, this would refer to the function page instead.
            void tableRepaint()
            {
                this.repaint();
            }
            @Override
            public void onDoubleClick( final int index )
            {
                // The row index is used directly as a position in function, the list the grid is
                // showing.
                openPage( new FunctionEdition(
                        function.get( index ).m_PK )
                {
                    // reloads the function list once the function is saved
                    @Override
                    public void onSave()
                    {
                        // Refilled with p_key, the key the page was opened with, so the tab shows
                        // the functions as they are after the save.
                        function.clear();
                        for ( FunctionDTO d : new ExFunction()
                                .listFunction( p_key, null ) )
                            function.add( d );
                        tableRepaint();
                    }
                } );
            }
        };
        listFun.m_Grid.setRowHeight( 25 );
        listFun.setModel( m_GridFunc );
        tabGroup.addTab( "Functions", listFun );
        JPanel v_Buttons = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
        add( v_Buttons, BorderLayout.PAGE_END );
        JButton button;
        v_Buttons.add( ( button = new JButton( "Save" ) ) );
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // Order matters: the class is created or updated first, so m_Key is set before any
                // member call uses it.
                ExClass c = new ExClass();
                // A new class is created here and its returned key is kept; an existing class is
                // updated in place.
                if ( m_Key == null )
                    m_Key = c.createClass( m_name.getText(),
                            m_table.getText(), m_htable.getText(),
                            m_desc.getText(),
                            m_base.getValue(),
                            m_pack.getValue(), null ).m_PK;
                else
                    c.updateClass( m_Key, m_name.getText(),
                            m_table.getText(), m_htable.getText(),
                            m_desc.getText(),
                            m_base.getValue(),
                            m_pack.getValue(), null );
                // New PK rows get the returned key written back into d.m_PK, so a second Save
                // updates them rather than adding them again.
                for ( SimpleMemberDTO d : pks )
                    if ( d.m_PK.m_Id == null )
                        d.m_PK =
                                c.addPKMember( m_Key, d.m_Name,
                                        d.m_ColumnName, d.m_Type,
                                        d.m_Size, d.m_Precision,
                                        d.m_Identity, null ).m_PK;
                    else
                        c.updatePKMember( d.m_PK, d.m_Name,
                                d.m_ColumnName, d.m_Type, d.m_Size,
                                d.m_Precision, d.m_Identity, null );
                // Removals run after adds and updates, and only for rows that had a stored id when
                // they were removed.
                for ( SimpleMemberDTO d : deleted_pks )
                    c.removePKMember( d.m_PK );
                // Same pass for simple fields. Unlike removePKMember, removeSimpleMember also
                // takes the class key.
                for ( SimpleMemberDTO d : mem )
                    if ( d.m_PK.m_Id == null )
                        d.m_PK =
                                c.addSimpleMember( m_Key, d.m_Name,
                                        d.m_ColumnName, d.m_Type,
                                        d.m_Size, d.m_Precision,
                                        d.m_Nullable, null ).m_PK;
                    else
                        c.updateSimpleMember( d.m_PK, d.m_Name,
                                d.m_ColumnName, d.m_Type, d.m_Size,
                                d.m_Precision, d.m_Nullable, null );
                for ( SimpleMemberDTO d : deleted_mem )
                    c.removeSimpleMember( m_Key, d.m_PK );
                // Enumeration members are only updated, never added or removed here; m_Nullable is
                // passed along even though the grid does not show it.
                for ( EnumerationMemberDTO d : enumeration )
                    c.updateEnumerationMember( d.m_PK, d.m_Name,
                            d.m_ColumnName, d.m_Nullable, null );
                // The subclass hook runs after every write, and before the containing window is
                // hidden.
                onSave();
                getTopLevelAncestor().setVisible( false );
            }
        } );
        // Appends a blank SimpleMemberDTO as a new PK row; the repaint is needed because the model
        // fires no events.
        v_Buttons.add( ( button = new JButton( "Add PK" ) ) );
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                pks.add( new SimpleMemberDTO() );
                tablePK.m_Grid.repaint();
            }
        } );
        v_Buttons.add( ( button = new JButton( "Remove PK" ) ) );
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // Selected row indexes are in increasing order, so they are removed from last to
                // first to keep the lower indexes valid. For example, with rows 1 and 3 selected,
                // 3 is removed first and row 1 stays where it was. Indexes are view indexes, used
                // directly as list positions. An open cell editor is stopped and taken off first,
                // while its row is still where it was; the type editor tells the grid of no stop.
                if ( tablePK.m_Grid.isEditing() )
                    tablePK.m_Grid.getCellEditor().stopCellEditing();
                tablePK.m_Grid.removeEditor();
                int[] index = tablePK.m_Grid.getSelectedRows();
                for ( int i = index.length - 1; i >= 0; i-- )
                {
                    SimpleMemberDTO v = pks.get( index[i] );
                    // A row with a null id was never stored, so it is only dropped from the list.
                    if ( v.m_PK.m_Id != null )
                        deleted_pks.add( v );
                    pks.remove( index[i] );
                }
                // The model fires no events, so the grid would keep selecting the removed rows.
                tablePK.m_Grid.clearSelection();
                tablePK.m_Grid.repaint();
            }
        } );
        // Appends a blank row to the field grid, repainted for the same reason as Add PK.
        v_Buttons.add( ( button = new JButton( "Add Field" ) ) );
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                mem.add( new SimpleMemberDTO() );
                tableFields.m_Grid.repaint();
            }
        } );
        v_Buttons.add( ( button = new JButton( "Remove Fields" ) ) );
        button.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // Same sequence as Remove PK: end any edit, take the editor off, then remove the
                // selected rows from the last to the first so the lower indexes stay valid.
                if ( tableFields.m_Grid.isEditing() )
                    tableFields.m_Grid.getCellEditor().stopCellEditing();
                tableFields.m_Grid.removeEditor();
                int[] index = tableFields.m_Grid.getSelectedRows();
                for ( int i = index.length - 1; i >= 0; i-- )
                {
                    SimpleMemberDTO v = mem.get( index[i] );
                    // Only rows with a stored id are queued for removeSimpleMember; unsaved rows
                    // simply disappear.
                    if ( v.m_PK.m_Id != null )
                        deleted_mem.add( v );
                    mem.remove( index[i] );
                }
                // Cleared for the same reason as in the PK tab: without events, the grid would
                // keep selecting the indexes that were removed.
                tableFields.m_Grid.clearSelection();
                tableFields.m_Grid.repaint();
            }
        } );
    }
    /**
     * Called by the Save button after all writes to the class and its members; subclasses decide
     * what follows a save.
     */
    public abstract void onSave();
}
