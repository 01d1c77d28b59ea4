/* Stand-in for the maker's br.com.zaldario.swing.general library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.general;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener that calls onDoubleClick on the second click of a double-click.
 */
public abstract class DoubleClickListener extends MouseAdapter
{
	public abstract void onDoubleClick(MouseEvent p_e);

	public void mouseClicked(MouseEvent p_e)
	{
		if (p_e.getClickCount() == 2)
			onDoubleClick(p_e);
	}
}
