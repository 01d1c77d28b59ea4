package br.com.zaldario.agilis.swing.comp.component;

import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.swing.comp.ComboBox;

/** Componente de seleção de tipo para entrada de dados */
public class InputTypeSelect extends ComboBox<InputType>
{
	/**
	 * The no-argument form passes true, so this selector always offers an empty choice.
	 */
	public InputTypeSelect()
	{
		super(InputType.class, true);
		
	}
	
	public InputTypeSelect(boolean p_IncludeNull)
	{
		super(InputType.class, p_IncludeNull);
	}

}
