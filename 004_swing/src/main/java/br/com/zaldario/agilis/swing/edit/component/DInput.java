/*
 * Base for input shapes on the component canvas. Each is built from either a component's own DTO,
 * drawn at 0,0 with its own size, or a link DTO that supplies its own position and size. The
 * static Create picks the subclass from the input type. The shared handlers save a resize or a
 * move through ExUserInterface, open an input menu on right click and open an input edition page
 * on double click.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.InputDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.page.BasePage;

public abstract class DInput extends DComponent
{
	protected MBase m_menu;
	
	protected ComponentDTO m_dto;
	protected ComponentLinkDTO m_linkDto;
	
	/**
	 * Returns null when the component has no input. Autocomplete and combo share one shape. Date
	 * and datetime get the date shape only when the input type is Simple, and every other case
	 * falls back to DInputSimple.
	 */
	public static DComponent Create(ComponentLinkDTO p_dto)
	{
		InputDTO input = p_dto.m_Component.m_Input;
		
		if (input == null)
			return null;
		
		if (input.m_InputType == InputType.Radio)
			return new DInputRadio(p_dto);
		else if (input.m_InputType == InputType.CheckBox)
			return new DInputCheckBox(p_dto);
		else if ((input.m_InputType == InputType.AutoComplete) || (input.m_InputType == InputType.Combo))
			return new DInputCombo(p_dto);
		else if ((input.m_InputType == InputType.Simple) && ((input.m_BasicType == BasicType.Date) 
				|| (input.m_BasicType == BasicType.DateTime)))
			return new DInputDate(p_dto);
		else
			return new DInputSimple(p_dto);
	}
	
	/**
	 * While true, onDragEnd saves a new size instead of a position.
	 */
	protected boolean m_isResizing = false;
	protected int m_width, m_height, m_x, m_y;
	
	public DInput(ComponentDTO p_dto)
	{
		m_dto = p_dto;
		m_width = p_dto.m_width;
		m_height = p_dto.m_height;
		// An unlinked component is always drawn at the origin.
		m_x = 0;
		m_y = 0;
		setDragable(true);
	}
	
	public DInput(ComponentLinkDTO p_dto)
	{
		// The chained constructor stores the component DTO, then the link's position and size
		// replace the component's values. m_dto keeps the component, so its key stays available.
		this(p_dto.m_Component);
		m_x = p_dto.m_x;
		m_y = p_dto.m_y;
		m_width = p_dto.m_width;
		m_height = p_dto.m_height;
		m_linkDto = p_dto;
	}
	
    public void onDragEnd(int dx, int dy) 
    { 
    	if (m_isResizing)
    	{
    		// The saved size is the old size plus the offset; width 100 with dx 15 saves 115.
    		// refresh then reloads the canvas rather than updating m_width.
    		if (m_linkDto != null)
    			new ExUserInterface().resizeComponent(m_linkDto.m_PK, m_width + dx, m_height + dy, null);
    		else
    			new ExUserInterface().resizeOriginalComponent(m_dto.m_PK, m_width + dx, m_height + dy, null);
    		
    		m_isResizing = false;
    		refresh();
    	}
    	else if (m_linkDto != null)
    	{
   			// Only linked components are moved; the stored position is the old one plus the drag,
   			// kept in m_x and m_y for the next drag.
   			new ExUserInterface().moveComponent(m_linkDto.m_PK, m_x += dx, m_y += dy, null);
    	}
    }

    public void onRightClick(int x, int y, int localx, int localy)
    {
		// The menu is built once, for the link when present, and reused.
		if (m_menu == null)
			m_menu = (m_linkDto == null) ? new MInput(m_dto) : new MInput(m_linkDto);
			
		m_menu.show(canvas, x, y, localx, localy);
    }
    
    public void onDoubleClick(int x, int y)
    {
    	BasePage page;
    	
    	// Saving the edition reloads the whole canvas through refresh.
    	if (m_linkDto != null)
    		page = new PInputEdition(m_linkDto.m_PK) { public void onSave() { DInput.this.refresh(); } };
    	else
    		page = new PInputEdition(m_dto.m_PK) { public void onSave() { DInput.this.refresh(); } };
    	
    	BasePage.OpenPage(null, page);
    }	    
}
