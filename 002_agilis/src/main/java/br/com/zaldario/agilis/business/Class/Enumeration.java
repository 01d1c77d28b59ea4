/*
 * Stores a named enumeration that belongs to the logged-in user's model, with Hibernate criteria
 * queries to find enumerations by key, by name pattern, by exact name or by package. The
 * constructor saves the new enumeration through Context straight away. add creates each child
 * value, which saves itself, and keeps it in m_Values. update passes the old and new name to
 * dependent input parameters and enumeration members before it overwrites the fields. toDTO copies
 * the plain fields and fills nested model, package and values only when the query object asks for
 * them.
 */
package br.com.zaldario.agilis.business.Class;

import br.com.zaldario.agilis.business.Class.member.EnumerationMember;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.controller.function.InputParameter;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Enumeration {

	private EnumerationKey m_PK;

	private String m_Name;

	private String m_Description;
	
	private int m_Size;

	private BasicType m_Type;

	private Model m_Model;

	private Package m_Package;

	private List<EnumerationValue> m_Values;

	Enumeration() {
	}

	/**
	 * The key comes from KeyGenerator and the model from the logged-in user, so a user must be
	 * logged in before an enumeration is built.
	 */
	public Enumeration(String p_Name, String p_Description, BasicType p_Type, int p_Size, Package p_Package) throws Exception
	{
		m_PK = new EnumerationKey(KeyGenerator.Generate());
		m_Model = User.GetLogged().getModel();
		m_Name = p_Name;
		m_Description = p_Description;
		m_Size = p_Size;
		m_Type = p_Type;
		m_Package = p_Package;
		m_Values = new ArrayList<EnumerationValue>();
		Context.Save(this);
	}

	public static Enumeration Get(EnumerationKey p_Key) {
		
		// A null key returns null without running any query.
		if(p_Key == null){
			return null;
		}
		
		Criteria criteria = Context.CreateCriteria(Enumeration.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Enumeration)criteria.uniqueResult();
		
	}

	@SuppressWarnings("unchecked")
	public static List<Enumeration> listEnumeration(String p_Name) {
		Criteria criteria = Context.CreateCriteria(Enumeration.class);
		
		// A null or empty name adds no name filter, so every enumeration of the current model is
		// listed, ordered by name.
		if (p_Name != null && p_Name.isEmpty() == false) {
			criteria.add(Restrictions.like("m_Name", Util.Like(p_Name)));
		}

		criteria.addOrder(Order.asc("m_Name"));
		criteria.add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
		return criteria.list();
	}

	public Enumeration update(String p_Name, String p_Description, BasicType p_Type, int p_Size, Package p_Package) throws Exception {
		// Input parameters are told about the rename only when the name actually changes; a null
		// p_Name throws here.
		if (p_Name.equals(this.m_Name) == false) {
			List<InputParameter> v_L = InputParameter.List(this);
			for (InputParameter v_O : v_L) {
				v_O.onChangeName(this.m_Name, p_Name);
			}
		}
		// Members receive the old and new name even when the two are equal.
		List<EnumerationMember> v_List = EnumerationMember.List(this);
		for (EnumerationMember o : v_List) {
			o.updateName(this.m_Name, p_Name);
		}
		// The fields are assigned only after the calls above, so m_Name still holds the old name
		// while they run.
		m_Name = p_Name;
		m_Description = p_Description;
		m_Size = p_Size;
		m_Type = p_Type;
		m_Package = p_Package;
		
		return this;
	}

	public void delete() throws Exception {
		// values are removed first; members still using this enumeration block the deletion
		while(m_Values.size() > 0){
			m_Values.get(0).delete();
			m_Values.remove(0);
		}
		List<InputParameter> v_Parameters = InputParameter.List(this);
		for (InputParameter o : v_Parameters) {
			o.delete();
		}
		List<ControllerReference> v_References = ControllerReference.List(this);
		for (ControllerReference v_Obj : v_References) {
			v_Obj.delete();
		}
		
		
		// This check runs after the values, parameters and references have already been deleted.
		// Only the first member's class is named in the message.
		List<EnumerationMember> v_Members = EnumerationMember.List(this);
		if (v_Members.isEmpty() == false) {
			throw new Exception("Enumeracao em uso - ver classe "
					+ v_Members.get(0).getBusinessClass().getName());
		}
		Context.Delete(this);
	}

	public EnumerationDTO toDTO(EnumerationDTOQuery p_query)	{
		return toDTO(null, p_query);
	}

	/**
	 * A caller may pass a DTO it already has so this method fills it in; otherwise a new one is
	 * created.
	 */
	protected EnumerationDTO toDTO(EnumerationDTO dto, EnumerationDTOQuery p_query)	{
		if(dto == null){
			dto = new EnumerationDTO();
		}
		dto.m_PK.m_Id = m_PK.m_Id;
		dto.m_Name = m_Name;
		dto.m_Description = m_Description;
		dto.m_Size = m_Size;
		dto.m_Type = m_Type;

		if(p_query != null){
			// A nested part is filled only when the query asks for it and this enumeration has it;
			// otherwise the DTO field keeps its default.
			if(p_query.m_Model != null && m_Model != null){
				dto.m_Model = m_Model.toDTO(p_query.m_Model);
			}
			if(p_query.m_Package != null && m_Package != null){
				dto.m_Package = m_Package.toDTO(p_query.m_Package);
			}
			if(p_query.m_Values != null){
				dto.m_Values = EnumerationValue.ToDTO(m_Values, p_query.m_Values);
			}

		}

		return dto;
	}

	/**
	 * The array has the collection's size and keeps its iteration order, so an empty collection
	 * gives an empty array.
	 */
	public static EnumerationDTO[] ToDTO(Collection<Enumeration> lista, EnumerationDTOQuery p_query){
		EnumerationDTO[] ret = new EnumerationDTO[lista.size()];
		int i = 0;
		for(Enumeration obj : lista){
			ret[i++] = obj.toDTO(p_query);
		}
		
		return ret;
		
	}

	public String getName() {
		
		return m_Name;
	}

	/**
	 * Matches on the exact name within the current model; uniqueResult returns null when nothing
	 * matches and throws when more than one row matches.
	 */
	public static Enumeration GetByName(String p_Name) {
		Criteria criteria = Context.CreateCriteria(Enumeration.class);
		criteria.add(Restrictions.eq("m_Name", p_Name));
		criteria.add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
		return (Enumeration)criteria.uniqueResult();
	}

	public EnumerationValue add(String p_Value, String p_Name) throws Exception {
		EnumerationValue v_EnumerationValue = new EnumerationValue (this, p_Value, p_Name);
		m_Values.add(v_EnumerationValue);
		return v_EnumerationValue;
	}

	public int getSize() {
		
		return m_Size;
	}

	public BasicType getType() {
		
		return m_Type;
	}

	/**
	 * Unlike the name queries, this one is not limited to the current model. Package.delete uses
	 * it to find enumerations that still use a package.
	 */
	public static List<Enumeration> List(Package p_package) {
		Criteria criteria = Context.CreateCriteria(Enumeration.class);
		criteria.add(Restrictions.eq("m_Package", p_package));
		return criteria.list();
	}

}
