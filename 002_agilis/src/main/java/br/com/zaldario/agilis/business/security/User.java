package br.com.zaldario.agilis.business.security;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.dto.security.UserDTO;
import br.com.zaldario.agilis.dto.security.UserDTOQuery;
import br.com.zaldario.agilis.dto.security.UserKey;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * User of the system.
 * This class key is 'login' field.
 */
public class User {
    
    /**
     * Object primary key, specialized for this class.
     */
    private UserKey m_PK;
    
    /**
     * User's password
     */
    private String m_Passoword;
    
    /**
     * Reference to associated Model.
     */
    private Model m_Model;
    
    /**
     * Constructor, just for hibernate.
     */
    User() {
    }
    
    /**
     * Constructor, creates and saves a new user.
     * @param p_Login login of the user
     * @param p_Password password of the user
     * @throws java.lang.Exception
     */
    public User(String p_Login, String p_Password) throws Exception {
        // The password is hashed with a fresh random salt before the first save, so the plain text
        // never reaches the stored field.
        m_PK=new UserKey(p_Login);
        // A null password stores null, and checkPassword then accepts only a null or empty
        // password for this user.
        m_Passoword = Hash(p_Password, null);
        Context.Save(this);
    }
    
    /**
     * Get an object using it's primary key.
     * @param p_Key key of the object to find
     * @return searched object or null if not found
     */
    public static User Get(UserKey p_Key) {
        // A null key gives null without running a query.
        if (p_Key==null) {
            return null;
        }
        Criteria criteria= Context.CreateCriteria(User.class);
        criteria.add(Restrictions.eq("m_PK",p_Key));
        return (User)criteria.uniqueResult();
    }
    
    /**
     * List all objects
     * @return List of all persistent objects
     */
    @SuppressWarnings("unchecked")
    public static List<User> listUser() {
        Criteria criteria= Context.CreateCriteria(User.class);
        return criteria.list();
    }
    
    /**
     * Delete object.
     * @throws java.lang.Exception
     */
    public void delete() throws Exception {
        Context.Delete(this);
    }
    
    /**
     * Get a DTO object from this BO object.
     * @return DTO object referenced by this BO.
     */
    public UserDTO toDTO(UserDTOQuery p_query) {
        return toDTO(null, p_query);
    }
    
    /**
     * Hidden method.
     * It will return a DTO object populated with data from this BO object.
     * It will take advantage of the query flags.
     * @param p_query is used to take advantage of the method side-effect returning selected objects (DTO type).
     * @return DTO object
     */
    protected UserDTO toDTO(UserDTO dto, UserDTOQuery p_query) {
        if (dto==null) {
            dto=new UserDTO();
        }
        dto.m_PK.m_Login=m_PK.m_Login;
        // This copies the stored "salt:hash" string, not the plain password.
        dto.m_Passoword=m_Passoword;
        // The model is converted only when the query asks for it and the user has one; otherwise
        // dto.m_Model is left as it was.
        if (p_query!=null && p_query.m_Model!=null && m_Model!=null) {
            dto.m_Model = m_Model.toDTO(p_query.m_Model);
        }
                
        return dto;
    }
    
    /**
     * Convert a list of objects to a DTO array.
     * @param lista list of objects to convert.
     * @return return an array of DTO objects.
     */
    public static UserDTO[] ToDTO(Collection<User> lista, UserDTOQuery p_query) {
        UserDTO[] ret= new UserDTO[lista.size()];
        int i=0;
        for (User obj : lista) {
            ret[i++] = obj.toDTO(p_query);
        }
        return ret;
    }
    
    /**
     * return the logged user
     */
    public static User GetLogged() {
        // This gives null when no user matches the context's user id.
        return User.Get(Context.Get().getUserId());
    }

    /**
     * @return the model
     */
    public Model getModel() {
        return m_Model;
    }

    /**
     * @param p_model the model to set
     */
    public void setModel(Model p_model) {
        this.m_Model = p_model;
    }

    public void setPassword(String p_Password) throws Exception {
        m_Passoword = Hash(p_Password, null);
    }

    /**
     * Check a password against the stored one; a user whose password was never set takes the empty one.
     * @param p_Password password to check
     * @return true when it is this user's password
     */
    public boolean checkPassword(String p_Password) throws Exception {
        if (m_Passoword==null) {
            // A user with no stored hash matches only a null or empty password.
            return p_Password==null || p_Password.isEmpty();
        }
        // The salt is the text before the first ':'. Base64 never contains ':', so this is the
        // separator written by Hash. Rehashing with the same salt and parameters gives the same
        // full string, so the whole "salt:hash" is compared.
        return m_Passoword.equals(Hash(p_Password, m_Passoword.substring(0, m_Passoword.indexOf(':'))));
    }

    /**
     * Salted PBKDF2 hash of a password, stored as "salt:hash" in Base64.
     * @param p_Password password to hash, or null
     * @param p_Salt salt in Base64, or null for a new random one
     * @return the hash, or null for a null password
     */
    private static String Hash(String p_Password, String p_Salt) throws Exception {
        // A null password stays null instead of being hashed.
        if (p_Password==null) {
            return null;
        }
        // A new salt is 16 random bytes. A given salt replaces this array with its decoded bytes,
        // so it keeps its stored length.
        byte[] v_Salt = new byte[16];
        if (p_Salt==null) {
            new SecureRandom().nextBytes(v_Salt);
        } else {
            v_Salt = Base64.getDecoder().decode(p_Salt);
        }
        // The iterations and key length are not stored with the hash. Changing 65536 or 256 makes
        // every stored password fail checkPassword. With 256 bits (32 bytes) the hash is 44 Base64
        // chars and the 16-byte salt is 24, so the result is 24 + 1 + 44 = 69 chars.
        PBEKeySpec v_Spec = new PBEKeySpec(p_Password.toCharArray(), v_Salt, 65536, 256);
        byte[] v_Hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(v_Spec).getEncoded();
        return Base64.getEncoder().encodeToString(v_Salt) + ":" + Base64.getEncoder().encodeToString(v_Hash);
    }

    /**
     * List the users associated to a model.
     * @param p_model the model
     * @return users of the model
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static List<User> List(Model p_model) {
        Criteria criteria= Context.CreateCriteria(User.class);
        criteria.add(Restrictions.eq("m_Model",p_model));
        return criteria.list();
    }

    public String getLogin() {
        return m_PK.m_Login;
    }

}
