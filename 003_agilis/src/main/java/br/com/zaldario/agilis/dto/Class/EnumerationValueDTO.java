/*
 * Holds one enumeration entry: its key, name, value text and owning enumeration.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTO;

/**
 * m_PK starts as an empty key; m_Enumeration starts null until set.
 */
public class EnumerationValueDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public EnumerationValueKey m_PK = new EnumerationValueKey();
    
    /**
     * Nome.
     * 
     */
    public String m_Name;

    /**
     * Valor
     * 
     */
    public String m_Value;

    /**
     * Enumeracao.
     * 
     */
    public EnumerationDTO m_Enumeration;
}
