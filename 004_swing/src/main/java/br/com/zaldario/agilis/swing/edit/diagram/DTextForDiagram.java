/*
 * Shows a text note on the diagram that can be dragged, edited and given a context menu. A double
 * click opens an editor for the note, and saving reloads the whole diagram. A finished drag stores
 * the new position.
 */
package br.com.zaldario.agilis.swing.edit.diagram;

import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.agilis.swing.edit.TextEdition;
import br.com.zaldario.swing.j2d.DText;
import br.com.zaldario.swing.page.BasePage;

import java.awt.Color;

import javax.swing.JPopupMenu;

public class DTextForDiagram extends DText {

	private JPopupMenu menu;
	private ControllerReferenceKey m_K;

	public DTextForDiagram(ControllerReferenceDTO dto) {

		super(dto.m_Text.m_Description, dto.m_X1, dto.m_Y1, Color.BLACK);

		// The key is assigned inside the call, so the field is already set when the menu receives
		// it.
		menu = new MText(m_K = dto.m_PK);

	}

	public void onRightClick(int x, int y) {
		menu.show(canvas, x, y);
	}

	
	public void onDoubleClick(int x, int y) {
		BasePage.OpenPage(DiagramPage.g_Page.getTopLevelAncestor(), new TextEdition(m_K) {

			public void onSave() {
				DiagramPage.g_Page.refresh();
			}
		});
	}
	
	@Override
	public void onDragEnd(int dx, int dy) {
		super.onDragEnd(dx, dy);
		// Runs after the parent has handled the drag end, so the saved coordinates come from the
		// updated position.
		new ExController().moveRefernce1(m_K, getX(), getY());
	}

}
