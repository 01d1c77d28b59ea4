package br.com.zaldario.agilis.business.model;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.Controller;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.business.template.TemplateGroup;
import br.com.zaldario.agilis.business.userInteface.Component;
import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * The virtual model for the project.<br>
 * Can have the following entities inside it:<br>
 * <ul>
 * <li>BusinessClass;</li>
 * <li>Enumeration;</li>
 * <li>Package;</li>
 * </ul>
 */
public class Model {
	
	private ModelKey m_PK;
	
	private String m_Name;
	
	private String m_Description;
	
	private String m_Package;

	/**
	 * Packages of the model.
	 */
	private List<br.com.zaldario.agilis.business.Class.Package> m_PackageList;

	/**
	 * Classes of the model.
	 */
	private List<BusinessClass> m_BusinessClassList;

	/**
	 * Enumerations of the model.
	 */
	private List<Enumeration> m_EnumerationList;

	/**
	 * Tables of the model.
	 */
	private List<Table> m_TableList;

	/**
	 * Templates of the model.
	 */
	private List<TemplateGroup> m_TemplateGroupList;

	/**
	 * Controllers of the model.
	 */
	private List<Controller> m_ControllerList;

	/**
	 * Components of the model.
	 */
	private List<Component> m_ComponentList;

	Model(){
	}
	
	/**
	 * Creates a new instance of the Model
	 * @param p_Name - Name of the model
	 * @param p_Description - Description of the model
	 * @param p_Package - Default package for the future creation of Classes
	 * @throws Exception - Unhandled exceptions
	 */
	public Model(String p_Name, String p_Description, String p_Package) throws Exception{
		// The key comes from KeyGenerator, so the instance has its identity before it is saved.
		m_PK = new ModelKey(KeyGenerator.Generate());
		m_Name = p_Name;
		m_Description = p_Description;
		m_Package = p_Package;
		// The logged user is pointed at the new model before it is saved, so constructing a model
		// needs a logged user.
		User.GetLogged().setModel(this);
		Context.Save(this);
	}
	
	/**
	 * Finds and return a Model using the PrimaryKey
	 * @param p_Key - Primary key for the model
	 * @return Model found on Database by the key. If not found, a null reference id returned.
	 */
	public static Model Get(ModelKey p_Key){
		if(p_Key == null) return null;
	
		Criteria c = Context.CreateCriteria(Model.class);
		c.add(Restrictions.eq("m_PK" , p_Key)); 
		return (Model)c.uniqueResult(); 
	}
	
	/**
	 * Lists the models by parameters.
	 * @param p_Name - Name of the model
	 * @return List of Models that attend to the parameters
	 */
	public static List<Model> listModel(String p_Name) {
		Criteria c = Context.CreateCriteria(Model.class);
		// A null or empty name applies no filter, and every model is returned, sorted by name.
		if (p_Name != null && !p_Name.isEmpty()) {
			c.add(Restrictions.like("m_Name", Util.Like(p_Name)));
		}
		c.addOrder(Order.asc("m_Name"));
		return c.list();
	}

	/**
	 * Deletes a model from the system.
	 * @throws Exception - Unhandled exception.
	 */
	public void delete() throws Exception {
		// Delete entities linked to the model
		while(m_ControllerList.size()>0){
			// Each child is taken off the list before its own delete runs, so the list never holds
			// a deleted entity and the loop ends when the list is empty.
			Controller cl = m_ControllerList.remove(0);
			cl.delete();
		}

		// Children go in a fixed order: controllers, classes, enumerations, packages, tables,
		// templates, components. Reordering changes which entities still exist when each delete
		// runs.
		while(m_BusinessClassList.size()>0){
			BusinessClass cl = m_BusinessClassList.remove(0);
			// A base class goes back to the end until the classes derived from it are deleted.
			if( cl.isBaseOf(m_BusinessClassList) )
				m_BusinessClassList.add(cl);
			else
				cl.delete();
		}

		while(m_EnumerationList.size()>0){
			Enumeration cl = m_EnumerationList.remove(0);
			cl.delete();
		}
		
		while(m_PackageList.size()>0){
			br.com.zaldario.agilis.business.Class.Package cl = m_PackageList.remove(0);
			cl.delete();
		}
		
		while(m_TableList.size()>0){
			Table cl = m_TableList.remove(0);
			cl.delete();
		}
		
		while(m_TemplateGroupList.size()>0){
			TemplateGroup cl = m_TemplateGroupList.remove(0);
			cl.delete();
		}

		while(m_ComponentList.size()>0){
			Component cl = m_ComponentList.remove(0);
			cl.delete();
		}
		
		// Releases the users linked to the model.
		List<User> v_List = User.List(this);
		// Users are detached before the model row is deleted, so no user still references it
		// afterwards.
		for(User o:v_List)
			o.setModel(null);
		
		// Delete inner entity.
		Context.Delete(this);
	}

	/**
	 * Method to transform the entity into its DTO.<br>
	 *
	 * @param p_query DTO query to know my children to translate
	 * @return Returns the DTO
	 */
	public ModelDTO toDTO(ModelDTOQuery p_query)
	{
		return toDTO(null, p_query);
	}

