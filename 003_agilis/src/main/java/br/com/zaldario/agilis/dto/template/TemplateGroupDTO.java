/*
 * Holds one template group: its key, name, related model and the template folders it lists.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

public class TemplateGroupDTO extends AbstractDTO{
	public TemplateGroupKey 	m_PK		=	new TemplateGroupKey();
	public String 				m_Name;
	public ModelDTO 			m_Model;
	public TemplateFolderDTO[] 	m_TemplateFolderList;

}
