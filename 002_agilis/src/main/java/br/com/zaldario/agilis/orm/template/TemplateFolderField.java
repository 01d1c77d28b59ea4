/*
 * Property-name constants for a template folder: InputFolder and OutputFolder, its TemplateGroup
 * and its TemplateFileList.
 */
package br.com.zaldario.agilis.orm.template;

public class TemplateFolderField
{
    public static final String PK = "m_PK";
    public static final String InputFolder = "m_InputFolder";
    public static final String OutputFolder = "m_OutputFolder";
    public static final String TemplateGroup = "m_TemplateGroup";
    public static final String TemplateFileList = "m_TemplateFileList";
}
