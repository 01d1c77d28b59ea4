/*
 * Declares the operations for enumerations and their elements. An enumeration can be created,
 * updated, deleted, listed and fetched, and value-name elements can be added to it, updated and
 * removed. Each enumeration carries a basic type and a size and belongs to a package.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationValueKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

public interface IEnumeration {

	EnumerationDTO createEnumeration(String p_Name, String p_Description, BasicType p_BasicType, int p_Size, PackageKey p_PackageKey, EnumerationDTOQuery p_Query);

	EnumerationDTO updateEnumeration(EnumerationKey p_EnumerationKey, String p_Name, String p_Description, BasicType p_BasicType, int p_Size, PackageKey p_PackageKey, EnumerationDTOQuery p_Query);

	void deleteEnumeration(EnumerationKey p_EnumerationKey);

	/**
	 * Each element pairs a value string with a name and is attached to the enumeration given by
	 * key.
	 */
	EnumerationValueDTO addEnumerationElement(EnumerationKey p_EnumerationKey, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query);

	EnumerationValueDTO updateEnumerationElement(EnumerationValueKey p_EnumerationValueKey, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query);

	/**
	 * Removing an element needs only the element key.
	 */
	void removeEnumerationElement(EnumerationValueKey p_EnumerationValueKey);

	/**
	 * Returns, as an array, the enumerations picked out by the filter string.
	 */
	EnumerationDTO[] listEnumeration(String p_StringFilter, EnumerationDTOQuery p_Query);

	EnumerationDTO getEnumeration(EnumerationKey p_EnumerationKey, EnumerationDTOQuery p_Query);
}
