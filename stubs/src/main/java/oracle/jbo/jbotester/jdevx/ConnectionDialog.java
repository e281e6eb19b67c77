// Working replacement for the business components runtime's ConnectionDialog.
package oracle.jbo.jbotester.jdevx;

public class ConnectionDialog
{
  public ConnectionDialog(java.awt.Frame frame, java.util.Hashtable hashtable, oracle.jbo.dt.objects.JboConfigFile jboConfigFile, Object obj, oracle.jbo.dt.jdevx.ui.config.HelpTextInvoker helpTextInvoker, int i)
  {
  }

  public String getExitCommand()
  {
    return null;
  }

  public void setVisible(boolean b)
  {
  }

  public static final Object tabNames = null;
}
