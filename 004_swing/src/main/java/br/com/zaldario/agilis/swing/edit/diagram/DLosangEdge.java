/*
 * Builds a filled diamond edge whose points run from (-10, 5) through the tip at (0, 0) and back
 * to (-10, 5), which closes the outline.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.swing.j2d.line.DLineEdge;

import java.awt.Color;

public class DLosangEdge extends DLineEdge {

	public DLosangEdge(Color fillColor) {
		
		add(-10, +5);
		add(  0,  0);
		add(-10, -5);
		add(-20,  0);
		add(-10, +5);
		
		setFillColor(fillColor);
	
	}

}
