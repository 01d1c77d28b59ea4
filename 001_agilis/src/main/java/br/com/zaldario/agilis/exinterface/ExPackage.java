/*
 * Creates, updates, deletes, lists and reads packages by handing each call to PackageController,
 * which it gets from ControllerProxy.Create every time. Arguments and results pass through
 * unchanged, and any Exception has its stack trace printed before it is rethrown inside a
 * RuntimeException.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.PackageController;
import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;

public class ExPackage implements IPackage {

    /**
     * Name, description and colour are all Strings in that order, so a swapped call still compiles
     * and call sites must keep the order.
     */
    public PackageDTO createPackage(final String p_Name, final String p_Description, final String p_Color, final PackageDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(PackageController.class).createPackage(p_Name, p_Description, p_Color, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes the same three Strings as createPackage, with the PackageKey of the package to change
     * placed before them.
     */
    public PackageDTO updatePackage(final PackageKey p_K, final String p_Name, final String p_Description, final String p_Color, final PackageDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(PackageController.class).updatePackage(p_K, p_Name, p_Description, p_Color, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns nothing; a failed delete surfaces only as the wrapped RuntimeException.
     */
    public void deletePackage(final PackageKey p_K) {
        try {
            ControllerProxy.Create(PackageController.class).deletePackage(p_K);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Filters by p_Name and returns the array straight from PackageController, neither copied nor
     * checked for null.
     */
    public PackageDTO[] listPackage(final String p_Name, final PackageDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(PackageController.class).listPackage(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public PackageDTO getPackage(final PackageKey p_K, final PackageDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(PackageController.class).getPackage(p_K, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
