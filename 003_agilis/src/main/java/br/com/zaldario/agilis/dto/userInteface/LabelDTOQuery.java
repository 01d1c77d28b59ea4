/*
 * Holds the query shape for LabelDTO and adds no nested queries.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class LabelDTOQuery extends AbstractDTOQuery {

}
