/*
 * Persisted user-interface element that carries one visual part (panel, label, image, grid or
 * input), chosen by the constructor that builds it, plus a name, a size, the logged-in user's
 * model and an optional package. Constructors that take a package create top-level components and
 * throw when it is null. Constructors without one create internal components, which isInternal
 * reports and listComponent leaves out. Child components are reached through the ComponentLink
 * objects in m_ChildList: isChild, getRelativeX and getRelativeY recurse with ComponentLink
 * through that tree to find a nested link and add up its offsets. toDTO copies only the nested
 * parts a query asks for.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.Package;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.agilis.orm.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Component {

    // ====================================================================================================
    // PROPERTIES
    // ====================================================================================================
	
	private ComponentKey m_PK;
	private String m_Name;
	/**
	 * Size in the component's own coordinates; a ComponentLink that places it keeps a separate
	 * width and height, and resizeOriginalComponent changes only these.
	 */
	private int m_width;
	private int m_height;
	private Label m_Label;
	private Panel m_Panel;
	private Panel m_Owner;
	private Input m_Input;
	private Grid m_Grid;
	private Image m_Image;
	/**
	 * Taken from the logged-in user at construction; listComponent returns only components whose
	 * model equals the current user's.
	 */
	private Model m_Model;
	/**
	 * Null marks an internal component, the kind ComponentLink's constructors create; isInternal,
	 * updateInternal and ComponentLink.delete all test this.
	 */
	private Package m_Package;
    
    /**
     * Links to child components placed inside this one; each link holds the child's position
     * relative to this component; a new component starts with none.
     */
    private List<ComponentLink> m_ChildList = new ArrayList<ComponentLink>();
    
    // ====================================================================================================
    // CONSTRUCTORS / DESTRUCTORS
    // ELEMENT BASE
    // ====================================================================================================
	
	// Construtor usado pelo Hibernate
	Component() {
    }

	// Panel
	// primitivo
	
    public Component(String p_Name, int p_width, int p_height, String p_title, String p_color, Package p_Package) throws Exception {
		// Top-level panel: the panel part is built first and Context.Save comes last, so a null
		// package throws before this constructor saves the component.
		this.m_PK = new ComponentKey(KeyGenerator.Generate());
		this.m_Panel = new Panel(p_title, p_color);
		this.m_Model = User.GetLogged().getModel();
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		if (m_Package == null) throw new Exception("Package cannot be null.");
		Context.Save(this);
	}
    
    // Label
    public Component(String p_Name, Integer p_width, Integer p_height, String p_Text, Package p_Package ) throws Exception
    {
        // Same steps with a Label part; the Integer sizes are unboxed into the int fields, so a
        // null width or height throws NullPointerException.
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Label = new Label(p_Text);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Package = p_Package;
        if (m_Package == null) throw new Exception("Package cannot be null.");
        Context.Save(this);
    }
    
    // Image
    public Component(String p_Name, Integer p_width, Integer p_height, byte[] p_Content, Package p_Package ) throws Exception
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Image = new Image(p_Content);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Package = p_Package;
        if (m_Package == null) throw new Exception("Package cannot be null.");
        Context.Save(this);
    }
    
    // Grid
    public Component(String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, Package p_Package ) throws Exception
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Grid = new Grid(p_title, p_columns);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Package = p_Package;
        if (m_Package == null) throw new Exception("Package cannot be null.");
        Context.Save(this);
    }
    
    // Input
    public Component(String p_Name, Integer p_width, Integer p_height, Package p_Package, BusinessClass p_Class, Enumeration p_Enum, BasicType p_Type, InputType p_InputType) throws Exception
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Input = new Input(p_Class, p_Enum, p_Type, p_InputType);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        this.m_Package = p_Package;
        if (m_Package == null) throw new Exception("Package cannot be null.");
        Context.Save(this);
    }
	
	/**
	 * A null key returns null without a query; otherwise uniqueResult gives the single match or
	 * null, and Hibernate throws if more than one row matches.
	 */
	public static Component Get(ComponentKey p_Key) {
		if (p_Key == null) return null;
		Criteria criteria = Context.CreateCriteria(Component.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Component) criteria.uniqueResult();
	}

	public static List<Component> listComponent(String p_Name) {
		Criteria criteria = Context.CreateCriteria(Component.class);
    	// A null or empty name skips the name filter, so every packaged component of the current
    	// model is returned; otherwise Util.Like builds the LIKE pattern.
    	if (p_Name != null && !p_Name.isEmpty()) {
    		criteria.add(Restrictions.like("m_Name", Util.Like(p_Name)));
    	}
	    criteria.addOrder(Order.asc("m_Name"));
	    // Leaves out internal components, which have no package.
	    criteria.add(Restrictions.isNotNull("m_Package"));
	    // Needs a logged user, as the constructors do; results are ordered by name from the line
	    // above.
	    criteria.add(Restrictions.eq("m_Model", User.GetLogged().getModel()));
	    return criteria.list();
	}
	
	/**
	 * Name, size, package and the panel part are written before the null-package check, so when it
	 * throws these values are already set on this object. Works only on a panel component: m_Panel
	 * is null otherwise and the call throws NullPointerException.
	 */
	public Component updatePanel(String p_Name, int p_width, int p_height, String p_title, String p_color, Package p_Package) throws Exception {
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		this.m_Panel.update(p_title, p_color);
		if (m_Package == null) throw new Exception("Package cannot be null.");
		return this;
	}
	
	/**
	 * Changes only this component's own size; the width and height stored on any ComponentLink
	 * that places it stay as they are.
	 */
	public Component resizeOriginalComponent(Integer p_width, Integer p_height) throws Exception
	{
		this.m_width = p_width;
		this.m_height = p_height;
		return this;
	}
	
	/**
	 * Same order as updatePanel: fields and text are set before the package check, and only a
	 * label component has m_Label set.
	 */
	public Component updateLabel(String p_Name, Integer p_width, Integer p_height, String p_Text, Package p_Package) throws Exception
	{
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		this.m_Label.setText(p_Text);
        if (m_Package == null) throw new Exception("Package cannot be null.");
		return this;
	}
	
	/**
	 * Same order as updatePanel, for an image component.
	 */
	public Component updateImage(String p_Name, Integer p_width, Integer p_height, byte[] p_Content, Package p_Package) throws Exception
	{
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		this.m_Image.setContent(p_Content);
        if (m_Package == null) throw new Exception("Package cannot be null.");
		return this;
	}
	
	/**
	 * Same order as updatePanel, for a grid component.
	 */
	public Component updateGrid(String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, Package p_Package) throws Exception
	{
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		this.m_Grid.update(p_title, p_columns);
        if (m_Package == null) throw new Exception("Package cannot be null.");
		return this;
	}
	
	/**
	 * Same order as updatePanel, for an input component.
	 */
	public Component updateInput(String p_Name, Integer p_width, Integer p_height, Package p_Package, BusinessClass p_Class, Enumeration p_Enum, BasicType p_Type, InputType p_InputType) throws Exception
	{
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		this.m_Package = p_Package;
		this.m_Input.update(p_Class, p_Enum, p_Type, p_InputType);
        if (m_Package == null) throw new Exception("Package cannot be null.");
		return this;
	}

	/**
	 * Children are removed from the list and deleted first, so their links and internal components
	 * go before this one.
	 */
	public void delete() throws Exception {
		// Taking index 0 until the list is empty drains it while deleting each link;
		// ComponentLink.delete deletes an internal child component, which repeats this loop for
		// its own children.
		while (m_ChildList.size() > 0) {
			m_ChildList.remove(0).delete();
		}
		// The component row goes before its parts, and each of the five parts is deleted only when
		// present.
		Context.Delete(this);
		if (m_Image != null) m_Image.delete();
		if (m_Grid != null) m_Grid.delete();
		if (m_Input != null) m_Input.delete();
		if (m_Label != null) m_Label.delete();
		if (m_Panel != null) m_Panel.delete(); 
	}
	
	public ComponentDTO toDTO(ComponentDTOQuery p_query) {
  	  	return toDTO(null, p_query);
  	}
	
	protected ComponentDTO toDTO(ComponentDTO dto, ComponentDTOQuery p_query) {
    	if (dto == null) dto = new ComponentDTO();
  	  	// When the query sets the flag, ReplicateReferences runs on it before any field is read.
  	  	if ((p_query != null) && (p_query.m_ReplicateReferences)) p_query.ReplicateReferences();
  	  	dto.m_PK.m_id = this.m_PK.m_id;
  	  	dto.m_Name = this.m_Name;
  	  	dto.m_width = this.m_width;
  	  	dto.m_height = this.m_height;
  	  	// Without a query only key, name and size are filled. Each nested part is converted only
  	  	// when the query names it and the part is present, using the sub-query the query holds for
  	  	// that part.
  	  	if (p_query != null) {
  	  		if ((p_query.m_Label != null) && (this.m_Label != null)) dto.m_Label = this.m_Label.toDTO(p_query.m_Label);
  	  		if ((p_query.m_Panel != null) && (this.m_Panel != null)) dto.m_Panel = this.m_Panel.toDTO(p_query.m_Panel);
  	  		if ((p_query.m_Owner != null) && (this.m_Owner != null)) dto.m_Owner = this.m_Owner.toDTO(p_query.m_Owner);
  	  		if ((p_query.m_Input != null) && (this.m_Input != null)) dto.m_Input = this.m_Input.toDTO(p_query.m_Input);
  	  		if ((p_query.m_Grid != null) && (this.m_Grid != null)) dto.m_Grid = this.m_Grid.toDTO(p_query.m_Grid);
  	  		if ((p_query.m_Image != null) && (this.m_Image != null)) dto.m_Image = this.m_Image.toDTO(p_query.m_Image);
  	  		if ((p_query.m_Model != null) && (this.m_Model != null)) dto.m_Model = this.m_Model.toDTO(p_query.m_Model);
  	  		if ((p_query.m_Package != null) && (this.m_Package != null)) dto.m_Package = this.m_Package.toDTO(p_query.m_Package);
			// The child list is converted whenever the query names it, even with no children,
			// which gives a zero-length array from ComponentLink.ToDTO.
			if (p_query.m_ChildList != null) {
				dto.m_ChildList = ComponentLink.ToDTO(this.m_ChildList, p_query.m_ChildList);
			}
  	  	}    
  	  	return dto;
	}

  	/**
  	 * One slot per element, filled in the collection's iteration order, with the same query for
  	 * each element.
  	 */
  	public static ComponentDTO[] ToDTO(Collection<Component> lista, ComponentDTOQuery p_query) {
  	  	ComponentDTO[] ret = new ComponentDTO[lista.size()];
  	  	int i = 0;
  	  	for (Component obj : lista) {
  	  		ret[i++] = obj.toDTO(p_query);
  	  	}
  	  	return ret;
  	}

	
    // ====================================================================================================
    // CONSTRUCTORS / DESTRUCTORS
    // INTERNAL COMPONENT
    // ====================================================================================================
    
    // Panel
    // where owner = null
    public Component(String p_Name, int p_width, int p_height, String p_title, String p_color) throws Exception
    {
		// Internal panel: no package is set, so isInternal returns true and listComponent never
		// returns it; ComponentLink's panel constructor builds these.
		this.m_PK = new ComponentKey(KeyGenerator.Generate());
		this.m_Panel = new Panel(p_title, p_color);
		this.m_Model = User.GetLogged().getModel();
		this.m_Name = p_Name;
		this.m_width = p_width;
		this.m_height = p_height;
		Context.Save(this);
    }
    
    // Label
    // where owner = null
    public Component(String p_Name, Integer p_width, Integer p_height, String p_text)
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Label = new Label(p_text);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        Context.Save(this);
    }
    
    // Image
    public Component(String p_Name, Integer p_width, Integer p_height, byte[] p_content)
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Image = new Image(p_content);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_Name;
        this.m_width = p_width;
        this.m_height = p_height;
        Context.Save(this);
    }
    
    // Input
    public Component(String p_name, Integer p_width, Integer p_height, BusinessClass p_class, Enumeration p_enum, BasicType p_type, InputType p_inputType) throws Exception
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Input = new Input(p_class, p_enum, p_type, p_inputType);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_name;
        this.m_width = p_width;
        this.m_height = p_height;
        Context.Save(this);
    }
    
    // Grid
    public Component(String p_name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns) throws Exception
    {
        this.m_PK = new ComponentKey(KeyGenerator.Generate());
        this.m_Grid = new Grid(p_title, p_columns);
        this.m_Model = User.GetLogged().getModel();
        this.m_Name = p_name;
        this.m_width = p_width;
        this.m_height = p_height;
        Context.Save(this);
    }
    
    // ====================================================================================================
    // METHODS
    // ====================================================================================================
    
    public void updateInternal( String p_Name, Integer p_width, Integer p_height )
    { 
        // Only an internal component takes the new name and size; on a top-level component this
        // changes nothing, while the updateInternal* callers still update the visual part.
        if ( this.m_Package == null )
        {
            this.m_Name = p_Name;
            this.m_width = p_width;
            this.m_height = p_height;
        }
    }
    
    public boolean isInternal( )
    {
        // A null package is the only sign of an internal component.
        if( this.m_Package == null )
            return true;
        else
            return false;
    }
    
    public Component updateInternalPanel(String p_Name, int p_width, int p_height, String p_title, String p_color) throws Exception
    {
    	// Name and size go through updateInternal, then the panel part is updated whether or not
    	// the component is internal; m_Panel must be set.
    	updateInternal(p_Name, p_width, p_height);
    	this.m_Panel.update(p_title, p_color);
        return this;
    }
    
    public Component updateInternalLabel(String p_Name, Integer p_width, Integer p_height, String p_text)
    {
    	updateInternal(p_Name, p_width, p_height);
        this.m_Label.setText(p_text);
        return this;
    }
    
    public Component updateInternalImage(String p_Name, Integer p_width, Integer p_height, byte[] p_content)
    {
    	updateInternal(p_Name, p_width, p_height);
    	// A null content keeps the current image.
    	if (p_content != null) this.m_Image.setContent(p_content);
        return this;
    }
    
    public Component updateInternalInput(String p_Name, Integer p_width, Integer p_height, BusinessClass p_class, Enumeration p_enum, BasicType p_type, InputType p_inputType) throws Exception
    {
    	updateInternal(p_Name, p_width, p_height);
        this.m_Input.update(p_class, p_enum, p_type, p_inputType);
        return this;
    }
    
    public Component updateIntenalGrid(String p_name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns) throws Exception
    {
    	updateInternal(p_name, p_width, p_height);
        // Needs a grid component; the name and size change only if it is internal.
        this.m_Grid.update(p_title, p_columns);
        return this;
    }
    
    /**
     * Depth-first search of the link tree: a direct link matches by identity (==), otherwise each
     * link's component is searched through ComponentLink.isChild. An empty child list gives false,
     * and so does a null argument, since no link is null.
     */
    public boolean isChild(ComponentLink p_Link )
    {
        ComponentLink item = null;
        Iterator<ComponentLink> iterator = m_ChildList.iterator();
        while ( iterator.hasNext() )
        {
            item = iterator.next();
            if (( item == p_Link ) || 
                ( item.isChild( p_Link )))
                return true;
        }
        return false;
    }
    
    /**
     * Sums the x of every link on the path from this component down to p_child, p_child's own x
     * included. Example: a link at x 10 whose component holds p_child at x 5 gives 10 + 5 = 15.
     * The first direct link that is or contains p_child is used, and the method throws when none
     * does.
     */
    public int getRelativeX( ComponentLink p_child ) throws Exception
    {
        ComponentLink item = null;
        Iterator<ComponentLink> iterator = m_ChildList.iterator();
        while ( iterator.hasNext() )
        {
            item = iterator.next();
            if (( item == p_child ) || 
                ( item.isChild( p_child )))
                return item.getRelativeX( p_child );
        }
        throw new Exception("Componente passado como parametro necessita ser filho");
    }
    
    /**
     * Same search as getRelativeX, summing y along the path.
     */
    public int getRelativeY(ComponentLink p_child) throws Exception
    {
        ComponentLink item = null;
        Iterator<ComponentLink> iterator = m_ChildList.iterator();
        while (iterator.hasNext() )
        {
            item = iterator.next();
            if (( item == p_child ) || 
                ( item.isChild( p_child )))
            return item.getRelativeY( p_child );
        }
        throw new Exception("Componente passado como parametro necessita ser filho");
     }

}
