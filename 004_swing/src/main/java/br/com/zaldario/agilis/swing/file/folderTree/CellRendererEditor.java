package br.com.zaldario.agilis.swing.file.folderTree;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.TreeCellEditor;

/**
 * Edits a CellNode through a live CheckBox, which sets the node status when toggled. Any event
 * starts editing, so a single click reaches the check box.
 */
public class CellRendererEditor extends AbstractCellEditor implements TreeCellEditor
{
	private CellNode m_node;

	public Component getTreeCellEditorComponent(JTree p_tree, Object p_value, boolean p_selected, boolean p_expanded, boolean p_leaf, int p_row)
	{
		// Kept so that getCellEditorValue can return this node's user object once editing ends.
		m_node = (CellNode) p_value;
		return new CheckBox(m_node.getDTO().m_Path, m_node.getStatus(), m_node);
	}

	/**
	 * The node's own TemplateFileDTO: the tree model stores this value back as the user object.
	 */
	public Object getCellEditorValue()
	{
		// Must follow getTreeCellEditorComponent; before that m_node is null and this throws
		// NullPointerException.
		return m_node.getUserObject();
	}
}
