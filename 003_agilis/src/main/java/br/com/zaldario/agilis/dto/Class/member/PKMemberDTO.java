package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTO;

/**
 * Primary key of a class, with its columns in key order.
 */
public class PKMemberDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public PKMemberKey m_PK = new PKMemberKey();

    /**
     * Nome.
     * 
     */
    public String m_Name;

    /**
     * Colunas da chave.
     * 
     */
    public SimpleMemberDTO[] m_SimpleMemberList;
}
