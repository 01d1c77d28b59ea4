/*
 * Holds one user: its key, created with each instance, plus password text and a related model.
 */
package br.com.zaldario.agilis.dto.security;

import br.com.zaldario.agilis.dto.AbstractDTO;
import br.com.zaldario.agilis.dto.model.ModelDTO;

public class UserDTO extends AbstractDTO{
	public UserKey				m_PK		=	new UserKey();
	public String 				m_Passoword;
	public ModelDTO				m_Model;

}
