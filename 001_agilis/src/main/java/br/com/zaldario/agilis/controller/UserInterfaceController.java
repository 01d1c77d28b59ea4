/*
 * Exposes the user-interface design operations to callers as thin wrappers over the business
 * classes Component and ComponentLink. Components are created directly under a Package, while
 * component links place an item inside an owner component at x and y coordinates. Each mutating
 * method works in the same order: it resolves keys to business objects through static Get calls,
 * then applies the change or constructs the new object, then calls Context.Flush with its own name
 * as the label. Methods that return something then build the DTO from the caller's query object,
 * and read methods skip the flush.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.Package;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.userInteface.Component;
import br.com.zaldario.agilis.business.userInteface.ComponentLink;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;

/**
 * Declares no fields, so each method works only from its arguments, the business classes' static
 * lookups and Context.
 */
public class UserInterfaceController extends BaseController {
	
	// ----------------------------------------------------------------
	// Public Methods: Component DTO
	// ----------------------------------------------------------------
	public ComponentDTO[] listComponent(String p_Name, ComponentDTOQuery p_query) throws Exception {
		// Finds components by name, then converts the whole array in one static ToDTO call, so one
		// query applies to every element; nothing changes, so nothing is flushed.
		return Component.ToDTO(Component.listComponent(p_Name), p_query);
	}

	public ComponentDTO getComponent(ComponentKey p_key, ComponentDTOQuery p_query) throws Exception {
		// Read-only lookup by key; the query is handed unchanged to toDTO.
		return Component.Get(p_key).toDTO(p_query);
	}

	public void deleteComponent(ComponentKey p_key) throws Exception {
		// Nothing here catches exceptions, so if Get or delete throws, the exception reaches the
		// caller and the flush below is skipped.
		Component.Get(p_key).delete();

		Context.Flush("deleteComponent");
	}

	public ComponentDTO updatePanel(ComponentKey p_key, String p_Name, int p_width, int p_height, String p_title, String p_color, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// Java evaluates the arguments before calling updatePanel, so the package key is resolved
		// first; a failing Package.Get throws before the panel is touched.
		Component v_Obj = Component.Get(p_key).updatePanel(p_Name, p_width, p_height, p_title, p_color, Package.Get(p_Package));

		// The flush label is the method's own name, the convention every mutating method in this
		// class follows.
		Context.Flush("updatePanel");
		// The DTO is built after the flush, from the object that updatePanel returned.
		return v_Obj.toDTO(p_query);
	}

	public ComponentDTO createPanel(String p_Name, int p_width, int p_height, String p_title, String p_color, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// The constructor overload is chosen by parameter types: two ints, then two Strings (title
		// and color), then the Package. createLabel passes a single text String instead.
		Component v_Obj = new Component(p_Name, p_width, p_height, p_title, p_color, Package.Get(p_Package));

		Context.Flush("createPanel");
		return v_Obj.toDTO(p_query);
	}
	
	public ComponentLinkDTO resizeComponent(ComponentLinkKey p_Key, int p_width, int p_height, ComponentLinkDTOQuery p_Query) throws Exception {
		// Resizes the link, which is the component's placement inside its owner, not the component
		// itself; resizeOriginalComponent changes the component.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).resizeComponent(p_width, p_height);
		Context.Flush("resizeComponent");
		return v_Obj.toDTO(p_Query);
	}

	public ComponentLinkDTO moveComponent(ComponentLinkKey p_Key, int p_x, int p_y, ComponentLinkDTOQuery p_Query) throws Exception {
		// Changes only the link's x and y position; the size set by resizeComponent is passed
		// nowhere here.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).moveComponent(p_x, p_y);
		Context.Flush("moveComponent");
		return v_Obj.toDTO(p_Query);
	}

	public ComponentDTO resizeOriginalComponent(ComponentKey p_Key, Integer p_width, Integer p_height, ComponentDTOQuery p_Query) throws Exception {
		// The size arrives as Integer rather than int, so a caller may pass null; the business
		// method decides how to handle it.
		Component v_Obj = Component.Get(p_Key).resizeOriginalComponent(p_width, p_height);
		Context.Flush("resizeOriginalComponent");
		return v_Obj.toDTO(p_Query);
	}

