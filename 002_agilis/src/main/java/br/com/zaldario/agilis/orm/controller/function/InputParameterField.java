/*
 * Property-name constants for an input parameter: its key, name, type name and basic type, plus
 * its Function, BusinessClass and Enumeration references.
 */
package br.com.zaldario.agilis.orm.controller.function;

public class InputParameterField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String TypeName = "m_TypeName";
    public static final String BasicType = "m_BasicType";
    public static final String Function = "m_Function";
    public static final String BusinessClass = "m_BusinessClass";
    public static final String Enumeration = "m_Enumeration";
}
