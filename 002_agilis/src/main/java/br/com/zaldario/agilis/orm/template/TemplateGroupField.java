/*
 * Property-name constants for a template group: PK, Name, its Model and TemplateFolderList.
 */
package br.com.zaldario.agilis.orm.template;

public class TemplateGroupField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String Model = "m_Model";
    public static final String TemplateFolderList = "m_TemplateFolderList";
}
