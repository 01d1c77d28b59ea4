package br.com.zaldario.agilis.business.rdb;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.rdb.ForeignKeyDTO;
import br.com.zaldario.agilis.dto.rdb.ForeignKeyDTOQuery;
import br.com.zaldario.agilis.dto.rdb.ForeignKeyKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Represents a foreign key inside a Table
 */
public class ForeignKey {

	private ForeignKeyKey m_PK;

	private String m_Name;
	
	private String m_ColumnName;

	private String m_PK_TableName;
	
	private String m_PK_ColumnName;
	
	/**
	 * Parent table.
	 */
	private Table m_Table;
	
	ForeignKey() {
	}

	/**
	 * Finds and return an ForeignKey using the Primary Key
	 * 
	 * @param p_Key
	 *            - Primary key for the ForeignKey
	 * @return ForeignKey found on Database by the key. If not found, a null reference id returned.
	 */
	public static ForeignKey Get(ForeignKeyKey p_Key) {
		if (p_Key == null) {
			return null;
		}

		Criteria c = Context.CreateCriteria(ForeignKey.class);
		c.add(Restrictions.eq("m_PK", p_Key));
		return (ForeignKey) c.uniqueResult();
	}

	/**
	 * Deletes an instance of the foreign key.
	 * 
	 * @throws Exception
	 *             Unhandled exception.
	 */
	public void delete() throws Exception {
		Context.Delete(this);
	}
	
	/**
	 * Method to transform the entity into its DTO.<br>
	 *
	 * @param p_query
	 *            DTO query to know my children to translate
	 * @return Returns the DTO
	 */
	public ForeignKeyDTO toDTO(ForeignKeyDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	/**
	 * Protected auxiliary method of cloning.
	 * 
	 * @param p_DTO
	 *            DTO to receive the fields of the entity
	 * @param p_query
	 *            DTO query to know my children to translate
	 * @return Returns the DTO
	 */
	protected ForeignKeyDTO toDTO(ForeignKeyDTO p_DTO, ForeignKeyDTOQuery p_query) {
		if (p_DTO == null) {
			p_DTO = new ForeignKeyDTO();
		}

		p_DTO.m_PK.m_Id = this.m_PK.m_Id;
		p_DTO.m_Name = this.m_Name;
		p_DTO.m_ColumnName = this.m_ColumnName;
		p_DTO.m_PK_TableName = this.m_PK_TableName;
		p_DTO.m_PK_ColumnName = this.m_PK_ColumnName;

		// The parent table is translated only when the query asks for it and the key has a table.
		if ((p_query != null) && (p_query.m_Table != null) && (this.m_Table != null)) {
			p_DTO.m_Table = this.m_Table.toDTO(p_query.m_Table);
		}

		return p_DTO;
	}

	/**
	 * Method for cloning entity set.<br>
	 *
	 * @param p_lista
	 *            List of entities that will be cloned
	 * @param p_qry
	 *            Query DTO from the name
	 * @return DTO vector to return cloned entities
	 */
	public static ForeignKeyDTO[] ToDTO(Collection<ForeignKey> p_lista, ForeignKeyDTOQuery p_qry) {
		ForeignKeyDTO[] ret = new ForeignKeyDTO[p_lista.size()];
		int i = 0;

		for (ForeignKey el : p_lista) {
			ret[i++] = el.toDTO(p_qry);
		}
		return ret;
	}

	/**
	 * Argument order is table, own table name, own column, parent column, parent table; Table.add
	 * passes them in this order.
	 */
	public ForeignKey(Table table, String p_TableName, String p_ColumnName, String p_PK_ColumnName, String p_PK_TableName) {

		m_PK = new ForeignKeyKey(KeyGenerator.Generate());
		// The name is made by concatenation. For example, table ORDER, column CLIENT_ID, parent
		// table CLIENT and parent column ID give "FK_ORDER_CLIENT_ID_CLIENT_ID".
		m_Name = "FK_"+p_TableName+"_"+p_ColumnName+"_"+p_PK_TableName+"_"+p_PK_ColumnName;
		m_ColumnName = p_ColumnName;
		m_PK_ColumnName = p_PK_ColumnName;
		m_PK_TableName = p_PK_TableName;
		m_Table = table;
		// The foreign key is saved as soon as it is built.
		Context.Save(this);
	}

}
