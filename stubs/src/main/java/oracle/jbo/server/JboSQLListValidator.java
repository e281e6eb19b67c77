// Working replacement for the business components runtime's SQL list rule: the value is one of the first-column values a query returns on the connection of the validated object.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jbo.rules.JboAbstractValidator;
import oracle.jbo.rules.JboValidatorContext;

public class JboSQLListValidator extends JboAbstractValidator
{
  private String mSQL;

  public JboSQLListValidator()
  {
  }

  public String getSQL()
  {
    return mSQL;
  }

  public void setSQL(String sql)
  {
    mSQL = sql;
  }

  /**
   * The source of the context is the java.sql.Connection to query.
   */
  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (!(ctx.getSource() instanceof Connection) || mSQL == null)
      return true;
    try (Statement st = ((Connection) ctx.getSource()).createStatement(); ResultSet rs = st.executeQuery(mSQL))
    {
      while (rs.next())
        if (value != null && compare(value, rs.getObject(1)) == 0)
          return true;
      return false;
    }
    catch (java.sql.SQLException ex)
    {
      throw new oracle.jbo.JboException(ex);
    }
  }
}
