/*
 * Query for template files, with sub-queries for the folder, the parent, the children and a
 * separate recursive-children query. Each accessor builds its sub-query on first call and returns
 * the same object afterward, so chains such as Parent().Parent() extend one tree of queries
 * instead of replacing parts of it.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class TemplateFileDTOQuery extends AbstractDTOQuery{
	public TemplateFolderDTOQuery m_TemplateFolder				=	null;
	public TemplateFolderDTOQuery TemplateFolder()
	{
		if ( m_TemplateFolder == null )
		{
			m_TemplateFolder			=	new TemplateFolderDTOQuery();
		}
		return m_TemplateFolder;
	}
	public TemplateFileDTOQuery m_Parent				=	null;
	public TemplateFileDTOQuery Parent()
	{
		if ( m_Parent == null )
		{
			m_Parent			=	new TemplateFileDTOQuery();
		}
		return m_Parent;
	}
	public TemplateFileDTOQuery m_ChildrenList				=	null;
	public TemplateFileDTOQuery ChildrenList()
	{
		if ( m_ChildrenList == null )
		{
			m_ChildrenList			=	new TemplateFileDTOQuery();
		}
		return m_ChildrenList;
	}
	public TemplateFileDTOQuery m_RecursiveChildrenList				=	null;
	/**
	 * Kept apart from m_ChildrenList: the two accessors each create and hold their own instance.
	 */
	public TemplateFileDTOQuery RecursiveChildrenList()
	{
		if ( m_RecursiveChildrenList == null )
		{
			m_RecursiveChildrenList			=	new TemplateFileDTOQuery();
		}
		return m_RecursiveChildrenList;
	}

}
