package br.com.zaldario.agilis.dto.template;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key identified only by m_Id; equality and hash depend on that field alone.
 */
public class TemplateFileKey extends AbstractKey implements Serializable
{
	public String 				m_Id;

	public TemplateFileKey ( String p_Id )
	{
		m_Id		=	p_Id;
	}
	public TemplateFileKey ( )
	{
	}

	@Override
	public String toString()
	{
		return this.getClass().getName() + "_" + m_Id;
	}
	// Reads back the value written by toString()
	public TemplateFileKey load(String p_ToString)
	{
		// All that follows the first "_" is kept, so an id containing "_" comes back whole.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		m_Id		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof TemplateFileKey )
		{
			TemplateFileKey v_Obj	=	( TemplateFileKey ) p_Obj;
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
		// Concatenating "" maps a null id to "null" rather than throwing.
		return ( m_Id + "" ).hashCode();
	}

}
