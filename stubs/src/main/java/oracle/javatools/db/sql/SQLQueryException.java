// Stand-in for the host IDE's database model: a query the database refuses.
package oracle.javatools.db.sql;

public class SQLQueryException extends Exception
{
  public SQLQueryException(String message)
  {
    super(message);
  }

  public SQLQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
