/*
 * Loads an enumeration member by key through ExClass when the page is built, and copies its name,
 * column name and nullable flag into three form fields. On Save it writes the edited values back
 * under the same key. It then calls the subclass hook onSave and hides the window that holds the
 * page, so the hook runs before the window closes.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberKey;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

public abstract class EnumerationMemberEdition extends FieldSetPage {
	JTextField m_name = new JTextField();
	JTextField m_columnName = new JTextField();
	JCheckBox m_Nullable = new JCheckBox();
	EnumerationMemberDTO m_dto = null;

	public EnumerationMemberEdition(EnumerationMemberKey p_key) {
		super("Edição de link", "Nome do membro e coluna");
		setPreferredSize(new Dimension(500, 200));
		EnumerationMemberDTOQuery v_Q = new EnumerationMemberDTOQuery();
		// The empty query is passed as it stands, and the returned DTO supplies the initial field
		// values, so this fetch must come before the setText calls.
		m_dto = new ExClass().getEnumerationMember(p_key, v_Q);
		m_name.setText(m_dto.m_Name);
		m_columnName.setText(m_dto.m_ColumnName);
		m_Nullable.setSelected(m_dto.m_Nullable);
		addField(1, 1, "Name:", m_name, 1);
		addField(2, 1, "Column:", m_columnName, 1);
		addField(3, 1, "Nullable:", m_Nullable, 1);
		addButton("Save", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ExClass c = new ExClass();
				// The constructor's key parameter is captured by the listener and names the member
				// being updated; the last argument is passed as null.
				c.updateEnumerationMember(p_key, m_name.getText(), m_columnName.getText(), m_Nullable.isSelected(), null);
				onSave();
				getTopLevelAncestor().setVisible(false);
			}
		});
	}

	public abstract void onSave();
}
