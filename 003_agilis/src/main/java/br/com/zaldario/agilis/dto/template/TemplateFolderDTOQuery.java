/*
 * Query for template folders; each accessor creates its group or file sub-query on first call and
 * hands back that same object after that.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class TemplateFolderDTOQuery extends AbstractDTOQuery{
	public TemplateGroupDTOQuery m_TemplateGroup				    =	null;
	public TemplateGroupDTOQuery TemplateGroup()
	{
		if ( m_TemplateGroup == null )
		{
			m_TemplateGroup			    =	new TemplateGroupDTOQuery();
		}
		return m_TemplateGroup;
	}
	public TemplateFileDTOQuery m_TemplateFileList				=	null;
	public TemplateFileDTOQuery TemplateFileList()
	{
		if ( m_TemplateFileList == null )
		{
			m_TemplateFileList			=	new TemplateFileDTOQuery();
		}
		return m_TemplateFileList;
	}
	public TemplateFileDTOQuery m_Root				= null;
	/**
	 * Stores its sub-query in m_Root, an instance separate from the one TemplateFileList()
	 * returns.
	 */
	public TemplateFileDTOQuery RootFile()
	{
		if ( m_Root == null )
		{
			m_Root			= new TemplateFileDTOQuery();
		}
		return m_Root;
	}

}
