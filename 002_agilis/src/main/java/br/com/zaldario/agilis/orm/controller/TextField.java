/*
 * Property-name constants, PK and Description, each mapping to its m_-prefixed field name.
 */
package br.com.zaldario.agilis.orm.controller;

public class TextField
{
    public static final String PK = "m_PK";
    public static final String Description = "m_Description";
}
