/*
 * Declares the operations for template groups, the folders inside them and the template files in
 * each folder. A group is created by name, and a folder is added to a group with an input folder
 * and an output folder. Files are chosen per folder through selectTemplate. The refresh and
 * generate calls act on a whole group, given by its key.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFileDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileKey;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;

public interface ITemplate {

	TemplateGroupDTO createTemplateGroup(String p_Name, TemplateGroupDTOQuery p_Query);

	TemplateGroupDTO updateTemplateGroup(TemplateGroupKey p_TemplateGroupKey, String p_Name, TemplateGroupDTOQuery p_Query);

	void deleteTemplateGroup(TemplateGroupKey p_TemplateGroupKey);

	/**
	 * A folder belongs to the group given by key and records an input and an output folder.
	 */
	TemplateFolderDTO createTemplateFolder(TemplateGroupKey p_TemplateGroupKey, String p_InputFolder, String p_OutputFolder, TemplateFolderDTOQuery p_Query);

	/**
	 * The owning group is not a parameter here, so only the two folder paths are passed.
	 */
	TemplateFolderDTO updateTemplateFolder(TemplateFolderKey p_TemplateFolderKey, String p_InputFolder, String p_OutputFolder, TemplateFolderDTOQuery p_Query);

	void deleteTemplateFolder(TemplateFolderKey p_TemplateFolderKey);

	/**
	 * Takes no filter string, unlike the list calls in the other interfaces.
	 */
	TemplateGroupDTO[] listTemplateGroup(TemplateGroupDTOQuery p_Query);

	TemplateGroupDTO getTemplateGroup(TemplateGroupKey p_TemplateGroupKey, TemplateGroupDTOQuery p_Query);

	TemplateFolderDTO getTemplateFolder(TemplateFolderKey p_TemplateFolderKey, TemplateFolderDTOQuery p_Query);

	/**
	 * Checks or unchecks a template file of the folder for generation.
	 */
	TemplateFolderDTO selectTemplate(TemplateFolderKey p_TemplateFolderKey, TemplateFileKey p_TemplateFileKey, TemplateFolderDTOQuery p_Query);

	/**
	 * Returns the group after the refresh, shaped by the given query.
	 */
	TemplateGroupDTO refresh(TemplateGroupKey p_TemplateGroupKey, TemplateGroupDTOQuery p_Query);

	/**
	 * Acts on a whole group by key and returns nothing.
	 */
	void generate(TemplateGroupKey p_TemplateGroupKey);

	/**
	 * Reads a single template file by its key.
	 */
	TemplateFileDTO getTemplateFile(TemplateFileKey p_TemplateFileKey, TemplateFileDTOQuery p_Query);
}
