/*
 * Forwards each ITemplate operation to a delegate built by JsonProxy.Create for this class.
 * Folders are created under a TemplateGroupKey and afterwards addressed by TemplateFolderKey. A
 * file is chosen per folder through selectTemplate and read by TemplateFileKey, while refresh and
 * generate take a whole group's key. Every argument and result passes through unchanged, and the
 * delegate, set once in the constructor, is the only state.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFileDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileKey;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.exinterface.ITemplate;
import br.com.zaldario.agilis.json.JsonProxy;

public class JTemplate implements ITemplate
{

	private ITemplate	m_proxy;

	public JTemplate()
	{
		// A failure in JsonProxy.Create is rethrown as a RuntimeException, so the error shows up
		// when the object is built rather than on a later call.
		try
		{
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public TemplateGroupDTO createTemplateGroup(String p_Name, TemplateGroupDTOQuery p_Query)
	{
		return m_proxy.createTemplateGroup(p_Name, p_Query);
	}

	@Override
	public TemplateGroupDTO updateTemplateGroup(TemplateGroupKey p_Key, String p_Name, TemplateGroupDTOQuery p_Query)
	{
		return m_proxy.updateTemplateGroup(p_Key, p_Name, p_Query);
	}

	@Override
	public void deleteTemplateGroup(TemplateGroupKey p_Key)
	{
		m_proxy.deleteTemplateGroup(p_Key);
	}

	@Override
	public TemplateFolderDTO createTemplateFolder(TemplateGroupKey p_Key, String p_InputFolder, String p_OutputFolder, TemplateFolderDTOQuery p_Query)
	{
		return m_proxy.createTemplateFolder(p_Key, p_InputFolder, p_OutputFolder, p_Query);
	}

	@Override
	public TemplateFolderDTO updateTemplateFolder(TemplateFolderKey p_Key, String p_InputFolder, String p_OutputFolder, TemplateFolderDTOQuery p_Query)
	{
		return m_proxy.updateTemplateFolder(p_Key, p_InputFolder, p_OutputFolder, p_Query);
	}

	@Override
	public void deleteTemplateFolder(TemplateFolderKey p_Key)
	{
		m_proxy.deleteTemplateFolder(p_Key);
	}

	@Override
	public TemplateGroupDTO[] listTemplateGroup(TemplateGroupDTOQuery p_Query)
	{
		return m_proxy.listTemplateGroup(p_Query);
	}

	@Override
	public TemplateGroupDTO getTemplateGroup(TemplateGroupKey p_K, TemplateGroupDTOQuery p_Query)
	{
		return m_proxy.getTemplateGroup(p_K, p_Query);
	}

	@Override
	public TemplateFolderDTO getTemplateFolder(TemplateFolderKey p_K, TemplateFolderDTOQuery p_Query)
	{
		return m_proxy.getTemplateFolder(p_K, p_Query);
	}

	@Override
	public TemplateFolderDTO selectTemplate(TemplateFolderKey p_Folder, TemplateFileKey p_File, TemplateFolderDTOQuery p_Query)
	{
		// Takes both a folder key and a file key but returns a TemplateFolderDTO, exactly as the
		// delegate supplies it.
		return m_proxy.selectTemplate(p_Folder, p_File, p_Query);
	}

	@Override
	public TemplateGroupDTO refresh(TemplateGroupKey p_Key, TemplateGroupDTOQuery p_Query)
	{
		// Returns whatever TemplateGroupDTO the delegate produces for p_Key, shaped by p_Query.
		return m_proxy.refresh(p_Key, p_Query);
	}

	@Override
	public void generate(TemplateGroupKey p_Key)
	{
		// generate returns nothing, so callers learn of a failure only through an unchecked
		// exception from the delegate.
		m_proxy.generate(p_Key);
	}

	@Override
	public TemplateFileDTO getTemplateFile(TemplateFileKey p_Key, TemplateFileDTOQuery p_Query)
	{
		return m_proxy.getTemplateFile(p_Key, p_Query);
	}

}
