/*
 * Property-name constants for a function record, naming its key, text, size and type fields, its
 * Controller, its single OutputParameter and its InputParameterList.
 */
package br.com.zaldario.agilis.orm.controller.function;

public class FunctionField
{
    public static final String PK = "m_PK";
    public static final String Name = "m_Name";
    public static final String Description = "m_Description";
    public static final String Size = "m_Size";
    public static final String Type = "m_Type";
    public static final String Controller = "m_Controller";
    public static final String OutputParameter = "m_OutputParameter";
    public static final String InputParameterList = "m_InputParameterList";
}
