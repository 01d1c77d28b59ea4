package br.com.zaldario.agilis.business.template;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.fastCode.ITemplateFileInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Template origin (folder)
 *
 */
public class TemplateFolder {

    /**
     * Object primary key, specialized for this class.
     */
    private TemplateFolderKey m_PK;

    /**
     * Controle input folder
     */
    private String m_InputFolder;

    /**
     * Controle - output folder
     */
    private String m_OutputFolder;

    /**
     * Reference to associated TemplateGroup.
     */
    private TemplateGroup m_TemplateGroup;

    /**
     * Reference to associated TemplateFile.
     */
    private List<TemplateFile> m_TemplateFileList;

    /**
     * Constructor, just for hibernate.
     */
    TemplateFolder() {
    }

    /**
     * Get an object using it's primary key.
     * @param p_Key key of the object to find
     * @return searched object or null if not found
     */
    public static TemplateFolder Get(TemplateFolderKey p_Key) {
        if (p_Key == null) {
            return null;
        }
        Criteria criteria = Context.CreateCriteria(TemplateFolder.class);
        criteria.add(Restrictions.eq("m_PK", p_Key));
        return (TemplateFolder) criteria.uniqueResult();
    }

    /**
     * Update
     * @param p_InputFolder
     * @param p_OutputFolder
     * @return the folder
     * @throws Exception
     */
    public TemplateFolder update(String p_InputFolder, String p_OutputFolder) throws Exception {
        // Only one trailing separator is removed. "c:\tpl\" becomes "c:\tpl", but "tpl//" becomes
        // "tpl/". Null arguments throw here.
        if (p_InputFolder.endsWith("\\") || p_InputFolder.endsWith("/")) {
            p_InputFolder = p_InputFolder.substring(0, p_InputFolder.length() - 1);
        }
        if (p_OutputFolder.endsWith("\\") || p_OutputFolder.endsWith("/")) {
            p_OutputFolder = p_OutputFolder.substring(0, p_OutputFolder.length() - 1);
        }
        m_InputFolder = p_InputFolder;
        m_OutputFolder = p_OutputFolder;
        // The tree is refreshed at once, so child names are compared against the new input
        // folder's entries.
        refresh();
        return this;
    }

    /**
     * Delete object.
     * @throws java.lang.Exception
     */
    public void delete() throws Exception {
        // The whole file tree is deleted through its top node before the folder itself.
        TemplateFile v_File = getTop();
        if (v_File != null) {
            v_File.delete();
        }
        Context.Delete(this);
    }

    /**
     * Get a DTO object from this BO object.
     * @return DTO object referenced by this BO.
     */
    public TemplateFolderDTO toDTO(TemplateFolderDTOQuery p_query) {
        return toDTO(null, p_query);
    }

    /**
     * Hidden method.
     * It will return a DTO object populated with data from this BO object.
     * It will take advantage of the query flags.
     * @param p_query is used to take advantage of the method side-effect returning selected objects (DTO type).
     * @return DTO object
     */
    protected TemplateFolderDTO toDTO(TemplateFolderDTO dto, TemplateFolderDTOQuery p_query) {
        if (dto == null) {
            dto = new TemplateFolderDTO();
        }
        dto.m_PK.m_Id = m_PK.m_Id;
        dto.m_InputFolder = m_InputFolder;
        dto.m_OutputFolder = m_OutputFolder;
        if (p_query != null) {
            if (p_query.m_TemplateGroup != null && m_TemplateGroup != null) {
                dto.m_TemplateGroup = m_TemplateGroup.toDTO(p_query.m_TemplateGroup);
            }
            if (p_query.m_TemplateFileList != null) {
                dto.m_TemplateFileList = TemplateFile.ToDTO(m_TemplateFileList, p_query.m_TemplateFileList);
            }
        }
        // m_RootFile comes from the top node. getTop() gives null only while the file list is
        // empty.
        if(p_query != null){
            if(p_query.m_Root != null){
                dto.m_RootFile = getTop().toDTO(p_query.m_Root);
            }                    
        }
        return dto;
    }

    /**
     * Convert a list of objects to a DTO array.
     * @param lista list of objects to convert.
     * @return return an array of DTO objects.
     */
    public static TemplateFolderDTO[] ToDTO(Collection<TemplateFolder> lista, TemplateFolderDTOQuery p_query) {
        TemplateFolderDTO[] ret = new TemplateFolderDTO[lista.size()];
        int i = 0;
        for (TemplateFolder obj : lista) {
            ret[i++] = obj.toDTO(p_query);
        }
        return ret;
    }

    /**
     * Constructor
     * @param p_Owner the owner of this folder
     * @param p_In (input/controle) the directory to link
     * @param p_Out (output/produto) the directory to use as output of the template process
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public TemplateFolder(TemplateGroup p_Owner, String p_In, String p_Out) throws Exception {
        m_PK = new TemplateFolderKey(KeyGenerator.Generate());
        m_TemplateGroup = p_Owner;
        // The list must exist before update(), because its refresh() adds the top node here. So
        // the top node is saved before this folder.
        m_TemplateFileList = new ArrayList<TemplateFile>();
        update(p_In, p_Out);
        Context.Save(this);
    }

    /**
     * @return the top
     */
    private TemplateFile getTop() {
        if (m_TemplateFileList.size() == 0) {
            return null;
        }
        // The shown code only ever adds the top node to this list, so this walks up from it.
        return m_TemplateFileList.get(0).getTop();
    }

    /**
     * refresh tree
     * @throws Exception
     */
    public void refresh() throws Exception {
        TemplateFile v_File = getTop();
        if (v_File != null) {
            v_File.refresh();
        } else {
            // The first refresh creates the top node, whose constructor scans the input folder.
            m_TemplateFileList.add(new TemplateFile(this));
        }
    }

    /**
     * @return the inputFolder
     */
    public String getInputFolder() {
        return m_InputFolder;
    }

    /**
     * @return the outputFolder
     */
    public String getOutputFolder() {
        return m_OutputFolder;
    }

    /**
     * Get this folder templates
     */
    public List<ITemplateFileInfo> getTemplates() {
        // This relies on the top node that refresh() adds when the folder is built.
        return getTop().getTemplates();
    }
}
