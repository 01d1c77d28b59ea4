/*
 * Places a component inside an owner component at x and y with its own width and height; these
 * links are what Component keeps in its child list. Each constructor builds a new internal
 * component (no package) with the same name and size, then saves the link. The updateInternal*
 * methods change that component and the link together. isChild and getRelativeX/Y recurse with
 * Component through nested links to test containment and add up offsets, and moveComponentTo uses
 * them to keep a link's position when its owner changes.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class ComponentLink {
	
    // ====================================================================================================
    // PROPERTIES
    // ====================================================================================================
	
	private ComponentLinkKey m_PK;
	private String m_Name;
	/**
	 * Offset inside the owner's area; getRelativeX and getRelativeY add these along a path of
	 * nested links.
	 */
	private int m_x;
	private int m_y;
	private int m_width;
	private int m_height;
	/**
	 * The placed component; every constructor here builds it as an internal one.
	 */
	private Component m_Component;
	/**
	 * The component whose area holds this link; moveComponentTo replaces it.
	 */
	private Component m_Owner;
    
    // ====================================================================================================
    // CONSTRUCTORS / DESTRUCTORS
    // ELEMENT BASE
    // ====================================================================================================
	
	// Construtor usado pelo Hibernate
	ComponentLink() {
    }
    
    // Panel
    // primitivo
    public ComponentLink(Component p_Owner, String p_Name, int p_width, int p_height, int p_x, int p_y, String p_title, String p_color) throws Exception {
		// The panel variant takes width and height before x and y; the other constructors take x
		// and y first.
		this.m_PK = new ComponentLinkKey(KeyGenerator.Generate());
		this.m_Owner = p_Owner;
		this.m_Component = new Component(p_Name, p_width, p_height, p_title, p_color);
		this.m_Name = p_Name;
		this.m_x = p_x;
		this.m_y = p_y;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Owner = p_Owner;
		Context.Save(this);
	}

	// Label
    public ComponentLink(Component p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_Text) throws Exception
    {
        this.m_PK = new ComponentLinkKey(KeyGenerator.Generate());
        this.m_Owner = p_Owner;
        // Builds an internal label component; the Integer position and size are unboxed, so null
        // values throw NullPointerException.
        this.m_Component = new Component(p_Name, p_width, p_height, p_Text);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Owner = p_Owner;
        Context.Save(this);
    }
    
    // Image
    public ComponentLink(Component p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content) throws Exception
    {
        this.m_PK = new ComponentLinkKey(KeyGenerator.Generate());
        this.m_Owner = p_Owner;
        this.m_Component = new Component(p_Name, p_width, p_height, p_Content);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Owner = p_Owner;
        Context.Save(this);
    }
    
    // Grid
    public ComponentLink(Component p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns) throws Exception
    {
        this.m_PK = new ComponentLinkKey(KeyGenerator.Generate());
        this.m_Owner = p_Owner;
        this.m_Component = new Component(p_Name, p_width, p_height, p_title, p_columns);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Owner = p_Owner;
        Context.Save(this);
    }
    
    // Input
    public ComponentLink(Component p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClass p_Class, Enumeration p_Enum, BasicType p_Type, InputType p_InputType) throws Exception
    {
        this.m_PK = new ComponentLinkKey(KeyGenerator.Generate());
        this.m_Owner = p_Owner;
        this.m_Component = new Component(p_Name, p_width, p_height, p_Class, p_Enum, p_Type, p_InputType);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Owner = p_Owner;
        Context.Save(this);
    }
	
	/**
	 * A null key returns null; otherwise the single link with that key or null.
	 */
	public static ComponentLink Get(ComponentLinkKey p_Key) {
		if (p_Key == null) return null;
		Criteria criteria = Context.CreateCriteria(ComponentLink.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (ComponentLink) criteria.uniqueResult();
	}

	/**
	 * Changes only the size stored on this link; the placed component keeps its own size until
	 * resizeOriginalComponent or an update call.
	 */
	public ComponentLink resizeComponent(int p_width, int p_height) throws Exception {
		this.m_width = p_width;
		this.m_height = p_height;
		return this;
	}

	/**
	 * Sets the position inside the current owner; the owner itself is not changed.
	 */
	public ComponentLink moveComponent(int p_x, int p_y) throws Exception {
		this.m_x = p_x;
		this.m_y = p_y;
		return this;
	}

	public ComponentLink updateInternalPanel(String p_Name, int p_width, int p_height, int p_x, int p_y, String p_title, String p_color) throws Exception {
		// The component call runs first, so if it throws the link is left unchanged; the component
		// keeps the new name and size only if it is internal, while the link always takes them.
		this.m_Component.updateInternalPanel(p_Name, p_width, p_height, p_title, p_color);
		this.m_Name = p_Name;
		this.m_x = p_x;
		this.m_y = p_y;
		this.m_width = p_width;
		this.m_height = p_height;
		return this;
	}
	
	public ComponentLink updateInternalLabel(String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_text) throws Exception
	{
    	this.m_Component.updateInternalLabel(p_Name, p_width, p_height, p_text);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        return this;
	}
	
	public ComponentLink updateInternalImage(String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content) throws Exception
	{
    	this.m_Component.updateInternalImage(p_Name, p_width, p_height, p_Content);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        return this;
	}
	
	public ComponentLink updateInternalGrid(String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns ) throws Exception
	{
    	this.m_Component.updateIntenalGrid(p_Name, p_width, p_height, p_title, p_columns);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        return this;
	}
	
	public ComponentLink updateInternalInput(String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClass p_Class, Enumeration p_Enum, BasicType p_Type, InputType p_InputType) throws Exception
	{
    	this.m_Component.updateInternalInput(p_Name, p_width, p_height, p_Class, p_Enum, p_Type, p_InputType);
        this.m_Name = p_Name;
        this.m_x = p_x;
        this.m_y = p_y;
        this.m_width = p_width;
        this.m_height = p_height;
        return this;
	}

	/**
	 * Reparents this link under another link's component. When one link is a descendant of the
	 * other, x and y are shifted by the relative offset between them to keep the on-screen
	 * position. For example, moving a link up to an ancestor whose component holds the link's
	 * current owner 20 lower adds 20 to y. When the two are unrelated, x and y stay as they are.
	 */
	public ComponentLink moveComponentTo(ComponentLink p_OwnerLink) throws Exception {
		int dx = 0;
		int dy = 0;
		ComponentLink parent = null;
		ComponentLink child = null;
		// p_OwnerLink lies inside this link's component. getRelativeX includes this link's own x,
		// so x becomes minus the inner offset. Example: this at x 10 holding p_OwnerLink at x 4
		// gives 14, so dx is -14 and the new x is -4.
		if (this.isChild(p_OwnerLink)) {
			parent = this;
			child = p_OwnerLink;
			dx = - parent.getRelativeX(child);
			dy = - parent.getRelativeY(child);
		}
		else if (p_OwnerLink.isChild(this)) {
			parent = p_OwnerLink;
			child = this;
			dx = parent.m_Component.getRelativeX(child) - child.m_x;
			dy = parent.m_Component.getRelativeY(child) - child.m_y;
		}
		this.m_x += dx;
		this.m_y += dy;
		// Only the owner reference is set here; this method edits neither component's child list.
		this.m_Owner = p_OwnerLink.m_Component;
		return this;
	}

	public void delete() throws Exception {
		// The link row goes first; only an internal component is deleted with it, and
		// Component.delete then removes that component's own child links.
		Context.Delete(this);
		if (this.m_Component.isInternal()) {
			this.m_Component.delete(); 
		}
	}
	
	public ComponentLinkDTO toDTO(ComponentLinkDTOQuery p_query) {
  	  	return toDTO(null, p_query);
  	}
	
	/**
	 * Position and size are always copied; the component and owner are added only when the query
	 * names them and they are set. The owner goes through Component.toDTO, so an owner sub-query
	 * that names the child list also converts the owner's links.
	 */
	protected ComponentLinkDTO toDTO(ComponentLinkDTO dto, ComponentLinkDTOQuery p_query) {
    	if (dto == null) dto = new ComponentLinkDTO();
  	  	dto.m_PK.m_id = this.m_PK.m_id;
  	  	dto.m_Name = this.m_Name;
  	  	dto.m_x = this.m_x;
  	  	dto.m_y = this.m_y;
  	  	dto.m_width = this.m_width;
  	  	dto.m_height = this.m_height;
  	  	if (p_query != null) {
  	  		if ((p_query.m_Component != null) && (this.m_Component != null)) dto.m_Component = this.m_Component.toDTO(p_query.m_Component);
  	  		if ((p_query.m_Owner != null) && (this.m_Owner != null)) dto.m_Owner = this.m_Owner.toDTO(p_query.m_Owner);
  	  	}    
  	  	return dto;
	}

  	/**
  	 * One slot per element, in the collection's iteration order, each converted with the same
  	 * query.
  	 */
  	public static ComponentLinkDTO[] ToDTO(Collection<ComponentLink> lista, ComponentLinkDTOQuery p_query) {
  	  	ComponentLinkDTO[] ret = new ComponentLinkDTO[lista.size()];
  	  	int i = 0;
  	  	for (ComponentLink obj : lista) {
  	  		ret[i++] = obj.toDTO(p_query);
  	  	}
  	  	return ret;
  	}

    // ====================================================================================================
    // METHODS
    // ====================================================================================================
    
    public boolean isChild( ComponentLink p_Link )
    {
        // True when p_Link is anywhere below this link's component; this link itself does not
        // count, since only the component's children are searched.
        return this.m_Component.isChild( p_Link );
    }
    
    public int getRelativeX( ComponentLink p_child ) throws Exception
    {
        // When p_child is this link the result is its own x. Otherwise it is its own x plus the
        // offset Component.getRelativeX finds below, which throws if p_child is not there.
        if( p_child == this )
            return m_x;
        else
            return m_x + m_Component.getRelativeX( p_child );
    }
    
    public int getRelativeY( ComponentLink p_child ) throws Exception
    {
        // Same as getRelativeX, using y.
        if( p_child == this )
            return m_y;
        else
            return m_y + m_Component.getRelativeY( p_child );
    }

}
