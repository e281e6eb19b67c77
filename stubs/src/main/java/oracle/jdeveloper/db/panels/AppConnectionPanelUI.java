// Stand-in for the host IDE: AppConnectionPanelUI, with the members the project calls.
package oracle.jdeveloper.db.panels;

public class AppConnectionPanelUI extends javax.swing.JPanel
{
  public AppConnectionPanelUI(boolean b)
  {
  }
  public void setConnectionPrompt(String s)
  {
  }
  public void addComboListener(Object o)
  {
  }
  public void setContext(oracle.ide.Context context)
  {
  }
  public int resetConnections()
  {
    return 0;
  }
  public void setConnectionName(String s)
  {
  }
  public String getConnectionName()
  {
    return null;
  }
}
