/*
 * Exposes the IController operations by forwarding each call to a second IController that
 * JsonProxy.Create builds for this class in the constructor. Controllers, their functions, the
 * business class, enumeration, package and text references placed on them, and the position and
 * link changes of those references all go to that one delegate. Arguments pass through unchanged
 * and results come back unchanged. Nothing here checks arguments, catches errors or caches
 * results.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTO;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceDTOQuery;
import br.com.zaldario.agilis.dto.controller.ControllerReferenceKey;
import br.com.zaldario.agilis.dto.controller.TextDTO;
import br.com.zaldario.agilis.dto.controller.TextDTOQuery;
import br.com.zaldario.agilis.dto.controller.TextKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTO;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.exinterface.IController;
import br.com.zaldario.agilis.json.JsonProxy;

public class JController implements IController
{

	/**
	 * Delegate that receives every call. It is assigned once in the constructor and never
	 * replaced, so all calls on one instance share it.
	 */
	private IController	m_proxy;

	public JController()
	{
		// Any exception from JsonProxy.Create is rethrown inside a RuntimeException, so a failed
		// setup stops construction with an unchecked error.
		try
		{
			// this.getClass() is the runtime class, so a subclass of JController would pass its
			// own class rather than JController.
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public ControllerDTO createController(String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query)
	{
		// The size and query go to the delegate as given, and whatever ControllerDTO it returns,
		// null included, reaches the caller unchanged.
		return m_proxy.createController(p_Name, p_Description, p_Size, p_Query);
	}

	@Override
	public ControllerDTO updateController(ControllerKey p_PK, String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query)
	{
		return m_proxy.updateController(p_PK, p_Name, p_Description, p_Size, p_Query);
	}

	@Override
	public void deleteController(ControllerKey p_PK)
	{
        // Void operations give the caller no result, so only an unchecked exception from the
        // delegate can signal failure. Such an exception propagates without being caught here.
        m_proxy.deleteController(p_PK);
	}

	@Override
	public FunctionDTO createFunction(ControllerKey p_ControllerKey, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query)
	{
		return m_proxy.createFunction(p_ControllerKey, p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type, p_Query);
	}

	@Override
	public FunctionDTO updateFunction(FunctionKey p_Key, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query)
	{
		return m_proxy.updateFunction(p_Key, p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type, p_Query);
	}

	@Override
	public void deleteFunction(FunctionKey p_Key)
	{
		m_proxy.deleteFunction(p_Key);
	}

	@Override
	public ControllerDTO[] listController(String p_Name, ControllerDTOQuery p_Query)
	{
		return m_proxy.listController(p_Name, p_Query);

	}

	@Override
	public ControllerDTO getController(ControllerKey p_K, ControllerDTOQuery p_Query)
	{
		return m_proxy.getController(p_K, p_Query);
	}

	@Override
	public FunctionDTO getFunction(FunctionKey p_K, FunctionDTOQuery p_Query)
	{
		return m_proxy.getFunction(p_K, p_Query);
	}

	@Override
	public ControllerReferenceDTO addBusinessClass(ControllerKey p_Key, BusinessClassKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		// addBusinessClass, addEnumeration and addPackage differ only in the key type of p_Obj.
		// Each forwards the controller key, that key and the p_X, p_Y pair, and returns the
		// delegate's ControllerReferenceDTO.
		return m_proxy.addBusinessClass(p_Key, p_Obj, p_X, p_Y, p_Query);
	}

	@Override
	public ControllerReferenceDTO addEnumeration(ControllerKey p_Key, EnumerationKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		return m_proxy.addEnumeration(p_Key, p_Obj, p_X, p_Y, p_Query);
	}

	@Override
	public ControllerReferenceDTO addPackage(ControllerKey p_Key, PackageKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		return m_proxy.addPackage(p_Key, p_Obj, p_X, p_Y, p_Query);
	}

	@Override
	public void removeReference(ControllerReferenceKey p_Key)
	{
		m_proxy.removeReference(p_Key);
	}

	@Override
	public void moveRefernce1(ControllerReferenceKey p_Key, int p_X, int p_Y)
	{
		// Each of the four moveRefernce methods takes one coordinate pair and forwards it, with
		// the reference key, to the delegate method with the same number.
		m_proxy.moveRefernce1(p_Key, p_X, p_Y);
	}

	@Override
	public void moveRefernce2(ControllerReferenceKey p_Key, int p_X2, int p_Y2)
	{
		m_proxy.moveRefernce2(p_Key, p_X2, p_Y2);
	}

	@Override
	public void moveRefernce3(ControllerReferenceKey p_Key, int p_X3, int p_Y3)
	{
		m_proxy.moveRefernce3(p_Key, p_X3, p_Y3);
	}

	@Override
	public void moveRefernce4(ControllerReferenceKey p_Key, int p_X4, int p_Y4)
	{
		m_proxy.moveRefernce4(p_Key, p_X4, p_Y4);
	}

	@Override
	public void changeLinkToLine(ControllerReferenceKey p_Key)
	{
		// The three changeLinkTo methods take only the reference key, so any effect on the link
		// comes from the delegate.
		m_proxy.changeLinkToLine(p_Key);
	}

	@Override
	public void changeLinkToCurve(ControllerReferenceKey p_Key)
	{
		m_proxy.changeLinkToCurve(p_Key);
	}

	@Override
	public void changeLinkToDoubleCurve(ControllerReferenceKey p_Key)
	{
		m_proxy.changeLinkToDoubleCurve(p_Key);
	}

	@Override
	public void hideShowFields(ControllerReferenceKey p_Key)
	{
		m_proxy.hideShowFields(p_Key);
	}

	@Override
	public ControllerReferenceDTO addText(ControllerKey p_Key, String p_Text, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		return m_proxy.addText(p_Key, p_Text, p_X, p_Y, p_Query);
	}

	@Override
	public ControllerReferenceDTO getReference(ControllerReferenceKey p_Key, ControllerReferenceDTOQuery p_Query)
	{
		return m_proxy.getReference(p_Key, p_Query);
	}

	@Override
	public TextDTO updateText(TextKey p_Key, String p_Description, TextDTOQuery p_Query)
	{
		// updateText is keyed by TextKey, not by the ControllerReferenceKey that getReference and
		// removeReference use.
		return m_proxy.updateText(p_Key, p_Description, p_Query);
	}

}
