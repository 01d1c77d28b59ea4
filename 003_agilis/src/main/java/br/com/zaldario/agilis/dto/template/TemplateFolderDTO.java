/*
 * Holds one template folder: its key, input and output folder paths, its group, its file list and
 * one root file.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class TemplateFolderDTO extends AbstractDTO{
	public TemplateFolderKey	m_PK		=	new TemplateFolderKey();
	public String 				m_InputFolder;
	public String 				m_OutputFolder;
	public TemplateGroupDTO 	m_TemplateGroup;
	public TemplateFileDTO[] 	m_TemplateFileList;
	public TemplateFileDTO 		m_RootFile;

}
