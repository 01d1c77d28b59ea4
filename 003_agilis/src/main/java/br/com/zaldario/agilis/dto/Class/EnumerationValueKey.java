package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of an enumeration value, written as class name, underscore, id.
 */
public class EnumerationValueKey extends AbstractKey implements Serializable
{
    /**
     * Id
     * 
     */
    public String m_Id;

    public EnumerationValueKey(String p_Id)
    {
        m_Id = p_Id;
    }

    public EnumerationValueKey()
    {
    }

    /**
     * Formatar Conteudo do Objeto em String.
     * 
     */
    @Override
    public String toString()
    {
        // Example: id 3 gives "br.com.zaldario.agilis.dto.Class.EnumerationValueKey_3".
        return getClass().getName() + "_" + m_Id;
    }

    /**
     * Recuperar Conteudo do Objeto a partir de uma String.
     * 
     * @param p_ToString
     */
    public EnumerationValueKey load(String p_ToString)
    {
        String[] v_Values;

        // Reads the form written by toString; index 1 is all the text after the first underscore.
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
        // Keys of a different class never match, even with the same id.
        if (p_Obj instanceof EnumerationValueKey)
        {
            EnumerationValueKey v_Obj = (EnumerationValueKey)p_Obj;

            return Objects.equals(v_Obj.m_Id, m_Id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // A null id hashes as "null", so this never throws.
        return String.valueOf(m_Id).hashCode();
    }
}
