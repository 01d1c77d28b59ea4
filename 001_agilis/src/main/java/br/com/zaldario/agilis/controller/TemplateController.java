/*
 * Serves as the entry point for managing template groups, their folders and files, and for running
 * code generation from a group. Each write operation looks up or creates a business object from
 * the template package, calls Context.Flush with the operation's own name, and then builds a DTO
 * shaped by the caller's query. Read operations skip the flush. The generate method follows a
 * fixed order: it describes which parts of the model to load, fetches the model, publishes it to
 * the templates as named global variables along with enum constants, and then passes the group's
 * templates to the fastCode engine.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.template.TemplateFile;
import br.com.zaldario.agilis.business.template.TemplateFolder;
import br.com.zaldario.agilis.business.template.TemplateGroup;
import br.com.zaldario.agilis.dto.Class.ClassType;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.dto.controller.LinkType;
import br.com.zaldario.agilis.dto.controller.function.FunctionDTOQuery;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.dto.model.ModelDTO;
import br.com.zaldario.agilis.dto.model.ModelDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFileDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileKey;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.fastCode.GlobalVariable;
import br.com.zaldario.fastCode.ITemplateFileInfo;

import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Every public method declares Exception, so lookup failures from Get or errors raised during
 * Flush reach the caller unchanged.
 */
public class TemplateController extends BaseController {
	public TemplateGroupDTO createTemplateGroup(String p_Name,
			TemplateGroupDTOQuery p_Query) throws Exception {
		// The constructor receives only the name, and the DTO is built after the flush, so the
		// returned view reflects the state after the flush.
		TemplateGroup v_Obj = new TemplateGroup(p_Name);
		Context.Flush("createTemplateGroup");
		return v_Obj.toDTO(p_Query);
	}

