/*
 * Holds one user-interface component: key, name, size, optional label, panel, input, grid and
 * image parts, an owner panel, a model, a package and links to child components.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

public class ComponentDTO extends AbstractDTO{
	public ComponentKey 		m_PK		=	new ComponentKey();
	public String 				m_Name;
	public int 					m_width;
	public int 					m_height;
	public LabelDTO 			m_Label;
	public PanelDTO 			m_Panel;
	public PanelDTO 			m_Owner;
	public InputDTO 			m_Input;
	public GridDTO 				m_Grid;
	public ImageDTO 			m_Image;
	public ModelDTO 			m_Model;
	public PackageDTO 			m_Package;
	/**
	 * Each child entry is a ComponentLinkDTO, which adds a name, position and size around the
	 * linked component.
	 */
	public ComponentLinkDTO[] 	m_ChildList;

}
