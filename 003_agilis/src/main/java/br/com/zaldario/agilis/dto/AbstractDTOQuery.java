package br.com.zaldario.agilis.dto;

/**
 * Base for query objects; subclasses add lazily created sub-queries for each related object or
 * list.
 */
public class AbstractDTOQuery
{
    /** 
    * Fetch, Carrega as Lists (1xN)
    * 
    */
    public boolean m_Fetch = false;
    
}
