/*
 * Identifies one simple member by a string id, written as the key class name, an underscore and
 * the id.
 */
package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of a simple member, written as class name, underscore, id.
 */
public class SimpleMemberKey extends AbstractKey implements Serializable
{
    /**
     * Id
     * 
     */
    public String m_Id;

    public SimpleMemberKey(String p_Id)
    {
        m_Id = p_Id;
    }

    public SimpleMemberKey()
    {
    }

    @Override
    public String toString()
    {
        return getClass().getName() + "_" + m_Id;
    }

    public SimpleMemberKey load(String p_ToString)
    {
        // Only the first underscore splits, so "X_1_2" loads the id "1_2". Input without an
        // underscore fails at index 1.
        m_Id = p_ToString.split("_", 2)[1];

        return this;
    }

    @Override
    public boolean equals(Object p_Obj)
    {
        if (p_Obj instanceof SimpleMemberKey)
        {
            // Matches by id alone through Objects.equals, so null ids are equal to each other.
            return Objects.equals(((SimpleMemberKey)p_Obj).m_Id, m_Id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes via String.valueOf, so a null id is hashed as "null", consistent with equals.
        return String.valueOf(m_Id).hashCode();
    }
}
