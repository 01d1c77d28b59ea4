/*
 * Stores a named, coloured package that belongs to the logged-in user's model and groups business
 * classes and enumerations. Creating one saves it straight away. listPackage and Get look packages
 * up through Hibernate criteria. delete refuses while any business class or enumeration still
 * points to the package. Otherwise it deletes the controller references, flushes, and then removes
 * the package. toDTO copies the plain fields and adds the model only when the query asks for it.
 */
package br.com.zaldario.agilis.business.Class;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Package {

	private PackageKey m_PK;
	
	private String m_Name;

	private String m_Description;

	private String m_Color;

	private Model m_Model;

	Package() {}

	/**
	 * A user must be logged in, because the package takes the current user's model.
	 */
	public Package(String p_Name, String p_Description, String p_Color)	throws Exception {
		m_PK = new PackageKey(KeyGenerator.Generate());
		m_Model = User.GetLogged().getModel();
		m_Name = p_Name;
		m_Description = p_Description;
		m_Color = p_Color;

		Context.Save(this);
	}

	public static Package Get(PackageKey p_Key) {
		if(p_Key == null){
			return null;
		}
		
		Criteria criteria = Context.CreateCriteria(Package.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Package)criteria.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	public static List<Package> listPackage(String p_Name) {
		Criteria criteria = Context.CreateCriteria(Package.class);

		// A null or empty name lists every package of the current model, ordered by name.
		if (p_Name != null && p_Name.isEmpty() == false) {
			criteria.add(Restrictions.like("m_Name", Util.Like(p_Name)));
		}

		criteria.addOrder(Order.asc("m_Name"));
		criteria.add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
		return criteria.list();
	}

	/**
	 * Only the fields change; nothing else is told about a rename, unlike Enumeration.update.
	 */
	public Package update(String p_Name, String p_Description, String p_Color) throws Exception	{
		m_Name = p_Name;
		m_Description = p_Description;
		m_Color = p_Color;
		return this;
	}

	/**
	 * Both checks run before anything is deleted, so a refused deletion leaves the controller
	 * references untouched. Only the first class or enumeration found is named in the message.
	 */
	public void delete() throws Exception{

		List<BusinessClass> bl = BusinessClass.List(this);
		if (bl.isEmpty() == false) {
			throw new Exception("Package in use. See class "+ bl.get(0).getName());
		}

		List<Enumeration> el = Enumeration.List(this);
		if (el.isEmpty() == false) {
			throw new Exception("Package in use. See enum "+ el.get(0).getName());
		}
		
		List<ControllerReference> cl = ControllerReference.List(this);
		for(ControllerReference o : cl)
		{
			o.delete();
		}
		
		// The reference deletions above are flushed before the package is deleted.
		Context.Flush("delete package");
		Context.Delete(this);
	}

	public PackageDTO toDTO(PackageDTOQuery p_query)	{
		return toDTO(null, p_query);
	}

	/**
	 * The model is added only when the query asks for it and the package has one; otherwise
	 * dto.m_Model keeps its default.
	 */
	protected PackageDTO toDTO(PackageDTO dto, PackageDTOQuery p_query)	{
		if(dto == null)	{
			dto = new PackageDTO();
		}
		dto.m_PK.m_Id = m_PK.m_Id;
		dto.m_Name = m_Name;
		dto.m_Description = m_Description;
		dto.m_Color = m_Color;

		if(p_query != null)	{
			if(p_query.m_Model != null && m_Model != null){
				dto.m_Model = m_Model.toDTO(p_query.m_Model);
			}
		}
		return dto;
	}

	/**
	 * Keeps the collection's order; an empty collection gives an empty array.
	 */
	public static PackageDTO[] ToDTO(Collection<Package> lista, PackageDTOQuery p_query){
		PackageDTO[] ret = new PackageDTO[lista.size()];
		int i = 0;
		for(Package obj : lista){
			ret[i++] = obj.toDTO(p_query);
		}

		return ret;

	}

	public String getName() {
		return m_Name;
	}	

}
