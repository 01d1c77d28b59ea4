/*
 * Input drawn and handled entirely by DInputWithRectangle. DInput.Create uses it for every input
 * type without its own shape, including simple inputs that are not date or datetime.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;

public class DInputSimple extends DInputWithRectangle
{
    public DInputSimple(ComponentDTO p_dto)
    {
    	super(p_dto);
    }

    public DInputSimple(ComponentLinkDTO p_dto)
    {
    	super(p_dto);
    }
}
