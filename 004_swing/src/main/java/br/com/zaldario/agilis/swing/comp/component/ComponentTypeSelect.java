package br.com.zaldario.agilis.swing.comp.component;

import br.com.zaldario.swing.comp.ComboBox;

/** Componente de seleção de tipo para componentes de tela. */
public class ComponentTypeSelect extends ComboBox<ComponentType>
{
	/**
	 * The no-argument form passes true, so this selector always offers an empty choice.
	 */
	public ComponentTypeSelect()
	{
		super(ComponentType.class, true);
	}
	
	public ComponentTypeSelect(boolean p_IncludeNull)
	{
		super(ComponentType.class, p_IncludeNull);
	}

}
