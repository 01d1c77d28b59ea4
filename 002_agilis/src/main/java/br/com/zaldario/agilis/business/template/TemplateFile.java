package br.com.zaldario.agilis.business.template;

import br.com.zaldario.agilis.business.Context;
import br.com.zaldario.agilis.dto.template.CheckStatus;
import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFileDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFileKey;
import br.com.zaldario.agilis.orm.KeyGenerator;
import br.com.zaldario.fastCode.ITemplateFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Template file
 *
 */
public class TemplateFile implements ITemplateFileInfo {

    /**
     * Object primary key, specialized for this class.
     */
    private TemplateFileKey m_PK;

    /**
     * file(or folder) path
     */
    private String m_Path;

    /**
     * when select checkboxs, some are checked, others not-checked, couple are undefined
     */
    private CheckStatus m_Checked;

    /**
     * Reference to associated TemplateFolder.
     */
    private TemplateFolder m_TemplateFolder;

    /**
     * Reference to associated TemplateFile.
     */
    private TemplateFile m_Parent;

    /**
     * Children list
     */
    private List<TemplateFile> m_ChildrenList;

    /**
     * Constructor, just for hibernate.
     */
    TemplateFile() {
    }

    /**
     * Get an object using it's primary key.
     * @param p_Key key of the object to find
     * @return searched object or null if not found
     */
    public static TemplateFile Get(TemplateFileKey p_Key) {
        if (p_Key == null) {
            return null;
        }
        Criteria criteria = Context.CreateCriteria(TemplateFile.class);
        criteria.add(Restrictions.eq("m_PK", p_Key));
        return (TemplateFile) criteria.uniqueResult();
    }

    /**
     * Delete object.
     * @throws java.lang.Exception
     */
    public void delete() throws Exception {
        // Always taking index 0 deletes each child's subtree and shrinks the list until it is
        // empty. The node itself is deleted only after that.
        while (m_ChildrenList.size() > 0) {
            m_ChildrenList.get(0).delete();
            m_ChildrenList.remove(0);
        }
        Context.Delete(this);
    }

    /**
     * Get a DTO object from this BO object.
     * @return DTO object referenced by this BO.
     */
    public TemplateFileDTO toDTO(TemplateFileDTOQuery p_query) {
        return toDTO(null, p_query);
    }

    /**
     * Hidden method.
     * It will return a DTO object populated with data from this BO object.
     * It will take advantage of the query flags.
     * @param p_query is used to take advantage of the method side-effect returning selected objects (DTO type).
     * @return DTO object
     */
    protected TemplateFileDTO toDTO(TemplateFileDTO dto, TemplateFileDTOQuery p_query) {
        if (dto == null) {
            dto = new TemplateFileDTO();
        }
        dto.m_PK.m_Id = m_PK.m_Id;
        dto.m_Path = m_Path;
        dto.m_Checked = m_Checked;
        // Each related part is converted only when the query asks for it. Parent and folder are
        // also skipped when this node has none.
        if (p_query != null) {
            if (p_query.m_TemplateFolder != null && m_TemplateFolder != null) {
                dto.m_TemplateFolder = m_TemplateFolder.toDTO(p_query.m_TemplateFolder);
            }
            if (p_query.m_Parent != null && m_Parent != null) {
                dto.m_Parent = m_Parent.toDTO(p_query.m_Parent);
            }
            if (p_query.m_ChildrenList != null) {
                dto.m_ChildrenList = ToDTO(m_ChildrenList, p_query.m_ChildrenList);
            }
        }
        // This branch runs after the plain children branch. When both query fields are set, its
        // array replaces dto.m_ChildrenList.
        if (p_query != null) {
            if (p_query.m_RecursiveChildrenList != null) {
                p_query.RecursiveChildrenList().RecursiveChildrenList();
                dto.m_ChildrenList = ToDTO(m_ChildrenList, p_query.m_RecursiveChildrenList);
            }
        }

        return dto;
    }

    /**
     * Convert a list of objects to a DTO array.
     * @param lista list of objects to convert.
     * @return return an array of DTO objects.
     */
    public static TemplateFileDTO[] ToDTO(Collection<TemplateFile> lista, TemplateFileDTOQuery p_query) {
        TemplateFileDTO[] ret = new TemplateFileDTO[lista.size()];
        int i = 0;
        for (TemplateFile obj : lista) {
            ret[i++] = obj.toDTO(p_query);
        }
        return ret;
    }

