/*
 * Property-name constants for a user record: PK, Passoword and Model.
 */
package br.com.zaldario.agilis.orm.security;

public class UserField
{
    public static final String PK = "m_PK";
    public static final String Passoword = "m_Passoword";
    public static final String Model = "m_Model";
}