	/**
	 * Protected auxiliary method of cloning.
	 * 
	 * @param p_DTO DTO to receive the fields of the entity
	 * @param p_query DTO query to know my children to translate
	 * @return Returns the DTO
	 */
	protected ModelDTO toDTO(ModelDTO p_DTO, ModelDTOQuery p_query)
	{
		if (p_DTO == null){
			p_DTO = new ModelDTO();
		}

		// The DTO's key object must already exist, because only its id is copied here.
		p_DTO.m_PK.m_Id = this.m_PK.m_Id;
		p_DTO.m_Name = this.m_Name;
		p_DTO.m_Description = this.m_Description;
		p_DTO.m_Package = this.m_Package;
		
		
		// With a null query only the plain fields are copied. Each child list is translated only
		// when the query asks for it, using that list's own sub-query.
		if (p_query != null) {
			if (p_query.m_PackageList != null) {
				p_DTO.m_PackageList = br.com.zaldario.agilis.business.Class.Package.ToDTO(this.m_PackageList, p_query.m_PackageList);
			}
			if (p_query.m_BusinessClassList != null) {
				p_DTO.m_BusinessClassList = BusinessClass.ToDTO(this.m_BusinessClassList, p_query.m_BusinessClassList);
			}
			if (p_query.m_EnumerationList != null) {
				p_DTO.m_EnumerationList = Enumeration.ToDTO(this.m_EnumerationList, p_query.m_EnumerationList);
			}
			
			if (p_query.m_TableList != null) {
				p_DTO.m_TableList = Table.ToDTO(this.m_TableList, p_query.m_TableList);
			}
			
			if (p_query.m_TemplateGroupList != null) {
				p_DTO.m_TemplateGroupList = TemplateGroup.ToDTO(this.m_TemplateGroupList, p_query.m_TemplateGroupList);
			}
			
			if (p_query.m_ControllerList != null) {
				p_DTO.m_ControllerList = Controller.ToDTO(this.m_ControllerList, p_query.m_ControllerList);
			}

			if (p_query.m_ComponentList != null) {
				p_DTO.m_ComponentList = Component.ToDTO(this.m_ComponentList, p_query.m_ComponentList);
			}
		}
		return p_DTO;
	}

	/**
	 * Method for cloning entity set.<br>
	 *
	 * @param p_lista List of entities that will be cloned
	 * @param p_qry Query DTO from the name
	 * @return DTO vector to return cloned entities
	 */
	public static ModelDTO[] ToDTO(Collection<Model> p_lista, ModelDTOQuery p_qry)
	{
		// The array is sized from the collection, so a null collection throws here.
		ModelDTO[] ret = new ModelDTO[p_lista.size()];
		int i = 0;

		for (Model el : p_lista)
		{
			ret[i++] = el.toDTO(p_qry);
		}
		return ret;
	}

	/**
	 * Update initial model properties.
	 * @param p_Name - New name
	 * @param p_Description - New description
	 * @param p_package - New package
	 * @return the updated model
	 */
	public Model update(String p_Name, String p_Description, String p_package) {
		// Only the fields are assigned; nothing here calls Context.
		m_Name = p_Name;
		m_Description = p_Description;
		m_Package = p_package;
		return this;
	}

	/**
	 * Generates engines to automatically map all classes of the present model for the table entities.
	 * @throws Exception Unhandled exception.
	 */
	public void prepareRDBMapp() throws Exception {
		//Delete existing
		while(m_TableList.size()>0){
			Table t = m_TableList.get(m_TableList.size()-1);
			t.delete();
			m_TableList.remove(m_TableList.size()-1);
		}
		
		//Flush delete
		Context.Flush("Delete table on prepareRDBMapp");
		
		//Create table
		for(BusinessClass o:m_BusinessClassList){
			// Every table is created and flushed before any foreign key pass, so a foreign key can
			// point at the table of any class, whatever the list order.
			o.prepareRDBMapp(this.findTable(o));
		}
		
		//Flush create
		Context.Flush("Create table on prepareRDBMapp");

		//Create Foreign key
		for(BusinessClass o:m_BusinessClassList){
			// findTable now returns the tables created in the previous pass instead of creating
			// new ones.
			o.prepareRDBFKMapp(this.findTable(o));
		}
		
		//Flush create
		Context.Flush("Create FK on prepareRDBMapp");
		
	}

	/**
	 * Tries to find a table by the BusinessClass reference.<br>
	 * If not found, a new table is created and returned.<br>
	 * @param p_BusinessClass - Business Class reference to be used as base to the table.
	 * @return Returns the found table or a new created table.
	 */
	public Table findTable(BusinessClass p_BusinessClass) {
		// Matching uses the exact, case-sensitive table name, and the first match wins.
		String v_TableName = p_BusinessClass.getTableName();
		for(Table t:m_TableList)
		{
			if(t.getName().equals(v_TableName))
			{
				return t;
			}
		}
		
		Table v_T = new Table(this, p_BusinessClass);
		// The new table joins the list, so a later lookup with the same name reuses it.
		m_TableList.add(v_T);
		
		return v_T;
	}
}
