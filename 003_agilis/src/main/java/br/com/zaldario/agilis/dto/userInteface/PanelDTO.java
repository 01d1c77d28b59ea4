/*
 * Holds a panel's key, title and colour, and the components it contains.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class PanelDTO extends AbstractDTO {

	public PanelKey m_PK = new PanelKey();
	public String m_title;
	public String m_color;

	public ComponentDTO[] m_ChildList;
}
