package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a package, written as class name, underscore, id.
 */
public class PackageKey extends AbstractKey implements Serializable
{
    /**
     * Id
     * 
     */
    public String m_Id;

    public PackageKey(String p_Id)
    {
        m_Id = p_Id;
    }

    public PackageKey()
    {
    }

    /**
     * Formatar Conteudo do Objeto em String.
     * 
     */
    @Override
    public String toString()
    {
        // Example: id 5 gives "br.com.zaldario.agilis.dto.Class.PackageKey_5".
        return getClass().getName() + "_" + m_Id;
    }

    /**
     * Recuperar Conteudo do Objeto a partir de uma String.
     * 
     * @param p_ToString
     */
    public PackageKey load(String p_ToString)
    {
        String[] v_Values;

        // Inverse of toString, also for an id that holds an underscore.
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
        // Matches only other PackageKey objects; null returns false.
        if (p_Obj instanceof PackageKey)
        {
            PackageKey v_Obj = (PackageKey)p_Obj;

            return Objects.equals(v_Obj.m_Id, m_Id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // A null id hashes as "null" instead of throwing.
        return String.valueOf(m_Id).hashCode();
    }
}
