/*
 * Shows a small centred login form as soon as it is built, and checks the typed login and password
 * with ExSecurity when its button is pressed. On success it hides itself and calls the subclass
 * hook onLogin(); on failure it shows an error dialog and stays open.
 */
package br.com.zaldario.agilis.swing;

import br.com.zaldario.agilis.exinterface.ExSecurity;
import br.com.zaldario.swing.page.FieldSetPage;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public abstract class Login extends JFrame
 {
  private JTextField      login               = new JTextField("john.doe");
  private JPasswordField  password            = new JPasswordField();

  public Login()
   {
    super();
    setTitle("Login");
    // Both fields go in column 1, on rows 1 and 2, and the button's listener routes to the same
    // login() check.
    FieldSetPage page = new FieldSetPage(null,null);
    page.addField(1,1,"Login",login,1);
    page.addField(2,1,"Password",password,1);
    page.addButton("Login",new ActionListener()
     {
     
      public void actionPerformed(ActionEvent e)
       {
        login();
       }
     }
    );
    boolean seguranca = true;
    if (!seguranca)
     {
      login();
      return;
     }
    getContentPane().add(page);
    setSize(400,130);
    Toolkit toolkit =  Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
    // With a 1920×1080 screen and the 400×130 size set above, x = 760 and y = 475.
    int x = (screenSize.width - getWidth()) / 2; // center horizontally
    int y = (screenSize.height - getHeight()) / 2; // center vertically 
    setLocation(x, y);
    setVisible(true);
   }

  /**
   * Subclasses decide what opens next. It runs only after validate returns true and this frame is
   * hidden.
   */
  protected abstract void onLogin();

  /**
   * Hides this window before onLogin() so the next screen takes over. If validation fails, a message
   * says so and the form stays.
   */
  private void login()
   {
    ExSecurity security = new ExSecurity();
    if (security.validate(login.getText(),password.getText()))
     {
      setVisible(false);
      onLogin();
     }
    else
     {
      JOptionPane.showMessageDialog(this,"Invalid login or password.");
     }
   }
 }
