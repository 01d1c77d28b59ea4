/* Stand-in for the maker's br.com.zaldario.swing.j2d library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * One line of text whose (x,y) is the top-left corner of its box; its size is known before any paint.
 */
public class DText extends DRectangle
{
	private static final Font FONT = new Font(Font.DIALOG, Font.PLAIN, 12);
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private String m_text;
	private int m_ascent;

	public DText(String p_text, int p_x, int p_y, Color p_color)
	{
		super(p_x, p_y, 0, 0, p_color, null);
		m_text = p_text == null ? "" : p_text;
		LineMetrics v_m = FONT.getLineMetrics(m_text, FRC);
		m_width = (int) Math.ceil(FONT.getStringBounds(m_text, FRC).getWidth());
		m_height = (int) Math.ceil(v_m.getHeight());
		m_ascent = (int) Math.ceil(v_m.getAscent());
	}

	public int getWidth()
	{
		return m_width;
	}

	public int getHeight()
	{
		return m_height;
	}

	@Override
	public void draw(Graphics2D p_g)
	{
		p_g.setFont(FONT);
		p_g.setColor(m_Color);
		p_g.drawString(m_text, m_x, m_y + m_ascent);
	}
}
