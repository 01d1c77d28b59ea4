/*
 * Wraps a template file record as a Swing tree node and keeps check states consistent: setting a
 * status overwrites it through the whole subtree, recomputes ancestors bottom-up, repaints the
 * tree held by the root, then calls ExTemplate.selectTemplate.
 */
package br.com.zaldario.agilis.swing.file.folderTree;

import br.com.zaldario.agilis.dto.template.CheckStatus;
import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.exinterface.ExTemplate;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class CellNode extends DefaultMutableTreeNode
{
	private JTree m_tree;
	
	public CellNode(TemplateFileDTO p_dto)
	{
		// Children are allowed when the record lists children or its path has no dot, so a dotless
		// entry acts as a folder even when empty.
		super(p_dto, p_dto.m_ChildrenList.length != 0 || !p_dto.m_Path.contains("."));
	}
	
	public TemplateFileDTO getDTO()
	{
		return (TemplateFileDTO)getUserObject();
	}
	
	public CheckStatus getStatus()
	{
		return getDTO().m_Checked;
	}
	
	/**
	 * Recursive; sets this node and every descendant without recomputing any of them.
	 */
	private void childrenSetStatus(CheckStatus status)
	{
		getDTO().m_Checked = status;
		int n = getChildCount();
		for(int i = 0; i < n; i++)
		{
			((CellNode)getChildAt(i)).childrenSetStatus(status);
		}
	}
	
	/**
	 * Stops at the first ancestor whose recomputed status is unchanged, since nothing above it can
	 * change either.
	 */
	private void parentValidateStatus()
	{		
		// walk up the ancestors for as long as each one changes its status
		for(CellNode parent = (CellNode)this.getParent(); 
				parent != null && parent.changedStatusDuringValidation();
				parent = (CellNode)parent.getParent() )
		{
		}
	}
	
	/**
	 * Only called on ancestors, which have a child, so getFirstChild succeeds. Example: children
	 * Checked, Checked, Not_checked give Undefined; all Checked give Checked.
	 */
	private boolean changedStatusDuringValidation()
	{
		CheckStatus status = ((CellNode)this.getFirstChild()).getDTO().m_Checked;
		int n = getChildCount();
		for(int i = 1; i < n; i++)
		{
			if( ((CellNode)this.getChildAt(i)).getDTO().m_Checked != status)
			{
				status = CheckStatus.Undefined;
				break;
			}
		}
		if( status == getDTO().m_Checked )
			return false;
		
		getDTO().m_Checked = status;
		return true;		
	}
	
	public void setStatus(CheckStatus status)
	{
		// Returning early avoids re-propagating and re-notifying for a repeated status.
		if (getStatus() == status)
			return;
		
		childrenSetStatus(status);
		parentValidateStatus();

		((CellNode)this.getRoot()).m_tree.repaint();
		
		new ExTemplate().selectTemplate(null, getDTO().m_PK, null);
	}

	public void setTree(JTree p_tree)
	{
		m_tree = p_tree;
	}

}
