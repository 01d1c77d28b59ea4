package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTO;

/**
 * Column of a relation member, copied from a key column of the target.
 */
public class BusinessColumnDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public BusinessColumnKey m_PK = new BusinessColumnKey();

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
     * Coluna da chave do alvo.
     * 
     */
    public SimpleMemberDTO m_SimpleMember;

    /**
     * Membro.
     * 
     */
    public BusinessMemberDTO m_BusinessMember;
}
