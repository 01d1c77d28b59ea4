/*
 * Stores a block of image bytes under a generated key and converts it to a DTO. The constructor
 * saves the new image at once, while setContent only changes the field in memory.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.userInteface.ImageDTO;
import br.com.zaldario.agilis.dto.userInteface.ImageDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ImageKey;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Image {

	private ImageKey m_PK;

	private byte[] m_Content;

	Image() {
	}

	public static Image Get(ImageKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Image.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Image) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public ImageDTO toDTO(ImageDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected ImageDTO toDTO(ImageDTO dto, ImageDTOQuery p_query) {
		if (dto == null) {
			dto = new ImageDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		// The DTO gets the same array reference, not a copy, so changing its bytes also changes
		// this image's content.
		dto.m_Content = this.m_Content;
		return dto;
	}

	/**
	 * The query is passed along, but the conversion of a single image does not use it.
	 */
	public static ImageDTO[] ToDTO(Collection<Image> lista, ImageDTOQuery p_query) {
		ImageDTO[] ret = new ImageDTO[lista.size()];
		int i = 0;
		for (Image obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	public Image(byte[] p_content) {
		this.m_PK = new ImageKey(KeyGenerator.Generate());
		this.m_Content = p_content;
		Context.Save(this);
	}

	public void setContent(byte[] p_content) {
		this.m_Content = p_content;
	}
}
