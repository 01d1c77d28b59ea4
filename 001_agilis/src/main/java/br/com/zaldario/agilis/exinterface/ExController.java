/*
 * Provides the IController operations for controllers, their functions, and the references and
 * texts placed on them. Each call is forwarded with unchanged arguments to a ControllerController
 * obtained from ControllerProxy.Create on every invocation, and its result is returned as
 * received. The class keeps no fields, so calls share no state here and can come in any order as
 * far as this class is concerned. Any Exception, checked or unchecked, including one raised while
 * obtaining the controller, is printed to standard error and rethrown inside a RuntimeException
 * whose cause is the original.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.ControllerController;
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

/**
 * Arguments are forwarded without null or range checks, so every such rule is enforced, if at all,
 * by ControllerController.
 */
public class ExController implements IController
{

	@Override
	public ControllerDTO createController(String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query)
	{
		try
		{
			// p_Size is a double passed as given, so a fractional, zero or negative value is not
			// rejected at this layer.
			return ControllerProxy.Create(ControllerController.class).createController(p_Name, p_Description, p_Size, p_Query);
		}
		catch (Exception v_E)
		{
			// Printing here means the trace appears even if the caller catches and discards the
			// RuntimeException.
			v_E.printStackTrace();
			// Wrapping also applies to unchecked exceptions, so a caller looking for a particular
			// error type has to inspect getCause().
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerDTO updateController(ControllerKey p_PK, String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query)
	{
		try
		{
			// p_PK selects the controller, and the other arguments keep the same order as in
			// createController.
			return ControllerProxy.Create(ControllerController.class).updateController(p_PK, p_Name, p_Description, p_Size, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void deleteController(ControllerKey p_PK)
	{
		try
		{
			// The void return means failure is reported only by the RuntimeException thrown from
			// the catch block.
			ControllerProxy.Create(ControllerController.class).deleteController(p_PK);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public FunctionDTO createFunction(ControllerKey p_ControllerKey, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query)
	{
		try
		{
			// p_Return and p_Paramns are plain strings that are forwarded without parsing, so
			// whatever format they follow is checked, if at all, by the controller.
			return ControllerProxy.Create(ControllerController.class).createFunction(p_ControllerKey, p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public FunctionDTO updateFunction(FunctionKey p_Key, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query)
	{
		try
		{
			// Same argument order as createFunction with a FunctionKey in place of the
			// ControllerKey. Because four Strings sit side by side, a swapped pair would still
			// compile.
			return ControllerProxy.Create(ControllerController.class).updateFunction(p_Key, p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void deleteFunction(FunctionKey p_Key)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).deleteFunction(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerDTO[] listController(String p_Name, ControllerDTOQuery p_Query)
	{
		try
		{
			// The array from the controller is returned as received; this wrapper does not
			// substitute an empty array for null.
			return ControllerProxy.Create(ControllerController.class).listController(p_Name, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerDTO getController(ControllerKey p_K, ControllerDTOQuery p_Query)
	{
		try
		{
			return ControllerProxy.Create(ControllerController.class).getController(p_K, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public FunctionDTO getFunction(FunctionKey p_K, FunctionDTOQuery p_Query)
	{
		try
		{
			return ControllerProxy.Create(ControllerController.class).getFunction(p_K, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerReferenceDTO addBusinessClass(ControllerKey p_Key, BusinessClassKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		try
		{
			// p_X and p_Y are ints passed without bounds checks. The returned
			// ControllerReferenceDTO is the same type that addEnumeration, addPackage and addText
			// return, so all four kinds of reference are removed, moved and fetched through the
			// same ControllerReferenceKey methods below.
			return ControllerProxy.Create(ControllerController.class).addBusinessClass(p_Key, p_Obj, p_X, p_Y, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerReferenceDTO addEnumeration(ControllerKey p_Key, EnumerationKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		try
		{
			return ControllerProxy.Create(ControllerController.class).addEnumeration(p_Key, p_Obj, p_X, p_Y, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerReferenceDTO addPackage(ControllerKey p_Key, PackageKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		try
		{
			return ControllerProxy.Create(ControllerController.class).addPackage(p_Key, p_Obj, p_X, p_Y, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void removeReference(ControllerReferenceKey p_Key)
	{
		try
		{
			// A single ControllerReferenceKey is enough to remove any of the four kinds of
			// reference added above.
			ControllerProxy.Create(ControllerController.class).removeReference(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void moveRefernce1(ControllerReferenceKey p_Key, int p_X, int p_Y)
	{
		try
		{
			// Each of the four move methods sends one key and one coordinate pair, and they differ
			// only in which controller method receives the pair. For example, moveRefernce3(k, 10,
			// 20) reaches only the controller's moveRefernce3 with 10 and 20.
			ControllerProxy.Create(ControllerController.class).moveRefernce1(p_Key, p_X, p_Y);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void moveRefernce2(ControllerReferenceKey p_Key, int p_X2, int p_Y2)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).moveRefernce2(p_Key, p_X2, p_Y2);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void moveRefernce3(ControllerReferenceKey p_Key, int p_X3, int p_Y3)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).moveRefernce3(p_Key, p_X3, p_Y3);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void moveRefernce4(ControllerReferenceKey p_Key, int p_X4, int p_Y4)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).moveRefernce4(p_Key, p_X4, p_Y4);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeLinkToLine(ControllerReferenceKey p_Key)
	{
		try
		{
			// The three changeLinkTo methods take only the key, and the target shape is chosen by
			// which method is called rather than by an argument.
			ControllerProxy.Create(ControllerController.class).changeLinkToLine(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeLinkToCurve(ControllerReferenceKey p_Key)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).changeLinkToCurve(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeLinkToDoubleCurve(ControllerReferenceKey p_Key)
	{
		try
		{
			ControllerProxy.Create(ControllerController.class).changeLinkToDoubleCurve(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void hideShowFields(ControllerReferenceKey p_Key)
	{
		try
		{
			// No flag is passed, only the key, so the resulting shown or hidden state is decided
			// by the controller.
			ControllerProxy.Create(ControllerController.class).hideShowFields(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerReferenceDTO addText(ControllerKey p_Key, String p_Text, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query)
	{
		try
		{
			// Unlike the other add methods, this one takes the text itself as a String rather than
			// the key of an existing object.
			return ControllerProxy.Create(ControllerController.class).addText(p_Key, p_Text, p_X, p_Y, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public ControllerReferenceDTO getReference(ControllerReferenceKey p_Key, ControllerReferenceDTOQuery p_Query)
	{
		try
		{
			// The query is forwarded untouched, as in the other get methods; this class never
			// builds or alters one.
			return ControllerProxy.Create(ControllerController.class).getReference(p_Key, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public TextDTO updateText(TextKey p_Key, String p_Description, TextDTOQuery p_Query)
	{
		try
		{
			// updateText is addressed by a TextKey and returns a TextDTO, not a
			// ControllerReferenceKey or ControllerReferenceDTO, so a caller that holds only a
			// reference key cannot use it directly.
			return ControllerProxy.Create(ControllerController.class).updateText(p_Key, p_Description, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}
}
