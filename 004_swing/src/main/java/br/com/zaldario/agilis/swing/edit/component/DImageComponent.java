/*
 * Draws an image component with a small circle handle at its lower-right corner. Grabbing the
 * circle resizes the image. Grabbing the image moves it, but only for a linked component
 * (m_linkDto set). Each gesture ends by saving the new size or position through ExUserInterface.
 * Right click opens an image menu, and double click opens an image edition page that refreshes the
 * canvas on save.
 */
package br.com.zaldario.agilis.swing.edit.component;

import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.exinterface.ExUserInterface;
import br.com.zaldario.swing.j2d.DCircle;
import br.com.zaldario.swing.j2d.DImage;
import br.com.zaldario.swing.page.BasePage;

import java.awt.Graphics2D;

public class DImageComponent extends DInput
{
	private DImage m_image;
	/**
	 * The initializer runs after DInput's constructor, so the position and size are already set.
	 * With x 10 and width 50, the handle's centre x is 60.
	 */
	private DCircle m_Circle = new DCircle(m_x + m_width, m_y + m_height, 2, m_Color, m_Color);
	
    public DImageComponent(ComponentDTO p_dto)
    {
    	super(p_dto);
    	
    	m_image = new DImage(m_x, m_y, p_dto.m_Image.m_Content);
    	
    	// The DTO constructor uses the component's own size.
    	m_image.setWidth(p_dto.m_width);
    	m_image.setHeight(p_dto.m_height);
    }

    public DImageComponent(ComponentLinkDTO p_dto)
    {
    	super(p_dto);
    	
    	m_image = new DImage(m_x, m_y, p_dto.m_Component.m_Image.m_Content);
    	
    	// The link constructor uses the size stored on the link.
    	m_image.setWidth(p_dto.m_width);
    	m_image.setHeight(p_dto.m_height);
    }

	public void setSelected(boolean value, int x, int y)	
	{
		super.setSelected(value, x, y);
		m_image.setSelected(value, x, y);
		m_Circle.setSelected(value, x, y);
	}
	
	public int getMaxX() { return m_image.getMaxX(); }
	public int getMaxY() { return m_image.getMaxY(); }

	public void draw(Graphics2D g)
	{
    	m_image.draw(g);
    	m_Circle.draw(g);
	}
	
	public boolean intercept(int x, int y) 
	{ 
		// The hit result is stored on every test, so the drag calls that follow know whether this
		// gesture is a resize.
		if (m_isResizing = m_Circle.intercept(x, y))
			return true; 

		if (m_image.intercept(x, y))
			return true; 
		
		return false; 
	}
	
    public void onDragStart() 
    { 
    	// For a component that is not linked, only a resize moves anything.
    	if (m_isResizing)
    	{
    		m_Circle.onDragStart();
    	}
    	else if (m_linkDto != null)
    	{
    		m_Circle.onDragStart();
    		m_image.onDragStart(); 
    	}
    }

    public void onDrag(int dx, int dy)
    {
		// Follows onDragStart: an original component only resizes.
		if (m_isResizing || m_linkDto != null)
			m_Circle.onDrag(dx, dy);
		
		// While resizing, the image is stretched live from the stored size plus the offset; width
		// 50 with dx 10 shows 60. m_width itself changes only at drag end.
		if (m_isResizing)
		{
	    	m_image.setWidth(m_width + dx);
	    	m_image.setHeight(m_height + dy);			
		}
		else if (m_linkDto != null)
		{
  			m_image.onDrag(dx, dy);
		}
    }
    
    public void onDragEnd(int dx, int dy) 
    { 
    	if (m_isResizing)
    	{
    		m_Circle.onDragEnd(dx, dy);
    		// The size is committed here, and the image is set to it exactly.
    		m_width += dx;
    		m_height += dy;

    		m_image.setWidth(m_width);
	    	m_image.setHeight(m_height);
    		
    		// A linked component saves the link's size, while an unlinked one saves the
    		// component's own size.
    		if (m_linkDto != null)
    			new ExUserInterface().resizeComponent(m_linkDto.m_PK, m_width, m_height, null);
    		else
    			new ExUserInterface().resizeOriginalComponent(m_dto.m_PK, m_width, m_height, null);
    		
    		m_isResizing = false;
    	}
    	else if (m_linkDto != null)
    	{
    		m_Circle.onDragEnd(dx, dy);
   			m_image.onDragEnd(dx, dy);
   			// The saved position is the image's final coordinates, which are also kept in m_x and
   			// m_y for the next drag.
   			new ExUserInterface().moveComponent(m_linkDto.m_PK, m_x = m_image.getX(), m_y = m_image.getY(), null);
    	}
    }
    
    public void onRightClick(int x, int y, int localx, int localy)
    {
		// The menu is built on the first right click and reused after that.
		if (m_menu == null)
			m_menu = (m_linkDto == null) ? new MImage(m_dto) : new MImage(m_linkDto);
			
		m_menu.show(canvas, x, y, localx, localy);
    }
    
    public void onDoubleClick(int x, int y)
    {
    	BasePage page;
    	
    	// The edition targets the link when there is one, otherwise the component itself.
    	if (m_linkDto != null)
    		page = new PImageEdition(m_linkDto.m_PK) { public void onSave() { DImageComponent.this.refresh(); } };
    	else
    		page = new PImageEdition(m_dto.m_PK) { public void onSave() { DImageComponent.this.refresh(); } };
    	
    	BasePage.OpenPage(null, page);
    }
}
