/*
 * Forwards user creation, update, deletion, listing, lookup and login validation to a delegate
 * built by JsonProxy.Create for this class. Arguments and results pass through unchanged.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.security.UserDTO;
import br.com.zaldario.agilis.dto.security.UserDTOQuery;
import br.com.zaldario.agilis.dto.security.UserKey;
import br.com.zaldario.agilis.exinterface.ISecurity;
import br.com.zaldario.agilis.json.JsonProxy;

public class JSecurity implements ISecurity
{

	private ISecurity	m_proxy;

	public JSecurity()
	{
		try
		{
			// An exception from JsonProxy.Create is rethrown inside a RuntimeException.
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public UserDTO createUser(String p_Login, String p_Password, UserDTOQuery p_Query)
	{
		return m_proxy.createUser(p_Login, p_Password, p_Query);
	}

	@Override
	public UserDTO updateUser(UserKey p_Key, String p_Password, UserDTOQuery p_Query)
	{
		return m_proxy.updateUser(p_Key, p_Password, p_Query);
	}

	@Override
	public void deleteUser(UserKey p_Key)
	{
		m_proxy.deleteUser(p_Key);
	}

	@Override
	public UserDTO[] listUser(UserDTOQuery p_Query)
	{
		return m_proxy.listUser(p_Query);
	}

	@Override
	public UserDTO getUser(UserKey p_K, UserDTOQuery p_Query)
	{
		return m_proxy.getUser(p_K, p_Query);
	}

	@Override
	public boolean validate(String p_Login, String p_Password)
	{
		// The boolean comes straight from the delegate, and nothing here alters the login or
		// password first.
		return m_proxy.validate(p_Login, p_Password);
	}

}
