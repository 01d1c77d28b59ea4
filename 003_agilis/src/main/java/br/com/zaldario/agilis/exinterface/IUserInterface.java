/*
 * Declares operations on user-interface components at two levels. Components are addressed by
 * ComponentKey and returned as ComponentDTO. Links are addressed by ComponentLinkKey; each places
 * a component inside a parent panel with a size and an x, y position, and comes back as
 * ComponentLinkDTO. Internal creators take the parent panel's ComponentKey and return the new
 * link, while later updates, moves and resizes of a placed item go through the link key. Each
 * method that returns a DTO also takes, as its last argument, a query object of the matching type;
 * the two deletes take only a key and return nothing.
 */
package br.com.zaldario.agilis.exinterface;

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

public interface IUserInterface {
	ComponentDTO[] listComponent(String name, ComponentDTOQuery q);
	ComponentDTO getComponent(ComponentKey key, ComponentDTOQuery q);
	/**
	 * Takes a ComponentKey; a placement inside a panel is removed through deleteComponentLink,
	 * which takes a ComponentLinkKey.
	 */
	void deleteComponent(ComponentKey key);
	/**
	 * Panel methods use primitive int sizes, so width and height can never be null here, unlike
	 * the boxed Integer sizes of the label, image, grid and input methods.
	 */
	ComponentDTO updatePanel(ComponentKey key, String name, int width, int height, String title, String color, PackageKey packageKey, ComponentDTOQuery q);
	ComponentDTO createPanel(String name, int width, int height, String title, String color, PackageKey packageKey, ComponentDTOQuery q);
	/**
	 * Size and position here belong to one placement, addressed by its link key;
	 * resizeOriginalComponent below addresses the component itself by ComponentKey.
	 */
	ComponentLinkDTO resizeComponent(ComponentLinkKey componentKey, int width, int height, ComponentLinkDTOQuery q);
	ComponentLinkDTO moveComponent(ComponentLinkKey componentKey, int x, int y, ComponentLinkDTOQuery q);
	ComponentDTO resizeOriginalComponent(ComponentKey componentKey, Integer width, Integer height, ComponentDTOQuery q);
	/**
	 * Unlike createPanel it takes no PackageKey; the new panel is reached through the parent panel
	 * key and returned as a link.
	 */
	ComponentLinkDTO createInternalPanel(ComponentKey parentPanel, String name, int width, int height, int x, int y, String title, String color, ComponentLinkDTOQuery q);
	ComponentLinkDTO updateInternalPanel(ComponentLinkKey key, String name, int width, int height, int x, int y, String title, String color, ComponentLinkDTOQuery q);
	ComponentLinkDTO getComponentLink(ComponentLinkKey key, ComponentLinkDTOQuery q);
	void deleteComponentLink(ComponentLinkKey key);
	/**
	 * Top-level creators and updates take a width and height but no x and y; a position belongs to
	 * the link of a placed component.
	 */
	ComponentDTO createLabel(String name, Integer width, Integer height, String text, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	ComponentDTO updateLabel(ComponentKey key, String name, Integer width, Integer height, String text, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	ComponentDTO updateImage(ComponentKey key, String name, Integer width, Integer height, byte[] image, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	ComponentDTO createImage(String name, Integer width, Integer height, byte[] image, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	ComponentDTO updateGrid(ComponentKey key, String name, Integer width, Integer height, String title, GridColumnDTO[] columns, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	ComponentDTO createGrid(String name, Integer width, Integer height, String title, GridColumnDTO[] columns, PackageKey packageKey, ComponentDTOQuery dtoQuery);
	
	/**
	 * Internal label, image, grid and input methods order their integers x, y, width, height,
	 * while the internal panel methods take width, height, x, y; a swap still compiles, so callers
	 * must follow each signature.
	 */
	ComponentLinkDTO updateInternalLabel(ComponentLinkKey key, String name, Integer x, Integer y, Integer width, Integer height, String text, ComponentLinkDTOQuery q);
	ComponentLinkDTO createInternalLabel(ComponentKey parentPanel, String name, Integer x, Integer y, Integer width, Integer height, String text, ComponentLinkDTOQuery q);
	
	ComponentLinkDTO createInternalImage(ComponentKey parentPanel, String name, Integer x, Integer y, Integer width, Integer height, byte[] image, ComponentLinkDTOQuery q);
	ComponentLinkDTO updateInternalImage(ComponentLinkKey key, String name, Integer x, Integer y, Integer width, Integer height, byte[] image, ComponentLinkDTOQuery q);
	
	ComponentLinkDTO updateInternalGrid(ComponentLinkKey key, String name, Integer x, Integer y, Integer width, Integer height, String title, GridColumnDTO[] columns, ComponentLinkDTOQuery q);
	ComponentLinkDTO createInternalGrid(ComponentKey parentPanel, String name, Integer x, Integer y, Integer width, Integer height, String title, GridColumnDTO[] columns, ComponentLinkDTOQuery q);
	
	/**
	 * The business class key, enumeration key, basic type and input type are all reference types
	 * and so may be passed as null.
	 */
	ComponentDTO updateInput(ComponentKey key, String name, Integer width, Integer height, PackageKey packageKey, BusinessClassKey businessClassKey, EnumerationKey enumKey, BasicType type, InputType inputType, ComponentDTOQuery q);
	ComponentDTO createInput(String name, Integer width, Integer height, PackageKey packageKey, BusinessClassKey businessClassKey, EnumerationKey enumKey, BasicType type, InputType inputType, ComponentDTOQuery q);
	
	ComponentLinkDTO updateInternalInput(ComponentLinkKey key, String name, Integer x, Integer y, Integer width, Integer height, BusinessClassKey businessClassKey, EnumerationKey enumKey, BasicType type, InputType inputType, ComponentLinkDTOQuery q);
	ComponentLinkDTO createInternalInput(ComponentKey parentPanel, String name, Integer x, Integer y, Integer width, Integer height, BusinessClassKey businessClassKey, EnumerationKey enumKey, BasicType type, InputType inputType, ComponentLinkDTOQuery q);
	/**
	 * Both arguments are link keys, so the target parent is named by a ComponentLinkKey here,
	 * whereas the internal creators name it by ComponentKey.
	 */
	ComponentLinkDTO moveComponentTo(ComponentLinkKey componentKey, ComponentLinkKey parentPanel, ComponentLinkDTOQuery q);
}
