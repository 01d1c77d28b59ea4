package br.com.zaldario.agilis.business.rdb;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.rdb.ColumnDTO;
import br.com.zaldario.agilis.dto.rdb.ColumnDTOQuery;
import br.com.zaldario.agilis.dto.rdb.ColumnKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Represents a column of a table at the RDB.
 */
public class Column {

	private ColumnKey m_PK;

	private String m_Name;

	private int m_Size;

	private int m_Precision;

	private boolean m_Nullable;

	private boolean m_Identity;

	private boolean m_isPK;

	private BasicType m_Type;

	/**
	 * Parent table.
	 */
	private Table m_Table;

	/**
	 * Column constructor.
	 */
	Column() {

	}

	/**
	 * Finds and return an Column using the Primary Key
	 * 
	 * @param p_Key
	 *            - Primary key for the Column
	 * @return Column found on Database by the key. If not found, a null reference
	 *         id returned.
	 */
	public static Column Get(ColumnKey p_Key) {
		if (p_Key == null) {
			return null;
		}

		Criteria c = Context.CreateCriteria(Column.class);
		c.add(Restrictions.eq("m_PK", p_Key));
		return (Column) c.uniqueResult();
	}

	/**
	 * Deletes an instance of the column.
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
	public ColumnDTO toDTO(ColumnDTOQuery p_query) {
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
	protected ColumnDTO toDTO(ColumnDTO p_DTO, ColumnDTOQuery p_query) {
		if (p_DTO == null) {
			p_DTO = new ColumnDTO();
		}

		p_DTO.m_PK.m_Id = this.m_PK.m_Id;
		p_DTO.m_Name = this.m_Name;
		p_DTO.m_Size = this.m_Size;
		p_DTO.m_Precision = this.m_Precision;
		p_DTO.m_Nullable = this.m_Nullable;
		p_DTO.m_Identity = this.m_Identity;
		p_DTO.m_isPK = this.m_isPK;
		p_DTO.m_Type = this.m_Type;

		// The parent table is translated only when the query asks for it and the column has a
		// table.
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
	public static ColumnDTO[] ToDTO(Collection<Column> p_lista, ColumnDTOQuery p_qry) {
		// The array is sized from the collection, so a null collection throws here.
		ColumnDTO[] ret = new ColumnDTO[p_lista.size()];
		int i = 0;

		for (Column el : p_lista) {
			ret[i++] = el.toDTO(p_qry);
		}
		return ret;
	}
	
	/**
	 * Creates a new Column with the name and reference to table.
	 * @param p_Table Table to recieve this column.
	 * @param p_columnName Name of the column to use.
	 * @param p_type Type of the column.
	 * @param p_size Size of the column if a numeric data.
	 * @param p_precision Precision of the column if a numeric data (when floating).
	 * @param p_nullable Informs if the column allows null values.
	 * @param p_identity Informs if the column uses an ID value.
	 * @param p_pK Informa se o campo é chave-primária.
	 */
	public Column(Table p_Table, String p_columnName, BasicType p_type, int p_size, int p_precision, boolean p_nullable, boolean p_identity, boolean p_pK) {
		// The column is saved as soon as it is built, with a generated key.
		m_PK = new ColumnKey(KeyGenerator.Generate());
		m_Name = p_columnName;
		m_Type = p_type;
		m_Size = p_size;
		m_Precision = p_precision;
		m_Nullable = p_nullable;
		m_Identity = p_identity;
		m_isPK = p_pK;
		m_Table = p_Table;
		Context.Save(this);
	}

	/**
	 * Returns the column name.
	 * @return Returns the column name.
	 */
	public String getName() {
		return this.m_Name;
	}

	/**
	 * Updates the column with the information specified.
	 * @param p_type Type of the column.
	 * @param p_size Size of the column if a numeric data.
	 * @param p_precision Precision of the column if a numeric data (when floating).
	 * @param p_nullable Informs if the column allows null values.
	 * @param p_identity Informs if the column uses an ID value.
	 * @param p_PK Informs if the column are primary key.
	 * @param p_TableName Table name to this column.
	 */
	public void update(BasicType p_type, int p_size, int p_precision, boolean p_nullable, boolean p_identity, boolean p_PK, String p_TableName) {
		
		// This merges repeated mappings of one column. PK, identity and not-null only ever turn
		// on, and size and precision keep the larger value. For example, size 10 and then 20 gives
		// 20, while 20 and then 10 stays at 20.
		if(p_PK){
			this.m_isPK = true;
		}
		
		if(p_identity){
			this.m_Identity = true;
		}
		
		if(p_size>this.m_Size) {
			this.m_Size = p_size;
		}
		
		if(p_precision>this.m_Precision) {
			this.m_Precision = p_precision;
		}
		
		if(!p_nullable) {
			this.m_Nullable = false;
		}
		
		// The type check runs after the merge, so the other fields are already changed when this
		// throws.
		if(this.m_Type!=p_type) {
			throw new RuntimeException(String.format("Different types for the same column %s at table %s.", this.m_Name, p_TableName));
		}
		
	}

}
