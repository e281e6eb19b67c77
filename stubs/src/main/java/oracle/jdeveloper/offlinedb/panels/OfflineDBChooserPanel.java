// Stand-in for the host IDE: OfflineDBChooserPanel, with the members the project calls.
package oracle.jdeveloper.offlinedb.panels;

public class OfflineDBChooserPanel extends javax.swing.JPanel
{
  public void onExit(oracle.ide.panels.TraversableContext traversableContext)
  {
  }
  public void setAllowOfflineDatabaseEdit(boolean b)
  {
  }
  public void setShowProjects(boolean b)
  {
  }
  public void setShowApplications(boolean b)
  {
  }
  public void onEntry(oracle.ide.panels.TraversableContext traversableContext)
  {
  }
}
