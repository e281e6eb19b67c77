/*
 * Runnable that replays a stored menu ActionEvent on the JdxMenuManager singleton. The event goes
 * to the file action handler if setFileMenu(true) was called before run, and to the general
 * handler otherwise.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.event.ActionEvent;

/**
 * Called using SwingUtilities to execute the context menu action
 */
class JdxMenuInvoker
    implements Runnable
{
  ActionEvent event;
  protected boolean bFileMenu = false;

  public JdxMenuInvoker( ActionEvent e) { event = e;}

  public void setFileMenu( boolean bFile)
  { bFileMenu = bFile;}

  public void run()
  {
    if (bFileMenu)
      ((JdxMenuManager)JdxMenuManager.getInstance()).doFileActionPerformed( event);
    else
      ((JdxMenuManager)JdxMenuManager.getInstance()).doActionPerformed( event);
  }
}
