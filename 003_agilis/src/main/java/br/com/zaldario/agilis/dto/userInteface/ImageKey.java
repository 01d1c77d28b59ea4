/*
 * Identifies an image by its string id alone; equals, hashCode and the "ClassName_id" text of
 * toString depend only on m_id.
 */
package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

public class ImageKey extends AbstractKey implements Serializable
{
	public String 				m_id;

	public ImageKey ( String p_id )
	{
		m_id		=	p_id;
	}
	public ImageKey ( )
	{
	}

	@Override
	public String toString()
	{
		return this.getClass().getName() + "_" + m_id;
	}
	// Reads back the value written by toString()
	public ImageKey load(String p_ToString)
	{
		// All that follows the first "_" is kept.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		// Only the text after the first underscore is kept; the prefix is not checked against this
		// class name.
		m_id		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof ImageKey )
		{
			ImageKey v_Obj	=	( ImageKey ) p_Obj;
			// Keys whose ids are both null compare equal.
			return ( Objects.equals( v_Obj.m_id, this.m_id ) );
		}
		else
		{
			return false;
		}
	}
	@Override
	public int hashCode()
	{
		// A null id hashes as the text "null", consistent with equals.
		return ( m_id + "" ).hashCode();
	}

}
