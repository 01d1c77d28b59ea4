/*
 * Query for images; it adds no sub-queries to its base class.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTOQuery;

public class ImageDTOQuery extends AbstractDTOQuery{

}
