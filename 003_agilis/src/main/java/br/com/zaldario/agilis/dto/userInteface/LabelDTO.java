/*
 * Holds a label's key and the text it shows.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class LabelDTO extends AbstractDTO {

	public LabelKey m_PK = new LabelKey();
	public String m_Text;
}
