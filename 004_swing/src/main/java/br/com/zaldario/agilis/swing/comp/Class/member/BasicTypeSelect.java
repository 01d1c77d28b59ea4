/*
 * Combo box of BasicType values; the no-argument constructor passes true as the include-null flag,
 * and the other constructor passes the caller's flag.
 */
package br.com.zaldario.agilis.swing.comp.Class.member;

import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.swing.comp.ComboBox;

/** Componente de seleção para tipos básicos. */
public class BasicTypeSelect extends ComboBox<BasicType>
{
	public BasicTypeSelect()
	{
		super(BasicType.class, true);
	}
	
	public BasicTypeSelect(boolean p_IncludeNull)
	{
		super(BasicType.class, p_IncludeNull);
	}

}
