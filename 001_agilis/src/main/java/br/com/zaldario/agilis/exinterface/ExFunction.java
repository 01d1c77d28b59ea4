/*
 * Passes function lookups and a controller reassignment on to FunctionController, which each call
 * gets from ControllerProxy.Create; any Exception has its stack trace printed and is rethrown
 * wrapped in a RuntimeException.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.FunctionController;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;

public class ExFunction implements IFunction {

    /**
     * Selects functions by the owning BusinessClassKey; listFunctionByName and
     * listFunctionForFilter select in other ways, and all three return the controller's array as
     * is.
     */
    public FunctionDTO[] listFunction(final BusinessClassKey p_BusinessClass, final FunctionDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(FunctionController.class).listFunction(p_BusinessClass, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public FunctionDTO[] listFunctionByName(final String p_Name, final FunctionDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(FunctionController.class).listFunctionByName(p_Name, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * p_Old and p_New are both ControllerKey, so a call with the two swapped still compiles; they
     * are forwarded in the order old, function, new.
     */
    public FunctionDTO changeFunctionController(final ControllerKey p_Old, final FunctionKey p_Function, final ControllerKey p_New, final FunctionDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(FunctionController.class).changeFunctionController(p_Old, p_Function, p_New, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Forwards the name, controller and business-class filters as given, null values included, so
     * the controller decides what a missing filter means.
     */
    public FunctionDTO[] listFunctionForFilter(final String p_name, final ControllerKey p_Controller, final BusinessClassKey p_BusinessClass, final FunctionDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(FunctionController.class).listFunctionForFilter(p_name, p_Controller, p_BusinessClass, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
