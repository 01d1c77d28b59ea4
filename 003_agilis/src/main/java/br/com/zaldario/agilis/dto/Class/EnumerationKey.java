package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of an enumeration, written as class name, underscore, id.
 */
public class EnumerationKey extends AbstractKey implements Serializable
{
    /**
     * Id
     * 
     */
    public String m_Id;

    public EnumerationKey(String p_Id)
    {
        m_Id = p_Id;
    }

    public EnumerationKey()
    {
    }

    /**
     * Formatar Conteudo do Objeto em String.
     * 
     */
    @Override
    public String toString()
    {
        // Example: id 7 gives "br.com.zaldario.agilis.dto.Class.EnumerationKey_7".
        return getClass().getName() + "_" + m_Id;
    }

    /**
     * Recuperar Conteudo do Objeto a partir de uma String.
     * 
     * @param p_ToString
     */
    public EnumerationKey load(String p_ToString)
    {
        String[] v_Values;

        // Takes all that follows the first underscore; an id that holds an underscore comes back
        // whole.
        v_Values = p_ToString.split("_", 2);

        m_Id = v_Values[1];

        return this;
    }

    /**
     * Comparar Objeto.
     * 
     * @return true | false
     */
    @Override
    public boolean equals(Object p_Obj)
    {
        // A key of any other type, or null, never matches.
        if (p_Obj instanceof EnumerationKey)
        {
            EnumerationKey v_Obj = (EnumerationKey)p_Obj;

            return Objects.equals(v_Obj.m_Id, m_Id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // valueOf keeps a null id from throwing and hashes it as the text "null".
        return String.valueOf(m_Id).hashCode();
    }
}
