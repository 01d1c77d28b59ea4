/*
 * Provides the IClass operations on classes and their members (primary-key, simple, enumeration
 * and business members). Each method passes its arguments, unchanged and in the same order, to a
 * ClassController obtained from ControllerProxy.Create, and returns whatever that call returns.
 * The class holds no fields, so calls share no state here and this class imposes no order on them.
 * Each method asks ControllerProxy for the controller again on every call. Each method catches any
 * Exception, prints its stack trace to standard error and rethrows it wrapped in a
 * RuntimeException, so callers of IClass never have to handle checked exceptions and find the
 * original failure as the cause.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.ClassController;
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

/**
 * No argument is checked here, so nulls, empty names or negative sizes reach ClassController
 * exactly as given.
 */
public class ExClass implements IClass {

	@Override
	public BusinessClassDTO createClass(String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_BaseClass, PackageKey p_Package, BusinessClassDTOQuery p_Query)
	{
		// Create is called inside the try, so a failure while obtaining the controller is wrapped
		// the same way as a failure inside createClass itself.
		try
		{
			return ControllerProxy.Create(ClassController.class).createClass(p_Name, p_TableName, p_HistoryTableName, p_Description, p_BaseClass, p_Package, p_Query);
		}
		catch (Exception v_E)
		{
			// The trace is printed before rethrowing, so it still reaches standard error when a
			// caller catches and ignores the RuntimeException.
			v_E.printStackTrace();
			// Because the catch takes Exception, an unchecked exception from the controller is
			// wrapped as well. A caller that wants a specific type, such as
			// IllegalArgumentException, has to inspect getCause() instead of catching that type
			// directly.
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void deleteClass(BusinessClassKey p_Key)
	{
		try
		{
			// deleteClass returns nothing, so success shows only as the absence of a
			// RuntimeException.
			ControllerProxy.Create(ClassController.class).deleteClass(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}
	@Override
	public BusinessClassDTO updateClass(BusinessClassKey p_Key, String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_BaseClass, PackageKey p_Package, BusinessClassDTOQuery p_Query)
	{
		try
		{
			// p_Key selects the class, and the remaining arguments follow the same order as in
			// createClass. Swapping two of the adjacent String parameters would still compile, so
			// the order must be kept exactly.
			return ControllerProxy.Create(ClassController.class).updateClass(p_Key, p_Name, p_TableName, p_HistoryTableName, p_Description, p_BaseClass, p_Package, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeClassType(BusinessClassKey p_Class, ClassType p_Type)
	{
		try
		{
			// The new ClassType is forwarded as given; this wrapper does not compare it with the
			// current type or skip a call that would change nothing.
			ControllerProxy.Create(ClassController.class).changeClassType(p_Class, p_Type);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public SimpleMemberDTO addPKMember(BusinessClassKey p_Class, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Identity, SimpleMemberDTOQuery p_Query)
	{
		try
		{
			// p_Size, p_Precision and p_Identity are passed straight through without range checks,
			// so a zero or negative size is left to the controller to accept or reject.
			return ControllerProxy.Create(ClassController.class).addPKMember(p_Class, p_Name, p_ColumnName, p_BasicType, p_Size, p_Precision, p_Identity, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void removePKMember(SimpleMemberKey p_PK)
	{
		try
		{
			// Removing a primary-key member takes only the member key, whereas removeSimpleMember
			// also passes the owning class key.
			ControllerProxy.Create(ClassController.class).removePKMember(p_PK);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public SimpleMemberDTO updatePKMember(SimpleMemberKey p_Key, String p_Name, String p_ColumnName, BasicType p_type, int p_Size, int p_Precision, boolean p_identity, SimpleMemberDTOQuery p_Query)
	{
		try
		{
			// Same argument order as addPKMember, with the member key in place of the class key.
			return ControllerProxy.Create(ClassController.class).updatePKMember(p_Key, p_Name, p_ColumnName, p_type, p_Size, p_Precision, p_identity, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}


	@Override
	public SimpleMemberDTO addSimpleMember(BusinessClassKey p_Class, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Nullable, SimpleMemberDTOQuery p_Query)
	{
		try
		{
			// The argument list matches addPKMember except for the last boolean, which is
			// p_Nullable here instead of p_Identity; it goes to the controller in the same
			// position.
			return ControllerProxy.Create(ClassController.class).addSimpleMember(p_Class, p_Name, p_ColumnName, p_BasicType, p_Size, p_Precision, p_Nullable, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void removeSimpleMember(BusinessClassKey p_Owner, SimpleMemberKey p_SimpleMember)
	{
		try
		{
			// Both the owner key and the member key are forwarded; this class does not check that
			// the member belongs to that owner.
			ControllerProxy.Create(ClassController.class).removeSimpleMember(p_Owner, p_SimpleMember);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public SimpleMemberDTO updateSimpleMember(SimpleMemberKey p_Key, String p_Name, String p_ColumnName, BasicType p_type, int p_Size, int p_Precision, boolean p_Nullable, SimpleMemberDTOQuery p_Query)
	{
		try
		{
			// The member is addressed by its own SimpleMemberKey, so no owner class key is passed,
			// unlike removeSimpleMember.
			return ControllerProxy.Create(ClassController.class).updateSimpleMember(p_Key, p_Name, p_ColumnName, p_type, p_Size, p_Precision, p_Nullable, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}
	
	@Override
	public EnumerationMemberDTO addEnumerationMember(BusinessClassKey p_Class, EnumerationKey p_Enumeration, String p_Name, String p_ColumnName, boolean p_Nullable, EnumerationMemberDTOQuery p_Query)
	{
		try
		{
			// Passes an explicit name, column name and nullability along with the class and
			// enumeration keys.
			return ControllerProxy.Create(ClassController.class).addEnumerationMember(p_Class, p_Enumeration, p_Name, p_ColumnName, p_Nullable, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public EnumerationMemberDTO addEnumerationMember2(BusinessClassKey p_Class, EnumerationKey p_Enumeration, EnumerationMemberDTOQuery p_Query)
	{
		try
		{
			// Unlike addEnumerationMember, only the class key, the enumeration key and the query
			// are sent, so no name, column name or nullability comes from this side.
			return ControllerProxy.Create(ClassController.class).addEnumerationMember2(p_Class, p_Enumeration, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public EnumerationMemberDTO updateEnumerationMember(EnumerationMemberKey p_Key, String p_Name, String p_ColumnName, boolean p_Nullable, EnumerationMemberDTOQuery p_Query)
	{
		try
		{
			// The EnumerationMemberKey alone identifies the member, and the enumeration it refers
			// to is not part of this call.
			return ControllerProxy.Create(ClassController.class).updateEnumerationMember(p_Key, p_Name, p_ColumnName, p_Nullable, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void removeEnumerationMember(BusinessClassKey p_Owner, EnumerationMemberKey p_EnumerationMember)
	{
		try
		{
			// Like removeSimpleMember, this passes both the owning class key and the member key.
			ControllerProxy.Create(ClassController.class).removeEnumerationMember(p_Owner, p_EnumerationMember);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public BusinessMemberDTO addBusinessMember(BusinessClassKey p_Class, BusinessClassKey p_BusinessClass, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query)
	{
		try
		{
			// p_Class is the class that receives the member, and p_BusinessClass is the class the
			// member refers to. Both have the same key type, so swapping them still compiles.
			return ControllerProxy.Create(ClassController.class).addBusinessMember(p_Class, p_BusinessClass, p_Name, p_ListName, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}
	@Override
	public BusinessMemberDTO addBusinessMember2(BusinessClassKey p_Class, BusinessClassKey p_BusinessClass, BusinessMemberDTOQuery p_Query)
	{
		try
		{
			// This variant omits p_Name and p_ListName and forwards only the two class keys and
			// the query.
			return ControllerProxy.Create(ClassController.class).addBusinessMember2(p_Class, p_BusinessClass, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public BusinessMemberDTO updateBusinessMember(BusinessMemberKey p_Key, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query)
	{
		try
		{
			// Only the name and list name can be changed through this call. The referenced class
			// is changed through other methods, and the relation type through
			// changeBusinessMemberType.
			return ControllerProxy.Create(ClassController.class).updateBusinessMember(p_Key, p_Name, p_ListName, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void removeBusinessMember(BusinessMemberKey p_Key)
	{
		try
		{
			// Only the member key is passed, with no owner class key, unlike the simple and
			// enumeration member removals.
			ControllerProxy.Create(ClassController.class).removeBusinessMember(p_Key);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeBusinessMemberColumn(BusinessColumnKey p_BusinessColumn, String p_ColumnName, boolean p_Nullable)
	{
		try
		{
			// The column is addressed by a BusinessColumnKey rather than a BusinessMemberKey, so
			// the caller must already hold the column's own key.
			ControllerProxy.Create(ClassController.class).changeBusinessMemberColumn(p_BusinessColumn, p_ColumnName, p_Nullable);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public void changeBusinessMemberType(BusinessMemberKey p_BusinessMember, RelationType p_Type)
	{
		try
		{
			// The RelationType is forwarded as given, with no comparison against the member's
			// current type.
			ControllerProxy.Create(ClassController.class).changeBusinessMemberType(p_BusinessMember, p_Type);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public BusinessClassDTO[] listBusinessClass(String p_Name, BusinessClassDTOQuery p_Query)
	{
		try
		{
			// This wrapper returns the controller's array as received and does not replace a null
			// result with an empty array.
			return ControllerProxy.Create(ClassController.class).listBusinessClass(p_Name, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public BusinessClassDTO getBusinessClass(BusinessClassKey p_K, BusinessClassDTOQuery p_Query)
	{
		try
		{
			// The query object is passed through untouched here and in the other get and list
			// methods; this class never builds or alters one.
			return ControllerProxy.Create(ClassController.class).getBusinessClass(p_K, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public BusinessMemberDTO getBusinessMember(BusinessMemberKey p_K, BusinessMemberDTOQuery p_Query)
	{
		try
		{
			// Same delegation pattern as getBusinessClass, using a BusinessMemberKey and its own
			// query type.
			return ControllerProxy.Create(ClassController.class).getBusinessMember(p_K, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}

	@Override
	public EnumerationMemberDTO getEnumerationMember(EnumerationMemberKey p_K, EnumerationMemberDTOQuery p_Query)
	{
		try
		{
			// The returned DTO is whatever the controller produces for this key and query; a
			// missing member is not turned into an exception here.
			return ControllerProxy.Create(ClassController.class).getEnumerationMember(p_K, p_Query);
		}
		catch (Exception v_E)
		{
			v_E.printStackTrace();
			throw new RuntimeException(v_E);
		}
	}
}
