/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

/**
 * Image decoded from its bytes, drawn scaled to its size at the top-left (x,y); without a readable
 * image only the frame is drawn.
 */
public class DImage extends DRectangle
{
	private BufferedImage m_image;

	public DImage(int p_x, int p_y, byte[] p_content)
	{
		super(p_x, p_y, 0, 0, Color.GRAY, null);
		try
		{
			m_image = ImageIO.read(new ByteArrayInputStream(p_content));
			m_width = m_image.getWidth();
			m_height = m_image.getHeight();
		}
		catch (Exception v_e)
		{
			// no content, or not an image
		}
	}

	@Override
	public void draw(Graphics2D p_g)
	{
		if (m_image != null)
			p_g.drawImage(m_image, m_x, m_y, m_width, m_height, null);
		if (m_image == null || isSelected())
			super.draw(p_g);
	}
}
