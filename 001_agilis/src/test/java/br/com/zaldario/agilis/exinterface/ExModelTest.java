/*
 * Tests ExModel: creating, selecting and updating models, deleting a model with everything in it,
 * and mapping a model's classes to tables. The tests rely on the current model at the start being
 * named m_Tag, and on createModel making the new model current.
 */
package br.com.zaldario.agilis.exinterface;

import static org.junit.Assert.assertEquals;

import br.com.zaldario.agilis.dto.Class.*;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.model.*;

import org.junit.Test;

public class ExModelTest extends ExTestBase {

	@Test
	public void createSelectGetAndUpdate() {
		ModelDTO v_A = m_Model.getCurrentModel(null);
		ModelDTO v_B = m_Model.createModel(m_Tag + "B", "b", "br.b", null);
		// createModel switches the current model to B.
		assertEquals(v_B.m_PK.m_Id, m_Model.getCurrentModel(null).m_PK.m_Id);
		m_Model.selectModel(v_A.m_PK);
		assertEquals(m_Tag, m_Model.getCurrentModel(null).m_Name);
		// updateModel takes no key and changes the current model, which is A again after
		// selectModel.
		m_Model.updateModel(m_Tag + "A", "changed", "br.a", null);
		ModelDTO v_M = m_Model.getModel(v_A.m_PK, new ModelDTOQuery());
		assertEquals(Bar(m_Tag + "A", "changed", "br.a"), Bar(v_M.m_Name, v_M.m_Description, v_M.m_Package));
	}

	@Test
	public void listAndDeleteWithContents() {
		// B gets a package, a class in it, an enumeration with a value, an enumeration member and
		// a relation, so deleteModel must remove every kind of content.
		ModelKey v_B = m_Model.createModel(m_Tag + "B", "", "", null).m_PK;
		PackageKey v_P = new ExPackage().createPackage("p", "", "", null).m_PK;
		BusinessClassKey v_C = newClass("C", "ID", null, v_P);
		EnumerationKey v_E = new ExEnumeration().createEnumeration("E", "", BasicType.String, 1, v_P, null).m_PK;
		new ExEnumeration().addEnumerationElement(v_E, "A", "a", null);
		m_Class.addEnumerationMember2(v_C, v_E, null);
		m_Class.addBusinessMember2(v_C, newClass("D", "ID", null, null), null);
		assertEquals(m_Tag + "," + m_Tag + "B", Join(m_Model.listModel(m_Tag, new ModelDTOQuery()), v_M -> v_M.m_Name));
		m_Model.deleteModel(v_B);
		assertEquals(m_Tag, Join(m_Model.listModel(m_Tag, null), v_M -> v_M.m_Name));
	}

	/** Derived classes are deleted before their base, created after it or given it as base later. */
	@Test
	public void deleteWithInheritance() {
		ModelKey v_B = m_Model.createModel(m_Tag + "B", "", "", null).m_PK;
		BusinessClassKey v_Vip = newClass("Vip", "ID", null, null);
		// Pessoa is the base of Cliente, and Vip is given Cliente as its base afterwards.
		BusinessClassKey v_Cliente = newClass("Cliente", null, newClass("Pessoa", "ID", null, null), null);
		m_Class.updateClass(v_Vip, "Vip", "Vip", "Vip_H", "", v_Cliente, null, null);
		m_Model.deleteModel(v_B);
		assertEquals(m_Tag, Join(m_Model.listModel(m_Tag, null), v_M -> v_M.m_Name));
	}

	/** A table per class, "column*" in its key; a relation or a base class gives a foreign key. */
	@Test
	public void prepareRDBMapp() {
		BusinessClassKey v_A = newClass("TA", "A_ID", null, null);
		m_Class.addSimpleMember(v_A, "name", "NAME", BasicType.String, 50, 0, true, null);
		BusinessClassKey v_B = newClass("TB", "B_ID", null, null);
		m_Class.addBusinessMember(v_B, v_A, "a", "bs", null);
		EnumerationKey v_E = new ExEnumeration().createEnumeration("E", "", BasicType.String, 2, null, null).m_PK;
		m_Class.addEnumerationMember(v_B, v_E, "st", "ST", false, null);
		newClass("TC", null, v_A, null);
		ModelDTOQuery v_Q = new ModelDTOQuery();
		// Columns and foreign keys are requested for every table.
		v_Q.TableList().ColumnList();
		v_Q.TableList().FKList();
		for (int i = 0; i < 2; i++) {	// the second run replaces the tables of the first
			m_Model.prepareRDBMapp();
			// TB gets ST from its enumeration member and an A_ID foreign key from relation a. TC's
			// only column, A_ID, is both its key and its foreign key to the base table TA.
			assertEquals("TA(A_ID*,NAME)[],TB(B_ID*,ST,A_ID)[A_ID>TA.A_ID],TC(A_ID*)[A_ID>TA.A_ID]", Join(m_Model.getCurrentModel(v_Q).m_TableList,
					v_T -> v_T.m_Name + "(" + Join(v_T.m_ColumnList, v_C -> v_C.m_Name + (v_C.m_isPK ? "*" : "")) + ")["
					+ Join(v_T.m_FKList, v_F -> v_F.m_ColumnName + ">" + v_F.m_PK_TableName + "." + v_F.m_PK_ColumnName) + "]"));
		}
	}
}
