/*
 * Represents one persisted column-like member, owned either by a business class or by a PK member,
 * with name, column name, basic type, size, precision, nullability and an identity flag. The
 * public constructors create a new key, fill the fields through update and save the member through
 * Context. Get loads a member by key with a Hibernate criteria. delete removes the dependent
 * BusinessColumn rows before the member itself. toDTO copies the fields for transfer, and
 * prepareRDBMapp adds the member as a column of a Table.
 */
package br.com.zaldario.agilis.business.Class.member;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class SimpleMember
{
	private SimpleMemberKey m_PK;
	private String m_Name;
	private String m_ColumnName;
	private boolean m_Identity;
	private boolean m_Nullable;
	private int m_Size;
	private int m_Precision;
	private BasicType m_Type;
	private BusinessClass m_BusinessClass;
	private PKMember m_PKMember;
	
	
	
	/**
	 * Leaves every field unset; only the public constructors assign a key and call Context.Save.
	 */
	SimpleMember()
	{
		
	}
	
	
	public static SimpleMember Get(SimpleMemberKey p_Key)
	{
		if(p_Key==null) return null;
		Criteria v_Criteria = Context.CreateCriteria(SimpleMember.class);
		v_Criteria.add(Restrictions.eq("m_PK",p_Key));		
		// uniqueResult gives null when no member has this key.
		return (SimpleMember)v_Criteria.uniqueResult();	
	}
	
	/**
	 * Does not touch the key, the owner or m_Identity, and does not save by itself.
	 */
	public SimpleMember update(String p_Name,String p_ColumnName,BasicType p_type,int p_Size,int p_Precision, boolean p_Nullable) throws Exception 
	{ 
		m_Name = p_Name;
		m_ColumnName = p_ColumnName;
		m_Nullable = p_Nullable;
		m_Size = p_Size;
		m_Precision = p_Precision;
		m_Type = p_type;
		return this; 
	}
	
	public void delete() throws Exception  
	{ 
		// Every BusinessColumn listed for this member is deleted first, and only then the member.
		List<BusinessColumn> v_List = BusinessColumn.List(this);
		for(int i=0;i<v_List.size();i++)
		{
			v_List.get(i).delete();
		}
		Context.Delete(this); 
	}
	
	public SimpleMemberDTO toDTO(SimpleMemberDTOQuery p_query)
	{
		return toDTO(null,p_query);
	}
	
	protected SimpleMemberDTO toDTO(SimpleMemberDTO dto,SimpleMemberDTOQuery p_query)
	{
		if(dto==null) dto = new SimpleMemberDTO();

		// Only the id is copied, into the m_PK object the new or passed DTO already holds, so
		// dto.m_PK must not be null.
		dto.m_PK.m_Id= m_PK.m_Id;
		dto.m_Name = m_Name;
		dto.m_ColumnName = m_ColumnName;
		dto.m_Identity = m_Identity;
		dto.m_Nullable = m_Nullable;
		dto.m_Size = m_Size;
		dto.m_Precision = m_Precision;
		dto.m_Type = m_Type;
		if(p_query!=null)
		{
			// The owner is converted only when the query asks for it and the member has that
			// owner. A member made with the PKMember constructor has no m_BusinessClass, so that
			// DTO field stays unset.
			if(p_query.m_BusinessClass!=null && m_BusinessClass!=null) dto.m_BusinessClass = m_BusinessClass.toDTO(p_query.m_BusinessClass);
			if(p_query.m_PKMember!=null && m_PKMember!=null) dto.m_PKMember = m_PKMember.toDTO(p_query.m_PKMember);
		}
		return dto;
	}
	
	public static SimpleMemberDTO[] ToDTO(Collection<SimpleMember> lista,SimpleMemberDTOQuery p_query)
	{
		// The array has one slot per element, filled in the collection's iteration order.
		SimpleMemberDTO[] ret = new SimpleMemberDTO[lista.size()];
		int i=0;
		for (Iterator<SimpleMember> iterator = lista.iterator(); iterator.hasNext();) {
			SimpleMember obj = iterator.next();
			ret[i++]=obj.toDTO(p_query);			
		}
		return ret;
	}
	
	public SimpleMember(PKMember p_pkMember,String p_name,String p_columnName, BasicType p_basicType,int p_size,int p_precision,boolean p_nullable) throws Exception 
	{
		// The owner here is the PK member; m_BusinessClass stays null.
		m_PK = new SimpleMemberKey(KeyGenerator.Generate());
		m_Identity = false;
		m_PKMember = p_pkMember;
		update(p_name,p_columnName,p_basicType,p_size,p_precision,p_nullable);
		Context.Save(this);
	}
	
	public SimpleMember(BusinessClass p_Class,String p_name,String p_columnName, BasicType p_basicType,int p_size,int p_precision,boolean p_nullable) throws Exception 
	{
		m_PK = new SimpleMemberKey(KeyGenerator.Generate());
		m_BusinessClass = p_Class;
		update(p_name,p_columnName,p_basicType,p_size,p_precision,p_nullable);
		// update never sets m_Identity, so it starts false whichever line runs first; only
		// setIdentity and updatePK change it later.
		m_Identity = false;
		Context.Save(this);
	}


	public String getColumnName() {
		return m_ColumnName;
	}


	public void setIdentity(boolean p_identity) {
		this.m_Identity = p_identity;
	}


	public SimpleMember updatePK(String p_name,String p_columnName,BasicType p_type,int p_size,int p_Precision,boolean p_identity) 
	{
		List<BusinessColumn> v_List = BusinessColumn.List(this);
		for(int i=0;i<v_List.size();i++)
		{
			v_List.get(i).updateColumnName(m_ColumnName, p_columnName);
		}		
		m_Name = p_name;
		m_ColumnName = p_columnName;		
		m_Size = p_size;
		m_Precision = p_Precision;
		m_Type = p_type;
		m_Identity = p_identity;
		return this;
	}


	public void prepareRDBMapp(Table p_table,boolean p_isPK) 
	{
		// Whether the column is a key comes from the caller and is not stored on the member.
		p_table.add(m_ColumnName,m_Type, m_Size, m_Precision, m_Nullable, m_Identity, p_isPK);
	}


	public BasicType getType() {
		return m_Type;
	}


	public int getSize() {
		return m_Size;
	}


	public int getPrecision() {
		return m_Precision;
	}


	
}
