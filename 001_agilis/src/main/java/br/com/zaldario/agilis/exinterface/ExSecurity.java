/*
 * Manages users and checks logins by handing each call to SecurityController, which it gets from
 * ControllerProxy.Create every time. Arguments go through unchanged and results come back as
 * returned. Any Exception is printed to standard error and then rethrown wrapped in a
 * RuntimeException.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.SecurityController;
import br.com.zaldario.agilis.dto.security.UserDTO;
import br.com.zaldario.agilis.dto.security.UserDTOQuery;
import br.com.zaldario.agilis.dto.security.UserKey;

public class ExSecurity implements ISecurity {

    /**
     * Login and password are both Strings, in the order login then password; the password reaches
     * SecurityController exactly as it was given.
     */
    public UserDTO createUser(final String p_Login, final String p_Password, final UserDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(SecurityController.class).createUser(p_Login, p_Password, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Only the password can be changed here, because the login is not an argument; the user is
     * found by UserKey.
     */
    public UserDTO updateUser(final UserKey p_Key, final String p_Password, final UserDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(SecurityController.class).updateUser(p_Key, p_Password, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public void deleteUser(final UserKey p_Key) {
        try {
            ControllerProxy.Create(SecurityController.class).deleteUser(p_Key);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * Takes only the query, so no name or other filter narrows the list at this layer.
     */
    public UserDTO[] listUser(final UserDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(SecurityController.class).listUser(p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    public UserDTO getUser(final UserKey p_K, final UserDTOQuery p_Query) {
        try {
            return ControllerProxy.Create(SecurityController.class).getUser(p_K, p_Query);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

    /**
     * A controller failure does not give false: it is rethrown as a RuntimeException, so callers
     * must handle both a false result and an exception.
     */
    public boolean validate(final String p_Login, final String p_Password) {
        try {
            return ControllerProxy.Create(SecurityController.class).validate(p_Login, p_Password);
        } catch (final Exception v_E) {
            v_E.printStackTrace();
            throw new RuntimeException(v_E);
        }
    }

}
