package br.com.zaldario.agilis.dto.userInteface;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key identified only by m_id.
 */
public class ComponentLinkKey extends AbstractKey implements Serializable
{
	public String 				m_id;

	public ComponentLinkKey ( String p_id )
	{
		m_id		=	p_id;
	}
	public ComponentLinkKey ( )
	{
	}

	@Override
	public String toString()
	{
		return this.getClass().getName() + "_" + m_id;
	}
	// Reads back the value written by toString()
	public ComponentLinkKey load(String p_ToString)
	{
		// Reads back the toString form, keeping all the text after the first underscore.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		m_id		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof ComponentLinkKey )
		{
			ComponentLinkKey v_Obj	=	( ComponentLinkKey ) p_Obj;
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
		// A null id hashes as the string "null".
		return ( m_id + "" ).hashCode();
	}

}
