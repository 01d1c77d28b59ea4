/*
 * Generates function drafts for a business class and its controller. The Generate button loads the
 * class with its simple, enumeration, target and owner members, and builds a parameter text from
 * them. The class name serves as both key type and return type. One prefilled FunctionEdition page
 * is opened per ticked type: Create, Update, Delete, Get and List give at most one page each,
 * while Add, Remove and UpdateList give one page per owner member. The pages are only prefilled
 * here, and their onSave hook is empty.
 */
package br.com.zaldario.agilis.swing.edit;

import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.controller.ControllerDTO;
import br.com.zaldario.agilis.dto.controller.ControllerKey;
import br.com.zaldario.agilis.dto.controller.function.FunctionType;
import br.com.zaldario.agilis.exinterface.ExClass;
import br.com.zaldario.agilis.exinterface.ExController;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class FunctionCreation extends FieldSetPage {
	/**
	 * Each of these checkboxes stands for one FunctionType, and run opens the matching page only
	 * when its box is ticked.
	 */
	private final JCheckBox m_Create = new JCheckBox();

	private final JCheckBox m_Update = new JCheckBox();

	private final JCheckBox m_Delete = new JCheckBox();

	private final JCheckBox m_Get = new JCheckBox();

	private final JCheckBox m_List = new JCheckBox();

	private final JCheckBox m_Add = new JCheckBox();

	private final JCheckBox m_Remove = new JCheckBox();

	private final JCheckBox m_UpdateList = new JCheckBox();

	/**
	 * m_PK names the class whose members shape the signatures; m_CK names the controller each
	 * generated function is assigned to.
	 */
	private final BusinessClassKey m_PK;
	private final ControllerKey m_CK;
	private final JCheckBox m_OpenWindow = new JCheckBox();

	public FunctionCreation(BusinessClassKey p_PK, ControllerKey p_CK) {
		super("Function creation", "Select function types");
		m_PK = p_PK;
		m_CK = p_CK;
		m_OpenWindow.setSelected(true);
		addField(1, 1, "Create:", m_Create, 1);
		addField(2, 1, "Update:", m_Update, 1);
		addField(3, 1, "Delete:", m_Delete, 1);
		addField(4, 1, "Get:", m_Get, 1);
		addField(5, 1, "List:", m_List, 1);
		addField(6, 1, "Add:", m_Add, 1);
		addField(7, 1, "Remove:", m_Remove, 1);
		addField(8, 1, "UpdateList:", m_UpdateList, 1);
		addField(1, 3, "Open window:", m_OpenWindow, 1);
		addButton("Generate", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				run();
			}
		});
	}

	public void run() {
		// The query asks for each member list together with its linked enumeration, target and
		// owner, because the loops below read m_Enumeration, m_Target and m_Owner names.
		BusinessClassDTOQuery v_QueryPath = new BusinessClassDTOQuery();
		v_QueryPath.SimpleMemberList();
		v_QueryPath.EnumerationMemberList().Enumeration();
		v_QueryPath.TargetMemberList().Target();
		v_QueryPath.OwnerMemberList().Owner();
		BusinessClassDTO v_class = new ExClass().getBusinessClass(m_PK, v_QueryPath);
		// The class name is used as return type and as key type; for a class named Order, get
		// returns Order and takes Order.
		String v_Name = v_class.m_Name;
		String v_Return = v_Name;
		String v_Key = v_Name;
		String v_Param = "";

		// Each member appends "Type name, ", with simple members first, then target members, then
		// enumeration members.
		for (int i = 0; i < v_class.m_SimpleMemberList.length; i++) {
			SimpleMemberDTO v_dto = v_class.m_SimpleMemberList[i];
			v_Param += v_dto.m_Type.m_Name + " " + v_dto.m_Name + ", ";
		}
		for (int i = 0; i < v_class.m_TargetMemberList.length; i++) {
			BusinessMemberDTO v_dto = v_class.m_TargetMemberList[i];
			v_Param += v_dto.m_Target.m_Name + " " + v_dto.m_Name + ", ";
		}
		for (int i = 0; i < v_class.m_EnumerationMemberList.length; i++) {
			EnumerationMemberDTO v_dto = v_class.m_EnumerationMemberList[i];
			v_Param += v_dto.m_Enumeration.m_Name + " " + v_dto.m_Name + ", ";
		}
		// Drops the trailing ", " left by the last member, so "String code, int qty, " becomes
		// "String code, int qty"; with no members the text stays empty.
		if (v_Param.length() > 0) {
			v_Param = v_Param.substring(0, v_Param.length() - 2);
		}
		ControllerDTO controller = new ExController().getController(m_CK, null);
		if (m_Create.isSelected()) {
			open(controller, "create" + v_Name, "Create the entity " + v_Name + ".", v_Return, v_Param, 1, FunctionType.Create);
		}
		if (m_Update.isSelected()) {
			// Update takes the key type followed by all member parameters, e.g. "Order, String
			// code"; if the class has no members this becomes "Order, " with a dangling comma.
			open(controller, "update" + v_Name, "Update the entity " + v_Name + ".", v_Return, v_Key + ", " + v_Param, 1, FunctionType.Update);
		}
		if (m_Delete.isSelected()) {
			// Delete returns void and takes only the key type.
			open(controller, "delete" + v_Name, "Delete the entity " + v_Name + ".", "void", v_Key, 1, FunctionType.Delete);
		}
		if (m_Get.isSelected()) {
			open(controller, "get" + v_Name, "Get the entity " + v_Name + ".", v_Return, v_Key, 1, FunctionType.Get);
		}
		if (m_List.isSelected()) {
			// List returns an array of the class and takes the same parameters as create.
			open(controller, "list" + v_Name, "List the entity " + v_Name + ".", v_Return + "[]", v_Param, 1, FunctionType.List);
		}
		// For an owner member with owner type Item and list name Items in class Order, Add gives
		// addItems with parameters "Order owner, Item Items" and returns Item.
		for (int i = 0; i < v_class.m_OwnerMemberList.length; i++) {
			BusinessMemberDTO v_Owner = v_class.m_OwnerMemberList[i];
			String v_OName = v_Owner.m_Owner.m_Name;
			String v_LName = v_Owner.m_ListName;
			if (m_Add.isSelected()) {
				open(controller, "add" + v_LName, "Add the entity " + v_OName + " int the " + v_Name + " " + v_LName + " member.", v_OName, v_Key + " owner, " + v_OName + " " + v_LName, 1, FunctionType.Add);
			}
			if (m_Remove.isSelected()) {
				open(controller, "remove" + v_LName, "Remove the entity " + v_OName + " from the " + v_Name + " " + v_LName + " member.", "void", v_Key + " owner, " + v_OName + " " + v_LName, 1, FunctionType.Remove);
			}
			if (m_UpdateList.isSelected()) {
				open(controller, "update" + v_LName, "Update the entity " + v_OName + " int the " + v_Name + " " + v_LName + " member.", v_OName, v_Key + " owner, " + v_OName + " " + v_LName, 1,
						FunctionType.UpdateListMember);
			}
		}
	}

	/**
	 * Chamado para abrir uma janela para entrar os dados de uma função.
	 * 
	 * @param p_Controller Controller.
	 * @param name Nome da função.
	 * @param desc Descrição da função.
	 * @param ret Retorno da função.
	 * @param paramns Parâmetros.
	 * @param size Tamanho.
	 * @param type Tipo da função.
	 */
	private void open(ControllerDTO p_Controller, String name, String desc, String ret, String paramns, int size, FunctionType type) {
		// Each call opens its own page through openPage, and the empty onSave means saving a
		// generated function refreshes nothing here.
		openPage(new FunctionEdition(p_Controller, name, desc, ret, paramns, size, type) {
			@Override
			public void onSave() {
			}
		});
	}
}
