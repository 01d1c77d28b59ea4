package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.dto.security.UserDTO;
import br.com.zaldario.agilis.dto.security.UserDTOQuery;
import br.com.zaldario.agilis.dto.security.UserKey;

/**
 * Operations on users and credential checks.
 */
public interface ISecurity {

	/**
	 * The login is set only at creation; updateUser changes the password alone.
	 */
	UserDTO createUser(String p_Login, String p_Password, UserDTOQuery p_Query);

	UserDTO updateUser(UserKey p_UserKey, String p_Password, UserDTOQuery p_Query);

	void deleteUser(UserKey p_UserKey);

	UserDTO[] listUser(UserDTOQuery p_Query);

	UserDTO getUser(UserKey p_UserKey, UserDTOQuery p_Query);

	/**
	 * Returns whether the login and password match.
	 */
	boolean validate(String p_Login, String p_Password);
}