	public TemplateGroupDTO updateTemplateGroup(TemplateGroupKey p_Key,
			String p_Name, TemplateGroupDTOQuery p_Query) throws Exception {
		// Get resolves the key to the stored group, and update returns the TemplateGroup that is
		// then flushed and converted with p_Query.
		TemplateGroup v_Obj = TemplateGroup.Get(p_Key).update(p_Name);
		Context.Flush("updateTemplateGroup");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteTemplateGroup(TemplateGroupKey p_Key) throws Exception {
		// Nothing is returned because the deleted group is not converted to a DTO. The flush still
		// runs after the delete, as it does in the other writes.
		TemplateGroup.Get(p_Key).delete();
		Context.Flush("deleteTemplateGroup");
	}

	public TemplateFolderDTO createTemplateFolder(TemplateGroupKey p_Key,
			String p_InputFolder, String p_OutputFolder,
			TemplateFolderDTOQuery p_Query) throws Exception {
		// The folder is created through its owning group's add method, so it belongs to the group
		// that p_Key identifies. It gets its input and output paths in a single call.
		TemplateFolder v_Obj = TemplateGroup.Get(p_Key).add(p_InputFolder,p_OutputFolder);
		Context.Flush("createTemplateFolder");
		return v_Obj.toDTO(p_Query);
	}

	public TemplateFolderDTO updateTemplateFolder(TemplateFolderKey p_Key,
			String p_InputFolder, String p_OutputFolder,TemplateFolderDTOQuery p_Query)
			throws Exception {
		// The input and output folders are always replaced together. A caller changing only one of
		// them must pass the current value of the other.
		TemplateFolder v_Obj = TemplateFolder.Get(p_Key).update(p_InputFolder,p_OutputFolder);
		Context.Flush("updateTemplateFolder");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteTemplateFolder(TemplateFolderKey p_Key) throws Exception {
		TemplateFolder.Get(p_Key).delete();
		Context.Flush("deleteTemplateFolder");
	}

	public TemplateGroupDTO[] listTemplateGroup(TemplateGroupDTOQuery p_Query)
			throws Exception {
		// This is read-only and has no flush. The static ToDTO applies the same p_Query to every
		// group in the list.
		return TemplateGroup.ToDTO(TemplateGroup.listTemplateGroup(), p_Query);
	}

	public TemplateGroupDTO getTemplateGroup(TemplateGroupKey p_K,
			TemplateGroupDTOQuery p_Query) throws Exception {
		// Lookup and conversion only; no flush is made for reads.
		return TemplateGroup.Get(p_K).toDTO(p_Query);
	}

	public TemplateFolderDTO getTemplateFolder(TemplateFolderKey p_K,
			TemplateFolderDTOQuery p_Query) throws Exception {
		return TemplateFolder.Get(p_K).toDTO(p_Query);
	}

	public TemplateFolderDTO selectTemplate(TemplateFolderKey p_Folder,
			TemplateFileKey p_File, TemplateFolderDTOQuery p_Query)
			throws Exception {
		// The file is found by its own key alone, marked as selected, and the change is flushed
		// under the label "selectTemplate".
		TemplateFile tf = TemplateFile.Get(p_File);
		tf.select();
		Context.Flush("selectTemplate");

		return null;
	}

	public TemplateGroupDTO refresh(TemplateGroupKey p_Key,
			TemplateGroupDTOQuery p_Query) throws Exception {
		// refresh is called on the stored group, and the group it returns is flushed and then
		// converted with p_Query.
		TemplateGroup v_Obj = TemplateGroup.Get(p_Key).refresh();
		Context.Flush("refresh");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Realiza a geração dos arquivos
	 */
	public void generate(TemplateGroupKey p_Key) throws Exception {
		/*-----------------------------------------*/
		/*Informando os caminhos a serem carregados*/
		/*-----------------------------------------*/
		ModelDTOQuery v_QModel = new ModelDTOQuery();
		// The function branch of each controller is filled in by the shared helper GeneratePath,
		// so the same paths serve generation and any other code that calls it.
		GeneratePath(v_QModel.ControllerList().FunctionList());
		
		// Each chained call in this block is made only for its effect on v_QModel, and its return
		// value is discarded. Removing a line removes that path from the query passed to
		// getCurrentModel.
		v_QModel.PackageList();
		
		// Paths under controller references: the package, the referenced business class with its
		// key members, enumerations with their values, and both ends of referenced business
		// members.
		v_QModel.ControllerList().ReferenceList().Package();
		v_QModel.ControllerList().ReferenceList().BusinessClass().Package();
		v_QModel.ControllerList().ReferenceList().BusinessClass().SimpleMemberList();
		v_QModel.ControllerList().ReferenceList().BusinessClass().PKey().SimpleMemberList();
		v_QModel.ControllerList().ReferenceList().Enumeration().Values();
		v_QModel.ControllerList().ReferenceList().Enumeration().Package();
		v_QModel.ControllerList().ReferenceList().EnumerationMember();
		v_QModel.ControllerList().ReferenceList().BusinessMember().Owner();
		v_QModel.ControllerList().ReferenceList().BusinessMember().Target();
		v_QModel.ControllerList().ReferenceList().BusinessMember().Nullable();
		
		// Top-level enumerations are requested with their values and package.
		v_QModel.EnumerationList().Values();
		v_QModel.EnumerationList().Package();
		

		// Paths under business classes begin here: inheritance flags, the parameter types of their
		// CRUDAR functions, and their base classes.
		v_QModel.BusinessClassList().HasInheritedClasses();
		v_QModel.BusinessClassList().CRUDARFunctions().OutputParameter().BusinessClass();
		v_QModel.BusinessClassList().CRUDARFunctions().OutputParameter().Enumeration();
		v_QModel.BusinessClassList().CRUDARFunctions().InputParameterList().BusinessClass();
		v_QModel.BusinessClassList().CRUDARFunctions().InputParameterList().Enumeration();
		
		
		v_QModel.BusinessClassList().BaseClass().Package();
		v_QModel.BusinessClassList().BaseClass().PKey().SimpleMemberList();
		
		
		v_QModel.BusinessClassList().HBaseClass().Package();
		
		
		v_QModel.BusinessClassList().Package();

		v_QModel.BusinessClassList().PKey().SimpleMemberList();

		v_QModel.BusinessClassList().HPKey().SimpleMemberList();

		v_QModel.BusinessClassList().SimpleMemberList();

		v_QModel.BusinessClassList().EnumerationMemberList().Enumeration().Package();
		v_QModel.BusinessClassList().EnumerationMemberList().Enumeration().Values();

		// For relations where a class is the target, both ends load their package and their own
		// owner and target member lists. Templates can then follow a relation in both directions.
		v_QModel.BusinessClassList().TargetMemberList().Target().Package();
		v_QModel.BusinessClassList().TargetMemberList().Owner().Package();

		v_QModel.BusinessClassList().TargetMemberList().Owner().TargetMemberList();
		v_QModel.BusinessClassList().TargetMemberList().Owner().OwnerMemberList();
		v_QModel.BusinessClassList().TargetMemberList().Target().TargetMemberList();
		v_QModel.BusinessClassList().TargetMemberList().Target().OwnerMemberList();

		v_QModel.BusinessClassList().TargetMemberList().Target().HBaseClass().PKey().SimpleMemberList();
		v_QModel.BusinessClassList().TargetMemberList().Target().HBaseClass().Package();
		
		v_QModel.BusinessClassList().TargetMemberList().Target().BaseClass().PKey().SimpleMemberList();
		v_QModel.BusinessClassList().TargetMemberList().Target().PKey().SimpleMemberList();
		v_QModel.BusinessClassList().TargetMemberList().BusinessColumnList().SimpleMember().PKMember();
		// The owner side mirrors the target side, with keys and HBaseClass paths so that keys of
		// related classes can be rendered.
		v_QModel.BusinessClassList().OwnerMemberList().Owner().Package();
		v_QModel.BusinessClassList().OwnerMemberList().Target().Package();

		v_QModel.BusinessClassList().OwnerMemberList().Owner().PKey().SimpleMemberList();
		v_QModel.BusinessClassList().OwnerMemberList().Owner().HBaseClass().PKey().SimpleMemberList();
		v_QModel.BusinessClassList().OwnerMemberList().Owner().HBaseClass().Package();

		v_QModel.BusinessClassList().OwnerMemberList().BusinessColumnList().SimpleMember().PKMember();

		v_QModel.BusinessClassList().InheritedClassList().Package();

		v_QModel.BusinessClassList().InheritedClassList().PKey().SimpleMemberList();

		// Table columns and foreign keys are requested for the relational part of the model.
		v_QModel.TableList().ColumnList();
		v_QModel.TableList().FKList();

		ExModel v_ModelController = new ExModel();
		// prepareRDBMapp is called on the new ExModel before getCurrentModel, on the same
		// instance.
		v_ModelController.prepareRDBMapp();
		
		// The model is fetched using the query built above.
		ModelDTO v_M = v_ModelController.getCurrentModel(v_QModel);
		// Each GlobalVariable pairs a name with a value. That name is how the generation engine
		// exposes the value to the templates.
		ArrayList<GlobalVariable> v_Variables = new ArrayList<GlobalVariable>();
		/* Informando variáveis globais que podem ser acessadas pelos templates */
		v_Variables.add(new GlobalVariable("GUID", new br.com.zaldario.fastCode.GUIDFactory()));
		// M_MODEL is the model DTO just fetched, the root that templates read from.
		v_Variables.add(new GlobalVariable("M_MODEL",v_M));
		// Enum constants are published under fixed names so templates can compare model values
		// against them, for example a class type against CT_BUSINESS.
		v_Variables.add(new GlobalVariable("CT_BUSINESS",ClassType.Business));
		v_Variables.add(new GlobalVariable("CT_NxN",ClassType.NxN));
		
		v_Variables.add(new GlobalVariable("RT_HERITAGE",RelationType.Heritage));
		v_Variables.add(new GlobalVariable("RT_Nx1",RelationType.Nx1));
		v_Variables.add(new GlobalVariable("RT_AGGREGATION",RelationType.Aggregation));
		v_Variables.add(new GlobalVariable("RT_COMPOSITION",RelationType.Composition));
		v_Variables.add(new GlobalVariable("RT_OWNER",RelationType.Owner));
		
		v_Variables.add(new GlobalVariable("BT_BLOB",BasicType.Blob));
		v_Variables.add(new GlobalVariable("BT_BOOLEAN",BasicType.Boolean));
		v_Variables.add(new GlobalVariable("BT_DATE",BasicType.Date));
		v_Variables.add(new GlobalVariable("BT_D_TIME",BasicType.DateTime));
		v_Variables.add(new GlobalVariable("BT_DOUBLE",BasicType.Double));
		v_Variables.add(new GlobalVariable("BT_INTEGER",BasicType.Integer));
		v_Variables.add(new GlobalVariable("BT_SMALL_INT",BasicType.Small_Int));
		v_Variables.add(new GlobalVariable("BT_TINY_INT",BasicType.Tiny_Int));
		v_Variables.add(new GlobalVariable("BT_BIG_INT",BasicType.Big_Int));
		v_Variables.add(new GlobalVariable("BT_GUID",BasicType.Guid));
		v_Variables.add(new GlobalVariable("BT_TEXT",BasicType.Text));
		v_Variables.add(new GlobalVariable("BT_UNKNOW",BasicType.Unknow));
		v_Variables.add(new GlobalVariable("BT_NUMERIC",BasicType.Numeric));
		v_Variables.add(new GlobalVariable("BT_STRING",BasicType.String));
		

		// NOW is a GregorianCalendar created at this call, so it holds the current date and time
		// in the default time zone when generation starts.
		v_Variables.add(new GlobalVariable("NOW",new GregorianCalendar()));
		
		// GetLogged is called twice. If there is no logged-in user, LOGGED_USER becomes "", so
		// templates always receive a string.
		v_Variables.add(new GlobalVariable("LOGGED_USER",br.com.zaldario.agilis.business.security.User.GetLogged()!=null?br.com.zaldario.agilis.business.security.User.GetLogged().getLogin():""));
		
		v_Variables.add(new GlobalVariable("FT_CREATE",FunctionType.Create));
		v_Variables.add(new GlobalVariable("FT_UPDATE",FunctionType.Update));
		v_Variables.add(new GlobalVariable("FT_DELETE",FunctionType.Delete));
		v_Variables.add(new GlobalVariable("FT_GET",FunctionType.Get));
		v_Variables.add(new GlobalVariable("FT_LIST",FunctionType.List));
		v_Variables.add(new GlobalVariable("FT_ADD",FunctionType.Add));
		v_Variables.add(new GlobalVariable("FT_REMOVE",FunctionType.Remove));
		v_Variables.add(new GlobalVariable("FT_UPDATE_LIST",FunctionType.UpdateListMember));
		v_Variables.add(new GlobalVariable("FT_GENERIC",FunctionType.Generic));
		
		v_Variables.add(new GlobalVariable("LT_LINE",LinkType.Line));
		// LT_ARC is bound to LinkType.Simple and LT_DOUBLE_ARC to LinkType.Double.
		v_Variables.add(new GlobalVariable("LT_ARC",LinkType.Simple));
		v_Variables.add(new GlobalVariable("LT_DOUBLE_ARC",LinkType.Double));
		
		// The group is looked up by the same key, and getTemplates supplies the template list.
		// Generate receives both that list and the variables.
		TemplateGroup v_TemplateGroup = TemplateGroup.Get(p_Key);
		ArrayList<ITemplateFileInfo> v_Template = v_TemplateGroup.getTemplates();
		br.com.zaldario.fastCode.TemplateGroup.Generate(v_Template, v_Variables);
	}

	public TemplateFileDTO getTemplateFile(TemplateFileKey p_Key,
			TemplateFileDTOQuery p_Query) throws Exception {
		// A read-only lookup that converts the file with p_Query and makes no flush.
		return TemplateFile.Get(p_Key).toDTO(p_Query);
	}

	/**
	 * Registers paths on a function query: the function's controller and, for both the output
	 * parameter and the input parameters, the business class's package and HBaseClass package and
	 * the enumeration's package. Only the output business class also loads its simple members.
	 */
	public static void GeneratePath(FunctionDTOQuery p_Fun) {
		p_Fun.Controller();
		
		p_Fun.OutputParameter().BusinessClass().Package();
		p_Fun.OutputParameter().BusinessClass().HBaseClass().Package();
		p_Fun.OutputParameter().BusinessClass().SimpleMemberList();
		p_Fun.OutputParameter().Enumeration().Package();
		
		p_Fun.InputParameterList().BusinessClass().Package();
		p_Fun.InputParameterList().BusinessClass().HBaseClass().Package();
		p_Fun.InputParameterList().Enumeration().Package();
	}
}
