/*
 * Stores a function of a controller together with one return type and an ordered list of input
 * parameters, and looks such functions up through Hibernate criteria. The public constructor and
 * update both call update, which turns a return-type string and a comma-separated parameter string
 * into OutputParameter and InputParameter objects; each of those saves itself as it is built. The
 * lookups filter by name, by controller and by a business class used in a parameter or in the
 * return type. listFunctionForFilter also limits results to controllers of the logged user's
 * model. toDTO copies fields into a FunctionDTO and rebuilds the return and parameter text from
 * the stored parts.
 */
package br.com.zaldario.agilis.business.controller.function;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.Controller;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Function {

	private FunctionKey m_PK;
	private String m_Name;
	private String m_Description;
	private double m_Size;
	private FunctionType m_Type;
	private Controller m_Controller;
	private OutputParameter m_OutputParameter;
	/**
	 * Filled in the order the parameter text lists them; getParameters and isFistParam read it by
	 * index.
	 */
	private List<InputParameter> m_InputParameterList;
	
	/*-----------------------------------------------------------------------
	 * public 
	 *-----------------------------------------------------------------------*/

	public static Function Get(FunctionKey p_Key) {
		// A null key returns null without running a query.
		if (p_Key==null){
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Function.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		// Returns null when no row matches; Hibernate's uniqueResult throws if more than one row
		// does.
		return (Function) criteria.uniqueResult();
	}
	
	/**
	 * Matches functions that use the class as an input parameter or as the return type, on any
	 * controller of the logged model.
	 */
	public static List<Function> listFunction(BusinessClass p_BusinessClass) {
		return listFunctionForFilter(null, null, p_BusinessClass);
	}

	public static List<Function> listFunctionByName(String p_Name) {
		return listFunctionForFilter(p_Name, null, null);
	}

	
	/**
	 * Runs two queries and merges them: the first matches p_BusinessClass among input parameters,
	 * the second matches it as the return type, and both apply the same name and controller
	 * filters. Each query sorts by name, but hits that only the second query finds are appended
	 * after the first query's list. So the merged list is not sorted by name as a whole.
	 */
	public static List<Function> listFunctionForFilter(String p_name, Controller p_Controller, BusinessClass p_BusinessClass) {
		Criteria criteria = Context.CreateCriteria(Function.class);
		if (p_name != null && !p_name.isEmpty()) {
			criteria.add(Restrictions.like("m_Name", Util.Like(p_name)));
		}
		criteria.addOrder(Order.asc("m_Name"));
		if (p_Controller!=null){
			criteria.add(Restrictions.eq("m_Controller", p_Controller));
		}
		if (p_BusinessClass!=null){
			criteria.createCriteria("m_InputParameterList").add(Restrictions.eq("m_BusinessClass", p_BusinessClass));
		}
		// Restricts results to controllers whose model is the logged user's model, so
		// User.GetLogged must return a user here.
		criteria.createCriteria("m_Controller").add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
		// Informa critérios de consulta para evitar itens duplicados
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<Function> v_Ret = criteria.list();
		
		Criteria criteria2 = Context.CreateCriteria(Function.class);
		if (p_name != null && !p_name.isEmpty()) {
			criteria2.add(Restrictions.like("m_Name", Util.Like(p_name)));
		}
		criteria2.addOrder(Order.asc("m_Name"));
		if (p_Controller!=null){
			criteria2.add(Restrictions.eq("m_Controller", p_Controller));
		}
		if (p_BusinessClass!=null){
			criteria2.createCriteria("m_OutputParameter").add(Restrictions.eq("m_BusinessClass", p_BusinessClass));
		}
		criteria2.createCriteria("m_Controller").add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
		List<Function> v_Ret2 = criteria2.list();
		// contains uses Object.equals because Function does not override it, so a function found
		// by both queries is skipped only when both queries return the same instance.
		for (Function v_O: v_Ret2){
			if (!v_Ret.contains(v_O)){
				v_Ret.add(v_O);
			}
		}
		
		
		return v_Ret;
	}

	/**
	 * p_Return and p_Paramns must not be null, because both are trimmed. p_Paramns is split on
	 * commas and each piece must be 'type name'. For example, 'int a, Order b' gives the two
	 * parameters int a and Order b, while blank text leaves the list empty.
	 */
	public Function update(String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type) throws Exception {
		m_Name = p_Name;
		m_Description = p_Description;
		m_Size = p_Size;
		m_Type = p_Type;
		// Each removed parameter is also deleted from storage, so the old parameters do not remain
		// after their replacements are made.
		while (m_InputParameterList.size()>0){
			m_InputParameterList.remove(0).delete();
		}
		if (m_OutputParameter==null){
			m_OutputParameter = new OutputParameter(p_Return);
		}else {
			m_OutputParameter.update(p_Return);
		}
		// The save happens before the new parameters are created; each InputParameter saves itself
		// in its constructor and holds a reference to this function.
		Context.Save(this);
		
		if (p_Paramns.trim().length()>0){
			String[] v_Paramns = p_Paramns.split(",");
			for (int i = 0; i<v_Paramns.length; i++){
				// A piece that is not exactly two words separated by one space, such as 'int  a',
				// makes the InputParameter constructor throw. Pieces before it have by then
				// already been added and saved.
				m_InputParameterList.add(new InputParameter(this, v_Paramns[i]));
			}
			return this;
		}
		return this;
	}

	/**
	 * Deletes the parameters before the function itself. m_OutputParameter must be set, which the
	 * public constructor ensures through update.
	 */
	public void delete() throws Exception {
		while (m_InputParameterList.size()>0){
			m_InputParameterList.get(0).delete();
			m_InputParameterList.remove(0);
		}
		m_OutputParameter.delete();
		Context.Delete(this); 
	}
	
	public FunctionDTO toDTO(FunctionDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	/**
	 * Fills dto, or a new one when it is null. The controller and parameter DTOs are added only
	 * when the query asks for them and they exist. The return and parameter text are always set,
	 * so this throws whenever there is no return parameter.
	 */
	protected FunctionDTO toDTO(FunctionDTO dto, FunctionDTOQuery p_query) {
		if (dto == null){
			dto = new FunctionDTO();
		}
		dto.m_PK.m_Id=m_PK.m_Id;
		dto.m_Name=m_Name;
		dto.m_Description=m_Description;
		dto.m_Size=m_Size;
		dto.m_Type=m_Type;
		if (p_query!=null){
			if (p_query.m_Controller!=null && m_Controller!=null){
				dto.m_Controller=m_Controller.toDTO(p_query.m_Controller);
			}
			if (p_query.m_OutputParameter!=null && m_OutputParameter!=null){
				dto.m_OutputParameter=m_OutputParameter.toDTO(p_query.m_OutputParameter);
			}
			if (p_query.m_InputParameterList!=null){
				dto.m_InputParameterList=InputParameter.ToDTO(m_InputParameterList, p_query.m_InputParameterList);
			}
		}
		dto.m_Return = getReturn();
		dto.m_Paramns = getParameters();
		
		return dto;
	}
	
	/**
	 * The array has the collection's size and follows its iteration order.
	 */
	static public FunctionDTO[] ToDTO(Collection<Function> lista, FunctionDTOQuery p_query){
		FunctionDTO[] ret = new FunctionDTO[lista.size()];
		int i=0;
		for (Function obj: lista){
			ret[i++]=obj.toDTO(p_query);
		}
		return ret;
	}
	



	/**
	 * Sets no fields: unlike the public constructor, it generates no key and creates no parameter
	 * list.
	 */
	Function() {
	}
	
	public Function(Controller p_controller, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type)
			throws Exception {
		super();
		// The key and the empty list must exist before update runs, because update adds new
		// parameters to that list.
		m_PK = new FunctionKey(KeyGenerator.Generate());
		m_Controller = p_controller;
		m_InputParameterList = new ArrayList<InputParameter>();
		update(p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type);
	}

	/**
	 * Returns the stored type text, for example 'void', and throws when no return parameter is
	 * set.
	 */
	public String getReturn() {
		if (m_OutputParameter == null) {
			throw new RuntimeException("Incorrect return for function " + m_Name);
		}
		return m_OutputParameter.getSignature();
	}

	/**
	 * Appends each 'type name' followed by ', ' and then cuts the last two characters. For
	 * example, int a and Order b give 'int a, Order b', and no parameters give ''.
	 */
	public String getParameters() {
		StringBuilder v_Ret = new StringBuilder("");
		for (int i = 0; i < m_InputParameterList.size(); i++) {
			v_Ret.append(m_InputParameterList.get(i).getSignature()).append(", ");
		}
		if (m_InputParameterList.size() > 0) {
			v_Ret.setLength(v_Ret.length() - 2);
		}
		return v_Ret.toString();
	}

	public void setController(Controller p_newController) {
		m_Controller = p_newController;
	}
	
	/**
	 * For every type except Delete, this matches functions that return the class; for Delete, it
	 * matches functions that take the class as an input parameter. Unlike listFunctionForFilter,
	 * no model restriction applies here.
	 */
	public static List<Function> List(BusinessClass p_businessClass, FunctionType p_type) {
		Criteria criteria = Context.CreateCriteria(Function.class);
		if (p_type != FunctionType.Delete) {
			criteria.createCriteria("m_OutputParameter").add(Restrictions.eq("m_BusinessClass", p_businessClass));
		} else {
			criteria.createCriteria("m_InputParameterList").add(Restrictions.eq("m_BusinessClass", p_businessClass));
		}
		criteria.add(Restrictions.eq("m_Type", p_type));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return criteria.list();
	}

	/**
	 * Works like the Delete branch of List, but for any function type.
	 */
	public static List<Function> ListByInputParameter(BusinessClass p_businessClass, FunctionType p_type) {
		Criteria criteria = Context.CreateCriteria(Function.class);
		criteria.createCriteria("m_InputParameterList").add(Restrictions.eq("m_BusinessClass", p_businessClass));
		criteria.add(Restrictions.eq("m_Type", p_type));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return criteria.list();
	}

	/**
	 * True only when at least one parameter exists and the first parameter refers to this same
	 * class instance.
	 */
	public boolean isFistParam(BusinessClass p_businessClass) {
		if (m_InputParameterList.size()>0 && m_InputParameterList.get(0).isClass(p_businessClass)){
			return true;
		}
		return false;
	}
}
