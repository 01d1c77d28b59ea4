package br.com.zaldario.agilis.business.rdb;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.rdb.TableDTO;
import br.com.zaldario.agilis.dto.rdb.TableDTOQuery;
import br.com.zaldario.agilis.dto.rdb.TableKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Represents all table informations at the RDB.
 */
public class Table {

	private TableKey m_PK;

	private String m_Name;

	private String m_HistoryName;
	
	/**
	 * The model.
	 */
	private Model m_Model;
	
	/**
	 * Columns of the table.
	 */
	private List<Column> m_ColumnList;
	
	/**
	 * Foreign keys of the table.
	 */
	private List<ForeignKey> m_FKList;
	
	
	/**
	 * Table constructor.
	 */
	Table() {
	}

	/**
	 * Finds and return an Table using the Primary Key
	 * 
	 * @param p_Key
	 *            - Primary key for the Table
	 * @return Table found on Database by the key. If not found, a null reference id returned.
	 */
	public static Table Get(TableKey p_Key) {
		if (p_Key == null) {
			return null;
		}

		Criteria c = Context.CreateCriteria(Table.class);
		c.add(Restrictions.eq("m_PK", p_Key));
		return (Table) c.uniqueResult();
	}

	/**
	 * Deletes an instance of the table.
	 * 
	 * @throws Exception
	 *             Unhandled exception.
	 */
	public void delete() throws Exception {
		// Each column is deleted before it leaves the list. Columns go before foreign keys, and
		// the table row is deleted last.
		while(m_ColumnList.size()>0){
			m_ColumnList.get(0).delete();
			m_ColumnList.remove(0);
		}

		while(m_FKList.size()>0){
			m_FKList.get(0).delete();
			m_FKList.remove(0);
		}

		Context.Delete(this);
	}
	
	
	/**
	 * Method to transform the entity into its DTO.<br>
	 *
	 * @param p_query
	 *            DTO query to know my children to translate
	 * @return Returns the DTO
	 */
	public TableDTO toDTO(TableDTOQuery p_query) {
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
	protected TableDTO toDTO(TableDTO p_DTO, TableDTOQuery p_query) {
		if (p_DTO == null) {
			p_DTO = new TableDTO();
		}

		p_DTO.m_PK.m_Id = this.m_PK.m_Id;
		p_DTO.m_Name = this.m_Name;
		p_DTO.m_HistoryName = this.m_HistoryName;

		if (p_query != null) {
			if ((p_query.m_Model != null) && (this.m_Model != null)) {
				p_DTO.m_Model = this.m_Model.toDTO(p_query.m_Model);
			}

			if (p_query.m_ColumnList != null) {
				p_DTO.m_ColumnList = Column.ToDTO(this.m_ColumnList, p_query.m_ColumnList);
			}
			
			if (p_query.m_FKList != null) {
				p_DTO.m_FKList = ForeignKey.ToDTO(this.m_FKList, p_query.m_FKList);
			}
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
	public static TableDTO[] ToDTO(Collection<Table> p_lista, TableDTOQuery p_qry) {
		TableDTO[] ret = new TableDTO[p_lista.size()];
		int i = 0;

		for (Table el : p_lista) {
			ret[i++] = el.toDTO(p_qry);
		}
		return ret;
	}

	/**
	 * Creates a new table.
	 * @param model The model.
	 * @param p_BusinessClass The base Business Class to implment the table.
	 */
	public Table(Model model, BusinessClass p_BusinessClass) {
		m_PK = new TableKey(KeyGenerator.Generate());
		// The name and history name are read from the business class once, at creation.
		// Model.findTable matches on this name.
		m_Name = p_BusinessClass.getTableName();
		m_HistoryName = p_BusinessClass.getHistoryTableName();
		m_Model = model;
		// The lists start empty, so delete and find work on a new table.
		m_ColumnList = new ArrayList<Column>();
		m_FKList = new ArrayList<ForeignKey>();
		Context.Save(this);
	}

	/**
	 * Returns the table name.
	 * @return Returns the table name.
	 */
	public String getName() {
		return m_Name;
	}

	/**
	 * Finds a column by name.
	 * @param p_Name The column name.
	 * @return The column found or null.
	 */
	private Column find(String p_Name) {
		for(Column o:m_ColumnList){
			// The match is exact and case-sensitive, and it returns the first column with that
			// name.
			if(o.getName().equals(p_Name)){
				return o;
			}
		}
		return null;
	}

	/**
	 * Adds a new column inside the table.<br>
	 * If the column exists return the instance colum of set with the information too.<br>
	 * @param p_columnName Name of the column to be created.
	 * @param p_type Tipo primitivo do campo para o mapeamento.
	 * @param p_size Tamanho do campo em caso de colunas numéricas.
	 * @param p_precision Precisão decimal do campo (padrão zero).
	 * @param p_nullable Informs if the colmn can have null values.
	 * @param p_identity Informs if the column uses an ID value.
	 * @param p_PK Informs if the field are a primary key.
	 * @return Returns the existing or created column.
	 */
	public Column add(String p_columnName, BasicType p_type, int p_size, int p_precision, boolean p_nullable, boolean p_identity, boolean p_PK) {
		// Adding an existing column name merges into that column, and a type clash throws there.
		// Only a new name creates a column.
		Column v_C = find(p_columnName);
		if(v_C==null)
		{
			v_C = new Column(this, p_columnName, p_type, p_size, p_precision, p_nullable, p_identity, p_PK);
			m_ColumnList.add(v_C);
		}else {
			v_C.update(p_type, p_size, p_precision, p_nullable, p_identity, p_PK, m_Name);
		}
		return v_C;
	}

	/**
	 * Creates a Foreign Key that links this table with the parent.
	 * @param p_ColumnName Column of this table.
	 * @param p_FKcolumnName Column at the parent table.
	 * @param p_FKTable Parent table.
	 */
	public void add(String p_ColumnName, String p_FKcolumnName, Table p_FKTable) {
		// Every call creates and saves a new foreign key; duplicates are not checked.
		ForeignKey v_FK = new ForeignKey(this, m_Name, p_ColumnName, p_FKcolumnName, p_FKTable.m_Name);
		m_FKList.add(v_FK);
	}

}