	public ComponentLinkDTO createInternalPanel(ComponentKey p_Owner, String p_Name, int p_width, int p_height, int p_x, int p_y, String p_title, String p_color, ComponentLinkDTOQuery p_query) throws Exception {
		// The owner component is looked up first and becomes the container of the new link. The
		// arguments go in the order width, height, x, y, while the internal label, image, grid and
		// input creators pass x, y, width, height.
		ComponentLink v_Obj = new ComponentLink(Component.Get(p_Owner), p_Name, p_width, p_height, p_x, p_y, p_title, p_color);
		
		Context.Flush("createInternalPanel");
		return v_Obj.toDTO(p_query);
	}

	public ComponentLinkDTO updateInternalPanel(ComponentLinkKey p_Key, String p_Name, int p_width, int p_height, int p_x,	int p_y, String p_title, String p_color, ComponentLinkDTOQuery p_query) throws Exception {
		// Keeps the same width, height, x, y order as createInternalPanel; swapping them would
		// silently move a panel instead of resizing it.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).updateInternalPanel(p_Name, p_width, p_height, p_x, p_y, p_title, p_color);
		
		Context.Flush("updateInternalPanel");
		return v_Obj.toDTO(p_query);
	}

	public ComponentLinkDTO getComponentLink(ComponentLinkKey p_Key, ComponentLinkDTOQuery p_Query) throws Exception {
		// Read-only; no flush, because the link is not changed.
		return ComponentLink.Get(p_Key).toDTO(p_Query);
	}

	public void deleteComponentLink(ComponentLinkKey p_Key) throws Exception {
		// Same pattern as deleteComponent: the flush runs only after delete returns without
		// throwing.
		ComponentLink.Get(p_Key).delete();
		Context.Flush("deleteComponentLink");
	}
	
	public ComponentDTO createLabel(String p_Name, Integer p_width, Integer p_height, String p_Text, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// Picks the label constructor: name, width, height, one text String and the Package, with
		// Integer sizes instead of ints.
		Component v_Obj = new Component(p_Name, p_width, p_height, p_Text, Package.Get(p_Package));

		Context.Flush("createLabel");
		return v_Obj.toDTO(p_query);
	}

	public ComponentDTO updateLabel(ComponentKey p_key, String p_Name, Integer p_width, Integer p_height, String p_Text, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		Component v_Obj = Component.Get(p_key).updateLabel(p_Name, p_width, p_height, p_Text, Package.Get(p_Package));

		Context.Flush("updateLabel");
		return v_Obj.toDTO(p_query);
	}
	
