/*
 * Holds one link from an owner component to a child component, with a name, x and y position,
 * width and height.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class ComponentLinkDTO extends AbstractDTO{
	public ComponentLinkKey		m_PK		=	new ComponentLinkKey();
	public String 				m_Name;
	public int 					m_x;
	public int 					m_y;
	public int 					m_width;
	public int 					m_height;
	public ComponentDTO 		m_Component;
	public ComponentDTO 		m_Owner;

}
