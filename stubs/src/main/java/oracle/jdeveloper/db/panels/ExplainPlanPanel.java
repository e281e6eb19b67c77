// Stand-in for the host IDE: ExplainPlanPanel, with the members the project calls.
package oracle.jdeveloper.db.panels;

public class ExplainPlanPanel extends javax.swing.JPanel
{
  public void showExplainPlan(java.sql.Connection connection, String s)
  {
  }
}
