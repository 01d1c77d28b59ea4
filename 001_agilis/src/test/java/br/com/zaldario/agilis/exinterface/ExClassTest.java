/*
 * Tests ExClass through the m_Class instance and the newClass helper it inherits. The classes
 * covered include their keys, simple and enumeration members, relations between classes and
 * inheritance. Each test builds classes, reads them back with a query that names which nested
 * parts to fill, and compares one flattened string. In that string '|' separates fields and ','
 * separates items. member keeps the DTO it read in m_Member, so a test that wants a column or
 * member key must call member first and then read m_Member.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.zaldario.agilis.dto.Class.*;
import br.com.zaldario.agilis.dto.Class.member.*;

import org.junit.Test;

public class ExClassTest extends ExTestBase {

	/** With most of the query of ClassEdition. */
	private BusinessClassDTO get(BusinessClassKey p_K) {
		// Each call names one branch to be filled. A chained call such as
		// PKey().SimpleMemberList() asks for a list inside that branch.
		BusinessClassDTOQuery v_Q = new BusinessClassDTOQuery();
		v_Q.Package();
		v_Q.BaseClass();
		v_Q.PKey().SimpleMemberList();
		v_Q.HPKey().SimpleMemberList();
		v_Q.SimpleMemberList();
		v_Q.EnumerationMemberList().Enumeration();
		v_Q.TargetMemberList().Target();
		v_Q.OwnerMemberList().Target();
		return m_Class.getBusinessClass(p_K, v_Q);
	}

	/** With the query of BusinessMemberEdition. */
	private BusinessMemberDTO m_Member;
	/**
	 * Gives name|listName|type followed by one [column|nullable] entry per column. The DTO stays
	 * in m_Member so the caller can take keys from this same read.
	 */
	private String member(BusinessMemberKey p_K) {
		BusinessMemberDTOQuery v_Q = new BusinessMemberDTOQuery();
		v_Q.BusinessColumnList().SimpleMember();
		m_Member = m_Class.getBusinessMember(p_K, v_Q);
		return Bar(m_Member.m_Name, m_Member.m_ListName, m_Member.m_Type, Join(m_Member.m_BusinessColumnList, v_C -> "[" + Bar(v_C.m_ColumnName, v_C.m_Nullable) + "]"));
	}

	private static String members(BusinessMemberDTO[] p_A) {
		// m_Target must be filled, which the TargetMemberList().Target() and
		// OwnerMemberList().Target() branches of get provide.
		return Join(p_A, v_M -> Bar(v_M.m_Name, v_M.m_ListName, v_M.m_Target.m_Name));
	}

	@Test
	public void createUpdateTypeListAndDelete() {
		PackageKey v_P = new ExPackage().createPackage("p", "", "", null).m_PK;
		BusinessClassKey v_K = newClass("A", "ID", null, null);
		// The sixth argument is the base class and the seventh the package. This call therefore
		// renames the class and its tables and moves it into package p.
		m_Class.updateClass(v_K, "C", "TC", "TC_H", "changed", null, v_P, null);
		m_Class.changeClassType(v_K, ClassType.NxN);
		BusinessClassDTO v_C = get(v_K);
		assertEquals("C|TC|TC_H|changed|NxN|p", Bar(v_C.m_Name, v_C.m_TableName, v_C.m_HistoryTableName, v_C.m_Description, v_C.m_Type, v_C.m_Package.m_Name));
		// Expecting exactly "C" rests on the current model holding only the classes this test
		// made.
		assertEquals("C", Join(m_Class.listBusinessClass("", new BusinessClassDTOQuery()), v_D -> v_D.m_Name));
		m_Class.deleteClass(v_K);
		assertEquals(0, m_Class.listBusinessClass("", null).length);
	}

	/** PK columns keep the order they were added in. */
	@Test
	public void pkSimpleAndEnumerationMembers() {
		BusinessClassKey v_K = newClass("A", null, null, null);
		// For a PK member the boolean is identity, and the read back shows nullable false. For
		// example, "a" added with true reads back as a|A|Date|0|true|false.
		SimpleMemberKey v_P1 = m_Class.addPKMember(v_K, "z", "Z", BasicType.Integer, 4, 0, true, null).m_PK;
		SimpleMemberKey v_P2 = m_Class.addPKMember(v_K, "b", "B", BasicType.String, 5, 0, false, null).m_PK;
		m_Class.addPKMember(v_K, "a", "A", BasicType.Date, 0, 0, true, null);
		// The update keeps y in z's place, and b's removal leaves the order y, a.
		m_Class.updatePKMember(v_P1, "y", "Y", BasicType.Big_Int, 8, 0, false, null);
		m_Class.removePKMember(v_P2);
		// For a simple member the boolean is nullable. "o" updated with true reads back as
		// o|O|Text|20|false|true.
		SimpleMemberKey v_S1 = m_Class.addSimpleMember(v_K, "n", "N", BasicType.String, 10, 0, false, null).m_PK;
		SimpleMemberKey v_S2 = m_Class.addSimpleMember(v_K, "m", "M", BasicType.Double, 10, 2, false, null).m_PK;
		m_Class.updateSimpleMember(v_S1, "o", "O", BasicType.Text, 20, 0, true, null);
		m_Class.removeSimpleMember(v_K, v_S2);
		EnumerationKey v_E = new ExEnumeration().createEnumeration("St", "", BasicType.String, 1, null, null).m_PK;
		EnumerationMemberKey v_M1 = m_Class.addEnumerationMember(v_K, v_E, "st", "ST", true, null).m_PK;
		// The "2" variant takes no names: from enumeration St it derives name St, column ST and
		// nullable false.
		EnumerationMemberKey v_M2 = m_Class.addEnumerationMember2(v_K, v_E, null).m_PK;
		EnumerationMemberDTO v_M = m_Class.getEnumerationMember(v_M2, new EnumerationMemberDTOQuery());
		assertEquals("St|ST|false", Bar(v_M.m_Name, v_M.m_ColumnName, v_M.m_Nullable));
		m_Class.updateEnumerationMember(v_M1, "s1", "S1", false, null);
		BusinessClassDTO v_C = get(v_K);
		java.util.function.Function<SimpleMemberDTO, String> v_F = v_S -> Bar(v_S.m_Name, v_S.m_ColumnName, v_S.m_Type, v_S.m_Size, v_S.m_Identity, v_S.m_Nullable);
		assertEquals("y|Y|Big_Int|8|false|false,a|A|Date|0|true|false", Join(v_C.m_PKey.m_SimpleMemberList, v_F));
		assertEquals("o|O|Text|20|false|true", Join(v_C.m_SimpleMemberList, v_F));
		// Enumeration members also keep insertion order, so s1 comes before St.
		assertEquals("s1|S1|false|St,St|ST|false|St", Join(v_C.m_EnumerationMemberList, v_D -> Bar(v_D.m_Name, v_D.m_ColumnName, v_D.m_Nullable, v_D.m_Enumeration.m_Name)));
	}

	/** A member is in its owner's target list and its target's owner list; its columns follow the target's PK. */
	@Test
	public void businessMembers() {
		BusinessClassKey v_A = newClass("A", "A_ID", null, null);
		BusinessClassKey v_B = newClass("B", "B_ID", null, null);
		// The explicit variant takes name "a" and list name "bs". The "2" variant derives name A
		// from the target and list name BList from the owner.
		BusinessMemberKey v_M1 = m_Class.addBusinessMember(v_B, v_A, "a", "bs", null).m_PK;
		BusinessMemberKey v_M2 = m_Class.addBusinessMember2(v_B, v_A, null).m_PK;
		assertEquals("a|bs|A,A|BList|A", members(get(v_B).m_TargetMemberList));
		assertEquals("a|bs|A,A|BList|A", members(get(v_A).m_OwnerMemberList));
		// A new relation is Nx1, with one nullable column copied from the target's key column
		// A_ID.
		assertEquals("a|bs|Nx1|[A_ID|true]", member(v_M1));
		m_Class.updateBusinessMember(v_M1, "a1", "bs1", null);
		// The column key comes from the member call just before this line.
		m_Class.changeBusinessMemberColumn(m_Member.m_BusinessColumnList[0].m_PK, "FK_A", false);
		m_Class.changeBusinessMemberType(v_M1, RelationType.Aggregation);
		// Adding A2 to A's key gives every relation to A a nullable A2 column. Renaming A's key
		// column to A_KEY reaches M2, which kept the default name, but M1 keeps its own FK_A.
		m_Class.addPKMember(v_A, "a2", "A2", BasicType.String, 3, 0, false, null);
		m_Class.updatePKMember(m_Member.m_BusinessColumnList[0].m_SimpleMember.m_PK, "id", "A_KEY", BasicType.Integer, 10, 0, false, null);
		assertEquals("a1|bs1|Aggregation|[FK_A|false],[A2|true]", member(v_M1));
		assertEquals("A|BList|Nx1|[A_KEY|true],[A2|true]", member(v_M2));
		m_Class.removeBusinessMember(v_M2);
		assertEquals("a1|bs1|A", members(get(v_A).m_OwnerMemberList));
	}

	/** A base turns the PK into a Heritage member; deleting the base is refused and rolled back. */
	@Test
	public void inheritance() {
		BusinessClassKey v_A = newClass("A", "A_ID", null, null);
		m_Class.addSimpleMember(v_A, "n", "N", BasicType.String, 10, 0, true, null);
		BusinessClassKey v_D = newClass("D", "D_ID", null, null);
		m_Class.updateClass(v_D, "D", "D", "", "", v_A, null, null);
		BusinessClassDTO v_C = get(v_D);
		// With a base, D's own PKey comes back null. Its HPKey holds the base key column A_ID, and
		// a relation PK/PKList to A is added.
		assertEquals("null|A|A_ID|PK|PKList|A", Bar(v_C.m_PKey, v_C.m_BaseClass.m_Name,
				Join(v_C.m_HPKey.m_SimpleMemberList, v_S -> v_S.m_ColumnName), members(v_C.m_TargetMemberList)));
		// That relation is of type Heritage, and its column is not nullable.
		assertEquals("PK|PKList|Heritage|[A_ID|false]", member(v_C.m_TargetMemberList[0].m_PK));
		try {
			// Removing the Heritage member is refused. Only the exception type is checked here.
			m_Class.removeBusinessMember(m_Member.m_PK);
			fail();
		} catch (RuntimeException v_E) {
		}
		try {
			// A class that is another class's base cannot be deleted, and the reason comes back as
			// the cause's message.
			m_Class.deleteClass(v_A);
			fail();
		} catch (RuntimeException v_E) {
			assertEquals("Classe usado como classe base de outras classes e não pode ser apagada.", v_E.getCause().getMessage());
		}
		// The refused delete left A unchanged: it still has member n and the PK member in its
		// owner list.
		v_C = get(v_A);
		assertEquals("n|PK|PKList|A", Bar(Join(v_C.m_SimpleMemberList, v_S -> v_S.m_Name), members(v_C.m_OwnerMemberList)));
		// Clearing the base removes the Heritage member. D is left with an empty key list rather
		// than a null one, and D_ID does not come back.
		m_Class.updateClass(v_D, "D", "D", "", "", null, null, null);
		v_C = get(v_D);
		assertEquals("0|0|null", Bar(v_C.m_TargetMemberList.length, v_C.m_PKey.m_SimpleMemberList.length, v_C.m_BaseClass));
		m_Class.deleteClass(v_A);
		assertEquals("D", Join(m_Class.listBusinessClass("", null), v_K -> v_K.m_Name));
	}

	/** A new class answers with its empty lists. */
	@Test
	public void newClassLists() {
		// Every list asked for on a new class comes back as an empty array.
		BusinessClassDTOQuery v_Q = new BusinessClassDTOQuery();
		v_Q.PKey().SimpleMemberList();
		v_Q.SimpleMemberList();
		v_Q.EnumerationMemberList();
		v_Q.InheritedClassList();
		BusinessClassDTO v_C = m_Class.createClass("A", "A", "", "", null, null, v_Q);
		assertEquals("0|0|0|0", Bar(v_C.m_PKey.m_SimpleMemberList.length, v_C.m_SimpleMemberList.length, v_C.m_EnumerationMemberList.length, v_C.m_InheritedClassList.length));
	}

	/** A key column added to the base is a not-null key column of the derived class too. */
	@Test
	public void baseKeyColumnAddedToDerived() {
		BusinessClassKey v_A = newClass("A", "A_ID", null, null);
		// The third newClass argument is A, so D is created as a class derived from A.
		BusinessClassKey v_D = newClass("D", null, v_A, null);
		m_Class.addPKMember(v_A, "a2", "A2", BasicType.String, 3, 0, false, null);
		// Unlike the nullable A2 column of an ordinary relation, the inherited A2 column is not
		// null.
		assertEquals("PK|PKList|Heritage|[A_ID|false],[A2|false]", member(get(v_D).m_TargetMemberList[0].m_PK));
	}
}
