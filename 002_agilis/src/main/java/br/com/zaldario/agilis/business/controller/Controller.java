/*
 * Keeps a persisted controller in the logged-in user's model, with its own functions and with
 * references that place business classes, enumerations, packages or text at x/y positions. The
 * constructor makes a new key, binds the controller to the current user's model, starts with empty
 * lists and saves. The add methods first use the static List queries, which join through
 * m_ReferenceList, to refuse an item that is already referenced. delete deletes every function and
 * reference before the controller itself. toDTO converts the model and the lists only when the
 * query asks for them.
 */
package br.com.zaldario.agilis.business.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.member.EnumerationMember;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.function.Function;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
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

public class Controller
{
	private ControllerKey m_PK;
	private String m_Name;
	private String m_Description;
	private double m_Size;
	private Model m_Model;
	/**
	 * Functions made by createFunction are appended here, and changeFunctionController moves them
	 * between controllers.
	 */
	private List<Function> m_FunctionList;
	/**
	 * Read in memory by has, listEnumerationMember and delete.
	 */
	private List<ControllerReference> m_ReferenceList;

	Controller()
	{
	}
	
	public Controller(String p_Name, String p_Description,double p_Size) throws Exception 
	{
		m_PK = new ControllerKey(KeyGenerator.Generate());
		// Needs a logged-in user. The model is fixed when the controller is made, and update never
		// changes it.
		m_Model = User.GetLogged().getModel();
		m_Name = p_Name;
		m_Description = p_Description;
		m_Size = p_Size;		
		m_FunctionList = new ArrayList<Function>();
		m_ReferenceList = new ArrayList<ControllerReference>();
		Context.Save(this);
	}
	
	public static Controller Get(ControllerKey p_Key)
	{
		if(p_Key==null) return null;
		Criteria v_Criteria = Context.CreateCriteria(Controller.class);
		v_Criteria.add(Restrictions.eq("m_PK",p_Key));		
		return (Controller)v_Criteria.uniqueResult();	
	}
	
	public static List<Controller> listController(String p_Name)
	{
		Criteria v_Criteria = Context.CreateCriteria(Controller.class);
		// A null or empty name adds no name filter, so every controller of the model is listed,
		// sorted by name.
		if(p_Name!=null && !p_Name.isEmpty()) v_Criteria.add(Restrictions.like("m_Name",Util.Like(p_Name)));
		v_Criteria.addOrder(Order.asc("m_Name"));
		// Results are always limited to the logged-in user's model, with or without a name filter.
		v_Criteria.add(Restrictions.eq("m_Model",User.GetLogged().getModel()));
		return v_Criteria.list();
	}
	
	public Controller update(String p_Name,String p_Description,double p_Size) throws Exception 
	{ 
		m_Name = p_Name;
		m_Description = p_Description;
		m_Size = p_Size;
		return this; 
	}
	
	public void delete() throws Exception  
	{ 
		// Each pass deletes the first function and then removes it from the list, so the list
		// shrinks until it is empty. A forward index loop that removes items would skip elements.
		while(m_FunctionList.size()>0)
		{
			m_FunctionList.get(0).delete();
			m_FunctionList.remove(0);
		}
		// Same pattern for the references, after the functions and before the controller is
		// deleted.
		while(m_ReferenceList.size()>0)
		{
			m_ReferenceList.get(0).delete();
			m_ReferenceList.remove(0);
		}
		Context.Delete(this); 
	}
	
	public ControllerDTO toDTO(ControllerDTOQuery p_query)
	{
		return toDTO(null,p_query);
	}
	
