/*
 * Describes what kind of value an input accepts: a basic type, a business class or an enumeration,
 * plus an input type. update assigns all four values and then requires exactly one of the three
 * type sources to be set. The constructor runs this check before saving, so an invalid combination
 * never reaches Context.Save. Conversion copies the input type and basic type directly, and adds
 * the class or enumeration only when the query asks for it.
 */
package br.com.zaldario.agilis.business.userInteface;

import br.com.zaldario.agilis.business.Class.BusinessClass;
import br.com.zaldario.agilis.business.Class.Enumeration;
import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.InputDTO;
import br.com.zaldario.agilis.dto.userInteface.InputDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.InputKey;
import br.com.zaldario.agilis.dto.userInteface.InputType;
import br.com.zaldario.agilis.orm.KeyGenerator;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Input {

	private InputKey m_PK;

	private InputType m_InputType;

	private BasicType m_BasicType;

	private BusinessClass m_BusinessClass;

	private Enumeration m_Enumeration;

	Input() {
	}

	public static Input Get(InputKey p_Key) {
		if (p_Key == null) {
			return null;
		}
		Criteria criteria = Context.CreateCriteria(Input.class);
		criteria.add(Restrictions.eq("m_PK", p_Key));
		return (Input) criteria.uniqueResult();
	}

	public void delete() throws Exception {
		Context.Delete(this);
	}

	public InputDTO toDTO(InputDTOQuery p_query) {
		return this.toDTO(null, p_query);
	}

	protected InputDTO toDTO(InputDTO dto, InputDTOQuery p_query) {
		if (dto == null) {
			dto = new InputDTO();
		}
		dto.m_PK.m_id = m_PK.m_id;
		dto.m_InputType = this.m_InputType;
		dto.m_BasicType = this.m_BasicType;
		if (p_query != null) {
			if (p_query.m_BusinessClass != null && m_BusinessClass != null) {
				dto.m_BusinessClass = this.m_BusinessClass.toDTO(p_query.m_BusinessClass);
			}
			if (p_query.m_Enumeration != null && m_Enumeration != null) {
				dto.m_Enumeration = this.m_Enumeration.toDTO(p_query.m_Enumeration);
			}
		}
		return dto;
	}

	public static InputDTO[] ToDTO(Collection<Input> lista, InputDTOQuery p_query) {
		InputDTO[] ret = new InputDTO[lista.size()];
		int i = 0;
		for (Input obj : lista) {
			ret[i++] = obj.toDTO(p_query);
		}
		return ret;
	}

	public Input(BusinessClass p_Class, Enumeration p_Enum, BasicType p_Type, InputType p_InputType) throws Exception {
		this.m_PK = new InputKey(KeyGenerator.Generate());
		update(p_Class, p_Enum, p_Type, p_InputType);
		Context.Save(this);
	}

	public void update(BusinessClass p_class, Enumeration p_enum, BasicType p_type, InputType p_inputType)
			throws Exception {
		// The fields are assigned before the checks, so when an exception is thrown the object
		// already holds the rejected values.
		this.m_BasicType = p_type;
		this.m_BusinessClass = p_class;
		this.m_Enumeration = p_enum;
		this.m_InputType = p_inputType;
		if (this.m_BasicType == null && this.m_BusinessClass == null && this.m_Enumeration == null) {
			throw new Exception("Type must be selected.");
		}
		// Counts the non-null type sources. A basic type together with an enumeration gives 1 + 0
		// + 1 = 2 and is rejected; the input type is not part of the count.
		int i = (this.m_BasicType == null ? 0 : 1) + (this.m_BusinessClass == null ? 0 : 1)
				+ (this.m_Enumeration == null ? 0 : 1);
		if (i > 1) {
			throw new Exception("More than one type selected. Must be only one.");
		}
	}
}
