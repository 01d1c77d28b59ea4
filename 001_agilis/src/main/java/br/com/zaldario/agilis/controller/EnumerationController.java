/*
 * Wraps the create, update, delete, list and get operations for enumerations and their values.
 * Each changing method looks up its objects by key, delegates to Enumeration or EnumerationValue,
 * then calls Context.Flush with its own name before building the DTO from the query. The list and
 * get methods only convert.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.EnumerationValue;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationValueKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

public class EnumerationController extends BaseController {
	/**
	 * The owning package is resolved from p_Package before the constructor runs, so the
	 * enumeration receives a Package object rather than a key.
	 */
	public EnumerationDTO createEnumeration(String p_Name, String p_Description, BasicType p_Type, int p_Size, PackageKey p_Package, EnumerationDTOQuery p_Query) throws Exception {
		Enumeration v_Obj = new Enumeration(p_Name, p_Description, p_Type, p_Size, br.com.zaldario.agilis.business.Class.Package.Get(p_Package));
		Context.Flush("createEnumeration");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * The package is looked up again on every update and passed along with the other fields.
	 */
	public EnumerationDTO updateEnumeration(EnumerationKey p_K, String p_Name, String p_Description, BasicType p_Type, int p_Size, PackageKey p_Package, EnumerationDTOQuery p_Query) throws Exception {
		Enumeration v_Obj = Enumeration.Get(p_K).update(p_Name, p_Description, p_Type, p_Size, br.com.zaldario.agilis.business.Class.Package.Get(p_Package));
		Context.Flush("updateEnumeration");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteEnumeration(EnumerationKey p_K) throws Exception {
		Enumeration.Get(p_K).delete();
		Context.Flush("deleteEnumeration");
	}
	
	/**
	 * Values are added through the parent enumeration's add, which returns the new
	 * EnumerationValue used for the DTO.
	 */
	public EnumerationValueDTO addEnumerationElement(EnumerationKey p_Enumeration, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query) throws Exception {
		EnumerationValue v_EnumerationValue = Enumeration.Get(p_Enumeration).add(p_Value, p_Name);
		Context.Flush("addEnumerationElement");
		return v_EnumerationValue.toDTO(p_Query);
	}

	/**
	 * An existing value is found by its own key, so the parent enumeration's key is not needed.
	 */
	public EnumerationValueDTO updateEnumerationElement(EnumerationValueKey p_K, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query) throws Exception {
		EnumerationValue v_Obj = EnumerationValue.Get(p_K).updateEnumerationElement(p_Value, p_Name);
		Context.Flush("updateEnumerationElement");
		return v_Obj.toDTO(p_Query);
	}

	public void removeEnumerationElement(EnumerationValueKey p_K) throws Exception {
		EnumerationValue.Get(p_K).delete();
		Context.Flush("removeEnumerationElement");
	}

	/**
	 * Filters by p_Name in Enumeration.listEnumeration and converts the whole array in one ToDTO
	 * call, without a flush.
	 */
	public EnumerationDTO[] listEnumeration(String p_Name, EnumerationDTOQuery p_Query) throws Exception {
		return Enumeration.ToDTO(Enumeration.listEnumeration(p_Name), p_Query);
	}

	public EnumerationDTO getEnumeration(EnumerationKey p_K, EnumerationDTOQuery p_Query) throws Exception {
		return Enumeration.Get(p_K).toDTO(p_Query);
	}

}
