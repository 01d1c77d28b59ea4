package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.PKMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

/**
 * Plain data holder; every field is public and only m_PK is set on construction.
 */
public class BusinessClassDTO extends AbstractDTO
{
    /**
     * Chave Primaria
     * 
     */
    public BusinessClassKey m_PK = new BusinessClassKey();
    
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
     * Nome da Tabela de Dados.
     * 
     */
    public String m_TableName;

    /**
     * Nome da Tabela de Dados Historico.
     * 
     */
    public String m_HistoryTableName;

    /**
     * Tipo de Classe.
     * 
     */
    public ClassType m_Type;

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
     * Membro Chave Primaria.
     * 
     */
    public PKMemberDTO m_PKey;

    /**
     * Classe base.
     * 
     */
    public BusinessClassDTO m_BaseClass;

    /**
     * Lista dos Membros Simples.
     * 
     */
    public SimpleMemberDTO[] m_SimpleMemberList;

    /**
     * Lista dos Membros de Associacao (Target).
     * 
     */
    public BusinessMemberDTO[] m_TargetMemberList;

    /**
     * Lista dos Membros de Associacao (Owner).
     * 
     */
    public BusinessMemberDTO[] m_OwnerMemberList;

    /**
     * Lista das Classes Herdadas.
     * 
     */
    public BusinessClassDTO[] m_InheritedClassList;

    /**
     * Lista das Enumeracoes.
     * 
     */
    public EnumerationMemberDTO[] m_EnumerationMemberList;

    /**
     * Membro Chave Primaria.
     * 
     */
    public PKMemberDTO m_HPKey;

    /**
     * Classe base.
     * 
     */
    public BusinessClassDTO m_HBaseClass;

    /**
     * Lista de Funcoes CRUD de Objetos (Get <T>).
     * 
     */
    public FunctionDTO[] m_GetFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos (Delete <T>).
     * 
     */
    public FunctionDTO[] m_DeleteFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Create <T>).
     * 
     */
    public FunctionDTO[] m_CreateFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Update <T>).
     * 
     */
    public FunctionDTO[] m_UpdateFunctions;
   
    /**
     * Lista de Funcoes CRUD de Objetos. (List <T>).
     * 
     */
    public FunctionDTO[] m_ListFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Add <T>).
     * 
     */
    public FunctionDTO[] m_AddFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Create <T> Add <M>).
     * 
     */
    public FunctionDTO[] m_CreateAddFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Remove <T>).
     * 
     */
    public FunctionDTO[] m_RemoveFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Update List <T>).
     * 
     */
    public FunctionDTO[] m_UpdateListFunctions;

    /**
     * Lista de Funcoes CRUD de Objetos. (Update Update List <T>).
     * 
     */
    public FunctionDTO[] m_UpdateUpdateListFunctions;
    
    /**
     * Lista das Funcoes (Generica).
     * 
     */
    public FunctionDTO[] m_GenericFunctions;

    /**
    * Flag de Classe Possui Herancas. 
    * 
    */
    public boolean m_HasInheritedClasses;
}
