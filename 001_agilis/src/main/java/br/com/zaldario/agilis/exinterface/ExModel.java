/*
 * Exposes model management: creating, updating, deleting, selecting and reading models, moving
 * models in and out through the Dual methods, and listing and importing database tables. Every
 * method gets ModelController from ControllerProxy.Create, forwards its arguments untouched and
 * returns whatever the controller returns. Any Exception is printed to standard error and then
 * rethrown inside a RuntimeException. The class has no fields, so any selection or address it sets
 * lives in the controller.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.ModelController;
import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelKey;

public class ExModel implements IModel {

    /**
     * Name, description and package are all Strings, in that order; a swapped call still compiles.
     * Here the package is a plain String, where ExEnumeration uses a PackageKey.
     */
    public ModelDTO createModel(final String p_Name, final String p_Description, final String p_Package, final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).createModel(p_Name, p_Description, p_Package, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes no ModelKey, unlike deleteModel and getModel; it forwards the same three Strings as
     * createModel without changing them.
     */
    public ModelDTO updateModel(final String p_Name, final String p_Description, final String p_Package, final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).updateModel(p_Name, p_Description, p_Package, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public void deleteModel(final ModelKey p_Key) {
        try {
            ControllerProxy.Create(ModelController.class).deleteModel(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes no key, so which model comes back is decided entirely by the controller.
     */
    public ModelDTO getCurrentModel(final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).getCurrentModel(p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public ModelDTO[] listModel(final String p_Name, final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).listModel(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Returns nothing; a failed selection shows only as the wrapped RuntimeException.
     */
    public void selectModel(final ModelKey p_Key) {
        try {
            ControllerProxy.Create(ModelController.class).selectModel(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Has no arguments and no result, so all of its effect happens inside the controller.
     */
    public void prepareRDBMapp() {
        try {
            ControllerProxy.Create(ModelController.class).prepareRDBMapp();
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public ModelDTO getModel(final ModelKey p_Key, final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).getModel(p_Key, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * getDualAddress and setDualAddress are forwarded as separate calls; this class keeps no copy
     * of the address.
     */
    public String getDualAddress() {
        try {
            return ControllerProxy.Create(ModelController.class).getDualAddress();
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * The address String is passed on without any check here, null included.
     */
    public void setDualAddress(final String p_Address) {
        try {
            ControllerProxy.Create(ModelController.class).setDualAddress(p_Address);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public void importFromDual(final ModelKey p_Key) {
        try {
            ControllerProxy.Create(ModelController.class).importFromDual(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Works like listModel, with a name filter and a query, but is sent to a different controller
     * method.
     */
    public ModelDTO[] listModelFromDual(final String p_Name, final ModelDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(ModelController.class).listModelFromDual(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public void exportModelToDual(final ModelKey p_Key) {
        try {
            ControllerProxy.Create(ModelController.class).exportModelToDual(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * p_ConnectionIndex is forwarded with no range check, so an index the controller refuses comes
     * back as a RuntimeException wrapping the controller's error.
     */
    public String[] listDBTables(final int p_ConnectionIndex) {
        try {
            return ControllerProxy.Create(ModelController.class).listDBTables(p_ConnectionIndex);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * The p_Tables array reference is passed on as given and is not copied, together with the same
     * kind of connection index that listDBTables takes.
     */
    public void importDBTables(final int p_ConnectionIndex, final String[] p_Tables) {
        try {
            ControllerProxy.Create(ModelController.class).importDBTables(p_ConnectionIndex, p_Tables);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes a whole ModelDTO instead of a key and forwards that DTO reference unchanged.
     */
    public void receiveModelFromDual(final ModelDTO p_DTO) {
        try {
            ControllerProxy.Create(ModelController.class).receiveModelFromDual(p_DTO);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Has no arguments; like every void method in this class, it can signal failure only through
     * the RuntimeException.
     */
    public void end() {
        try {
            ControllerProxy.Create(ModelController.class).end();
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
