/*
 * Identifies a template group by its string id alone; equality, hashing and the "ClassName_id"
 * text of toString all rest on m_Id.
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

public class TemplateGroupKey extends AbstractKey implements Serializable
{
	public String 				m_Id;

	public TemplateGroupKey ( String p_Id )
	{
		m_Id		=	p_Id;
	}
	public TemplateGroupKey ( )
	{
	}

	@Override
	public String toString()
	{
		return this.getClass().getName() + "_" + m_Id;
	}
	// Reads back the value written by toString()
	public TemplateGroupKey load(String p_ToString)
	{
		// All that follows the first "_" is kept as the id.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		// Only the text after the first underscore is used and the class-name prefix is not
		// compared, so a string written by another key class also loads here.
		m_Id		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof TemplateGroupKey )
		{
			TemplateGroupKey v_Obj	=	( TemplateGroupKey ) p_Obj;
			// Two keys with null ids count as equal.
			return ( Objects.equals( v_Obj.m_Id, this.m_Id ) );
		}
		else
		{
			return false;
		}
	}
	@Override
	public int hashCode()
	{
		// Appending "" turns a null id into "null" before hashing.
		return ( m_Id + "" ).hashCode();
	}

}
