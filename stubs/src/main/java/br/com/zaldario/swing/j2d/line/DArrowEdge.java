/* Stand-in for the maker's br.com.zaldario.swing.j2d.line library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.j2d.line;

import java.awt.Color;

/**
 * Arrow head at a line end: open without a fill color, a closed triangle with one.
 */
public class DArrowEdge extends DLineEdge
{
	public DArrowEdge()
	{
		this(null);
	}

	public DArrowEdge(Color p_fillColor)
	{
		add(-10, -5);
		add(0, 0);
		add(-10, 5);
		if (p_fillColor != null)
			add(-10, -5);
		setFillColor(p_fillColor);
	}
}
