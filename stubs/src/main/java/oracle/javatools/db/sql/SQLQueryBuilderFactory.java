// Stand-in for the host IDE's database model: makes query builders: the text must be a SELECT that the database can prepare.
package oracle.javatools.db.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;

public class SQLQueryBuilderFactory
{
  public static SQLQueryBuilder createBuilder(final Database db, Schema schema, final String sqlText)
  {
    return new SQLQueryBuilder()
    {
      public SQLQuery getSQLQuery() throws SQLParseException, SQLQueryException
      {
        String text = sqlText == null ? "" : sqlText.trim();
        if (!text.regionMatches(true, 0, "SELECT", 0, 6) && !text.regionMatches(true, 0, "WITH", 0, 4))
        {
          throw new SQLParseException("not a query: " + text);
        }
        if (db != null && db.getConnection() != null)
        {
          try (PreparedStatement ps = db.getConnection().prepareStatement(text))
          {
            ps.getMetaData();
          }
          catch (SQLException e)
          {
            throw new SQLQueryException(e.getMessage(), e);
          }
        }
        return new SQLQuery(text);
      }
    };
  }
}
