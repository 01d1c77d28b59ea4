/*
 * Exposes enumerations and their elements by handing every call to EnumerationController. Each
 * method asks ControllerProxy.Create for the controller at call time, passes its arguments on in
 * the same order and returns the controller's result unchanged. The class keeps no state between
 * calls. Any Exception from the lookup or from the call is printed to standard error and then
 * rethrown wrapped in a RuntimeException, so callers only ever see unchecked exceptions whose
 * cause is the original.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.EnumerationController;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationValueKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

/**
 * Holds no fields; the controller is looked up again inside each method rather than kept between
 * calls.
 */
public class ExEnumeration implements IEnumeration {

    /**
     * p_Size is a primitive int, so it can never be null, and it is forwarded here with no range
     * check; p_Package is a PackageKey, not a package name.
     */
    public EnumerationDTO createEnumeration(final String p_Name, final String p_Description, final BasicType p_Type, final int p_Size, final PackageKey p_Package, final EnumerationDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).createEnumeration(p_Name, p_Description, p_Type, p_Size, p_Package, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes the same arguments in the same order as createEnumeration, with the EnumerationKey of
     * the enumeration to change placed first; the key is not checked for null here.
     */
    public EnumerationDTO updateEnumeration(final EnumerationKey p_K, final String p_Name, final String p_Description, final BasicType p_Type, final int p_Size, final PackageKey p_Package, final EnumerationDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).updateEnumeration(p_K, p_Name, p_Description, p_Type, p_Size, p_Package, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns nothing, so the wrapped RuntimeException is the only sign that the delete failed.
     */
    public void deleteEnumeration(final EnumerationKey p_K) {
        try {
            ControllerProxy.Create(EnumerationController.class).deleteEnumeration(p_K);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * p_Value comes before p_Name and both are Strings, so a call that swaps them still compiles
     * but passes the wrong data; this method keeps the order exactly when forwarding.
     */
    public EnumerationValueDTO addEnumerationElement(final EnumerationKey p_Enumeration, final String p_Value, final String p_Name, final EnumerationValueDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).addEnumerationElement(p_Enumeration, p_Value, p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Finds the element by its own EnumerationValueKey, not by the EnumerationKey of its owner
     * that addEnumerationElement uses.
     */
    public EnumerationValueDTO updateEnumerationElement(final EnumerationValueKey p_K, final String p_Value, final String p_Name, final EnumerationValueDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).updateEnumerationElement(p_K, p_Value, p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public void removeEnumerationElement(final EnumerationValueKey p_K) {
        try {
            ControllerProxy.Create(EnumerationController.class).removeEnumerationElement(p_K);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns the array the controller produced exactly as it is; this layer does not copy it, and
     * it does not turn null into an empty array.
     */
    public EnumerationDTO[] listEnumeration(final String p_Name, final EnumerationDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).listEnumeration(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public EnumerationDTO getEnumeration(final EnumerationKey p_K, final EnumerationDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(EnumerationController.class).getEnumeration(p_K, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
