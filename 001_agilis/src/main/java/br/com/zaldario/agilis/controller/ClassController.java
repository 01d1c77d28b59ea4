/*
 * Edits the model of business classes and their members, meaning primary key, simple, enumeration
 * and business members. Every changing method follows the same order: it resolves its key
 * arguments to business objects through the static Get methods, applies the change, calls
 * Context.Flush with its own method name, and only then converts the result to a DTO shaped by the
 * caller's query object. The list and get methods only read, so they skip Flush.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Class.member.BusinessColumn;
import br.com.zaldario.agilis.business.Class.member.BusinessMember;
import br.com.zaldario.agilis.business.Class.member.EnumerationMember;
import br.com.zaldario.agilis.business.Class.member.SimpleMember;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTO;
import br.com.zaldario.agilis.dto.Class.BusinessClassDTOQuery;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.ClassType;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.Class.member.BusinessColumnKey;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberKey;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.EnumerationMemberKey;
import br.com.zaldario.agilis.dto.Class.member.RelationType;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberDTOQuery;
import br.com.zaldario.agilis.dto.Class.member.SimpleMemberKey;

public class ClassController extends BaseController {
	
	/**
	 * Cria uma classe.
	 * 
	 * @throws Exception 
	 */
	public BusinessClassDTO createClass(String p_Name, String p_TableName,
			String p_HistoryTableName, String p_Description,
			BusinessClassKey p_BaseClass, PackageKey p_Package,
			BusinessClassDTOQuery p_Query) throws Exception {

		// The base class and the package are both resolved from their keys before the new class is
		// built.
		BusinessClass v_Obj = new BusinessClass(p_Name, p_TableName,
				p_HistoryTableName, p_Description, BusinessClass.Get(p_BaseClass),
				br.com.zaldario.agilis.business.Class.Package.Get(p_Package));

		// The flush runs after the object is built and before the DTO is made, so the returned DTO
		// is produced from the state after the flush.
		Context.Flush("createClass");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Remove a classe informada.
	 * 
	 * @param p_Key
	 */
	public void deleteClass(BusinessClassKey p_Key) throws Exception {

		BusinessClass v_Obj = BusinessClass.Get(p_Key);
		// Deletion goes through the class object itself; no owner is looked up.
		v_Obj.delete();

		Context.Flush("deleteClass");
	}

	/**
	 * Altera a classe informada.
	 * 
	 * @param p_Key
	 * @return
	 * @throws Exception
	 */
	public BusinessClassDTO updateClass(BusinessClassKey p_Key, String p_Name,
			String p_TableName, String p_HistoryTableName, String p_Description,
			BusinessClassKey p_BaseClass, PackageKey p_Package,
			BusinessClassDTOQuery p_Query) throws Exception {

		BusinessClass v_Obj = BusinessClass.Get(p_Key);
		// The DTO is built from the object updateClass returns, which is why the variable is
		// reassigned.
		v_Obj = v_Obj.updateClass(p_Name, p_TableName, p_HistoryTableName, p_Description, BusinessClass.Get(p_BaseClass), br.com.zaldario.agilis.business.Class.Package.Get(p_Package));

		Context.Flush("updateClass");

		return v_Obj.toDTO(p_Query);
	}
	
	/**
	 * Altera o tipo da classe.
	 * @param p_Class
	 * @param p_Type
	 * @throws Exception
	 */
	public void changeClassType(BusinessClassKey p_Class, ClassType p_Type) throws Exception {

		BusinessClass v_Obj = BusinessClass.Get(p_Class);
		// This is the update overload taking only a ClassType, separate from updateClass.
		v_Obj.update(p_Type);

		Context.Flush("changeClassType");
	}
	
	/********************************************** PK **********************************************/

    /**
	 * Cria uma PK para a classe informada.
	 * 
	 * @return SimpleMemberDTO Membro criado.
	 * @throws Exception
	 */
	public SimpleMemberDTO addPKMember(BusinessClassKey p_Class,
			String p_Name, String p_ColumnName, BasicType p_BasicType,
			int p_Size, int p_Precision, boolean p_Identity,
			SimpleMemberDTOQuery p_Query) throws Exception {

		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		// The class creates the key member itself; unlike a simple member, it takes an identity
		// flag instead of a nullable flag.
		SimpleMember v_Obj = v_p_Class.addPK(p_Name,
				p_ColumnName, p_BasicType, p_Size, p_Precision, p_Identity);

		Context.Flush("addPKMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Remove a PK informada.
	 * 
	 * @throws Exception
	 */
	public void removePKMember(SimpleMemberKey p_PK) throws Exception {

		// The key member is deleted directly, without loading its owning class, unlike
		// removeSimpleMember.
		SimpleMember v_Obj = SimpleMember.Get(p_PK);

		v_Obj.delete();

		Context.Flush("removePKMember");
	}
	
	/**
	 * Altera a PK informada.
	 * 
	 * @throws Exception
	 */
	public SimpleMemberDTO updatePKMember(SimpleMemberKey p_Key,
			String p_Name, String p_ColumnName, BasicType p_type, int p_Size,
			int p_Precision, boolean p_identity, SimpleMemberDTOQuery p_Query)
			throws Exception {

		SimpleMember v_Obj = SimpleMember.Get(p_Key);
		v_Obj = v_Obj.updatePK(p_Name, p_ColumnName, p_type, p_Size,
				p_Precision, p_identity);

		Context.Flush("updatePKMember");

		return v_Obj.toDTO(p_Query);
	}

	/********************************************** Simple **********************************************/

	/**
	 * Cria um membro simples.
	 * 
	 * @throws Exception
	 */
	public SimpleMemberDTO addSimpleMember(BusinessClassKey p_Class,
			String p_Name, String p_ColumnName, BasicType p_BasicType,
			int p_Size, int p_Precision, boolean p_Nullable,
			SimpleMemberDTOQuery p_Query) throws Exception {

		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		SimpleMember v_Obj = v_p_Class.addSimpleMember(p_Name,
				p_ColumnName, p_BasicType, p_Size, p_Precision, p_Nullable);

		Context.Flush("addSimpleMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Remove um membro simples da classe informada.
	 * @param p_Owner
	 * @param p_SimpleMember
	 * @throws Exception
	 */
	public void removeSimpleMember(BusinessClassKey p_Owner,
			SimpleMemberKey p_SimpleMember) throws Exception {

		BusinessClass v_parent = BusinessClass.Get(p_Owner);
		SimpleMember v_child = SimpleMember.Get(p_SimpleMember);

		// Removal goes through the owning class, so both keys must resolve before anything
		// changes.
		v_parent.removeSimpleMember(v_child);

		Context.Flush("removeSimpleMember");
	}

	/**
	 * Changes a simple member's name, column, type, size, precision and nullable flag, flushes,
	 * and returns the DTO of the object that update returns.
	 */
	public SimpleMemberDTO updateSimpleMember(SimpleMemberKey p_Key,
			String p_Name, String p_ColumnName, BasicType p_type, int p_Size,
			int p_Precision, boolean p_Nullable, SimpleMemberDTOQuery p_Query)
			throws Exception {

		SimpleMember v_Obj = SimpleMember.Get(p_Key);
		// This update takes a nullable flag where updatePK takes an identity flag.
		v_Obj = v_Obj.update(p_Name, p_ColumnName, p_type, p_Size,
				p_Precision, p_Nullable);

		Context.Flush("updateSimpleMember");

		return v_Obj.toDTO(p_Query);
	}

	/********************************************** Enumeration **********************************************/

	/**
	 * Cria um membro enumeration.
	 * 
	 * @throws Exception
	 */
	public EnumerationMemberDTO addEnumerationMember(BusinessClassKey p_Class,
			EnumerationKey p_Enumeration, String p_Name, String p_ColumnName,
			boolean p_Nullable, EnumerationMemberDTOQuery p_Query)
			throws Exception {

		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		Enumeration v_p_Enumeration = Enumeration.Get(p_Enumeration);
		// This overload of add receives an Enumeration along with an explicit name, column and
		// nullable flag.
		EnumerationMember v_Obj = v_p_Class.add(v_p_Enumeration, p_Name,
				p_ColumnName, p_Nullable);

		Context.Flush("addEnumerationMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Cria um membro enumeration a partir apenas da enumeration informada.
	 * 
	 * @param p_Class
	 * @param p_Enumeration
	 * @param p_Query
	 * @throws Exception
	 */
	public EnumerationMemberDTO addEnumerationMember2(BusinessClassKey p_Class,
			EnumerationKey p_Enumeration, EnumerationMemberDTOQuery p_Query)
			throws Exception {

		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		Enumeration v_p_Enumeration = Enumeration.Get(p_Enumeration);
		// Only the enumeration is passed, so the member's name and column come from inside add.
		EnumerationMember v_Obj = v_p_Class.add(v_p_Enumeration);

		Context.Flush("addEnumerationMember2");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Renames an enumeration member, changes its column and nullable flag, flushes, and returns
	 * the DTO of the object that update returns.
	 */
	public EnumerationMemberDTO updateEnumerationMember(
			EnumerationMemberKey p_Key, String p_Name, String p_ColumnName,
			boolean p_Nullable, EnumerationMemberDTOQuery p_Query)
			throws Exception {

		EnumerationMember v_Obj = EnumerationMember.Get(p_Key);
		v_Obj = v_Obj.update(p_Name, p_ColumnName, p_Nullable);

		Context.Flush("updateEnumerationMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Remove um membro enumeration da classe informada.
	 *  
	 * @throws Exception
	 */
	public void removeEnumerationMember(BusinessClassKey p_Owner,
			EnumerationMemberKey p_EnumerationMember) throws Exception {

		BusinessClass v_parent = BusinessClass.Get(p_Owner);
		// Both the owner and the member are loaded before the owner removes the member.
		EnumerationMember v_child = EnumerationMember.Get(p_EnumerationMember);

		v_parent.removeEnumerationMember(v_child);

		Context.Flush("removeEnumerationMember");
	}

	/********************************************** Business **********************************************/

	/**
	 * Cria um membro business a partir de uma classe de negócio para o container informado.
	 * 
	 * @throws Exception
	 */
	public BusinessMemberDTO addBusinessMember(BusinessClassKey p_Class,
			BusinessClassKey p_BusinessClass, String p_Name, String p_ListName,
			BusinessMemberDTOQuery p_Query) throws Exception {

		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		BusinessClass v_p_BusinessClass = BusinessClass.Get(p_BusinessClass);
		// The target class is passed together with the member name and the list name.
		BusinessMember v_Obj = v_p_Class.add(v_p_BusinessClass, p_Name,
				p_ListName);

		Context.Flush("addBusinessMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Cria um membro business a partir de uma classe de negócio para o container informado.
	 * 
	 * @throws Exception
	 */
	public BusinessMemberDTO addBusinessMember2(BusinessClassKey p_Class,
			BusinessClassKey p_BusinessClass, BusinessMemberDTOQuery p_Query)
			throws Exception {

		// Both classes are resolved before add is called, here in the opposite order to
		// addBusinessMember; the name and list name come from inside add.
		BusinessClass v_p_BusinessClass = BusinessClass.Get(p_BusinessClass);
		BusinessClass v_p_Class = BusinessClass.Get(p_Class);
		BusinessMember v_Obj = v_p_Class.add(v_p_BusinessClass);

		Context.Flush("addBusinessMember2");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Altera o nome e o nome da lista do membro business informado.
	 * 
	 * @throws Exception
	 */
	public BusinessMemberDTO updateBusinessMember(BusinessMemberKey p_Key,
			String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query)
			throws Exception {

		BusinessMember v_Obj = BusinessMember.Get(p_Key);
		// The DTO is built from the member that update returns.
		v_Obj = v_Obj.update(p_Name, p_ListName);

		Context.Flush("updateBusinessMember");

		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Remove o membro business informado.
	 */
	public void removeBusinessMember(BusinessMemberKey p_Key) throws Exception {

		BusinessMember v_Obj = BusinessMember.Get(p_Key);
		// The member removes itself; the owning class key is not needed.
		v_Obj.removeBusinessMember();

		Context.Flush("removeBusinessMember");
	}

	/**
	 * Altera o nome e o flag de nullable da coluna do membro informado.
	 * 
	 * @throws Exception
	 */
	public void changeBusinessMemberColumn(BusinessColumnKey p_BusinessColumn,
			String p_ColumnName, boolean p_Nullable) throws Exception {

		BusinessColumn v_Obj = BusinessColumn.Get(p_BusinessColumn);
		// Changes the column of a business member, looked up by its own column key rather than by
		// the member.
		v_Obj.update(p_ColumnName, p_Nullable);

		Context.Flush("changeBusinessMemberColumn");
	}
	
	/**
	 * Altera o tipo de relação do membro business informado.
	 * @param p_BusinessMember
	 * @param p_Type
	 * @throws Exception
	 */
	public void changeBusinessMemberType(BusinessMemberKey p_BusinessMember,
			RelationType p_Type) throws Exception {

		BusinessMember v_Obj = BusinessMember.Get(p_BusinessMember);
		// This is the update overload taking a RelationType, separate from the name and list-name
		// update.
		v_Obj.update(p_Type);

		Context.Flush("changeBusinessMemberType");
	}

	/********************************************** List **********************************************/

	public BusinessClassDTO[] listBusinessClass(String p_Name,
			BusinessClassDTOQuery p_Query) throws Exception {
		// Reads only, with no flush; the name filter goes to listBusinessClass, and the array it
		// returns is converted in one call to the static ToDTO.
		return BusinessClass.ToDTO(BusinessClass
				.listBusinessClass(p_Name), p_Query);
	}

	/********************************************** Get **********************************************/

	public BusinessClassDTO getBusinessClass(BusinessClassKey p_K, BusinessClassDTOQuery p_Query) throws Exception {
		// Reads only, with no flush; the key is resolved and converted with the caller's query.
		return BusinessClass.Get(p_K).toDTO(p_Query);
	}

	public BusinessMemberDTO getBusinessMember(BusinessMemberKey p_K, BusinessMemberDTOQuery p_Query) throws Exception {
		// Reads only, with no flush; the same pattern applied to a business member.
		return BusinessMember.Get(p_K).toDTO(p_Query);
	}

	public EnumerationMemberDTO getEnumerationMember(EnumerationMemberKey p_K, EnumerationMemberDTOQuery p_Query) throws Exception {
		// Reads only, with no flush; the same pattern applied to an enumeration member.
		return EnumerationMember.Get(p_K).toDTO(p_Query);
	}

}