    /**
     * Constructor
     * @param p_Folder folder where all templates are defined
     * @param p_Parent parent node
     * @param p_Path
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public TemplateFile(TemplateFolder p_Folder, TemplateFile p_Parent, String p_Path) throws Exception {
        // Each new node gets a generated key. It is saved before refresh(), which creates child
        // nodes pointing at this one and so builds the whole subtree from disk.
        m_PK = new TemplateFileKey(KeyGenerator.Generate());
        m_Path = p_Path;
        // New nodes always start unchecked.
        m_Checked = CheckStatus.Not_checked;
        m_TemplateFolder = p_Folder;
        m_Parent = p_Parent;
        m_ChildrenList = new ArrayList<TemplateFile>();
        Context.Save(this);
        refresh();
    }

    /**
     * Constructor
     * @param p_Folder top folder where all templates are defined
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public TemplateFile(TemplateFolder p_Folder) throws Exception {
        // The top node has no parent and an empty path. Its full paths come from the folder.
        this(p_Folder, null, "");
    }

    /**
     * Constructor
     * @param p_Parent parent node
     * @param p_Path
     * @throws Exception
     */
    public TemplateFile(TemplateFile p_Parent, String p_Path) throws Exception {
        // Child nodes have no folder of their own. Their full paths are built through m_Parent up
        // to the top node.
        this(null, p_Parent, p_Path);
    }

    /**
     * Constructor, restores a tree from a DTO
     * @param p_templateFolder folder where all templates are defined
     * @param p_Parent parent node
     * @param p_dto data of this node and its children
     */
    @SuppressWarnings("unchecked")
    public TemplateFile(TemplateFolder p_templateFolder, TemplateFile p_Parent, TemplateFileDTO p_dto) {
        // Restoring keeps the id from the DTO and does not call refresh(), so the tree matches the
        // DTO rather than the disk. Children are rebuilt recursively after this node is saved.
        m_PK = new TemplateFileKey(p_dto.m_PK.m_Id);
        m_Checked = p_dto.m_Checked;
        m_Path = p_dto.m_Path;
        m_TemplateFolder = p_templateFolder;
        m_Parent = p_Parent;
        m_ChildrenList = new ArrayList<TemplateFile>();
        Context.Save(this);
        for (TemplateFileDTO v_dto : p_dto.m_ChildrenList) {
            m_ChildrenList.add(new TemplateFile(p_templateFolder, this, v_dto));
        }
    }

    /**
     * @return the top
     */
    public TemplateFile getTop() {
        // This recurses up to the node with no parent.
        return m_Parent == null ? this : m_Parent.getTop();
    }

    /**
     * Toggle the check status of this node and its children, updating the parents.
     */
    public void select() {
        // Not_checked becomes Checked. Checked and Undefined both become Not_checked. The whole
        // subtree takes the new status, then the ancestors are recomputed.
        select(m_Checked == CheckStatus.Not_checked ? CheckStatus.Checked : CheckStatus.Not_checked);
        if (m_Parent != null) {
            m_Parent.verifyCheck();
        }
    }

    /**
     * Recompute this node's status from its children and propagate it upwards.
     */
    private void verifyCheck() {
        // A parent's status comes from its children. Any Undefined child, or a mix of Checked and
        // Not_checked, gives Undefined. All Checked gives Checked. Anything else gives
        // Not_checked, including no children. Example: Checked, Checked, Not_checked gives
        // Undefined.
        boolean v_HasChecked = false;
        boolean v_HasNotChecked = false;
        boolean v_HasUndef = false;
        if (m_ChildrenList == null) {
            System.out.println("impossivel");
        }
        for (int i = 0; i < m_ChildrenList.size(); i++) {
            TemplateFile v_Child = m_ChildrenList.get(i);
            if (v_Child.m_Checked == CheckStatus.Checked) {
                v_HasChecked = true;
            }
            if (v_Child.m_Checked == CheckStatus.Not_checked) {
                v_HasNotChecked = true;
            }
            if (v_Child.m_Checked == CheckStatus.Undefined) {
                v_HasUndef = true;
            }
        }
        CheckStatus v_Status = CheckStatus.Not_checked;
        if (v_HasUndef || (v_HasChecked && v_HasNotChecked)) {
            v_Status = CheckStatus.Undefined;
        } else if (v_HasChecked) {
            v_Status = CheckStatus.Checked;
        }
        // The change propagates upwards only when the status actually changes, so the walk stops
        // at the first unchanged ancestor.
        if (v_Status != m_Checked) {
            m_Checked = v_Status;
            if (m_Parent != null) {
                m_Parent.verifyCheck();
            }
        }
    }

