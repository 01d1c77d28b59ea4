/*
 * Implements IUserInterface by handing each of its operations to a proxy obtained once, in the
 * constructor, from JsonProxy.Create. Every method passes its arguments to the proxy method of the
 * same name, in the same order, and returns the proxy's result as it is. The proxy field is the
 * only state; it is set during construction and only read afterwards. The class adds no checks,
 * defaults or error handling, so null handling, validation and failures all come from the proxy.
 * Two families of calls appear: ComponentDTO calls identified by ComponentKey, and
 * ComponentLinkDTO calls created from an owning ComponentKey and then addressed by
 * ComponentLinkKey.
 */
package br.com.zaldario.agilis.jsonclient;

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
import br.com.zaldario.agilis.exinterface.IUserInterface;
import br.com.zaldario.agilis.json.JsonProxy;

/**
 * Instances hold no data beyond the proxy, so they differ only in the proxy each constructor call
 * obtains.
 */
public class JUserInterface
	implements IUserInterface
{
	// JSON proxy that every call below is forwarded to
	private IUserInterface m_proxy;

	/**
	 * The proxy must be in place before any interface method runs, so it is created here rather
	 * than on first use.
	 */
	public JUserInterface( )
	{
		try
		{
			// The proxy is built from this class's own runtime Class object, so a subclass passes
			// its own class rather than JUserInterface.
			m_proxy = JsonProxy.Create(getClass());
		}
		catch (Exception e)
		{
			// Any exception from proxy creation, checked or not, is wrapped in an unchecked
			// RuntimeException, so callers need no throws clause and a failed creation yields no
			// instance.
			throw new RuntimeException(e);
		}
	}

    @Override
    public  ComponentDTO[] listComponent(String p_Name, ComponentDTOQuery p_query)
	{
		// Name and query go through unchanged; an empty or null result array is whatever the proxy
		// returns.
		return m_proxy.listComponent(p_Name, p_query);
	}

    @Override
    public  ComponentDTO getComponent(ComponentKey p_key, ComponentDTOQuery p_query)
	{
		return m_proxy.getComponent(p_key, p_query);
	}

    @Override
    public  void deleteComponent(ComponentKey p_key)
	{
		m_proxy.deleteComponent(p_key);
	}

    /**
     * Width and height are primitive int here, so callers cannot pass null for them, unlike the
     * label, image, grid and input methods, which take Integer.
     */
    @Override
    public  ComponentDTO updatePanel(ComponentKey p_key, String p_Name, int p_width, int p_height, String p_title, String p_color, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.updatePanel(p_key, p_Name, p_width, p_height, p_title, p_color, p_Package, p_query);
	}

    /**
     * Creation returns the new component's ComponentDTO, from which its ComponentKey can be read
     * for later update, resize or delete calls.
     */
    @Override
    public  ComponentDTO createPanel(String p_Name, int p_width, int p_height, String p_title, String p_color, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.createPanel(p_Name, p_width, p_height, p_title, p_color, p_Package, p_query);
	}

    /**
     * Resize and move act on a ComponentLinkKey, the placement of a component inside an owner, not
     * on the component itself.
     */
    @Override
    public  ComponentLinkDTO resizeComponent(ComponentLinkKey p_Key, int p_width, int p_height, ComponentLinkDTOQuery p_Query)
	{
		return m_proxy.resizeComponent(p_Key, p_width, p_height, p_Query);
	}

    @Override
    public  ComponentLinkDTO moveComponent(ComponentLinkKey p_Key, int p_x, int p_y, ComponentLinkDTOQuery p_Query)
	{
		return m_proxy.moveComponent(p_Key, p_x, p_y, p_Query);
	}

    /**
     * Unlike resizeComponent, this takes a ComponentKey and Integer sizes, so null for one
     * dimension is passed to the proxy unchanged.
     */
    @Override
    public  ComponentDTO resizeOriginalComponent(ComponentKey p_Key, Integer p_width, Integer p_height, ComponentDTOQuery p_Query)
	{
		return m_proxy.resizeOriginalComponent(p_Key, p_width, p_height, p_Query);
	}

    /**
     * Argument order is width, height, x, y; the label, image, grid and input link methods use x,
     * y, width, height, so keep each call matching its interface signature.
     */
    @Override
    public  ComponentLinkDTO createInternalPanel(ComponentKey p_Owner, String p_Name, int p_width, int p_height, int p_x, int p_y, String p_title, String p_color, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.createInternalPanel(p_Owner, p_Name, p_width, p_height, p_x, p_y, p_title, p_color, p_query);
	}

    @Override
    public  ComponentLinkDTO updateInternalPanel(ComponentLinkKey p_Key, String p_Name, int p_width, int p_height, int p_x, int p_y, String p_title, String p_color, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.updateInternalPanel(p_Key, p_Name, p_width, p_height, p_x, p_y, p_title, p_color, p_query);
	}

    @Override
    public  ComponentLinkDTO getComponentLink(ComponentLinkKey p_Key, ComponentLinkDTOQuery p_Query)
	{
		return m_proxy.getComponentLink(p_Key, p_Query);
	}

    @Override
    public  void deleteComponentLink(ComponentLinkKey p_Key)
	{
		m_proxy.deleteComponentLink(p_Key);
	}

    /**
     * Label, image, grid and input creation all take nullable Integer sizes plus a PackageKey;
     * nothing is substituted for null here.
     */
    @Override
    public  ComponentDTO createLabel(String p_Name, Integer p_width, Integer p_height, String p_Text, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.createLabel(p_Name, p_width, p_height, p_Text, p_Package, p_query);
	}

    @Override
    public  ComponentDTO updateLabel(ComponentKey p_key, String p_Name, Integer p_width, Integer p_height, String p_Text, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.updateLabel(p_key, p_Name, p_width, p_height, p_Text, p_Package, p_query);
	}

    @Override
    public  ComponentDTO updateImage(ComponentKey p_Key, String p_Name, Integer p_width, Integer p_height, byte[] p_Content, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		// The byte array reference is passed straight to the proxy.
		return m_proxy.updateImage(p_Key, p_Name, p_width, p_height, p_Content, p_Package, p_query);
	}

    @Override
    public  ComponentDTO createImage(String p_Name, Integer p_width, Integer p_height, byte[] p_Content, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.createImage(p_Name, p_width, p_height, p_Content, p_Package, p_query);
	}

    @Override
    public  ComponentDTO updateGrid(ComponentKey p_Key, String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.updateGrid(p_Key, p_Name, p_width, p_height, p_title, p_columns, p_Package, p_query);
	}

    @Override
    public  ComponentDTO createGrid(String p_Name, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, PackageKey p_Package, ComponentDTOQuery p_query)
	{
		return m_proxy.createGrid(p_Name, p_width, p_height, p_title, p_columns, p_Package, p_query);
	}

    /**
     * Here x and y come before width and height, the reverse of updateInternalPanel, and the call
     * keeps that order.
     */
    @Override
    public  ComponentLinkDTO updateInternalLabel(ComponentLinkKey p_Key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_text, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.updateInternalLabel(p_Key, p_Name, p_x, p_y, p_width, p_height, p_text, p_query);
	}

    /**
     * Internal variants take the owning ComponentKey and return a ComponentLinkDTO describing the
     * placement inside that owner.
     */
    @Override
    public  ComponentLinkDTO createInternalLabel(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_Text, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.createInternalLabel(p_Owner, p_Name, p_x, p_y, p_width, p_height, p_Text, p_query);
	}

    @Override
    public  ComponentLinkDTO createInternalImage(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.createInternalImage(p_Owner, p_Name, p_x, p_y, p_width, p_height, p_Content, p_query);
	}

    @Override
    public  ComponentLinkDTO updateInternalImage(ComponentLinkKey p_key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, byte[] p_Content, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.updateInternalImage(p_key, p_Name, p_x, p_y, p_width, p_height, p_Content, p_query);
	}

    @Override
    public  ComponentLinkDTO updateInternalGrid(ComponentLinkKey p_key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, ComponentLinkDTOQuery p_query)
	{
		// Grid columns are passed as the caller's array, with no check on its contents or length.
		return m_proxy.updateInternalGrid(p_key, p_Name, p_x, p_y, p_width, p_height, p_title, p_columns, p_query);
	}

    @Override
    public  ComponentLinkDTO createInternalGrid(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, String p_title, GridColumnDTO[] p_columns, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.createInternalGrid(p_Owner, p_Name, p_x, p_y, p_width, p_height, p_title, p_columns, p_query);
	}

    /**
     * Class, enumeration, basic type and input type are all sent together; which combinations are
     * valid is decided by the proxy.
     */
    @Override
    public  ComponentDTO updateInput(ComponentKey p_key, String p_Name, Integer p_width, Integer p_height, PackageKey p_Package, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentDTOQuery p_query)
	{
		return m_proxy.updateInput(p_key, p_Name, p_width, p_height, p_Package, p_Class, p_Enum, p_Type, p_InputType, p_query);
	}

    @Override
    public  ComponentDTO createInput(String p_Name, Integer p_width, Integer p_height, PackageKey p_Package, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentDTOQuery p_query)
	{
		return m_proxy.createInput(p_Name, p_width, p_height, p_Package, p_Class, p_Enum, p_Type, p_InputType, p_query);
	}

    @Override
    public  ComponentLinkDTO updateInternalInput(ComponentLinkKey p_Key, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentLinkDTOQuery p_query)
	{
		// Unlike updateInput, this link variant takes no PackageKey, and its arguments go through
		// in the same order they arrive.
		return m_proxy.updateInternalInput(p_Key, p_Name, p_x, p_y, p_width, p_height, p_Class, p_Enum, p_Type, p_InputType, p_query);
	}

    @Override
    public  ComponentLinkDTO createInternalInput(ComponentKey p_Owner, String p_Name, Integer p_x, Integer p_y, Integer p_width, Integer p_height, BusinessClassKey p_Class, EnumerationKey p_Enum, BasicType p_Type, InputType p_InputType, ComponentLinkDTOQuery p_query)
	{
		return m_proxy.createInternalInput(p_Owner, p_Name, p_x, p_y, p_width, p_height, p_Class, p_Enum, p_Type, p_InputType, p_query);
	}

    /**
     * The target owner is given as a ComponentLinkKey rather than a ComponentKey, and both keys
     * are forwarded as given.
     */
    @Override
    public  ComponentLinkDTO moveComponentTo(ComponentLinkKey p_Key, ComponentLinkKey p_OwnerLink, ComponentLinkDTOQuery p_Query)
	{
		return m_proxy.moveComponentTo(p_Key, p_OwnerLink, p_Query);
	}
}