	protected ControllerDTO toDTO(ControllerDTO dto,ControllerDTOQuery p_query)
	{
		if(dto==null) dto = new ControllerDTO();

		dto.m_PK.m_Id= m_PK.m_Id;
		dto.m_Name = m_Name;
		dto.m_Description = m_Description;
		dto.m_Size = m_Size;
		if(p_query!=null)
		{
			if(p_query.m_Model!=null && m_Model!=null) dto.m_Model = m_Model.toDTO(p_query.m_Model);
			// The lists are converted whenever the query holds a sub-query for them, even when a
			// list is empty.
			if(p_query.m_FunctionList!=null) dto.m_FunctionList = Function.ToDTO(m_FunctionList,p_query.m_FunctionList);
			if(p_query.m_ReferenceList!=null) dto.m_ReferenceList = ControllerReference.ToDTO(m_ReferenceList,p_query.m_ReferenceList);
		}
		return dto;
	}
	
	public static ControllerDTO[] ToDTO(Collection<Controller> lista,ControllerDTOQuery p_query)
	{
		ControllerDTO[] ret = new ControllerDTO[lista.size()];
		int i=0;
		for (Iterator<Controller> iterator = lista.iterator(); iterator.hasNext();) {
			Controller obj = iterator.next();
			ret[i++]=obj.toDTO(p_query);			
		}
		return ret;
	}

	public Function createFunction(String p_Return,String p_Name, String p_Paramns,String p_Description,double p_Size,FunctionType p_Type)  throws Exception 
	{
		// The function gets this controller as its owner and is then appended to the in-memory
		// list.
		Function v_F = new Function(this,p_Return, p_Name, p_Paramns, p_Description,p_Size, p_Type);
		m_FunctionList.add(v_F);
		return v_F;
	}

	public ControllerReference add(BusinessClass p_Obj,int p_X,int p_Y) 
	{
		// List(this, class) is non-empty only when this controller already references the class.
		// For example, a class placed once gives size 1, so the second add throws.
		if(List(this,p_Obj).size()==0) return new ControllerReference(this,p_Obj,p_X,p_Y);
		throw new RuntimeException("Cannot add the class " + p_Obj.getName() + " in this diagram because it has been already included.");
	}
	
	public ControllerReference add(Enumeration p_Enum,int p_X,int p_Y) 
	{
		if(List(this,p_Enum).size()==0) return new ControllerReference(this,p_Enum,p_X,p_Y);
		throw new RuntimeException("Cannot add the enumaration " + p_Enum.getName() + " in this diagram because it has been already included.");
	}
	
	public ControllerReference add(br.com.zaldario.agilis.business.Class.Package p_Package,int p_X,int p_Y) 
	{
		if(List(this,p_Package).size()==0) return new ControllerReference(this,p_Package,p_X,p_Y);
		throw new RuntimeException("Cannot add the package " + p_Package.getName() + " in this diagram because it has been already included.");
	}
	
	public List<EnumerationMember> listEnumerationMember(Enumeration p_enumeration) 
	{
		List<EnumerationMember> ret = new ArrayList<EnumerationMember>();
		for (ControllerReference o : m_ReferenceList) 
		{
			// References that return null for this enumeration are skipped, so the result may be
			// empty.
			EnumerationMember em = o.getEnumerationMemberForBusinessClass(p_enumeration);
			if(em!=null) ret.add(em);
		}
		return ret;
	}
	
	public ControllerReference addText(String p_Text,int p_X,int p_Y) 
	{
		// Text has no duplicate check, so the same text can be placed many times.
		return new ControllerReference(this,p_Text,p_X,p_Y);
	}

	public Function changeFunctionController(Function p_Function, Controller p_NewController) 
	{
		// Moving to the same controller does nothing. Otherwise both lists and the function's
		// owner are updated together, so they keep agreeing.
		if(p_NewController!=this)
		{
			this.m_FunctionList.remove(p_Function);
			p_NewController.m_FunctionList.add(p_Function);
			p_Function.setController(p_NewController);
		}
		return p_Function;		
	}

	/**
	 * Scans the in-memory references, while add checks through a database query.
	 */
	public boolean has(BusinessClass p_class) 
	{
		for (ControllerReference o : m_ReferenceList) 
		{
			if(o.has(p_class)) return true;
		}		
		return false;
	}

