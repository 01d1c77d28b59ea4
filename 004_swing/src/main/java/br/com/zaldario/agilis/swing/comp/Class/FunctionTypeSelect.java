/*
 * A ComboBox over the FunctionType values. The no-argument constructor passes true where the other
 * passes the caller's p_IncludeNull.
 */
package br.com.zaldario.agilis.swing.comp.Class;

import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.swing.comp.ComboBox;

public class FunctionTypeSelect extends ComboBox<FunctionType>
 {

  public FunctionTypeSelect() {super(FunctionType.class,true);}

  public FunctionTypeSelect(boolean p_IncludeNull) {super(FunctionType.class,p_IncludeNull);}

 }
