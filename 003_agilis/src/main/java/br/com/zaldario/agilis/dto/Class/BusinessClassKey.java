package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a business class; the string form is the class name and the id joined by an underscore.
 */
public class BusinessClassKey extends AbstractKey implements Serializable
{
    /**
     * Id
     * 
     */
    public String m_Id;

    public BusinessClassKey(String p_Id)
    {
        m_Id = p_Id;
    }

    public BusinessClassKey()
    {
    }

    /**
     * Formatar Conteudo do Objeto em String.
     * 
     */
    @Override
    public String toString()
    {
        // Example: id 42 gives "br.com.zaldario.agilis.dto.Class.BusinessClassKey_42".
        return getClass().getName() + "_" + m_Id;
    }

    /**
     * Recuperar Conteudo do Objeto a partir de uma String.
     * 
     * @param p_ToString
     */
    public BusinessClassKey load(String p_ToString)
    {
        String[] v_Values;

        // Reads back what toString wrote; all the part after the first underscore is kept, so an
        // id with an underscore round-trips.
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
        // Only keys of this type match; null input is not an instance and returns false.
        if (p_Obj instanceof BusinessClassKey)
        {
            BusinessClassKey v_Obj = (BusinessClassKey)p_Obj;

            return Objects.equals(v_Obj.m_Id, m_Id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // String.valueOf turns a null id into "null", so hashing never throws on an unset key.
        return String.valueOf(m_Id).hashCode();
    }
}
