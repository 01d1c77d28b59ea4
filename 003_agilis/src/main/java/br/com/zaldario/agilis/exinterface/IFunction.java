/*
 * Declares lookups of controller functions by business class, by name, or by a filter string
 * narrowed by controller and class. It also declares a call that moves a function to another
 * controller.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;

public interface IFunction {

	FunctionDTO[] listFunction(BusinessClassKey p_BusinessClassKey, FunctionDTOQuery p_Query);

	FunctionDTO[] listFunctionByName(String p_FunctionName, FunctionDTOQuery p_Query);

	/**
	 * Takes both the old and the new controller key along with the function key.
	 */
	FunctionDTO changeFunctionController(ControllerKey p_OldControllerKey, FunctionKey p_FunctionKey, ControllerKey p_NewControllerKey, FunctionDTOQuery p_Query);

	FunctionDTO[] listFunctionForFilter(String p_StringFilter, ControllerKey p_ControllerKey, BusinessClassKey p_BusinessClassKey, FunctionDTOQuery p_Query);
}
