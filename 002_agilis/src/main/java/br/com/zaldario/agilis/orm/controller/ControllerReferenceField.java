/*
 * String constants for the property names of a reference record; each value is the constant's own
 * name with an m_ prefix, so renaming a property means changing the constant's value to match.
 */
package br.com.zaldario.agilis.orm.controller;

public class ControllerReferenceField
{
    public static final String PK = "m_PK";
    /**
     * X1 to X4 and Y1 to Y4 form two sets of four, mapped one to one onto m_X1 through m_Y4.
     */
    public static final String X1 = "m_X1";
    public static final String X2 = "m_X2";
    public static final String X3 = "m_X3";
    public static final String X4 = "m_X4";
    public static final String Y1 = "m_Y1";
    public static final String Y2 = "m_Y2";
    public static final String Y3 = "m_Y3";
    public static final String Y4 = "m_Y4";
    public static final String HideFields = "m_HideFields";
    public static final String Type = "m_Type";
    public static final String BusinessClass = "m_BusinessClass";
    public static final String Package = "m_Package";
    public static final String Enumeration = "m_Enumeration";
    public static final String BusinessMember = "m_BusinessMember";
    public static final String EnumerationMember = "m_EnumerationMember";
    public static final String Controller = "m_Controller";
    public static final String Text = "m_Text";
}
