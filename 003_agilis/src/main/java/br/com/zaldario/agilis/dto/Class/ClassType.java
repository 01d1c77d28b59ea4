/*
 * Enumerates the two class kinds, each paired with a one-letter code and a display name.
 */
package br.com.zaldario.agilis.dto.Class;

public enum ClassType
{
    Business("B","Business"),
    NxN("N","NxN");
    
    public String m_Value;
    
    public String m_Name;

    private ClassType(String p_Value, String p_Name)
    {
        m_Value = p_Value;
        
        m_Name = p_Name;
    }

    public String getValue()
    {
        return m_Value;
    }
    
    /**
     * Case-sensitive lookup by code, e.g. "N" gives NxN; null, "n" or any unknown code gives null
     * rather than an exception.
     */
    public static final ClassType Get(String p_Value)
    {
        if (p_Value == null)
        {
            return null;
        }
        
        for (ClassType v_Enum : ClassType.values())
        {            
            if (p_Value.equals(v_Enum.m_Value))
            {
                return v_Enum;
            }
        }
        return null;
    }
}