    /**
     * @param p_Status status of this node and all its children
     */
    private void select(CheckStatus p_Status) {
        m_Checked = p_Status;
        for (int i = 0; i < m_ChildrenList.size(); i++) {
            m_ChildrenList.get(i).select(p_Status);
        }
    }

    /**
     * refresh childrenList from input directory
     * @throws Exception
     */
    public void refresh() throws Exception {
        // File.list() gives null when the path is not a directory or cannot be read. The node is
        // then treated as having no entries, so a plain file node ends with no children.
        File v_File = new File(getFullInputPath());
        String[] v_FilePaths = v_File.list();
        if (v_FilePaths == null) {
            v_FilePaths = new String[0];
        }
        List<String> v_Paths = new ArrayList<String>();
        for (String v_FilePath : v_FilePaths) {
            // Version-control metadata entries are skipped by name prefix, so they never become
            // nodes.
            if (v_FilePath.startsWith(".svn") || v_FilePath.startsWith(".cvs") || v_FilePath.startsWith("_svn") || v_FilePath.startsWith("_cvs")) {
                continue;
            }
            v_Paths.add(v_FilePath);
        }
        // First pass: children no longer on disk are deleted. Decrementing i and n keeps the index
        // on the element that shifted into the removed slot.
        int n = m_ChildrenList.size();
        for (int i = 0; i < n; i++) {
            boolean v_Exist = false;
            for (String v_FilePath : v_Paths) {
                if (v_FilePath.equals(m_ChildrenList.get(i).m_Path)) {
                    v_Exist = true;
                    break;
                }
            }
            if (!v_Exist) {
                m_ChildrenList.get(i).delete();
                m_ChildrenList.remove(i);
                n--;
                i--;
            }
        }
        // Second pass: existing children are refreshed recursively, and new names get a node whose
        // constructor scans its own subtree. This node's check status is not recomputed here.
        for (String v_FilePath : v_Paths) {
            boolean v_Exist = false;
            for (TemplateFile o : m_ChildrenList) {
                if (o.is(v_FilePath)) {
                    v_Exist = true;
                    o.refresh();
                    break;
                }
            }
            if (!v_Exist) {
                m_ChildrenList.add(new TemplateFile(this, v_FilePath));
            }
        }
    }

    /**
     * @param p_Path
     * @return true if this node has the given path
     */
    public boolean is(String p_Path) {
        return m_Path.equals(p_Path);
    }

    /**
     * @return the full input path of this node
     */
    public String getFullInputPath() {
        if (m_Parent != null) {
            // The path is joined with File, so the platform separator is used. Example: input
            // "in", child "a", leaf "b.txt" gives "in/a/b.txt" on Unix.
            return new File(m_Parent.getFullInputPath(), m_Path).getPath();
        }
        return m_TemplateFolder.getInputFolder();
    }

    /**
     * @return the full output path of this node
     */
    public String getFullOutputPath() {
        if (m_Parent != null) {
            return new File(m_Parent.getFullOutputPath(), m_Path).getPath();
        }
        return m_TemplateFolder.getOutputFolder();
    }

    /**
     * @return the checked template files below this node
     */
    public List<ITemplateFileInfo> getTemplates() {
        List<ITemplateFileInfo> v_Ret = new ArrayList<ITemplateFileInfo>();
        getTemplates(v_Ret);
        return v_Ret;
    }

    /**
     * Collect the checked template files below this node.
     * @param p_Ret list receiving the templates
     */
    public void getTemplates(List<ITemplateFileInfo> p_Ret) {
        // Only a checked leaf whose name contains a '.' counts as a template. Any other node,
        // checked or not, just descends into its children.
        if (m_Checked == CheckStatus.Checked && m_ChildrenList.size() == 0 && m_Path.contains(".")) {
            p_Ret.add(this);
        } else {
            for (TemplateFile o : m_ChildrenList) {
                o.getTemplates(p_Ret);
            }
        }
    }
}
