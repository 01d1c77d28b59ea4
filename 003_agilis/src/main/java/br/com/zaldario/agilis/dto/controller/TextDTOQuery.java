/*
 * Declares no members beyond those of AbstractDTOQuery.
 */
package br.com.zaldario.agilis.dto.controller;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class TextDTOQuery extends AbstractDTOQuery
{

}
