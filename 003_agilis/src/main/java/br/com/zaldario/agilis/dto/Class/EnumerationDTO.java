/*
 * Holds an enumeration's name, description, size, basic type, model, package and its array of
 * values.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.model.ModelDTO;

/**
 * m_PK starts as an empty EnumerationKey, so it is never null after construction; the other
 * references start null until filled.
 */
public class EnumerationDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public EnumerationKey m_PK = new EnumerationKey();
    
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
     * Tamanho.
     * 
     */
    public int m_Size;

    /**
     * Tipo.
     * 
     */
    public BasicType m_Type;

    /**
     * Modelo.
     * 
     */
    public ModelDTO m_Model;
    
    /**
     * Pacote.
     * 
     */
    public PackageDTO m_Package;

    /**
     * Lista dos Valores.
     * 
     */
    public EnumerationValueDTO[] m_Values;
}
