package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Before;

/** Each test works in a new model of a unique name; classes, packages and enumerations are listed per model. */
public abstract class ExTestBase {

	protected final ExModel m_Model = new ExModel();
	protected final ExClass m_Class = new ExClass();
	protected String m_Tag;

	@Before
	public void newModel() {
		// The nanoTime suffix gives every test its own model name, so a test does not meet a model
		// left by an earlier run.
		m_Tag = "T" + System.nanoTime();
		m_Model.selectModel(m_Model.createModel(m_Tag, "test", "br.test", null).m_PK);
	}

	/** Class p_Name on table p_Name, with an integer PK column p_PK unless null. */
	protected BusinessClassKey newClass(String p_Name, String p_PK, BusinessClassKey p_Base, PackageKey p_Package) {
		// The third argument is the name with "_H" appended, so "A" gives "A_H".
		BusinessClassKey v_K = m_Class.createClass(p_Name, p_Name, p_Name + "_H", "", p_Base, p_Package, null).m_PK;
		if (p_PK != null)
			m_Class.addPKMember(v_K, p_PK, p_PK, BasicType.Integer, 10, 0, false, null);
		return v_K;
	}

	/** p_A as "a,b,c" through p_F, to check a list and its order at once. */
	protected static <T> String Join(T[] p_A, Function<T, String> p_F) {
		// Keeps array order, so {"a","b"} gives "a,b"; an empty array gives "".
		return Arrays.stream(p_A).map(p_F).collect(Collectors.joining(","));
	}

	/** The fields of a row as "a|b|c". */
	protected static String Bar(Object... p_A) {
		// String.valueOf prints a null field as "null" instead of throwing.
		return Arrays.stream(p_A).map(String::valueOf).collect(Collectors.joining("|"));
	}
}