	public ComponentDTO updateImage(ComponentKey p_Key, String p_Name, Integer p_width, Integer p_height, byte[] p_Content, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// The image content travels as a raw byte array and is passed to the business object as
		// is.
		Component v_Obj = Component.Get(p_Key).updateImage(p_Name, p_width, p_height, p_Content, Package.Get(p_Package));

		Context.Flush("updateImage");
		return v_Obj.toDTO(p_query);
	}
	
	
	public ComponentDTO createImage(String p_Name, Integer p_width, Integer p_height, byte[] p_Content, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// A byte array in the fifth position selects the image constructor.
		Component v_Obj = new Component(p_Name, p_width, p_height, p_Content, Package.Get(p_Package));

		Context.Flush("createImage");
		return v_Obj.toDTO(p_query);
	}
	
	
	public ComponentDTO updateGrid(ComponentKey p_Key, String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// The grid's columns come as an array of GridColumnDTO and go to the business object
		// together with the title.
		Component v_Obj = Component.Get(p_Key).updateGrid(p_Name, p_width, p_height, p_title, p_columns, Package.Get(p_Package));
		
		Context.Flush("updateGrid");
		return v_Obj.toDTO(p_query);
	}
	
	
	public ComponentDTO createGrid(String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, PackageKey p_Package, ComponentDTOQuery p_query) throws Exception {
		// A String title followed by a GridColumnDTO array selects the grid constructor.
		Component v_Obj = new Component(p_Name, p_width, p_height, p_title, p_columns, Package.Get(p_Package));
		
		Context.Flush("createGrid");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO updateInternalLabel(ComponentLinkKey p_Key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_text, ComponentLinkDTOQuery p_query) throws Exception {
		// The order here is x, y, width, height, unlike the internal panel methods.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).updateInternalLabel(p_Name, p_x, p_y, p_width, p_height, p_text);

		Context.Flush("updateInternalLabel");
		return v_Obj.toDTO(p_query);
	}

	
	public ComponentLinkDTO createInternalLabel(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_Text, ComponentLinkDTOQuery p_query) throws Exception {
		// The label's text is the only String after the geometry; that is how this overload
		// differs from the grid one, which adds a columns array.
		ComponentLink v_Obj = new ComponentLink(Component.Get(p_Owner), p_Name, p_x, p_y, p_width, p_height, p_Text);

		Context.Flush("createInternalLabel");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO createInternalImage(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content,	ComponentLinkDTOQuery p_query) throws Exception {
		// The internal image constructor is chosen by the byte array after the four Integer
		// values.
		ComponentLink v_Obj = new ComponentLink(Component.Get(p_Owner), p_Name, p_x, p_y, p_width, p_height, p_Content);

		Context.Flush("createInternalImage");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO updateInternalImage(ComponentLinkKey p_key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content, ComponentLinkDTOQuery p_query) throws Exception {
		// Replaces the name, geometry and byte content of an existing link in one call.
		ComponentLink v_Obj = ComponentLink.Get(p_key).updateInternalImage(p_Name, p_x, p_y, p_width, p_height, p_Content);

		Context.Flush("updateInternalImage");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO updateInternalGrid(ComponentLinkKey p_key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, ComponentLinkDTOQuery p_query) throws Exception {
		// Takes both the title and the full columns array, so a grid link's columns are sent again
		// on every update.
		ComponentLink v_Obj = ComponentLink.Get(p_key).updateInternalGrid(p_Name, p_x, p_y, p_width, p_height, p_title, p_columns);

		Context.Flush("updateInternalGrid");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO createInternalGrid(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, ComponentLinkDTOQuery p_query) throws Exception {
		// The owner lookup runs before the constructor; an unknown owner key throws before any
		// link exists.
		ComponentLink v_Obj = new ComponentLink(Component.Get(p_Owner), p_Name, p_x, p_y, p_width, p_height, p_title, p_columns);

		Context.Flush("createInternalGrid");
		return v_Obj.toDTO(p_query);
	}


	public ComponentDTO updateInput(ComponentKey p_key, String p_Name, Integer p_width, Integer p_height, PackageKey p_Package, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentDTOQuery p_query) throws Exception {
		// The package, business class and enumeration keys are all resolved on every call before
		// updateInput runs, so any failing lookup stops the update; BasicType and InputType are
		// passed through.
		Component v_Obj = Component.Get(p_key).updateInput(p_Name, p_width, p_height, Package.Get(p_Package), BusinessClass.Get(p_Class), Enumeration.Get(p_Enum), p_Type, p_InputType);

		Context.Flush("updateInput");
		return v_Obj.toDTO(p_query);
	}


	public ComponentDTO createInput(String p_Name, Integer p_width, Integer p_height, PackageKey p_Package, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType,	ComponentDTOQuery p_query) throws Exception {
		// Uses the same three lookups as updateInput; the overload is recognised by the Package,
		// BusinessClass and Enumeration objects that follow the size.
		Component v_Obj = new Component(p_Name, p_width, p_height, Package.Get(p_Package), BusinessClass.Get(p_Class), Enumeration.Get(p_Enum), p_Type, p_InputType);

		Context.Flush("createInput");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO updateInternalInput(ComponentLinkKey p_Key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentLinkDTOQuery p_query) throws Exception {
		// Unlike updateInput, no package is taken: a link is updated only through its own key,
		// with x and y added to the geometry.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).updateInternalInput(p_Name, p_x, p_y, p_width, p_height, BusinessClass.Get(p_Class), Enumeration.Get(p_Enum), p_Type, p_InputType);

		Context.Flush("updateInternalInput");
		return v_Obj.toDTO(p_query);
	}


	public ComponentLinkDTO createInternalInput(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentLinkDTOQuery p_query) throws Exception {
		// The owner is resolved first, then the business class and the enumeration, in argument
		// order, before the link is built.
		ComponentLink v_Obj = new ComponentLink(Component.Get(p_Owner), p_Name, p_x, p_y, p_width, p_height, BusinessClass.Get(p_Class), Enumeration.Get(p_Enum), p_Type, p_InputType);

		Context.Flush("createInternalInput");
		return v_Obj.toDTO(p_query);
	}
	
	public ComponentLinkDTO moveComponentTo(ComponentLinkKey p_Key, ComponentLinkKey p_OwnerLink, ComponentLinkDTOQuery p_Query) throws Exception {
		// Two lookups happen before the move, first the link being moved and then the link that
		// becomes its new owner; a bad owner key throws before anything changes.
		ComponentLink v_Obj = ComponentLink.Get(p_Key).moveComponentTo(ComponentLink.Get(p_OwnerLink));
		// Flushed under its own name, separately from moveComponent, which changes coordinates
		// only.
		Context.Flush("moveComponentTo");
		return v_Obj.toDTO(p_Query);
	}

	}
