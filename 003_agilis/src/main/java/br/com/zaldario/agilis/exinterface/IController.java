/*
 * Declares the operations behind a controller: its own create, update, delete, list and get, and
 * those of its functions. It also manages diagram references, which place business classes,
 * enumerations, packages and text at picture coordinates. Once added, a reference is addressed by
 * its ControllerReferenceKey. It can then be moved, removed, drawn as a line, a curve or a double
 * curve, or have its fields hidden or shown.
 */
package br.com.zaldario.agilis.exinterface;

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

public interface IController {

	/**
	 * The size is a double, as for a function.
	 */
	ControllerDTO createController(String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query);

	ControllerDTO updateController(ControllerKey p_ControllerKey, String p_Name, String p_Description, double p_Size, ControllerDTOQuery p_Query);

	void deleteController(ControllerKey p_ControllerKey);

	/**
	 * The return type, name and parameters are plain strings, and p_FunctionType picks the kind of
	 * function. The owning controller is given by key.
	 */
	FunctionDTO createFunction(ControllerKey p_ControllerKey, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_FunctionType,
	        FunctionDTOQuery p_Query);

	/**
	 * The controller is not a parameter here, so moving a function to another controller goes
	 * through a separate call.
	 */
	FunctionDTO updateFunction(FunctionKey p_FunctionKey, String p_Return, String p_Name, String p_Paramns, String p_Description, double p_Size, FunctionType p_FunctionType,
	        FunctionDTOQuery p_Query);

	void deleteFunction(FunctionKey p_FunctionKey);

	ControllerDTO[] listController(String p_StringFilter, ControllerDTOQuery p_Query);

	ControllerDTO getController(ControllerKey p_ControllerKey, ControllerDTOQuery p_Query);

	FunctionDTO getFunction(FunctionKey p_FunctionKey, FunctionDTOQuery p_Query);

	/**
	 * Places a business class on the controller's picture at (p_PictureX, p_PictureY) and returns
	 * the new reference.
	 */
	ControllerReferenceDTO addBusinessClass(ControllerKey p_ControllerKey, BusinessClassKey p_BusinessClassKey, int p_PictureX, int p_PictureY, ControllerReferenceDTOQuery p_Query);

	/**
	 * Places an enumeration the same way as addBusinessClass places a class.
	 */
	ControllerReferenceDTO addEnumeration(ControllerKey p_ControllerKey, EnumerationKey p_EnumerationKey, int p_PictureX, int p_PictureY, ControllerReferenceDTOQuery p_Query);

	/**
	 * Places a package the same way as addBusinessClass places a class.
	 */
	ControllerReferenceDTO addPackage(ControllerKey p_ControllerKey, PackageKey p_PackageKey, int p_PictureX, int p_PictureY, ControllerReferenceDTOQuery p_Query);

	void removeReference(ControllerReferenceKey p_ReferenceKey);

	/**
	 * The four move calls share one signature, each taking a reference key and a new X and Y.
	 */
	void moveRefernce1(ControllerReferenceKey p_ReferenceKey, int p_PictureX, int p_PictureY);

	void moveRefernce2(ControllerReferenceKey p_ReferenceKey, int p_PictureX, int p_PictureY);

	void moveRefernce3(ControllerReferenceKey p_ReferenceKey, int p_PictureX, int p_PictureY);

	void moveRefernce4(ControllerReferenceKey p_ReferenceKey, int p_PictureX, int p_PictureY);

	/**
	 * Each of the three link styles is set by its own call, and each call takes only the reference
	 * key.
	 */
	void changeLinkToLine(ControllerReferenceKey p_ReferenceKey);

	void changeLinkToCurve(ControllerReferenceKey p_ReferenceKey);

	void changeLinkToDoubleCurve(ControllerReferenceKey p_ReferenceKey);

	/**
	 * Takes nothing beyond the reference key, with no flag that says hide or show.
	 */
	void hideShowFields(ControllerReferenceKey p_ReferenceKey);

	/**
	 * Places text at picture coordinates like the other references. Its content is changed later
	 * through updateText, using a TextKey.
	 */
	ControllerReferenceDTO addText(ControllerKey p_ControllerKey, String p_Text, int p_PictureX, int p_PictureY, ControllerReferenceDTOQuery p_Query);

	/**
	 * Reads a single reference, shaped by the given query.
	 */
	ControllerReferenceDTO getReference(ControllerReferenceKey p_ReferenceKey, ControllerReferenceDTOQuery p_Query);

	/**
	 * Addresses the text by TextKey, not by the reference key that addText returns.
	 */
	TextDTO updateText(TextKey p_TextKey, String p_Text, TextDTOQuery p_Query);
}
