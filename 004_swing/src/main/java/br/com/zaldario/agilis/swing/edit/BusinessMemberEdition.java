/*
 * Page that loads one business member with its columns and their simple members, shows its name
 * and list name in text fields, and acts as the table model of its own grid. The grid rows are the
 * member's column DTOs, and edits change them in place. Save sends the name and list name, then
 * each column's name and nullable flag, to ExClass, calls the subclass's onSave and hides the
 * top-level window.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberKey;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.swing.Table;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/** Componente para edição de membro de negócio e suas colunas. */
public abstract class BusinessMemberEdition extends FieldSetPage implements TableModel
{
	JTextField m_name = new JTextField();
	JTextField m_listName = new JTextField();
	
	BusinessMemberDTO m_dto = null;
	
	Table m_Grid = 
			new Table()
			{
				@Override
				public void onDoubleClick(int p_Index)
				{
					
				}
			};
	
	List<BusinessColumnDTO> values = 
			new ArrayList<>();
	
	public BusinessMemberEdition(BusinessMemberKey p_key)
	{
		super("Edição de link", "Nome dos membros");
		this.setPreferredSize(new Dimension(500, 200));
		
		BusinessMemberDTOQuery v_Q = new BusinessMemberDTOQuery();
		// Requests the column list and each column's simple member, which getValueAt reads for
		// column 0.
		v_Q.BusinessColumnList().SimpleMember();
		
		m_dto = new ExClass().getBusinessMember(p_key, v_Q);
		
		m_name.setText(m_dto.m_Name);
		m_listName.setText(m_dto.m_ListName);
		
		// The list holds the member's own DTO objects, so grid edits change them directly until
		// Save sends them.
		for(BusinessColumnDTO val : m_dto.m_BusinessColumnList)
			values.add(val);
		
		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "List:", m_listName, 1);
		
		
		this.addButton("Save", 
				new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						ExClass c = new ExClass();
						c.updateBusinessMember(p_key, m_name.getText(), m_listName.getText(), null);
						
						// Every row is sent, whether it was edited or not.
						for(BusinessColumnDTO b : values)
						{
							c.changeBusinessMemberColumn(b.m_PK, b.m_ColumnName, b.m_Nullable);
						}
						
						onSave();
						getTopLevelAncestor().setVisible(false);
					}
				});
		
		// The page itself serves as the grid's model, so rows come from values and headers from
		// title.
		m_Grid.m_Grid.setModel(this);
		this.add(m_Grid, BorderLayout.CENTER);
	
	}
	
	public abstract void onSave();
	
	
	
	@Override
	public void addTableModelListener(TableModelListener p_TableModelListener)
	{

		
	}

	@Override
	public Class<?> getColumnClass(int p_ColumnIndex)
	{
		// Column 2 reports Boolean so JTable shows the nullable flag as a check box. All other
		// columns report String.
		if(p_ColumnIndex==2)
			return Boolean.class;
		
		return String.class;
	}

	@Override
	public int getColumnCount()
	{
		return title.length;
	}
	
	/**
	 * The header order fixes each index: 0 is the simple member's column name, 1 is the column
	 * name and 2 is the nullable flag.
	 */
	private String[] title = 
		{"PK", "FK", "Nullable"};

	@Override
	public String getColumnName(int p_ColumnIndex)
	{
		return title[p_ColumnIndex];
	}

	@Override
	public int getRowCount()
	{
		return values.size();
	}

	@Override
	public Object getValueAt(int p_RowIndex, int p_ColumnIndex)
	{
		BusinessColumnDTO dto = values.get(p_RowIndex);
		
		// Any index other than 0 or 1 falls through to the nullable flag.
		if(p_ColumnIndex==0)
			return dto.m_SimpleMember.m_ColumnName;
		else if(p_ColumnIndex==1)
			return dto.m_ColumnName;
			
		return dto.m_Nullable;
	}

	@Override
	public boolean isCellEditable(int p_RowIndex, int p_ColumnIndex)
	{
		// Column 0 is read-only. Columns 1 and 2 can be edited.
		if(p_ColumnIndex>0)
			return true;
		
		return false;
	}

	@Override
	public void removeTableModelListener(TableModelListener p_TableModelListener)
	{
		

	}

	

	@Override
	public void setValueAt(Object p_AValue, int p_RowIndex, int p_ColumnIndex)
	{
		BusinessColumnDTO dto = values.get(p_RowIndex);
		
		// Column 1 stores the value's toString, so a null value throws. Column 2 casts to Boolean,
		// and column 0 is ignored.
		if(p_ColumnIndex==1)
			dto.m_ColumnName = p_AValue.toString();
		else if(p_ColumnIndex==2)
			dto.m_Nullable = (Boolean) p_AValue;
	}

}
