// Stand-in for the host IDE's database model: a failure reading the database.
package oracle.javatools.db;

public class DBException extends Exception
{
  public DBException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public DBException(Throwable cause)
  {
    super(cause);
  }
}
