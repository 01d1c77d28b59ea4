/*
 * Create, update, delete, list and get operations for packages, each delegating to the business
 * Package class. Changing methods call Context.Flush with their own name before toDTO, while the
 * read methods only convert.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;

public class PackageController extends BaseController {
	/**
	 * A package is created from name, description and color alone, with no parent object.
	 */
	public PackageDTO createPackage(String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query) throws Exception {
		// The business Package is always written fully qualified here because it is not imported,
		// so the simple name would mean java.lang.Package.
		br.com.zaldario.agilis.business.Class.Package v_Obj = new br.com.zaldario.agilis.business.Class.Package(p_Name, p_Description, p_Color);
		Context.Flush("createPackage");
		return v_Obj.toDTO(p_Query);
	}

	public PackageDTO updatePackage(PackageKey p_K, String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query) throws Exception {
		br.com.zaldario.agilis.business.Class.Package v_Obj = br.com.zaldario.agilis.business.Class.Package.Get(p_K).update(p_Name, p_Description, p_Color);
		Context.Flush("updatePackage");
		return v_Obj.toDTO(p_Query);
	}

	public void deletePackage(PackageKey p_K) throws Exception {
		br.com.zaldario.agilis.business.Class.Package.Get(p_K).delete();
		Context.Flush("deletePackage");
	}

	/**
	 * Filters by p_Name in listPackage and converts the whole result in one ToDTO call, without a
	 * flush.
	 */
	public PackageDTO[] listPackage(String p_Name, PackageDTOQuery p_Query) throws Exception {
		return br.com.zaldario.agilis.business.Class.Package.ToDTO(br.com.zaldario.agilis.business.Class.Package.listPackage(p_Name), p_Query);
	}

	public PackageDTO getPackage(PackageKey p_K, PackageDTOQuery p_Query) throws Exception {
		return br.com.zaldario.agilis.business.Class.Package.Get(p_K).toDTO(p_Query);
	}

}
