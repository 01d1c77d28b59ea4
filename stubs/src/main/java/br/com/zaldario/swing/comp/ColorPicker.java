/* Stand-in for the maker's br.com.zaldario.swing.comp library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.comp;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Button showing a colour, which opens a colour chooser. Its text form is "#rrggbb" (toString
 * and ToString alike), read back by ParseColor.
 */
public class ColorPicker extends JButton
{
	private Color m_Color;

	public ColorPicker(Color p_color)
	{
		setColor(p_color);
		addActionListener(p_e ->
		{
			Color v_color = JColorChooser.showDialog(this, "Color", m_Color);
			if (v_color != null)
				setColor(v_color);
		});
	}

	private void setColor(Color p_color)
	{
		m_Color = p_color;
		setBackground(p_color);
		setText(ToString(p_color));
	}

	public void setValue(String p_color)
	{
		setColor(ParseColor(p_color));
	}

	public Color getValue()
	{
		return m_Color;
	}

	public String toString()
	{
		return ToString(m_Color);
	}

	public static String ToString(Color p_color)
	{
		return String.format("#%06x", p_color.getRGB() & 0xffffff);
	}

	/**
	 * Reads "#rrggbb" (or any Color.decode form) or a java.awt.Color constant name such as
	 * "green"; null or anything else gives white.
	 */
	public static Color ParseColor(String p_text)
	{
		try
		{
			return Color.decode(p_text);
		}
		catch (Exception v_e)
		{
			try
			{
				return (Color) Color.class.getField(p_text).get(null);
			}
			catch (Exception v_e2)
			{
				return Color.WHITE;
			}
		}
	}
}
