/*
 * Client-side IClass that forwards each call, unchanged, to a JSON proxy built over its own class.
 * Every operation on business classes and on their primary-key, simple, enumeration and business
 * members therefore runs as a remote call. Because the proxy is created from this class, each
 * message names JClass as controller and the interface method as method. Results come back decoded
 * into the declared DTO type, and a reply whose type is not OK is thrown out of the proxy.
 */
package br.com.zaldario.agilis.jsonclient;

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
import br.com.zaldario.agilis.exinterface.IClass;
import br.com.zaldario.agilis.json.JsonProxy;

@SuppressWarnings("UnusedDeclaration")
public class JClass implements IClass {
    /**
     * Created once per instance and shared by every method; the class holds no other state.
     */
    private IClass m_proxy;
    public JClass(){
        try {
            // getClass makes the proxy cover the interfaces JClass declares, here IClass; a
            // subclass would send its own simple name as controller and expose only the interfaces
            // it declares itself.
            m_proxy = JsonProxy.Create(this.getClass());
        } catch (Exception e) {
            // Wraps the checked exception so the constructor needs no throws clause; a failure
            // here leaves no usable instance.
            throw new RuntimeException(e);
        }
    }

    public BusinessClassDTO createClass(String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_BaseClass, PackageKey p_Package, BusinessClassDTOQuery p_Query) {
        // Each argument becomes its own JSON string in order, so a null p_BaseClass or p_Query
        // travels as the text null.
        return m_proxy.createClass(p_Name, p_TableName, p_HistoryTableName, p_Description, p_BaseClass, p_Package, p_Query);
    }

    public void deleteClass(BusinessClassKey p_Key) {
        // Returns nothing but still blocks for the server's reply, and a non-OK reply surfaces
        // here as an exception.
        m_proxy.deleteClass(p_Key);
    }

    public BusinessClassDTO updateClass(BusinessClassKey p_Key, String p_Name, String p_TableName, String p_HistoryTableName, String p_Description, BusinessClassKey p_BaseClass, PackageKey p_Package, BusinessClassDTOQuery p_Query) {
        return m_proxy.updateClass(p_Key, p_Name, p_TableName, p_HistoryTableName, p_Description, p_BaseClass, p_Package, p_Query);
    }

    public void changeClassType(BusinessClassKey p_Class, ClassType p_Type) {
        m_proxy.changeClassType(p_Class, p_Type);
    }

    public SimpleMemberDTO addPKMember(BusinessClassKey p_Class, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Identity, SimpleMemberDTOQuery p_Query) {
        // p_Size, p_Precision and p_Identity arrive boxed through the proxy and are serialized as
        // plain numbers and true or false.
        return m_proxy.addPKMember(p_Class, p_Name, p_ColumnName, p_BasicType, p_Size, p_Precision, p_Identity, p_Query);
    }

    public void removePKMember(SimpleMemberKey p_PK) {
        m_proxy.removePKMember(p_PK);
    }

    public SimpleMemberDTO updatePKMember(SimpleMemberKey p_Key, String p_Name, String p_ColumnName, BasicType p_type, int p_Size, int p_Precision, boolean p_identity, SimpleMemberDTOQuery p_Query) {
        return m_proxy.updatePKMember(p_Key, p_Name, p_ColumnName, p_type, p_Size, p_Precision, p_identity, p_Query);
    }

    public SimpleMemberDTO addSimpleMember(BusinessClassKey p_Class, String p_Name, String p_ColumnName, BasicType p_BasicType, int p_Size, int p_Precision, boolean p_Nullable, SimpleMemberDTOQuery p_Query) {
        // Same layout as addPKMember, except the boolean in that slot is p_Nullable instead of
        // p_Identity.
        return m_proxy.addSimpleMember(p_Class, p_Name, p_ColumnName, p_BasicType, p_Size, p_Precision, p_Nullable, p_Query);
    }

    public void removeSimpleMember(BusinessClassKey p_Owner, SimpleMemberKey p_SimpleMember) {
        // Needs the owning class key as well as the member key, whereas removePKMember sends only
        // the key.
        m_proxy.removeSimpleMember(p_Owner, p_SimpleMember);
    }

