package br.com.zaldario.agilis.dto;

/**
 * Classe Abstrata de Objetos DTO.
 * 
 *
 */
public class AbstractDTO
{
}
