/*
 * Declares create, update, delete, list and get for packages, each of which has a name, a
 * description and a colour. Lookups take either a filter string or a key.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;

public interface IPackage {

	PackageDTO createPackage(String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query);

	PackageDTO updatePackage(PackageKey p_PackageKey, String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query);

	void deletePackage(PackageKey p_PackageKey);

	PackageDTO[] listPackage(String p_StringFilter, PackageDTOQuery p_Query);

	PackageDTO getPackage(PackageKey p_PackageKey, PackageDTOQuery p_Query);
}
