/*
 * Edge carrying two labels, the bottom one at offset (5, 3) and the top one at (5, -14).
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.swing.j2d.line.DLineEdge;

public class DTextEdge extends DLineEdge {

	public DTextEdge(String top, String bottom) {
		add(5, 3, bottom, true);
		add(5, -14, top, true);
	}

}
