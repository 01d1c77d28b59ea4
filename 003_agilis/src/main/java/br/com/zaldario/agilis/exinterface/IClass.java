/*
 * Declares the operations for editing business classes and their members. Classes can be created,
 * updated, deleted and retyped, and primary-key, simple, enumeration and business members can be
 * added, updated and removed. A class is addressed by BusinessClassKey and each kind of member by
 * its own key type. Each add call for a member takes the owning class key first. Each create,
 * update, get and list call also takes a DTOQuery that matches the DTO it returns.
 */
package br.com.zaldario.agilis.exinterface;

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

public interface IClass {

	/**
	 * p_SuperClassKey and p_PackageKey tie the new class to a superclass and a package. The
	 * history table name is given apart from the main table name.
	 */
	BusinessClassDTO createClass(String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_SuperClassKey, PackageKey p_PackageKey, BusinessClassDTOQuery p_Query);

	void deleteClass(BusinessClassKey p_BusinessClassKey);

	/**
	 * Takes every field that createClass takes, plus the key of an existing class, so all fields
	 * are passed again, not just the changed ones.
	 */
	BusinessClassDTO updateClass(BusinessClassKey p_BusinessClassKey, String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_SuperClassKey,
	        PackageKey p_PackageKey, BusinessClassDTOQuery p_Query);

	/**
	 * Sets the class type on its own, because updateClass has no ClassType parameter.
	 */
	void changeClassType(BusinessClassKey p_BusinessClassKey, ClassType p_ClassType);

	/**
	 * A primary-key member takes an identity flag where a simple member takes a nullable flag.
	 * Size and precision are plain ints.
	 */
	SimpleMemberDTO addPKMember(BusinessClassKey p_BusinessClassKey, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Identity,
	        SimpleMemberDTOQuery p_Query);

	/**
	 * Unlike removeSimpleMember, this takes only the member key and not the owning class key.
	 */
	void removePKMember(SimpleMemberKey p_SimpleMemberKey);

	SimpleMemberDTO updatePKMember(SimpleMemberKey p_SimpleMemberKey, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Identity,
	        SimpleMemberDTOQuery p_Query);

	SimpleMemberDTO addSimpleMember(BusinessClassKey p_BusinessClassKey, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Nullable,
	        SimpleMemberDTOQuery p_Query);

	/**
	 * Takes both the owning class key and the key of the member to remove.
	 */
	void removeSimpleMember(BusinessClassKey p_BusinessClassKey, SimpleMemberKey p_SimpleMemberKey);

	SimpleMemberDTO updateSimpleMember(SimpleMemberKey p_SimpleMemberKey, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Nullable,
	        SimpleMemberDTOQuery p_Query);

	/**
	 * Binds a column of the class to an enumeration, under the given member name and column name.
	 */
	EnumerationMemberDTO addEnumerationMember(BusinessClassKey p_BusinessClassKey, EnumerationKey p_EnumerationKey, String p_Name, String p_ColumnName, boolean p_Nullable,
	        EnumerationMemberDTOQuery p_Query);

	/**
	 * Pairs the same class and enumeration as addEnumerationMember but gives no name, column or
	 * nullable flag.
	 */
	EnumerationMemberDTO addEnumerationMember2(BusinessClassKey p_BusinessClassKey, EnumerationKey p_EnumerationKey, EnumerationMemberDTOQuery p_Query);

	/**
	 * The enumeration is not a parameter here, so only the name, column and nullability are
	 * passed.
	 */
	EnumerationMemberDTO updateEnumerationMember(EnumerationMemberKey p_EnumerationMemberKey, String p_Name, String p_ColumnName, boolean p_Nullable, EnumerationMemberDTOQuery p_Query);

	void removeEnumerationMember(BusinessClassKey p_BusinessClassKey, EnumerationMemberKey p_EnumerationMemberKey);

	/**
	 * Links the class, as owner, to the target class of the relation.
	 */
	BusinessMemberDTO addBusinessMember(BusinessClassKey p_BusinessClassKey, BusinessClassKey p_TargetClassKey, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query);

	/**
	 * Takes only the two class keys, leaving name and list name to the implementation.
	 */
	BusinessMemberDTO addBusinessMember2(BusinessClassKey p_BusinessClassKey, BusinessClassKey p_TargetClassKey, BusinessMemberDTOQuery p_Query);

	/**
	 * The target class is not a parameter here, so only the name and the list name are passed.
	 */
	BusinessMemberDTO updateBusinessMember(BusinessMemberKey p_BusinessMemberKey, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query);

	void removeBusinessMember(BusinessMemberKey p_BusinessMemberKey);

	/**
	 * Addresses a relation's column settings by BusinessColumnKey, not by the member key.
	 */
	void changeBusinessMemberColumn(BusinessColumnKey p_BusinessColumnKey, String p_ColumnName, boolean p_Nullable);

	/**
	 * Sets the relation kind on its own, because updateBusinessMember has no RelationType
	 * parameter.
	 */
	void changeBusinessMemberType(BusinessMemberKey p_BusinessMemberKey, RelationType p_RelationType);

	/**
	 * Returns, as an array, the classes picked out by the filter string.
	 */
	BusinessClassDTO[] listBusinessClass(String p_StringFilter, BusinessClassDTOQuery p_Query);

	BusinessClassDTO getBusinessClass(BusinessClassKey p_BusinessClassKey, BusinessClassDTOQuery p_Query);

	BusinessMemberDTO getBusinessMember(BusinessMemberKey p_BusinessMemberKey, BusinessMemberDTOQuery p_Query);

	EnumerationMemberDTO getEnumerationMember(EnumerationMemberKey p_EnumerationMemberKey, EnumerationMemberDTOQuery p_Query);
}
