package br.com.zaldario.agilis.swing.file.folderTree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Draws each CellNode of the template folder tree as a CheckBox with the file name and status.
 */
public class CellRenderer implements TreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree p_tree, Object p_value, boolean p_selected, boolean p_expanded, boolean p_leaf, int p_row, boolean p_hasFocus)
	{
		CellNode v_node = (CellNode) p_value;
		// A new CheckBox is built on every paint, so it shows the node's current status; a
		// non-CellNode value fails the cast.
		return new CheckBox(v_node.getDTO().m_Path, v_node.getStatus(), v_node);
	}
}
