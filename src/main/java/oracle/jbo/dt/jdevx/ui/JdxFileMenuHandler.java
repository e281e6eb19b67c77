/*
 * Lazily created singleton that handles file menu actions. Each event is wrapped in a
 * JdxMenuInvoker flagged as a file menu action and queued with invokeLater, so it runs later on
 * the Swing event thread.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Handles command IDs of the BusinessComponents tree file menu items
 */
class JdxFileMenuHandler
      implements ActionListener

{
  protected static JdxFileMenuHandler instance = null;

  public JdxFileMenuHandler()
  {
    instance = this;
  }

  public static JdxFileMenuHandler getInstance()
  {
    if (instance == null)
      new JdxFileMenuHandler();
    return(instance);
  }

  public void actionPerformed( ActionEvent e)
  {
    try
    {
      JdxMenuInvoker invoker = new JdxMenuInvoker( e);
      invoker.setFileMenu( true);
      SwingUtilities.invokeLater( invoker);
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  }
}
