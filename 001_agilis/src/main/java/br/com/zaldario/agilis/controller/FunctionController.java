/*
 * Offers function queries by business class, by name or by a combined filter, and moves a function
 * from one controller to another. Keys are turned into business objects with Get before the static
 * Function query methods run. Only changeFunctionController changes data, so it is the only method
 * that flushes Context.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.Controller;
import br.com.zaldario.agilis.business.controller.function.Function;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;

public class FunctionController extends BaseController {

	public FunctionDTO[] listFunction(BusinessClassKey p_BusinessClass, FunctionDTOQuery p_Query) throws Exception {
		return Function.ToDTO(Function.listFunction(BusinessClass.Get(p_BusinessClass)), p_Query);
	}

	public FunctionDTO[] listFunctionByName(String p_Name, FunctionDTOQuery p_Query) throws Exception {
		return Function.ToDTO(Function.listFunctionByName(p_Name), p_Query);
	}
	
	/**
	 * The move is performed by the old controller's changeFunctionController, which is given the
	 * function and the new controller. All three are resolved by key first, and the returned
	 * function supplies the DTO.
	 */
	public FunctionDTO changeFunctionController(ControllerKey p_Old, FunctionKey p_Function, ControllerKey p_New, FunctionDTOQuery p_Query) throws Exception {
		Function v_Function = Controller.Get(p_Old).changeFunctionController(Function.Get(p_Function), Controller.Get(p_New));
		Context.Flush("changeFunctionController");
		return v_Function.toDTO(p_Query);
	}

	/**
	 * The name, controller and business class filters go together into one query, and both keys
	 * are looked up before it runs.
	 */
	public FunctionDTO[] listFunctionForFilter(String p_name, ControllerKey p_Controller, BusinessClassKey p_BusinessClass, FunctionDTOQuery p_Query) throws Exception {
		return Function.ToDTO(Function.listFunctionForFilter(p_name, Controller.Get(p_Controller), BusinessClass.Get(p_BusinessClass)), p_Query);
	}
}
