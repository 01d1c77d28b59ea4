/*
 * A Swing form page that collects the model name, description and package, a saved connection
 * profile with editable connection string, user and password, and a catalog choice. The Catalog
 * button fills the catalog combo from DBImport.listCatalog. The Import button builds a model
 * through DBImport.createModel using the values currently in the fields. Saved profiles come from
 * DriverConStringUserPass, whose list is reloaded while the page is being built.
 */
package br.com.zaldario.agilis.swing.file.dbimport;

import br.com.zaldario.swing.general.ActionListenerThrows;
import br.com.zaldario.swing.general.KeyValue;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DBImportEdition extends FieldSetPage
{
    JTextField                            m_name                   = new JTextField();
    JTextField                            m_desc                   = new JTextField();
    JTextField                            m_pacote                 = new JTextField();
    JComboBox<KeyValue<String, String>>   m_driver                 = new JComboBox<KeyValue<String, String>>();
    JTextField                            m_conString              = new JTextField();
    JTextField                            m_user                   = new JTextField();
    JTextField                            m_password               = new JTextField();
    JComboBox<String>                     m_catalog                = new JComboBox<String>();
    
    public DBImportEdition()
    {
        super("DB import", "DB information");
        m_name.setText("Modelo 1");
        m_desc.setText("Descri\u00e7\u00e3o do modelo 1");
        m_pacote.setText("empresa.projeto");
        DriverConStringUserPass.Read();
        // Choosing a saved driver fills in its connection string, user and password; these can
        // still be edited afterwards. The entries are added after the listener, so the first one,
        // selected on adding, fills them too.
        m_driver.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent event)
            {
                if(event.getStateChange()==ItemEvent.SELECTED)
                {
                    // The cast holds because only DriverConStringUserPass entries are added to
                    // this combo.
                    DriverConStringUserPass driver = (DriverConStringUserPass)m_driver.getSelectedItem();
                    m_conString.setText(driver.conStr);
                    m_user.setText(driver.user);
                    m_password.setText(driver.pass);
                }
            }
        });
        for(int i=0; i<DriverConStringUserPass.todos.size(); i++)
            m_driver.addItem(DriverConStringUserPass.todos.get(i));
        addField(1, 1, "Modelo:"        , m_name    , 1);
        addField(1, 3, "Pacote:"        , m_pacote  , 1);
        addField(2, 1, "Descri\u00e7\u00e3o:"    , m_desc    , 3);
        addField(3, 1, "Driver:"        , m_driver  , 1);
        addField(3, 3, "Connection string:" , m_conString, 1);
        addField(4, 1, "User:"              , m_user, 1);
        addField(4, 3, "Password:"          , m_password, 1);
        addField(6, 1, "Catalog:"          , m_catalog, 1);
        addField(6, 3, ""           , new JLabel(), 1);
        addButton("Import"                 , new ActionListenerThrows(){
            public void actionPerformed2(ActionEvent e) throws Exception
            {
                doImport();
            }
        });
        addButton("Catalog"                 , new ActionListenerThrows(){
            public void actionPerformed2(ActionEvent e) throws Exception
            {
                DriverConStringUserPass driver = (DriverConStringUserPass)m_driver.getSelectedItem();
                // The driver class comes from the saved profile, but the connection string, user
                // and password are taken from the text fields, so edits apply without changing the
                // saved profile.
                List<String> catalogs = new DBImport(driver.driver, m_conString.getText(), m_user.getText(), m_password.getText()).listCatalog();
                // The combo is cleared first, so pressing the button again does not duplicate
                // entries.
                m_catalog.removeAllItems();
                for (String s : catalogs)
                    m_catalog.addItem(s);
            }
        });
    }
    
    /**
     * Uses the driver of the selected profile together with whatever is currently typed in the
     * connection fields.
     */
    private void doImport() throws Exception
    {
        DriverConStringUserPass driver = (DriverConStringUserPass)m_driver.getSelectedItem();
        // An import error reaches the Import button's listener, which shows it.
        new DBImport(driver.driver, m_conString.getText(), m_user.getText(), m_password.getText()).createModel(m_name.getText(), m_desc.getText(), m_pacote.getText());
    }
}
