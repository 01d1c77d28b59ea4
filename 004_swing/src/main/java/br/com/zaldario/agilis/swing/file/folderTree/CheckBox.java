/*
 * Renders a tree cell as a checkbox and label laid out left to right, forwarding user toggles to
 * the CellNode, which spreads the status through the tree; an undefined status gets a gray box
 * background.
 */
package br.com.zaldario.agilis.swing.file.folderTree;

import br.com.zaldario.agilis.dto.template.CheckStatus;

import java.awt.Color;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CheckBox extends JPanel
{
	private JCheckBox m_cb = new JCheckBox();
	private JLabel m_text = new JLabel();
	/**
	 * Last status this widget was built with or reported, compared in onStateChanged to skip
	 * redundant updates.
	 */
	private CheckStatus m_status;
	private CellNode m_node;
	
	public CheckBox(String text, CheckStatus p_status, CellNode p_node)
	{
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		m_text.setText(text);
		// Undefined displays as unselected, so the first click from it yields Checked.
		m_cb.setSelected(p_status == CheckStatus.Checked);
		m_status = p_status;
		m_node = p_node;
		
		validateColor();
				
		m_cb.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e) 
			{
				onStateChanged();				
			}
		});
		
		m_cb.setHorizontalAlignment(SwingConstants.LEFT);
		m_text.setHorizontalAlignment(SwingConstants.LEFT);
		
		add(m_cb);
		add(m_text);
	}
	
	private void validateColor()
	{
		m_cb.setBackground(Color.WHITE);
		if (m_status == CheckStatus.Undefined)
			m_cb.setBackground(Color.GRAY);
	}
	
	private void onStateChanged()
	{
        CheckStatus status = CheckStatus.Undefined;
        if (m_cb.isSelected())
        	status = CheckStatus.Checked;
        else
        	status = CheckStatus.Not_checked;

		// ChangeListener also fires for rollover and press changes that leave the selection as it
		// was; this check ignores those.
		if (m_status == status)
			return;
		
		m_status = status;
		m_node.setStatus(status);			
		validateColor();		
	}
}
