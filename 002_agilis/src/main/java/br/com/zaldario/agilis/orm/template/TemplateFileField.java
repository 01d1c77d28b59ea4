/*
 * Property-name constants for a template file: its Path, Checked state, TemplateFolder, and the
 * Parent and ChildrenList pair.
 */
package br.com.zaldario.agilis.orm.template;

public class TemplateFileField
{
    public static final String PK = "m_PK";
    public static final String Path = "m_Path";
    public static final String Checked = "m_Checked";
    public static final String TemplateFolder = "m_TemplateFolder";
    public static final String Parent = "m_Parent";
    public static final String ChildrenList = "m_ChildrenList";
}
