/*
 * Holds one named parameter of a Function, parsed from text such as 'Order o' and saved on
 * construction. The type word is resolved in a fixed order. First it tries an Enumeration with
 * that name, with array brackets removed, then a BusinessClass whose name occurs in the text, then
 * a BasicType, and finally it falls back to Unknow. getSignature rebuilds the 'type name' text
 * that Function.getParameters joins. The static List methods find the parameters that refer to a
 * given class or enumeration, and onChangeName rewrites the stored type text.
 */
package br.com.zaldario.agilis.business.controller.function;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.controller.function.InputParameterDTO;
import br.com.zaldario.agilis.dto.controller.function.InputParameterDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.InputParameterKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class InputParameter {

	private InputParameterKey m_PK;
	private String m_Name;
	/**
	 * The type exactly as written, for example 'Order[]', kept even when it resolves to a class or
	 * an enumeration.
	 */
	private String m_TypeName;
	/**
	 * Assigned only on the branch where neither an enumeration nor a class matched.
	 */
	private BasicType m_BasicType;
	private Function m_Function;
	private BusinessClass m_BusinessClass;
	private Enumeration m_Enumeration;
	
	
	// DEFAULT CONSTRUCTOR
	InputParameter() {
	}

	/*-----------------------------------------------------------------------
	 * public 
	 *-----------------------------------------------------------------------*/
	// GET OBJECT
	public static InputParameter Get(InputParameterKey p_Key) {
		// A null key returns null without running a query.
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(InputParameter.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (InputParameter) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public InputParameterDTO toDTO(InputParameterDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	/**
	 * Copies the scalar fields. The function, class and enumeration DTOs are added only when the
	 * query requests them and the link is set.
	 */
	protected InputParameterDTO toDTO(InputParameterDTO dto, InputParameterDTOQuery p_query) {
		if (dto == null) {
			dto = new InputParameterDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_Name = m_Name;
		dto.m_TypeName = m_TypeName;
		dto.m_BasicType = m_BasicType;
		if (p_query != null) {
			if (p_query.m_Function != null && m_Function != null) {
				dto.m_Function = m_Function.toDTO(p_query.m_Function);
			}
			if (p_query.m_BusinessClass != null && m_BusinessClass != null) {
				dto.m_BusinessClass = m_BusinessClass.toDTO(p_query.m_BusinessClass);
			}
			if (p_query.m_Enumeration != null && m_Enumeration != null) {
				dto.m_Enumeration = m_Enumeration.toDTO(p_query.m_Enumeration);
			}
		}
		return dto;
	}

	static public InputParameterDTO[] ToDTO(Collection<InputParameter> lista, InputParameterDTOQuery p_query) {
		InputParameterDTO[] ret = new InputParameterDTO[lista.size()];
		int i = 0;
		for (InputParameter obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	// CONSTRUCTOR
	public InputParameter(Function p_function, String p_Param) {
		super();
		m_PK = new InputParameterKey(KeyGenerator.Generate());
		m_Function = p_function;

		// The trimmed text must split into exactly two parts on single spaces. For example, '
		// Order o ' gives type 'Order' and name 'o', while 'Order' alone, or 'int  a' with two
		// spaces, throws before anything is saved.
		String[] v_Param = p_Param.trim().split(" ");
		if (v_Param.length != 2) {
			throw new RuntimeException("Incorrect parameter: " + p_Param + ".");
		}
		setParameterType(v_Param[0]);
		m_Name = v_Param[1];

		// Saved here, so the caller only has to add the new parameter to the function's list.
		Context.Save(this);
	}

	/**
	 * Clears the old class and enumeration links so that re-typing leaves no stale match. Order
	 * matters: a name that fits both an enumeration and a basic type resolves to the enumeration
	 * here, whereas OutputParameter tries basic types first.
	 */
	protected void setParameterType(String p_TypeName) {
		m_TypeName = p_TypeName;
		m_Enumeration= null;
		m_BusinessClass = null;
		getEnumeration(m_TypeName);
		if (m_Enumeration==null){
			getBusinessClass(m_TypeName);
			if (m_BusinessClass==null){
				m_BasicType = BasicType.GetByName(m_TypeName);
				if (m_BasicType == null) {
					m_BasicType = BasicType.Unknow;
				}
			}
		}
	}

	/**
	 * Sorts all business classes longest name first and takes the first whose name occurs anywhere
	 * in p_Name. For 'OrderItem[]' with the classes Order and OrderItem, OrderItem wins.
	 */
	private void getBusinessClass(String p_Name) {
		List<BusinessClass> v_L = BusinessClass.listBusinessClass(null);
		v_L.sort(new OutputParameter.ComparatorForBusinessClassNameLength());
		for (int i = 0; i < v_L.size(); i++) {
			BusinessClass v_Class = v_L.get(i);
			if (p_Name.contains(v_Class.getName())) {
				m_BusinessClass = v_Class;
				return;
			}
		}
	}

	private void getEnumeration(String p_type) {
		String v_SimpleName = p_type.replace("[]", ""); // com ou sem array
		m_Enumeration = Enumeration.GetByName(v_SimpleName);
	}
	
	/**
	 * Gives the type and name joined by one space, without the surrounding spaces of the parsed
	 * text.
	 */
	public String getSignature() {
		return m_TypeName + " " + m_Name;
	}

	public static List<InputParameter> List(BusinessClass p_businessClass) {
		Criteria criteria =  Context.CreateCriteria(InputParameter.class);
		criteria.add(Restrictions.eq("m_BusinessClass", p_businessClass));
		return criteria.list();
	}

	public static List<InputParameter> List(Enumeration p_Enum) {
		Criteria criteria =  Context.CreateCriteria(InputParameter.class);
		criteria.add(Restrictions.eq("m_Enumeration", p_Enum));
		return criteria.list();
	}

	public void onChangeName(String p_OldName, String p_NewName) {
		// Only the stored text changes; the resolved class or enumeration link stays as it was.
		m_TypeName = m_TypeName.replace(p_OldName, p_NewName); // o nome do tipo pode conter outros caracteres, como []
	}

	public boolean isClass(BusinessClass p_businessClass) {
		// Compares by reference, not with equals.
		if (m_BusinessClass==p_businessClass){
			return true;
		}
		return false;
	}
}
