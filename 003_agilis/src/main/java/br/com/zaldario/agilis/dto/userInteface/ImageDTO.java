/*
 * Holds one image: its key and its content as raw bytes.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractDTO;

public class ImageDTO extends AbstractDTO{
	public ImageKey 			m_PK		=	new ImageKey();
	public byte[] 				m_Content;

}
