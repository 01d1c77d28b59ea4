/*
 * String constants naming the m_-prefixed properties of a controller record, including Model,
 * FunctionList and ReferenceList, so other code can refer to those names from one place.
 */
package br.com.zaldario.agilis.orm.controller;

public class ControllerField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String Description = "m_Description";
    public static final String Size = "m_Size";
    public static final String Model = "m_Model";
    public static final String FunctionList = "m_FunctionList";
    public static final String ReferenceList = "m_ReferenceList";
}
