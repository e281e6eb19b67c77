// Working replacement for the business components runtime's GenericDialog.
package oracle.jbo.jbotester.dialog;

public class GenericDialog
{
  public GenericDialog(java.awt.Frame frame, Object obj, oracle.jbo.jbotester.panel.PoolParameterPanel poolParameterPanel, int i)
  {
  }

  public String getExitCommand()
  {
    return null;
  }

  public void setVisible(boolean b)
  {
  }
}
