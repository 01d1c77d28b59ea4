/*
 * Exposes the editing operations on controllers, their functions and the references placed on a
 * controller's diagram. Every method resolves its targets by key through the business classes'
 * static Get and hands the work to the business object. When a method changes something, it calls
 * Context.Flush with its own method name and then converts the result with toDTO and the caller's
 * query. List and get methods skip the flush and only convert. The class keeps no state of its
 * own; all of it lives in the business layer and Context.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.controller.Controller;
import br.com.zaldario.agilis.business.controller.ControllerReference;
import br.com.zaldario.agilis.business.controller.Text;
import br.com.zaldario.agilis.business.controller.function.Function;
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

public class ControllerController extends BaseController {

	/**
	 * The Controller is built from name, description and size alone. The flush runs before toDTO,
	 * so the returned DTO is produced after Context has flushed the new object.
	 */
	public ControllerDTO createController(String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query) throws Exception {
		Controller v_Obj = new Controller(p_Name, p_Description, p_Size);
		Context.Flush("createController");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * The DTO is built from the object that update returns, not from a second lookup.
	 */
	public ControllerDTO updateController(ControllerKey p_PK, String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query) throws Exception {
		Controller v_Obj = Controller.Get(p_PK).update(p_Name, p_Description, p_Size);
		Context.Flush("updateController");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Nothing is returned, and the flush tag matches the method name, as in every changing method
	 * here.
	 */
	public void deleteController(ControllerKey p_PK) throws Exception {
		Controller.Get(p_PK).delete();
		Context.Flush("deleteController");
	}

	/**
	 * The function is created through the owning controller found by p_ControllerKey rather than
	 * constructed directly, so it is attached to that controller; p_Type is passed through
	 * unchanged.
	 */
	public FunctionDTO createFunction(ControllerKey p_ControllerKey, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query) throws Exception {
		Function v_Obj = Controller.Get(p_ControllerKey).createFunction(p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type);
		Context.Flush("createFunction");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * The function is looked up by its own key, so its controller is neither needed nor changed
	 * here.
	 */
	public FunctionDTO updateFunction(FunctionKey p_Key, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_Type, FunctionDTOQuery p_Query) throws Exception {
		Function v_Obj = Function.Get(p_Key).update(p_Return, p_Name, p_Paramns, p_Description, p_Size, p_Type);
		Context.Flush("updateFunction");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteFunction(FunctionKey p_Key) throws Exception {
		Function.Get(p_Key).delete();
		Context.Flush("deleteFunction");
	}

	/**
	 * Filters by p_Name in Controller.listController and converts the whole result in one
	 * Controller.ToDTO call.
	 */
	public ControllerDTO[] listController(String p_Name, ControllerDTOQuery p_Query) throws Exception {
		return Controller.ToDTO(Controller.listController(p_Name), p_Query);
	}

	public ControllerDTO getController(ControllerKey p_K, ControllerDTOQuery p_Query) throws Exception {
		return Controller.Get(p_K).toDTO(p_Query);
	}

	public FunctionDTO getFunction(FunctionKey p_K, FunctionDTOQuery p_Query) throws Exception {
		return Function.Get(p_K).toDTO(p_Query);
	}

	/**
	 * Resolves the business class by key and places it at p_X, p_Y through Controller.add, which
	 * returns the ControllerReference recording the placement. addEnumeration and addPackage
	 * follow the same path with their own target types.
	 */
	public ControllerReferenceDTO addBusinessClass(ControllerKey p_Key, BusinessClassKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query) throws Exception {
		ControllerReference v_Obj = Controller.Get(p_Key).add(BusinessClass.Get(p_Obj), p_X, p_Y);
		Context.Flush("addBusinessClass");
		return v_Obj.toDTO(p_Query);
	}

	public ControllerReferenceDTO addEnumeration(ControllerKey p_Key, EnumerationKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query) throws Exception {
		ControllerReference v_Obj = Controller.Get(p_Key).add(Enumeration.Get(p_Obj), p_X, p_Y);
		Context.Flush("addEnumeration");
		return v_Obj.toDTO(p_Query);
	}

	public ControllerReferenceDTO addPackage(ControllerKey p_Key, PackageKey p_Obj, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query) throws Exception {
		// Package is fully qualified because it is not imported, so the simple name would resolve
		// to java.lang.Package.
		ControllerReference v_Obj = Controller.Get(p_Key).add(br.com.zaldario.agilis.business.Class.Package.Get(p_Obj), p_X, p_Y);
		Context.Flush("addPackage");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Only the reference is deleted, not the class, enumeration or package it points to, since
	 * delete is called on the ControllerReference.
	 */
	public void removeReference(ControllerReferenceKey p_Key) throws Exception {
		ControllerReference.Get(p_Key).delete();
		Context.Flush("removeReference");
	}
	
	/**
	 * moveRefernce1 to moveRefernce4 differ only in which numbered method, update1 to update4,
	 * receives the coordinates; each changes one coordinate pair of the same reference.
	 */
	public void moveRefernce1(ControllerReferenceKey p_Key, int p_X, int p_Y) throws Exception {
		ControllerReference.Get(p_Key).update1(p_X, p_Y);
		Context.Flush("moveRefernce1");
	}

	public void moveRefernce2(ControllerReferenceKey p_Key, int p_X2, int p_Y2) throws Exception {
		ControllerReference.Get(p_Key).update2(p_X2, p_Y2);
		Context.Flush("moveRefernce2");
	}

	public void moveRefernce3(ControllerReferenceKey p_Key, int p_X3, int p_Y3) throws Exception {
		ControllerReference.Get(p_Key).update3(p_X3, p_Y3);
		Context.Flush("moveRefernce3");
	}

	public void moveRefernce4(ControllerReferenceKey p_Key, int p_X4, int p_Y4) throws Exception {
		ControllerReference.Get(p_Key).update4(p_X4, p_Y4);
		Context.Flush("moveRefernce4");
	}

	/**
	 * The three changeLinkTo methods take only the key; which shape results is fixed by which
	 * ControllerReference method is called.
	 */
	public void changeLinkToLine(ControllerReferenceKey p_Key) throws Exception {
		ControllerReference.Get(p_Key).changeToLine();
		Context.Flush("changeLinkToLine");
	}

	public void changeLinkToCurve(ControllerReferenceKey p_Key) throws Exception {
		ControllerReference.Get(p_Key).changeToCurve();
		Context.Flush("changeLinkToCurve");
	}

	public void changeLinkToDoubleCurve(ControllerReferenceKey p_Key) throws Exception {
		ControllerReference.Get(p_Key).changeToDoubleCurve();
		Context.Flush("changeLinkToDoubleCurve");
	}

	/**
	 * No flag is passed, so the resulting visibility is decided entirely inside
	 * ControllerReference.hideShowFields.
	 */
	public void hideShowFields(ControllerReferenceKey p_Key) throws Exception {
		ControllerReference.Get(p_Key).hideShowFields();
		Context.Flush("hideShowFields");
	}

	/**
	 * Text placed on the diagram also comes back as a ControllerReference, created by
	 * Controller.addText at p_X, p_Y.
	 */
	public ControllerReferenceDTO addText(ControllerKey p_Key, String p_Text, int p_X, int p_Y, ControllerReferenceDTOQuery p_Query) throws Exception {
		ControllerReference v_Obj = Controller.Get(p_Key).addText(p_Text, p_X, p_Y);
		Context.Flush("addText");
		return v_Obj.toDTO(p_Query);
	}

	public ControllerReferenceDTO getReference(ControllerReferenceKey p_Key, ControllerReferenceDTOQuery p_Query) throws Exception {
		return ControllerReference.Get(p_Key).toDTO(p_Query);
	}

	/**
	 * Later edits to the text go through its TextKey and Text, not through the ControllerReference
	 * that placed it.
	 */
	public TextDTO updateText(TextKey p_Key, String p_Description, TextDTOQuery p_Query) throws Exception {
		Text v_Obj = Text.Get(p_Key).update(p_Description);
		Context.Flush("updateText");
		return v_Obj.toDTO(p_Query);
	}

}
