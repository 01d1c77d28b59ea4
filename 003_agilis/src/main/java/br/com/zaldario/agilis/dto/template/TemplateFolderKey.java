/*
 * Identifies a template folder by its string id alone: equality and hashing use only m_Id, and
 * toString and load convert to and from "ClassName_id".
 */
package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

public class TemplateFolderKey extends AbstractKey implements Serializable
{
	public String 				m_Id;

	public TemplateFolderKey ( String p_Id )
	{
		m_Id		=	p_Id;
	}
	public TemplateFolderKey ( )
	{
	}

	@Override
	public String toString()
	{
		return this.getClass().getName() + "_" + m_Id;
	}
	// Reads back the value written by toString()
	public TemplateFolderKey load(String p_ToString)
	{
		// Reads back "ClassName_id"; an id with "_" comes back whole.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		// Text with no underscore splits into a one-element array, so this index throws
		// ArrayIndexOutOfBoundsException.
		m_Id		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof TemplateFolderKey )
		{
			TemplateFolderKey v_Obj	=	( TemplateFolderKey ) p_Obj;
			// Objects.equals makes two keys whose ids are both null equal.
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
		// A null id hashes as the text "null", so equal keys still get equal hashes.
		return ( m_Id + "" ).hashCode();
	}

}
