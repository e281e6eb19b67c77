// Working replacement for the business components runtime's Environment.
package oracle.jbo.ui;

public class Environment
{
  public void addChildNode(oracle.jbo.dt.objects.JboPackage jboPackage, oracle.ide.model.Project project, oracle.ide.model.Element element, boolean b)
  {
  }

  public void removeNode(oracle.jbo.dt.objects.JboApplication jboApplication, oracle.ide.model.Folder folder, oracle.ide.model.Folder folder2)
  {
  }

  public void removeNode(oracle.jbo.dt.objects.JboApplication jboApplication, oracle.ide.model.Project project, java.net.URL uRL)
  {
  }

  public boolean isViewSelectedObject(oracle.ide.model.Node node, oracle.ide.explorer.ExplorerManager explorerManager)
  {
    return false;
  }

  /**
   * Shows a message and its detail in the host's status bar; the stand-in has no status bar.
   */
  public void setStatusMessage(String message, String detail)
  {
  }

  /**
   * The frame that dialogs of this environment are parented to.
   */
  public java.awt.Frame getFrame()
  {
    return _getFrame();
  }

  protected java.awt.Frame _getFrame()
  {
    return null;
  }

  public String getUserHomeDir()
  {
    return System.getProperty("user.home");
  }
}
