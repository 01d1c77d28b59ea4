/*
 * Property-name constants for an output parameter, the same type fields as an input parameter but
 * without Name or Function.
 */
package br.com.zaldario.agilis.orm.controller.function;

public class OutputParameterField
{
    public static final String PK = "m_PK";
    public static final String TypeName = "m_TypeName";
    public static final String BasicType = "m_BasicType";
    public static final String BusinessClass = "m_BusinessClass";
    public static final String Enumeration = "m_Enumeration";
}
