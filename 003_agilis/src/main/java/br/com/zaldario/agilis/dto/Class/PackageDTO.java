/*
 * Holds a package's key, name, description, color text and model.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

/**
 * m_PK starts as an empty PackageKey, so it is not null after construction; other fields start
 * null.
 */
public class PackageDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public PackageKey m_PK = new PackageKey();
    
    /**
     * Nome.
     * 
     */
    public String m_Name;

    /**
     * Descricao.
     * 
     */
    public String m_Description;

    /**
     * Cor.
     * 
     */
    public String m_Color;

    /**
     * Modelo.
     * 
     */
    public ModelDTO m_Model;
}
