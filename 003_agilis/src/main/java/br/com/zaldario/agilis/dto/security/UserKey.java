package br.com.zaldario.agilis.dto.security;

import br.com.zaldario.agilis.dto.AbstractKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key identified only by m_Login, and both equality and hashing depend on that field alone.
 */
public class UserKey extends AbstractKey implements Serializable
{
	public String 				m_Login;

	public UserKey ( String p_Login )
	{
		m_Login		=	p_Login;
	}
	public UserKey ( )
	{
	}

	@Override
	public String toString()
	{
		// Produces the class name, an underscore and the login, for example
		// "br.com.zaldario.agilis.dto.security.UserKey_admin".
		return this.getClass().getName() + "_" + m_Login;
	}
	// Reads back the value written by toString()
	public UserKey load(String p_ToString)
	{
		// Splitting at the first "_" takes the rest, so a login that itself contains an underscore
		// comes back whole.
		String[] v_Values	=	p_ToString.split ( "_" , 2 );
		m_Login		=	v_Values [ 1 ];
		return this;
	}

	@Override
	public boolean equals(Object p_Obj)
	{
		if ( p_Obj instanceof UserKey )
		{
			UserKey v_Obj	=	( UserKey ) p_Obj;
			// Compares logins only, so two keys with the same login are equal even if other state
			// differs.
			return ( Objects.equals( v_Obj.m_Login, this.m_Login ) );
		}
		else
		{
			return false;
		}
	}
	@Override
	public int hashCode()
	{
		// Appending "" turns a null login into "null", so hashing never throws on an unset key.
		return ( m_Login + "" ).hashCode();
	}

}
