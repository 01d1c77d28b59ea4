/*
 * Query for template groups with a model sub-query and a folder-list sub-query, each created on
 * first request and reused afterward, so folder criteria chain on through TemplateFolderList().
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class TemplateGroupDTOQuery extends AbstractDTOQuery{
	public ModelDTOQuery m_Model				          =	null;
	public ModelDTOQuery Model()
	{
		if ( m_Model == null )
		{
			m_Model			    =	new ModelDTOQuery();
		}
		return m_Model;
	}
	public TemplateFolderDTOQuery m_TemplateFolderList				=	null;
	public TemplateFolderDTOQuery TemplateFolderList()
	{
		if ( m_TemplateFolderList == null )
		{
			m_TemplateFolderList			=	new TemplateFolderDTOQuery();
		}
		return m_TemplateFolderList;
	}

}
