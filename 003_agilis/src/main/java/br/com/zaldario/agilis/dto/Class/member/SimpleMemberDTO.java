package br.com.zaldario.agilis.dto.Class.member;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;

/**
 * Attribute of a class, or a column of its primary key.
 */
public class SimpleMemberDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public SimpleMemberKey m_PK = new SimpleMemberKey();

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
     * Identidade.
     * 
     */
    public boolean m_Identity;

    /**
     * Aceita nulo.
     * 
     */
    public boolean m_Nullable;

    /**
     * Tamanho.
     * 
     */
    public int m_Size;

    /**
     * Precisao.
     * 
     */
    public int m_Precision;

    /**
     * Tipo.
     * 
     */
    public BasicType m_Type;

    /**
     * Classe (null for a primary key column).
     * 
     */
    public BusinessClassDTO m_BusinessClass;

    /**
     * Chave primaria (null for an attribute).
     * 
     */
    public PKMemberDTO m_PKMember;
}
