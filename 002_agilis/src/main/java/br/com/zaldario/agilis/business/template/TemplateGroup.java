package br.com.zaldario.agilis.business.template;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.business.model.Model;
import br.com.zaldario.agilis.business.security.User;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTO;
import br.com.zaldario.agilis.dto.template.TemplateGroupDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.fastCode.ITemplateFileInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Template group
 *
 */
public class TemplateGroup {

    /**
     * Object primary key, specialized for this class.
     */
    private TemplateGroupKey m_PK;
    
    /**
     * name of the group
     */
    private String m_Name;


    /**
     * Reference to associated Model.
     */
    private Model m_Model;
    
    /**
     * Reference to templates and outputs
     */
    private List<TemplateFolder> m_TemplateFolderList;

    /**
     * Constructor, just for hibernate.
     */
    TemplateGroup() {
    }
    
    /**
     * Constructor - with name
     * @param p_Name name of the group
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public TemplateGroup(String p_Name) throws Exception {
        m_PK = new TemplateGroupKey(KeyGenerator.Generate());
        // The group is tied to the logged user's model when it is created, so a logged user must
        // exist.
        m_Model = User.GetLogged().getModel();
        m_Name = p_Name;
        m_TemplateFolderList = new ArrayList<TemplateFolder>();
        Context.Save(this);
    }

    /**
     * Get an object using it's primary key.
     * @param p_Key key of the object to find
     * @return searched object or null if not found
     */
    public static TemplateGroup Get(TemplateGroupKey p_Key) {
        if (p_Key==null) {
            return null;
        }
        Criteria criteria= Context.CreateCriteria(TemplateGroup.class);
        criteria.add(Restrictions.eq("m_PK",p_Key));
        return (TemplateGroup)criteria.uniqueResult();
    }
    
    /**
     * List the objects of the logged user's model
     * @return List of persistent objects of the logged user's model
     */
    @SuppressWarnings("unchecked")
    public static List<TemplateGroup> listTemplateGroup() {
        Criteria criteria= Context.CreateCriteria(TemplateGroup.class);
        // Listing is limited to groups of the logged user's model.
        criteria.add(Restrictions.like("m_Model",User.GetLogged().getModel()));
        return criteria.list();
    }
    
    /**
     * Update
     * @param p_Name name of the group
     * @return the object
     * @throws Exception
     */
    public TemplateGroup update(String p_Name) throws Exception {
        // Only the name changes; the folders and their trees are left as they are.
        m_Name = p_Name;
        return this;
    }
    
    /**
     * Delete object.
     * @throws java.lang.Exception
     */
    public void delete() throws Exception {
        // Each folder deletes its file tree before leaving the list. The group is deleted last.
        while(m_TemplateFolderList.size() > 0){
            m_TemplateFolderList.get(0).delete();
            m_TemplateFolderList.remove(0);
        }
        Context.Delete(this);
    }
    
    /**
     * Get a DTO object from this BO object.
     * @return DTO object referenced by this BO.
     */
    public TemplateGroupDTO toDTO(TemplateGroupDTOQuery p_query) {
        return toDTO(null, p_query);
    }
    
    /**
     * Hidden method.
     * It will return a DTO object populated with data from this BO object.
     * It will take advantage of the query flags.
     * @param p_query is used to take advantage of the method side-effect returning selected objects (DTO type).
     * @return DTO object
     */
    protected TemplateGroupDTO toDTO(TemplateGroupDTO dto, TemplateGroupDTOQuery p_query) {
        if (dto==null) {
            dto=new TemplateGroupDTO();
        }
        dto.m_PK.m_Id=m_PK.m_Id;
        dto.m_Name=m_Name;
        // Model and folders are converted only when the query asks for them.
        if (p_query!=null) {
            if (p_query.m_Model!=null && m_Model!=null) {
                dto.m_Model = m_Model.toDTO(p_query.m_Model);
            }
            if (p_query.m_TemplateFolderList!=null) {
                dto.m_TemplateFolderList = TemplateFolder.ToDTO(m_TemplateFolderList,p_query.m_TemplateFolderList);
            }
        }
        
        return dto;
    }

    /**
     * Convert a list of objects to a DTO array.
     * @param lista list of objects to convert.
     * @return return an array of DTO objects.
     */
    public static TemplateGroupDTO[] ToDTO(Collection<TemplateGroup> lista, TemplateGroupDTOQuery p_query) {
        TemplateGroupDTO[] ret= new TemplateGroupDTO[lista.size()];
        int i=0;
        for (TemplateGroup obj : lista) {
            ret[i++] = obj.toDTO(p_query);
        }
        return ret;
    }

    /**
     * refresh tree
     * @throws Exception
     */
    public TemplateGroup refresh() throws Exception{
        // Each folder re-scans its input directory, adding and removing nodes to match the disk.
        for(int i = 0 ; i < m_TemplateFolderList.size() ; i++){
            m_TemplateFolderList.get(i).refresh();
        }
        return this;
    }

    /**
     * Add a new template folder to this group
     * @param p_inputFolder input folder
     * @param p_outputFolder output folder
     * @return the new folder
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public TemplateFolder add(String p_inputFolder, String p_outputFolder) throws Exception {
        // The folder constructor already saves it and builds its tree. It is then added to this
        // group's list.
        TemplateFolder v_Ret =  new TemplateFolder(this,p_inputFolder,p_outputFolder);
        m_TemplateFolderList.add(v_Ret);
        return v_Ret;
    }

    /**
     *
     * @return all templates
     */
    public ArrayList<ITemplateFileInfo> getTemplates() {
        // Templates follow the folder list order, and the same file reached through two folders
        // appears twice.
        ArrayList<ITemplateFileInfo> v_Ret = new ArrayList<ITemplateFileInfo>();
        for(TemplateFolder o : m_TemplateFolderList){
            v_Ret.addAll(o.getTemplates());
        }
        return v_Ret;
    }
}
