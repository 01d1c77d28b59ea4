/*
 * Shows a package autocompleter with a Select button. Pressing the button passes the chosen
 * PackageKey to the subclass's onSelect and then hides the page's top-level window.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.swing.comp.Class.PackageAutoCompleter;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

public abstract class PackageSelection extends FieldSetPage
{
	private PackageAutoCompleter m_Value = new PackageAutoCompleter(); 
	
	public PackageSelection()
	{
		super("PakageSelection", "Seleção de pacotes");
		
        setPreferredSize(new Dimension(300, 100));
        
        addField(1, 2, "Package", m_Value, 1);
        
		addButton("Select", new ActionListenerThrows()
        {
        	public void actionPerformed2(ActionEvent e) 
        	{ 
        		// onSelect runs before the window is hidden, so it still runs while the dialog is
        		// showing.
        		PackageSelection.this.onSelect(m_Value.getValue());
        		PackageSelection.this.getTopLevelAncestor().setVisible(false);
        	}
		});
	}

	public abstract void onSelect(PackageKey p_Key);
}