    public SimpleMemberDTO updateSimpleMember(SimpleMemberKey p_Key, String p_Name, String p_ColumnName, BasicType p_type, int p_Size, int p_Precision, boolean p_Nullable, SimpleMemberDTOQuery p_Query) {
        return m_proxy.updateSimpleMember(p_Key, p_Name, p_ColumnName, p_type, p_Size, p_Precision, p_Nullable, p_Query);
    }

    public EnumerationMemberDTO addEnumerationMember(BusinessClassKey p_Class, EnumerationKey p_Enumeration, String p_Name, String p_ColumnName, boolean p_Nullable, EnumerationMemberDTOQuery p_Query) {
        return m_proxy.addEnumerationMember(p_Class, p_Enumeration, p_Name, p_ColumnName, p_Nullable, p_Query);
    }

    public EnumerationMemberDTO addEnumerationMember2(BusinessClassKey p_Class, EnumerationKey p_Enumeration, EnumerationMemberDTOQuery p_Query) {
        // Sends only class, enumeration and query; the name, column name and nullability of
        // addEnumerationMember are absent from the message.
        return m_proxy.addEnumerationMember2(p_Class, p_Enumeration, p_Query);
    }

    public EnumerationMemberDTO updateEnumerationMember(EnumerationMemberKey p_Key, String p_Name, String p_ColumnName, boolean p_Nullable, EnumerationMemberDTOQuery p_Query) {
        return m_proxy.updateEnumerationMember(p_Key, p_Name, p_ColumnName, p_Nullable, p_Query);
    }

    public void removeEnumerationMember(BusinessClassKey p_Owner, EnumerationMemberKey p_EnumerationMember) {
        m_proxy.removeEnumerationMember(p_Owner, p_EnumerationMember);
    }

    public BusinessMemberDTO addBusinessMember(BusinessClassKey p_Class, BusinessClassKey p_BusinessClass, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query) {
        return m_proxy.addBusinessMember(p_Class, p_BusinessClass, p_Name, p_ListName, p_Query);
    }

    public BusinessMemberDTO addBusinessMember2(BusinessClassKey p_Class, BusinessClassKey p_BusinessClass, BusinessMemberDTOQuery p_Query) {
        // Like addEnumerationMember2, omits the name and list name that addBusinessMember sends.
        return m_proxy.addBusinessMember2(p_Class, p_BusinessClass, p_Query);
    }

    public BusinessMemberDTO updateBusinessMember(BusinessMemberKey p_Key, String p_Name, String p_ListName, BusinessMemberDTOQuery p_Query) {
        return m_proxy.updateBusinessMember(p_Key, p_Name, p_ListName, p_Query);
    }

    public void removeBusinessMember(BusinessMemberKey p_Key) {
        m_proxy.removeBusinessMember(p_Key);
    }

    public void changeBusinessMemberColumn(BusinessColumnKey p_BusinessColumn, String p_ColumnName, boolean p_Nullable) {
        // Addressed by a BusinessColumnKey, not by the member key the other business-member
        // methods take.
        m_proxy.changeBusinessMemberColumn(p_BusinessColumn, p_ColumnName, p_Nullable);
    }

    public void changeBusinessMemberType(BusinessMemberKey p_BusinessMember, RelationType p_Type) {
        m_proxy.changeBusinessMemberType(p_BusinessMember, p_Type);
    }

    public BusinessClassDTO[] listBusinessClass(String p_Name, BusinessClassDTOQuery p_Query) {
        // The array is decoded by Gson from result; a null result yields null, not an empty array.
        return m_proxy.listBusinessClass(p_Name, p_Query);
    }

    public BusinessClassDTO getBusinessClass(BusinessClassKey p_K, BusinessClassDTOQuery p_Query) {
        return m_proxy.getBusinessClass(p_K, p_Query);
    }

    public BusinessMemberDTO getBusinessMember(BusinessMemberKey p_K, BusinessMemberDTOQuery p_Query) {
        return m_proxy.getBusinessMember(p_K, p_Query);
    }

    public EnumerationMemberDTO getEnumerationMember(EnumerationMemberKey p_K, EnumerationMemberDTOQuery p_Query) {
        // Each getter here costs one HTTP round trip; nothing is cached between calls.
        return m_proxy.getEnumerationMember(p_K, p_Query);
    }
}
