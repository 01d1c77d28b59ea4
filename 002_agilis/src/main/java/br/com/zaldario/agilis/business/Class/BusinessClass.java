/*
 * Represents a persistent business class in a user's model: its own primary key or one taken from
 * a base class, its simple and enumeration members, and its relation members. The constructor
 * saves the instance in the thread's Context and then calls setBaseClass. When a base is given,
 * setBaseClass links it through a Heritage member named "PK" created by add. Otherwise the class
 * keeps its own PKMember. updateClass, delete and the add methods keep the member lists and
 * dependent records, such as input parameters and controller references, in step. toDTO copies the
 * fields, plus any nested parts the query asks for.
 */
package br.com.zaldario.agilis.business.Class;

import br.com.zaldario.agilis.business.Class.member.BusinessMember;
import br.com.zaldario.agilis.business.Class.member.EnumerationMember;
import br.com.zaldario.agilis.business.Class.member.PKMember;
import br.com.zaldario.agilis.business.Class.member.SimpleMember;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.Controller;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.controller.function.Function;
import br.com.zaldario.agilis.business.controller.function.InputParameter;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.rdb.Table;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.ClassType;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class BusinessClass   {

	/**
	 * Generated identifier; Get filters on the property name "m_PK", so renaming this field breaks
	 * that query.
	 */
	private BusinessClassKey m_PK;
	private String           m_Name;
	private String           m_Description;
	private String           m_TableName;
	private String           m_HistoryTableName;
	private ClassType        m_Type;                    /* Se for herança não deverá ter PK.         */
	private Model            m_Model;
	private Package          m_Package;
	/**
	 * Own key; null exactly when a base class is set, which is what getPK and setBaseClass rely
	 * on.
	 */
	private PKMember         m_PKey;
	private BusinessClass    m_BaseClass;               /* Se não tiver PK usar PK da base class.    */
	private List<SimpleMember>    m_SimpleMemberList;
	private List<BusinessMember>  m_TargetMemberList;   /* Relações que apontam para a classe         */
	private List<BusinessMember>  m_OwnerMemberList;    /* Relações que pertencem a classe            */
	private List<BusinessClass>   m_InheritedClassList; /* Classes que herdam essa classe             */
	private List<EnumerationMember>    m_EnumerationMemberList;

/*===[ From Hibernate ]=================================================================================================*/
	BusinessClass() {}
/*===[ Public functions ]===============================================================================================*/
	public BusinessClass(String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClass p_BaseClass, Package p_Package) throws Exception
		{
		// The key is generated before anything else, so the instance already has its identifier
		// when Context.Save runs below.
		m_PK                    = new BusinessClassKey( KeyGenerator.Generate() );
		m_TargetMemberList      = new ArrayList<BusinessMember>();
		m_OwnerMemberList       = new ArrayList<BusinessMember>();
		m_SimpleMemberList      = new ArrayList<SimpleMember>();
		m_InheritedClassList    = new ArrayList<BusinessClass>();
		m_EnumerationMemberList = new ArrayList<EnumerationMember>();
		// User.GetLogged() must return a logged user here, otherwise construction fails.
		m_Model                 = User.GetLogged().getModel();
		m_Type                  = ClassType.Business;

		m_Name              = p_Name;
		m_Description       = p_Description;
		m_TableName         = p_TableName;
		m_HistoryTableName  = p_HistoryTableName;
		m_Package           = p_Package;

		// Only a class without a base gets its own key; a derived class's key comes from the base
		// through getPK.
		if( p_BaseClass == null )
			m_PKey                  = new PKMember(true);

		// With a base given, setBaseClass then sees m_PKey and m_BaseClass both null and takes its
		// third branch. That branch only adds the heritage member, because the target list is
		// still empty.
		Context.Save(this);

		setBaseClass(p_BaseClass);
		}

/*===[ Static Stuff ]===================================================================================================*/
public static BusinessClass Get(BusinessClassKey p_Key){
    // A null key returns null without querying.
    if(p_Key == null) return null;
    Criteria criteria = Context.CreateCriteria(BusinessClass.class);
    criteria.add(Restrictions.eq("m_PK", p_Key));
    // uniqueResult returns null when no row matches and throws when more than one does.
    return (BusinessClass) criteria.uniqueResult();
}
/**
 * Lista as classes do modelo do usuário logado, ordenadas pelo nome e
 * filtradas pelo nome quando informado.
 */
public static List<BusinessClass> listBusinessClass(String p_Name){
    Criteria criteria = Context.CreateCriteria(BusinessClass.class);
    if(p_Name != null && !p_Name.isEmpty()){
        criteria.add(Restrictions.like("m_Name", Util.Like(p_Name)));
    }

    criteria.addOrder(Order.asc("m_Name"));
    // The model filter is added whether or not p_Name is given, so a null or empty name lists
    // every class of the logged user's model.
    criteria.add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
    return criteria.list();
}
/*===[ Methods ]========================================================================================================*/
	public BusinessClass updateClass(String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClass p_BaseClass, Package p_Package) throws Exception {
		// p_Name must not be null. On a rename, input parameters referring to this class receive
		// the old and new names; m_Name still holds the old one at this point.
		if( p_Name.equals(m_Name) == false )
		{
			List<InputParameter> list = InputParameter.List(this);
			for( InputParameter o : list )
				o.onChangeName(m_Name, p_Name);
		}

		setBaseClass(p_BaseClass);

		// Both helpers read m_Name as the old name, so they must run before m_Name is overwritten
		// below.
		updateTargetMemberList(p_Name);
		updateOwnerMemberList(p_Name);

		m_Name              = p_Name;
		m_Description       = p_Description;
		m_TableName         = p_TableName;
		m_HistoryTableName  = p_HistoryTableName;
		m_Package           = p_Package;
		m_BaseClass         = p_BaseClass;
		return this;
	}

	public void removeSimpleMember(SimpleMember p_SimpleMember) throws Exception {
		// If the member is not in the list, remove does nothing, but the member is still deleted.
		m_SimpleMemberList.remove(p_SimpleMember);
		p_SimpleMember.delete();
	}

	public void removeEnumerationMember(EnumerationMember p_EnumerationMember) throws Exception {
		m_EnumerationMemberList.remove(p_EnumerationMember);
		p_EnumerationMember.delete();
	}

	/**
	 * Deletes dependents first, emptying each list by deleting and removing index 0 until its size
	 * is zero. It then deletes controller references and refuses when the class is a direct base
	 * or a function parameter.
	 */
	public void delete() throws Exception {
		while( m_EnumerationMemberList.size() > 0 )
		{
			m_EnumerationMemberList.get(0).delete();
			m_EnumerationMemberList.remove(0);
		}

		while( m_TargetMemberList.size() > 0 )
		{
			m_TargetMemberList.get(0).delete();
			m_TargetMemberList.remove(0);
		}

		while( m_OwnerMemberList.size() > 0 )
		{
			m_OwnerMemberList.get(0).delete();
			m_OwnerMemberList.remove(0);
		}

		while( m_SimpleMemberList.size() > 0 )
		{
			m_SimpleMemberList.get(0).delete();
			m_SimpleMemberList.remove(0);
		}

		List<ControllerReference> controllerReferences = ControllerReference.List(this);
		for( ControllerReference o : controllerReferences )
			o.delete();

		List<BusinessClass> inheritance = ListInheritance(this);
		if( inheritance.size() > 0 )
			throw new Exception("Classe usado como classe base de outras " +
					"classes e não pode ser apagada.");

		List<Function> functions = Function.listFunction(this);
		if( functions.size() > 0 )
			throw new Exception("Classe utilizada como parâmetro em funções " +
					"e não pode ser apagada.");

		// A derived class has no own key to delete; its key belongs to the base.
		if( m_PKey != null )
			m_PKey.delete();

		// Goes through the thread's session, so Context.Create must have run on this thread.
		Context.Delete(this );
	}

	public BusinessClassDTO toDTO(BusinessClassDTOQuery p_query ) {
		return toDTO(null, p_query);
	}

	/**
	 * Accepts an existing dto so a caller can fill an instance it created; null makes a new one.
	 */
	protected BusinessClassDTO toDTO(BusinessClassDTO dto, BusinessClassDTOQuery p_query ) {
		if(dto == null)
			dto = new BusinessClassDTO();

		dto.m_PK.m_Id           = m_PK.m_Id;
		dto.m_Name 				= m_Name;
		dto.m_Description 		= m_Description;
		dto.m_TableName 		= m_TableName;
		dto.m_HistoryTableName 	= m_HistoryTableName;
		dto.m_Type 				= m_Type;

		// Each nested part is filled only when its sub-query is non-null. Single objects also
		// require the value itself to be set, while lists are converted even when empty.
		if(p_query != null) {
			if(p_query.m_Model != null && m_Model != null)
				dto.m_Model = m_Model.toDTO(p_query.m_Model);

			if(p_query.m_Package != null && m_Package != null)
				dto.m_Package = m_Package.toDTO(p_query.m_Package);

			if(p_query.m_PKey != null && m_PKey != null) {
				dto.m_PKey = m_PKey.toDTO(p_query.m_PKey);
			}

			if(p_query.m_BaseClass != null && m_BaseClass != null) {
				dto.m_BaseClass = m_BaseClass.toDTO(p_query.m_BaseClass);
			}

			if(p_query.m_SimpleMemberList != null) {
				dto.m_SimpleMemberList = SimpleMember.ToDTO(m_SimpleMemberList, p_query.m_SimpleMemberList);
			}

			if(p_query.m_TargetMemberList != null) {
				dto.m_TargetMemberList = BusinessMember.ToDTO(m_TargetMemberList, p_query.m_TargetMemberList);
			}

			if(p_query.m_OwnerMemberList != null) {
				dto.m_OwnerMemberList = BusinessMember.ToDTO(m_OwnerMemberList, p_query.m_OwnerMemberList);
			}

			if(p_query.m_InheritedClassList != null) {
				// Recurses through the static ToDTO, applying the same sub-query to every
				// inheriting class.
				dto.m_InheritedClassList = ToDTO(m_InheritedClassList, p_query.m_InheritedClassList);
			}

			if(p_query.m_EnumerationMemberList != null) {
				dto.m_EnumerationMemberList = EnumerationMember.ToDTO(m_EnumerationMemberList, p_query.m_EnumerationMemberList);
			}
		}

		// These parts resolve through the base chain. For C extending B extending A, getPK() and
		// getBaseClass() on C both reach A, and a class without a base returns itself.
		if(p_query != null) {
			if( p_query.m_HPKey != null ) {
				dto.m_HPKey = getPK().toDTO(p_query.m_HPKey);
			}
			if( p_query.m_HBaseClass != null ) {
				dto.m_HBaseClass = getBaseClass().toDTO(p_query.m_HBaseClass);
			}
			// One sub-query shapes all eleven function lists; each list is fetched by its own
			// lookup.
			if( p_query.m_CRUDARFunctions != null ) {
				dto.m_GetFunctions = Function.ToDTO(getGetFunctions(), p_query.m_CRUDARFunctions);
				dto.m_DeleteFunctions = Function.ToDTO(getDeleteFunctions(), p_query.m_CRUDARFunctions);
				dto.m_CreateFunctions = Function.ToDTO(getCreateFunctions(), p_query.m_CRUDARFunctions);
				dto.m_UpdateFunctions = Function.ToDTO(getUpdateFunctions(), p_query.m_CRUDARFunctions);
				dto.m_ListFunctions = Function.ToDTO(getListFunctions(), p_query.m_CRUDARFunctions);
				dto.m_AddFunctions = Function.ToDTO(getAddFunctions(), p_query.m_CRUDARFunctions);
				dto.m_CreateAddFunctions = Function.ToDTO(getCreateAddFunctions(), p_query.m_CRUDARFunctions);
				dto.m_RemoveFunctions = Function.ToDTO(getRemoveFunctions(), p_query.m_CRUDARFunctions);
				dto.m_UpdateListFunctions = Function.ToDTO(getUpdateListFunctions(), p_query.m_CRUDARFunctions);
				dto.m_UpdateUpdateListFunctions = Function.ToDTO(getUpdateUpdateListFunctions(), p_query.m_CRUDARFunctions);
				dto.m_GenericFunctions = Function.ToDTO(getGenericFunctions(), p_query.m_CRUDARFunctions);
			}
			if( p_query.m_HasInheritedClasses ) {
				dto.m_HasInheritedClasses = hasInheritedClasses();
			}
		}

		return dto;
	}

	/**
	 * Every element is converted with the same query, in the collection's iteration order; lista
	 * must not be null.
	 */
	public static BusinessClassDTO[] ToDTO(Collection<BusinessClass> lista, BusinessClassDTOQuery p_query)  {
		BusinessClassDTO[] ret = new BusinessClassDTO[lista.size()];
		int i = 0;
		for (BusinessClass obj : lista)
			ret[i++] = obj.toDTO(p_query);
		return ret;
	}

	/**
	 * Chooses one of four cases from whether the class has its own key and which base is
	 * requested.
	 */
	private void setBaseClass(BusinessClass p_BaseClass) throws Exception {
		// A root class gains a base: its own key is deleted, a Heritage member named "PK" links it
		// to the base, and the members in m_OwnerMemberList recompute their columns.
		if( m_PKey != null && p_BaseClass != null ) {
			m_PKey.delete();
			m_PKey = null;
			m_BaseClass = p_BaseClass;
			add(p_BaseClass, "PK", "PKList").update(RelationType.Heritage);
			for(int i=0; i<m_OwnerMemberList.size(); i++)
				m_OwnerMemberList.get(i).updateColumn();
		}
		else if( m_PKey == null && p_BaseClass == null ) {
			for(int i=0; i<m_TargetMemberList.size(); i++)
				if( m_TargetMemberList.get(i).getType() == RelationType.Heritage ) {
					BusinessMember bm = m_TargetMemberList.get(i);
					// The heritage member also sits in the base's m_OwnerMemberList; it is found
					// by identity and removed there.
					for(int j=0; j<m_BaseClass.m_OwnerMemberList.size(); j++)
						if( m_BaseClass.m_OwnerMemberList.get(j) == bm ) {
							m_BaseClass.m_OwnerMemberList.remove(j);
							break;
						}
					bm.delete();
					m_TargetMemberList.remove(i);
					// Only the first Heritage member is handled; stopping right after remove(i)
					// avoids skipping shifted elements.
					break;
				}

			m_BaseClass = null;
			m_PKey      = new PKMember(true);
		}
		else if( m_PKey == null && p_BaseClass != m_BaseClass ) {
			for(int i=0; i<m_TargetMemberList.size(); i++)
				if( m_TargetMemberList.get(i).getType() == RelationType.Heritage ) {
					// Taken off the old base's owner list too, as when the base is dropped.
					m_BaseClass.m_OwnerMemberList.remove(m_TargetMemberList.get(i));
					m_TargetMemberList.get(i).delete();
					m_TargetMemberList.remove(i);
					break;
				}

			m_BaseClass = p_BaseClass;
			add(p_BaseClass, "PK" , "PKList").update(RelationType.Heritage);

			for(int i=0; i<m_OwnerMemberList.size(); i++)
				m_OwnerMemberList.get(i).updateColumn();
		}
		else if( m_PKey != null && p_BaseClass == null )
			;
	}

	/**
	 * m_Name still holds the old name when this runs from updateClass.
	 */
	private void updateTargetMemberList(String p_NewName) {
		for(int i=0; i<m_TargetMemberList.size(); i++)
			m_TargetMemberList.get(i).updateListName(m_Name, p_NewName);
	}

	private void updateOwnerMemberList(String p_NewName) {
		for(int i=0; i<m_OwnerMemberList.size(); i++)
			m_OwnerMemberList.get(i).updateName(m_Name, p_NewName);
	}

	/**
	 * Creates a relation member from this class to p_BusinessClass and stores it in the target
	 * list. Every controller returned by Controller.List(this, p_BusinessClass) gets a
	 * ControllerReference with all four values zero.
	 */
	public BusinessMember add(BusinessClass p_BusinessClass, String p_Name, String p_ListName) throws Exception {
		BusinessMember v_Member = new BusinessMember(this, p_BusinessClass, p_Name, p_ListName);

		m_TargetMemberList.add      (v_Member);

		v_Member.updateColumn();

		List<Controller> v_List = Controller.List(this, p_BusinessClass);
		for(int i=0; i<v_List.size(); i++)
			new ControllerReference(v_List.get(i), v_Member, 0, 0, 0, 0);


		return v_Member;
	}

	public BusinessMember add(BusinessClass p_BusinessClass) throws Exception {
		// Default names: a class named Order adding Customer yields member "Customer" and list
		// name "OrderList".
		return add(p_BusinessClass, p_BusinessClass.m_Name, m_Name + "List");
	}



	/**
	 * Walks up the base chain to the first class holding its own key; relies on m_PKey being null
	 * only when a base is set.
	 */
	public PKMember getPK() {
		if( m_PKey == null )
			return m_BaseClass.getPK();

		return m_PKey;
	}

	/**
	 * Returns the root of the base chain, which is this class when it has no base.
	 */
	public BusinessClass getBaseClass() {
		if( m_BaseClass == null )
			return this;

		return m_BaseClass.getBaseClass();
	}

	/**
	 * True when a class of p_List has this one as its direct base.
	 */
	public boolean isBaseOf(List<BusinessClass> p_List) {
		for( BusinessClass o : p_List )
			if( o.m_BaseClass == this )
				return true;

		return false;
	}

	/**
	 * addPK calls this after adding a key column so the members in m_OwnerMemberList pick it up.
	 */
	public void updateColumn() throws Exception {
		for(int i=0; i<m_OwnerMemberList.size(); i++)
			m_OwnerMemberList.get(i).updateColumn();
	}

	public void update(ClassType p_type) {
		m_Type = p_type;
	}

	public SimpleMember addPK(String p_name, String p_columnName, BasicType p_basicType, int p_size, int p_precision, boolean p_identity) throws Exception {
		// Only a class with its own key accepts key columns; a derived class throws.
		if( m_PKey != null ) {
			SimpleMember v_Ret = m_PKey.add(p_name, p_columnName, p_basicType, p_size, p_precision, p_identity);
			updateColumn();
			return v_Ret;
		}

		throw new Exception("Classe não possui PK.");
	}

	public SimpleMember addSimpleMember(String p_name, String p_columnName, BasicType p_basicType, int p_size, int p_precision, boolean p_nullable) throws Exception {
		// Unlike the relation and enumeration add methods, no controller references are created
		// here.
		SimpleMember v_SimpleMember = new SimpleMember(this, p_name, p_columnName, p_basicType,
				p_size, p_precision, p_nullable);

		m_SimpleMemberList.add(v_SimpleMember);

		return v_SimpleMember;
	}

	public EnumerationMember add(Enumeration p_Enumeration, String p_Name, String p_ColumnName, boolean p_Nullable) throws Exception {
		EnumerationMember v_Member = new EnumerationMember(this, p_Enumeration, p_Name, p_ColumnName, p_Nullable);
		m_EnumerationMemberList.add(v_Member);

		// Each controller returned for this class and the enumeration gets a zeroed
		// ControllerReference, as in the relation add.
		List<Controller> v_List = Controller.List(this, p_Enumeration);
		for(int i=0; i<v_List.size(); i++)
			new ControllerReference(v_List.get(i), v_Member, 0, 0, 0, 0);

		return v_Member;
	}

	public EnumerationMember add(Enumeration p_Enumeration) throws Exception {
		// Defaults: member named after the enumeration, column in upper case, not nullable, so
		// "Status" gives column "STATUS".
		return add(p_Enumeration, p_Enumeration.getName(), p_Enumeration.getName().toUpperCase(),
				false);
	}

	public String getName() {
		return m_Name;
	}

	public EnumerationMember getEnumerationMember(Enumeration p_enumeration) {
		// Matches by identity and returns the first hit, or null when no member uses the
		// enumeration.
		for( EnumerationMember o : m_EnumerationMemberList )
			if( o.getEnumeration() == p_enumeration )
				return o;
		return null;
	}

	public String getTableName() {
		return m_TableName;
	}

	public String getHistoryTableName() {
		return m_HistoryTableName;
	}

	public void prepareRDBMapp(Table p_Table) {
		// Own key columns are mapped with the flag true and ordinary members with false; a derived
		// class maps no key columns here.
		if( m_PKey != null ) {
			List<SimpleMember> v_List = m_PKey.getColumns();
			for( SimpleMember v_M : v_List )
				v_M.prepareRDBMapp(p_Table, true);
		}

		for( SimpleMember o : m_SimpleMemberList )
			o.prepareRDBMapp(p_Table, false);

		for( EnumerationMember o : m_EnumerationMemberList )
			o.prepareRDBMapp(p_Table);

		for( BusinessMember o : m_TargetMemberList )
			o.prepareRDBMapp(p_Table);
	}

	/**
	 * Foreign keys are mapped in a separate pass over the same target members.
	 */
	public void prepareRDBFKMapp(Table p_Table) {
		for( BusinessMember o : m_TargetMemberList )
			o.prepareRDBFKMapp(p_Table);
	}

	public boolean hasInheritedClasses() {
		// Answers from the loaded owner members, while delete checks inheritance with a database
		// query.
		for(int i=0; i<m_OwnerMemberList.size(); i++)
			if( m_OwnerMemberList.get(i).isInherited() )
				return true;

		return false;
	}

	private List<Function> getFunctions(FunctionType p_Type) {
		return Function.List(this, p_Type);
	}

	public List<Function> getGetFunctions() {
		return getFunctions(FunctionType.Get);
	}

	public List<Function> getDeleteFunctions() {
		return getFunctions(FunctionType.Delete);
	}

	public List<Function> getGenericFunctions() {
		return getFunctions(FunctionType.Generic);
	}

	public List<Function> getCreateFunctions() {
		return getFunctions(FunctionType.Create);
	}

	public List<Function> getListFunctions() {
		return getFunctions(FunctionType.List);
	}

	public List<Function> getUpdateFunctions() {
		return getFunctions(FunctionType.Update);
	}

	/**
	 * Returns functions of the given type with this class among their inputs, keeping only those
	 * where it is the first parameter. The backward loop lets remove(i) run without skipping
	 * entries.
	 */
	private List<Function> getAddRemoveFunctions(FunctionType p_Type) {
		List<Function> v_Ret = Function.ListByInputParameter(this, p_Type);
		for( int i=v_Ret.size()-1; i>=0; i-- )
			if( v_Ret.get(i).isFistParam(this) == false )
				v_Ret.remove(i);

		return v_Ret;
	}

	public List<Function> getCreateAddFunctions() {
		// Unlike getAddFunctions, this uses the class-level lookup rather than the input-parameter
		// filter.
		return getFunctions(FunctionType.Add);
	}

	public List<Function> getAddFunctions() {
		return getAddRemoveFunctions(FunctionType.Add);
	}

	public List<Function> getRemoveFunctions() {
		return getAddRemoveFunctions(FunctionType.Remove);
	}

	public List<Function> getUpdateUpdateListFunctions() {
		return getFunctions(FunctionType.UpdateListMember);
	}

	public List<Function> getUpdateListFunctions() {
		return getAddRemoveFunctions(FunctionType.UpdateListMember);
	}

	/**
	 * Finds only direct subclasses, by base-class identity.
	 */
	private static List<BusinessClass> ListInheritance(BusinessClass p_businessClass) {
		Criteria criteria = Context.CreateCriteria(BusinessClass.class);
		criteria.add(Restrictions.eq("m_BaseClass", p_businessClass));

		return criteria.list();
	}

	/**
	 * Filters only by package: there is no model filter and no ordering.
	 */
	public static List<BusinessClass> List(Package p_package) {
		Criteria criteria = Context.CreateCriteria(BusinessClass.class);
		criteria.add(Restrictions.eq("m_Package", p_package));

		return criteria.list();
	}
}
