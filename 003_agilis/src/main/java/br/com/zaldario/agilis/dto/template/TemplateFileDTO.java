/*
 * Holds one template file: its key, path, check state, owning folder, and a parent and child files
 * forming a tree.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class TemplateFileDTO extends AbstractDTO{
	public TemplateFileKey		m_PK		=	new TemplateFileKey();
	public String 				m_Path;
	public CheckStatus 			m_Checked;
	public TemplateFolderDTO	m_TemplateFolder;
	public TemplateFileDTO 		m_Parent;
	public TemplateFileDTO[] 	m_ChildrenList;

}