	public boolean has(Enumeration p_enumeration) 
	{
		for (ControllerReference o : m_ReferenceList) 
		{
			if(o.has(p_enumeration)) return true;
		}		
		return false;
	}

	
	public static List<Controller> List(Controller p_Controller,Enumeration p_Enum)
	{
		Criteria v_Criteria = Context.CreateCriteria(Controller.class);
		v_Criteria.add(Restrictions.eq("m_PK",p_Controller.m_PK));
		Criteria v_Co1 = v_Criteria.createCriteria("m_ReferenceList");
		v_Co1.add(Restrictions.eq("m_Enumeration",p_Enum));
		return v_Criteria.list();		
	}
	
	public static List<Controller> List(Controller p_Controller,br.com.zaldario.agilis.business.Class.Package p_Pack)
	{
		Criteria v_Criteria = Context.CreateCriteria(Controller.class);
		v_Criteria.add(Restrictions.eq("m_PK",p_Controller.m_PK));
		Criteria v_Co1 = v_Criteria.createCriteria("m_ReferenceList");
		v_Co1.add(Restrictions.eq("m_Package",p_Pack));
		return v_Criteria.list();		
	}
	
	public static List<Controller> List(Controller p_Controller,BusinessClass p_Class)
	{
		Criteria v_Criteria = Context.CreateCriteria(Controller.class);
		v_Criteria.add(Restrictions.eq("m_PK",p_Controller.m_PK));
		Criteria v_Co1 = v_Criteria.createCriteria("m_ReferenceList");
		v_Co1.add(Restrictions.eq("m_BusinessClass",p_Class));
		return v_Criteria.list();		
	}
	
	/**
	 * Runs two separate queries and keeps the controllers found in both. The join can give the
	 * same controller more than once, so ret3.contains drops repeats. For example, controller C
	 * referencing A twice and B once appears once in the result.
	 */
	public static List<Controller> List(BusinessClass p_C1,BusinessClass p_C2)
	{
		Criteria v_Criteria1 = Context.CreateCriteria(Controller.class);
		Criteria v_Co1 = v_Criteria1.createCriteria("m_ReferenceList");
		v_Co1.add(Restrictions.eq("m_BusinessClass",p_C1));
		List<Controller> ret1 = v_Criteria1.list();
		
		Criteria v_Criteria2 = Context.CreateCriteria(Controller.class);
		Criteria v_Co2 = v_Criteria2.createCriteria("m_ReferenceList");
		v_Co2.add(Restrictions.eq("m_BusinessClass",p_C2));
		List<Controller> ret2 = v_Criteria2.list();
		
		List<Controller> ret3 = new ArrayList<Controller>();
		for (Controller o : ret1)
		{
			if(ret2.contains(o) && !ret3.contains(o)) ret3.add(o);
		}
		return ret3;
	}
	
	/**
	 * Same intersection as above, but the second query matches the enumeration of a reference
	 * instead of a class.
	 */
	public static List<Controller> List(BusinessClass p_C1,Enumeration p_C2)
	{
		Criteria v_Criteria1 = Context.CreateCriteria(Controller.class);
		Criteria v_Co1 = v_Criteria1.createCriteria("m_ReferenceList");
		v_Co1.add(Restrictions.eq("m_BusinessClass",p_C1));
		List<Controller> ret1 = v_Criteria1.list();
		
		Criteria v_Criteria2 = Context.CreateCriteria(Controller.class);
		Criteria v_Co2 = v_Criteria2.createCriteria("m_ReferenceList");
		v_Co2.add(Restrictions.eq("m_Enumeration",p_C2));
		List<Controller> ret2 = v_Criteria2.list();
		
		List<Controller> ret3 = new ArrayList<Controller>();
		for (Controller o : ret1)
		{
			if(ret2.contains(o) && !ret3.contains(o)) ret3.add(o);
		}
		return ret3;
	}
	
	
}
