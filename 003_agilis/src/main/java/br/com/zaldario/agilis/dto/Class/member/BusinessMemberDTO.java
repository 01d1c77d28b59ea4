package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;

/**
 * Relation of an owner class to a target class, through the target's key columns.
 */
public class BusinessMemberDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public BusinessMemberKey m_PK = new BusinessMemberKey();

    /**
     * Nome.
     * 
     */
    public String m_Name;

    /**
     * Nome da lista.
     * 
     */
    public String m_ListName;

    /**
     * Tipo.
     * 
     */
    public RelationType m_Type;

    /**
     * Classe dona.
     * 
     */
    public BusinessClassDTO m_Owner;

    /**
     * Classe alvo.
     * 
     */
    public BusinessClassDTO m_Target;

    /**
     * Colunas.
     * 
     */
    public BusinessColumnDTO[] m_BusinessColumnList;

    /**
     * Aceita nulo (filled only when the query asks for it).
     * 
     */
    public boolean m_Nullable;
}
