// Working replacement for the business components runtime's CriteriaAdapterImpl: the SQL text pieces shared by all flavors (identifier quoting, literals, criteria clauses).
package oracle.jbo.server;

import java.text.SimpleDateFormat;

import oracle.jbo.CriteriaClauses;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.ViewCriteriaImpl;

public class CriteriaAdapterImpl implements ViewCriteriaAdapter
{
  public CriteriaAdapterImpl()
  {
  }

  /**
   * Returns the table name quoted where SQL needs it: a part that is not a plain upper case
   * identifier (or is a reserved word) is put in double quotes. "SCOTT.EMP" stays as is,
   * "scott.Emp Table" becomes "scott"."Emp Table". Names already quoted are left alone.
   */
  public String checkTableNameForQuotes(String tableName)
  {
    if (tableName == null || tableName.length() == 0 || tableName.indexOf('"') >= 0)
      return tableName;
    String[] parts = tableName.split("\\.", -1);
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < parts.length; i++)
    {
      if (i > 0)
        buf.append('.');
      buf.append(needsQuotes(parts[i]) ? "\"" + parts[i] + "\"" : parts[i]);
    }
    return buf.toString();
  }

  protected boolean needsQuotes(String part)
  {
    if (part.length() == 0)
      return false;
    if (!Character.isLetter(part.charAt(0)))
      return true;
    for (int i = 0; i < part.length(); i++)
    {
      char ch = part.charAt(i);
      if (!(Character.isUpperCase(ch) || Character.isDigit(ch) || ch == '_' || ch == '$' || ch == '#'))
        return true;
    }
    return JboNameUtil.isSQLReservedWord(part);
  }

  /**
   * A date literal in the SQL-92 form: DATE 'yyyy-mm-dd'.
   */
  public String getClauseForDateLiteral(java.util.Date date)
  {
    return "DATE '" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "'";
  }

  /**
   * A string literal with its quotes doubled.
   */
  public String getStringLiteral(String value)
  {
    return "'" + value.replace("'", "''") + "'";
  }

  public CriteriaClauses getCriteriaClause(ViewCriteriaImpl criteria)
  {
    return CriteriaClauses.buildCriteriaClauses(criteria, this);
  }

  public ViewCriteriaAdapter getViewCriteriaAdapter()
  {
    return this;
  }
}
