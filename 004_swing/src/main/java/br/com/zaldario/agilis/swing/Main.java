/*
 * Program entry point. It loads Agilis.xml into ConfigServerSide and then either starts
 * JsonServer, when the only argument is SERVER, or opens the Swing login on the event thread. A
 * successful login builds the main frame and stores it in the static mainPage. That frame fills
 * the screen less a margin, carries the Menu bar and starts on ControllerList. It calls
 * ExModel.end() when closing, and Menu calls refresh() after each content-pane swap.
 */
package br.com.zaldario.agilis.swing;

import br.com.zaldario.agilis.JsonServer;
import br.com.zaldario.agilis.exinterface.ExModel;
import br.com.zaldario.agilis.swing.edit.ControllerList;
import br.com.zaldario.util.configuration.server.ConfigServerSide;
import br.com.zaldario.util.configuration.server.xml.XMLConfigFile;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Main extends JFrame
 {
  /**
   * Assigned only by the login callback, so it stays null until a login succeeds and in server
   * mode.
   */
  public static Main  mainPage;

  public static void main(String[] args) throws Exception
   {
    XMLConfigFile config = new XMLConfigFile("Agilis.xml");
    // Registration comes before the branch, so the server and the GUI both see the configuration.
    ConfigServerSide.Registry(config);

    // No arguments, several arguments or any other single value all open the GUI.
    if (args != null && args.length == 1 && args[0] != null && args[0].equals("SERVER"))
     {
      JsonServer.main(0,null,false);
     }
    else
     {
      SwingUtilities.invokeLater(
                                 new Runnable()
                                  {
                                   public void run()
                                    {
                                     // The Login constructor makes itself visible, so this local
                                     // is not used again.
                                     Login login = new Login()
                                      {
                                       @Override
                                       protected void onLogin() {mainPage = new Main();}
                                      };
                                    }
                                  }
                                 );
     }
   }

  Main()
   {
    super("Agilis Modeler");
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // This leaves a 50-pixel margin on every side: a 1920×1080 screen gives a 1820×980 frame at
    // (50,50).
    setBounds(50,50,screenSize.width - 100,screenSize.height - 100);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // Carrega icone do programa.
    String path = "./lib/CM.png";
    Image image = null;
    // The icon path is relative to the working directory. A read failure is only printed, and the
    // frame keeps a null icon.
    try {image = ImageIO.read(new File(path));}
    catch (Exception e){e.printStackTrace();}
    setIconImage(image);
    setJMenuBar(new Menu(this));
    // JFrame hands windowClosing to listeners before applying EXIT_ON_CLOSE, so ExModel.end() runs
    // before the process exits.
    addWindowListener(new WindowAdapter()
     {
     public void windowClosing(WindowEvent winEvt)
      {
       ExModel v_Controller = new ExModel();
       v_Controller.end();
      }
     }
    );
    setContentPane(new ControllerList());
    setVisible(true);
   }

  /**
   * Callers swap the content pane first, so the new pane is laid out and drawn straight away.
   */
  public void refresh()
   {
    validate();
    repaint();
   }
 }
