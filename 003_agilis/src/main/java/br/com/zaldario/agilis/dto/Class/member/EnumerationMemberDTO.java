package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTO;

/**
 * Attribute of a class typed by an enumeration.
 */
public class EnumerationMemberDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public EnumerationMemberKey m_PK = new EnumerationMemberKey();

    /**
     * Nome.
     * 
     */
    public String m_Name;

    /**
     * Nome da coluna.
     * 
     */
    public String m_ColumnName;

    /**
     * Aceita nulo.
     * 
     */
    public boolean m_Nullable;

    /**
     * Enumeracao.
     * 
     */
    public EnumerationDTO m_Enumeration;

    /**
     * Classe.
     * 
     */
    public BusinessClassDTO m_BusinessClass;
}
