// Stand-in for the host IDE's database model: a query that cannot be read.
package oracle.javatools.db.sql;

public class SQLParseException extends Exception
{
  public SQLParseException(String message)
  {
    super(message);
  }

  public SQLParseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
