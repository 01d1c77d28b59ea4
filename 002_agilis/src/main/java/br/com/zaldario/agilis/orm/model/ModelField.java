/*
 * Property-name constants for a model record: its key, name, description and package, plus seven
 * list properties for packages, business classes, enumerations, tables, template groups,
 * controllers and components, each valued as the name prefixed with m_.
 */
package br.com.zaldario.agilis.orm.model;

public class ModelField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String Description = "m_Description";
    public static final String Package = "m_Package";
    public static final String PackageList = "m_PackageList";
    public static final String BusinessClassList = "m_BusinessClassList";
    public static final String EnumerationList = "m_EnumerationList";
    public static final String TableList = "m_TableList";
    public static final String TemplateGroupList = "m_TemplateGroupList";
    public static final String ControllerList = "m_ControllerList";
    public static final String ComponentList = "m_ComponentList";
}
