/*
 * Builds a tree of query objects that mirrors the references of BusinessClassDTO, one nested query
 * per related object or list. Each accessor creates its nested query on the first call, stores it
 * in the public field and returns that same instance later, so chained calls such as
 * Package().Model() extend the tree rather than replace it. A field stays null until its accessor
 * is called or it is set directly.
 */
package br.com.zaldario.agilis.dto.Class;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.PKMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;

public class BusinessClassDTOQuery extends AbstractDTOQuery
{
    /** 
     * Modelo.
     * 
     */
    public ModelDTOQuery m_Model = null;    
    /**
     * The null check and create-once step repeat in every accessor below, so a second call returns
     * the object the first call made, with any settings already on it.
     */
    public ModelDTOQuery Model()
    {
        if (m_Model == null)
        {
            m_Model = new ModelDTOQuery();
        }
        return m_Model;
    }

    /** 
     * Pacote.
     * 
     */
    public PackageDTOQuery m_Package = null;    
    public PackageDTOQuery Package()
    {
        if (m_Package == null)
        {
            m_Package = new PackageDTOQuery();
        }
        return m_Package;
    }

    /** 
     * Membro Chave Primaria.
     * 
     */
    public PKMemberDTOQuery m_PKey = null;    
    public PKMemberDTOQuery PKey()
    {
        if (m_PKey == null)
        {
            m_PKey = new PKMemberDTOQuery();
        }
        return m_PKey;
    }

    /** 
     * Classe base.
     * 
     */
    public BusinessClassDTOQuery m_BaseClass = null;    
    /**
     * Returns another BusinessClassDTOQuery, so the same type nests again; the tree is only as
     * deep as the calls made, e.g. BaseClass().BaseClass() gives two levels.
     */
    public BusinessClassDTOQuery BaseClass()
    {
        if (m_BaseClass == null)
        {
            m_BaseClass = new BusinessClassDTOQuery();
        }
        return m_BaseClass;
    }

    /** 
     * Lista dos Membros Simples.
     * 
     */
    public SimpleMemberDTOQuery m_SimpleMemberList = null;    
    public SimpleMemberDTOQuery SimpleMemberList()
    {
        if (m_SimpleMemberList == null)
        {
            m_SimpleMemberList = new SimpleMemberDTOQuery();
        }
        return m_SimpleMemberList;
    }

    /** 
     * Lista dos Membros de Associacao (Target).
     * 
     */
    public BusinessMemberDTOQuery m_TargetMemberList = null;    
    public BusinessMemberDTOQuery TargetMemberList()
    {
        if (m_TargetMemberList == null)
        {
            m_TargetMemberList = new BusinessMemberDTOQuery();
        }
        return m_TargetMemberList;
    }

    /** 
     * Lista dos Membros de Associacao (Owner).
     * 
     */
    public BusinessMemberDTOQuery m_OwnerMemberList = null;    
    public BusinessMemberDTOQuery OwnerMemberList()
    {
        if (m_OwnerMemberList == null)
        {
            m_OwnerMemberList = new BusinessMemberDTOQuery();
        }
        return m_OwnerMemberList;
    }

    /** 
     * Lista das Classes Herdadas.
     * 
     */
    public BusinessClassDTOQuery m_InheritedClassList = null;    
    /**
     * A single query object covers the whole inherited-class list, while BusinessClassDTO holds
     * that list as an array.
     */
    public BusinessClassDTOQuery InheritedClassList()
    {
        if (m_InheritedClassList == null)
        {
            m_InheritedClassList = new BusinessClassDTOQuery();
        }
        return m_InheritedClassList;
    }

    /** 
     * Lista das Enumeracoes.
     * 
     */
    public EnumerationMemberDTOQuery m_EnumerationMemberList = null;    
    public EnumerationMemberDTOQuery EnumerationMemberList()
    {
        if (m_EnumerationMemberList == null)
        {
            m_EnumerationMemberList = new EnumerationMemberDTOQuery();
        }
        return m_EnumerationMemberList;
    }

    /** 
     * Classe base.
     * 
     */
    public BusinessClassDTOQuery m_HBaseClass = null;    
    /**
     * m_HBaseClass and m_HPKey are kept apart from m_BaseClass and m_PKey, so asking for one pair
     * does not create the other.
     */
    public BusinessClassDTOQuery HBaseClass()
    {
        if (m_HBaseClass == null)
        {
            m_HBaseClass = new BusinessClassDTOQuery();
        }
        return m_HBaseClass;
    }

    /** 
     * Membro Chave Primaria.
     * 
     */
    public PKMemberDTOQuery m_HPKey = null;    
    public PKMemberDTOQuery HPKey()
    {
        if (m_HPKey == null)
        {
            m_HPKey = new PKMemberDTOQuery();
        }
        return m_HPKey;
    }

    /** 
     * Lista de Funcoes CRUD.
     * 
     */
    public FunctionDTOQuery m_CRUDARFunctions = null;    
    /**
     * Only one function query exists here, while BusinessClassDTO keeps its Get, Delete, Create
     * and other function lists in separate arrays.
     */
    public FunctionDTOQuery CRUDARFunctions()
    {
        if (m_CRUDARFunctions == null)
        {
            m_CRUDARFunctions = new FunctionDTOQuery();
        }
        return m_CRUDARFunctions;
    }
    
    /** 
     * Flag de Classe Possui Herancas.
     * 
     */
     public boolean m_HasInheritedClasses = false;
    
     /**
      * Unlike the accessors, this creates and returns nothing: it only sets the flag to true, so
      * repeated calls act as one, and clearing it needs a direct write to the field.
      */
     public void HasInheritedClasses()
     {
         m_HasInheritedClasses = true;
     }
}
