/*
 * Holds the return type of a Function as text, resolves it to a basic type, an Enumeration or a
 * BusinessClass, and saves itself on construction. 'void' clears all three links. Any other text
 * is tried first as a BasicType, then as an enumeration name with array brackets removed, then as
 * text containing a business class name, and finally falls back to BasicType.Unknow. This class
 * also supplies the name-length comparators that InputParameter reuses for the same class
 * matching.
 */
package br.com.zaldario.agilis.business.controller.function;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.controller.function.OutputParameterDTO;
import br.com.zaldario.agilis.dto.controller.function.OutputParameterDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.OutputParameterKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class OutputParameter {

	private OutputParameterKey m_PK;
	private String m_TypeName;
	private BasicType m_BasicType;
	private BusinessClass m_BusinessClass;
	private Enumeration m_Enumeration;
	
	
	/**
	 * Puts longer strings first: compare("ab", "abc") is positive, so "abc" sorts before "ab".
	 */
	public static class ComparatorForStringLength implements Comparator<String>{
		@Override
		public int compare(String p_arg0, String p_arg1) {
			return (new Integer(p_arg1.length())).compareTo(new Integer(p_arg0.length()));
		}
	}

	/**
	 * Sorts classes longest name first, so a substring search tries a specific name before a
	 * shorter name contained in it.
	 */
	public static class ComparatorForBusinessClassNameLength implements Comparator<BusinessClass>{
		private ComparatorForStringLength m_comparator = new ComparatorForStringLength();
		@Override
		public int compare(BusinessClass p_arg0, BusinessClass p_arg1) {
			return m_comparator.compare(p_arg0.getName(), p_arg1.getName());
		}
	}

	
	
	// DEFAULT CONSTRUCTOR
	OutputParameter() {
	}

	/*-----------------------------------------------------------------------
	 * public 
	 *-----------------------------------------------------------------------*/
	// GET OBJECT
	public static OutputParameter Get(OutputParameterKey p_Key) {
		// A null key returns null without running a query.
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(OutputParameter.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (OutputParameter) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public OutputParameterDTO toDTO(OutputParameterDTOQuery p_query) {
		return toDTO(null, p_query);
	}

	/**
	 * Copies the scalar fields, and adds the class and enumeration DTOs only when the query
	 * requests them and the link is set.
	 */
	protected OutputParameterDTO toDTO(OutputParameterDTO dto, OutputParameterDTOQuery p_query) {
		if (dto == null) {
			dto = new OutputParameterDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_TypeName = m_TypeName;
		dto.m_BasicType = m_BasicType;
		if (p_query != null) {
			if (p_query.m_BusinessClass != null && m_BusinessClass != null) {
				dto.m_BusinessClass = m_BusinessClass.toDTO(p_query.m_BusinessClass);
			}
			if (p_query.m_Enumeration != null && m_Enumeration != null) {
				dto.m_Enumeration = m_Enumeration.toDTO(p_query.m_Enumeration);
			}
		}
		return dto;
	}

	static public OutputParameterDTO[] ToDTO(Collection<OutputParameter> lista, OutputParameterDTOQuery p_query) {
		OutputParameterDTO[] ret = new OutputParameterDTO[lista.size()];
		int i = 0;
		for (OutputParameter obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	// CONSTRUCTOR
	public OutputParameter(String p_Return) throws Exception {
		super();
		// The key and the resolved type are set before the save; a null p_Return throws from the
		// trim in update.
		m_PK = new OutputParameterKey(KeyGenerator.Generate());
		update(p_Return);
		Context.Save(this);
	}

	public String getSignature() {
		return m_TypeName;
	}

	/**
	 * Text such as ' void ' is stored as 'void', while any other text is stored untrimmed.
	 */
	protected void update(String p_TypeName) throws Exception {
		if (p_TypeName.trim().equals("void")){
			m_TypeName = "void";
			m_BasicType = null;
			m_BusinessClass = null;
			m_Enumeration = null;
		} else {
			setParameterType(p_TypeName);
		}
	}

	/**
	 * Clears the earlier links, so changing a class type to 'int' leaves no old class reference.
	 * m_BasicType stays null when an enumeration or a class matches.
	 */
	protected void setParameterType(String p_TypeName) throws Exception{
		m_TypeName = p_TypeName;
		m_Enumeration= null;
		m_BusinessClass = null;
		m_BasicType = BasicType.GetByName(m_TypeName);
		if (m_BasicType==null){
			getEnumeration(m_TypeName);
			if (m_Enumeration==null){
				getBusinessClass(m_TypeName);
				if (m_BusinessClass==null){
					m_BasicType = BasicType.Unknow;
				}
			}
		}
	}

	private void getEnumeration(String p_type) {
		String v_SimpleName = p_type.replace("[]", "");
		m_Enumeration = Enumeration.GetByName(v_SimpleName);
	}

	private void getBusinessClass(String p_Name) {
		List<BusinessClass> v_L = BusinessClass.listBusinessClass(null);
		// Longest name first, so for text containing both names 'OrderItem' is matched before
		// 'Order'.
		v_L.sort(new ComparatorForBusinessClassNameLength());
		for (int i=0; i<v_L.size(); i++){
			BusinessClass v_Class = v_L.get(i);
			if (p_Name.contains(v_Class.getName())){
				m_BusinessClass = v_Class;
				return;
			}
		}
	}


}
