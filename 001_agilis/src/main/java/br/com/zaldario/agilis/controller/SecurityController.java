/*
 * Manages user accounts and checks login credentials through the business User class, flushing
 * Context after each change and converting results with toDTO.
 */
package br.com.zaldario.agilis.controller;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.security.UserDTO;
import br.com.zaldario.agilis.dto.security.UserDTOQuery;
import br.com.zaldario.agilis.dto.security.UserKey;

public class SecurityController extends BaseController {

	public UserDTO createUser(String p_Login, String p_Password, UserDTOQuery p_Query) throws Exception {
		User v_Obj = new User(p_Login, p_Password);
		Context.Flush("createUser");
		return v_Obj.toDTO(p_Query);
	}

	/**
	 * Only the password can change, since the login is not a parameter.
	 */
	public UserDTO updateUser(UserKey p_Key, String p_Password, UserDTOQuery p_Query) throws Exception {
		User v_Obj = User.Get(p_Key);
		v_Obj.setPassword(p_Password);
		Context.Flush("updateUser");
		return v_Obj.toDTO(p_Query);
	}

	public void deleteUser(UserKey p_Key) throws Exception {
		User.Get(p_Key).delete();
		Context.Flush("deleteUser");
	}

	/**
	 * Takes no filter: every user returned by User.listUser is converted.
	 */
	public UserDTO[] listUser(UserDTOQuery p_Query) throws Exception {
		return User.ToDTO(User.listUser(), p_Query);
	}

	public UserDTO getUser(UserKey p_K, UserDTOQuery p_Query) throws Exception {
		return User.Get(p_K).toDTO(p_Query);
	}

	/**
	 * User.Get receives a key built from the login, so the login serves as the user's key. The
	 * null check with && makes an unknown login return false without calling checkPassword.
	 */
	public boolean validate(String p_Login, String p_Password) throws Exception {
		User v_Obj = User.Get(new UserKey(p_Login));
		return v_Obj != null && v_Obj.checkPassword(p_Password);
	}
}
