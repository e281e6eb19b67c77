// Stand-in for the host IDE's explain plan view: shows the plan the database gives for a query (its EXPLAIN statement).
package oracle.jdeveloper.db.panels;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ExplainPlanPanel extends JPanel
{
  private final JTextArea _plan = new JTextArea(10, 60);

  public ExplainPlanPanel()
  {
    super(new BorderLayout());
    _plan.setEditable(false);
    add(new JScrollPane(_plan), BorderLayout.CENTER);
  }

  public String getPlanText()
  {
    return _plan.getText();
  }

  /** Shows the query's plan, or the database's message when it cannot explain it. */
  public void showExplainPlan(Connection connection, String sql)
  {
    StringBuilder text = new StringBuilder();
    if (connection == null || sql == null)
    {
      _plan.setText("");
      return;
    }
    // Prepared, so that the query's bind variables stay parameters without values in the plan.
    try (PreparedStatement st = connection.prepareStatement("EXPLAIN " + sql); ResultSet rs = st.executeQuery())
    {
      ResultSetMetaData md = rs.getMetaData();
      while (rs.next())
      {
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          if (i > 1)
            text.append('\t');
          text.append(rs.getString(i));
        }
        text.append('\n');
      }
    }
    catch (SQLException ex)
    {
      text.append(ex.getMessage());
    }
    _plan.setText(text.toString());
    _plan.setCaretPosition(0);
  }
}
