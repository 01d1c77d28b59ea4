/*
 * Builds the main frame's menu bar with File, Edit, Administration and Help menus. Each enabled
 * item except End replaces the frame's content pane with a newly built list or edit panel and then
 * calls Main.refresh(), so the swapped-in pane is laid out and painted at once. Every click builds
 * a fresh panel, so nothing shown earlier is reused. End calls ExModel.end() instead of changing
 * the pane. Items set disabled get no listener.
 */
package br.com.zaldario.agilis.swing;

import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.agilis.swing.edit.ClassList;
import br.com.zaldario.agilis.swing.edit.ComponentList;
import br.com.zaldario.agilis.swing.edit.ControllerList;
import br.com.zaldario.agilis.swing.edit.EnumerationList;
import br.com.zaldario.agilis.swing.edit.FunctionList;
import br.com.zaldario.agilis.swing.edit.PackageList;
import br.com.zaldario.agilis.swing.file.ModelEdition;
import br.com.zaldario.agilis.swing.file.ModelList;
import br.com.zaldario.agilis.swing.file.TemplateGroupList;
import br.com.zaldario.agilis.swing.file.dbimport.DBImportEdition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Menu extends JMenuBar
 {
  /**
   * This is the frame whose content pane the items replace. It is set once, in the constructor.
   */
  private Main    m_Page;

  public Menu(Main p_Page)
   {
    super();
    m_Page = p_Page;
    JMenu menu;
    // Both locals are reused throughout. Each add(menu_item = ...) makes the next
    // addActionListener attach to the item just added, so listeners must follow their own item.
    JMenuItem menu_item;
    // Arquivo
    menu = new JMenu("File");
    add(menu);
    // The second argument is the item's mnemonic key inside the open menu; items built without one
    // have none.
    menu.add(menu_item = new JMenuItem("New",KeyEvent.VK_N));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        // ModelEdition receives null here. Its onSave override sets the inherited m_closeOnSave
        // flag to false.
        m_Page.setContentPane(new ModelEdition(null) {@Override public void onSave() {m_closeOnSave = false;}});
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Selection",KeyEvent.VK_S));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new ModelList());
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Code Generation",KeyEvent.VK_G));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new TemplateGroupList());
        m_Page.refresh();
       }
     }
    );
    // Import is added disabled and has no listener.
    menu.add(menu_item = new JMenuItem("Import"));
    menu_item.setEnabled(false);
    // DB Import is enabled but has no mnemonic, unlike the three items above it.
    menu.add(menu_item = new JMenuItem("DB Import"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new DBImportEdition());
        m_Page.refresh();
       }
     }
    );
    // Edit
    add(menu = new JMenu("Edit"));
    // This opens the same ControllerList that Main shows at start-up.
    menu.add(menu_item = new JMenuItem("Controllers",KeyEvent.VK_C));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new ControllerList());
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Classes"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new ClassList());
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Enumerations"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new EnumerationList());
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Packages"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new PackageList());
        m_Page.refresh();
       }
     }
    );
    menu.add(menu_item = new JMenuItem("Functions"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new FunctionList());
        m_Page.refresh();
       }
     }
    );
    // The Pages label opens ComponentList.
    menu.add(menu_item = new JMenuItem("Pages"));
    menu_item.addActionListener(new ActionListener()
     {
      @Override
      public void actionPerformed(ActionEvent e)
       {
        m_Page.setContentPane(new ComponentList());
        m_Page.refresh();
       }
     }
    );
    // Administration
    add(menu = new JMenu("Administration"));
    // DB Select and DB Command are placeholders: disabled and without listeners.
    menu.add(menu_item = new JMenuItem("DB Select"));
    menu_item.setEnabled(false);
    menu.add(menu_item = new JMenuItem("DB Command"));
    menu_item.setEnabled(false);
    menu.add(menu_item = new JMenuItem("End"));
    menu_item.addActionListener(new ActionListener()
    {
     @Override
     public void actionPerformed(ActionEvent e)
      {
       // End changes no pane. It makes the same ExModel.end() call that Main makes when its window
       // is closing.
       ExModel v_Controller = new ExModel();
       v_Controller.end();
      }
    });
    menu.add(menu_item = new JMenuItem("Migrate to version"));
    menu_item.setEnabled(false);
    menu.add(menu_item = new JMenuItem("Create DB"));
    menu_item.setEnabled(false);
    menu.add(menu_item = new JMenuItem("Cache"));
    menu_item.setEnabled(false);
    // Help
    add(menu = new JMenu("Help"));
    menu.add(menu_item = new JMenuItem("Documentation"));
    menu_item.setEnabled(false);
    menu.add(menu_item = new JMenuItem("About"));
    menu_item.setEnabled(false);
   }
 }
