/*
 * Lets the user enter an input and an output folder for a template folder, saves them through
 * ExTemplate, and shows the folder's file tree under the fields. The "Salvar" button creates the
 * folder under the parent group when no key is held yet and updates it otherwise; in both cases it
 * then rebuilds the tree and calls the subclass's onSave. The tree is built only once a key
 * exists, by loading the folder with its root file and every nested child and turning each file
 * into a CellNode recursively. m_PK is the state the handlers share: it starts as the given key
 * and is filled in by the first save.
 */
package br.com.zaldario.agilis.swing.file;

import br.com.zaldario.agilis.dto.template.TemplateFileDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTO;
import br.com.zaldario.agilis.dto.template.TemplateFolderDTOQuery;
import br.com.zaldario.agilis.dto.template.TemplateFolderKey;
import br.com.zaldario.agilis.dto.template.TemplateGroupKey;
import br.com.zaldario.agilis.exinterface.ExTemplate;
import br.com.zaldario.agilis.swing.file.folderTree.CellNode;
import br.com.zaldario.agilis.swing.file.folderTree.CellRenderer;
import br.com.zaldario.agilis.swing.file.folderTree.CellRendererEditor;
import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;

/**
 * Page to edit a template folder and show its file tree.
 *
 */
public abstract class TemplateFolderEdition extends FieldSetPage
{
	/**
	 * The folder input to read files.
	 */
	JTextField m_Input = new JTextField();
	
	/**
	 * The folder input to write files.
	 */
	JTextField m_Output = new JTextField();
	
	/**
	 * Current primary key.
	 */
	TemplateFolderKey m_PK;
	
	/**
	 * The tree panel.
	 */
	JScrollPane m_TreePanel = null;
	
	/**
	 * Called after the folder is saved.
	 */	
	public abstract void onSave();
	
	/**
	 * The constructor.
	 */	
	public TemplateFolderEdition(TemplateFolderKey p_PK, final TemplateGroupKey p_Parent)
	{
		super("Folders", "Folders");
		
		// A null key means the folder is not stored yet.
		m_PK = p_PK;
		
		setPreferredSize(new Dimension(500,600));
		
		// Both the minimum and the current size are set to 400 wide, keeping the field's current
		// height.
		m_Input.setMinimumSize(new Dimension(400, m_Input.getHeight()));
		m_Input.setSize(new Dimension(400, m_Input.getHeight()));
		
		addField(1, 1, "Input folder:", m_Input, 1);
		addField(2, 1, "Output folder:", m_Output, 1);
		
		addButton("Salvar", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// On the first save the key returned by the create call is kept, so later clicks
				// update this folder instead of creating another one.
				if (m_PK == null)
				{
					m_PK =
					new ExTemplate().createTemplateFolder(
					p_Parent,
					m_Input.getText(),
					m_Output.getText(),
					null).m_PK;
				}
				else
				{
					new ExTemplate().updateTemplateFolder(
						m_PK,
						m_Input.getText(),
						m_Output.getText(),
						null);
				}
			
				// The tree is rebuilt before onSave runs, and createTree also rewrites both text
				// fields from the reloaded folder.
				createTree();
				onSave();
			}
		});
		
		addButton("GenerateCode", new ActionListenerThrows()
		{
			public void actionPerformed2(ActionEvent e)
			{
				// Generation runs for the whole parent group, not for this folder alone.
				new ExTemplate().generate(p_Parent);
				message("Code generated");
			}
		});
		
		// For a new folder m_PK is still null here, so no tree appears until the first save.
		createTree();
		
		validate();
	}
	
	/**
	 * Method to create the GUI tree.
	 */
	private void createTree()
	{
		if (m_PK == null)
			return;
			
		// Removes the previous scroll pane so that repeated saves replace the tree instead of
		// stacking several trees.
		if (m_TreePanel != null)
			remove(m_TreePanel);
		
		TemplateFolderDTOQuery v_query = new TemplateFolderDTOQuery();
		// Asks for the root file and its children recursively, so createNode can walk the whole
		// hierarchy from this single load.
		v_query.RootFile().RecursiveChildrenList();
		TemplateFolderDTO v_dto = new ExTemplate().getTemplateFolder(m_PK, v_query);
		
		m_Output.setText(v_dto.m_OutputFolder);
		m_Input.setText(v_dto.m_InputFolder);
		
		CellNode v_top = createNode(v_dto.m_RootFile);
    	
    	JTree v_tree = new JTree(v_top);
    	v_tree.setCellRenderer(new CellRenderer());
		v_tree.setCellEditor(new CellRendererEditor());
		v_tree.setEditable(true);
		v_top.setTree(v_tree);
    	
    	m_TreePanel = new JScrollPane(v_tree);
    	add(m_TreePanel);
    	
    	// Revalidating and repainting makes the layout show the newly added scroll pane.
    	validate();
    	repaint();
	}

	/**
	 * This method create the nodes.
	 * @param p_dto
	 *    The TemplateFileDTO to create the nodes.
	 */
	private CellNode createNode(TemplateFileDTO p_dto)
	{
		CellNode v_ret = new CellNode(p_dto);
		
		// Depth first: each child subtree is built fully before it is attached, and a file with an
		// empty children list becomes a leaf.
		for (int i=0;i<p_dto.m_ChildrenList.length;i++)
			v_ret.add(createNode(p_dto.m_ChildrenList[i]));
			
		return v_ret;
	}
}
