package br.com.zaldario.agilis.dto;

/**
 * Classe Abstrata de Atributos Key de Objetos DTO.
 * 
 *
 */
public class AbstractKey
{
}
