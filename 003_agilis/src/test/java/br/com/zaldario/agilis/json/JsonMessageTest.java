/*
 * Checks that a relation member DTO sent inside a JsonInputMessage through Gson comes back with
 * its key, enum and nested column intact.
 */
package br.com.zaldario.agilis.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zaldario.agilis.dto.Class.member.BusinessColumnDTO;
import br.com.zaldario.agilis.dto.Class.member.BusinessMemberDTO;
import br.com.zaldario.agilis.dto.Class.member.RelationType;

import com.google.gson.Gson;

import org.junit.Test;

public class JsonMessageTest
{
	@Test
	public void memberDTOSurvivesTheMessageTheServerReads()
	{
		BusinessMemberDTO v_Member = new BusinessMemberDTO();
		v_Member.m_PK.m_Id = "17";
		v_Member.m_Name = "owner";
		v_Member.m_Type = RelationType.Composition;
		v_Member.m_BusinessColumnList = new BusinessColumnDTO[] { new BusinessColumnDTO() };
		v_Member.m_BusinessColumnList[0].m_ColumnName = "OWNER_ID";

		Gson v_Gson = new Gson();
		// The controller is given as "a.b.ExClass", and the assertion below expects only ExClass
		// after reading.
		String v_Wire = v_Gson.toJson(new JsonInputMessage("a.b.ExClass", "updateBusinessMember", v_Member, null));
		JsonInputMessage v_Read = v_Gson.fromJson(v_Wire, JsonInputMessage.class);

		assertEquals("ExClass", v_Read.controller);
		// GetObj turns a raw parameter back into the named DTO class. The second parameter was
		// sent as null and is expected to read back as null.
		BusinessMemberDTO v_Back = (BusinessMemberDTO)JsonUtil.GetObj(v_Gson, BusinessMemberDTO.class, v_Read.parameters[0]);
		assertEquals("17", v_Back.m_PK.m_Id);
		assertEquals(RelationType.Composition, v_Back.m_Type);
		assertEquals("OWNER_ID", v_Back.m_BusinessColumnList[0].m_ColumnName);
		assertNull(JsonUtil.GetObj(v_Gson, BusinessMemberDTO.class, v_Read.parameters[1]));
	}
}
