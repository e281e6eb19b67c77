// Stand-in for the host IDE's connection failure: a named connection that is unknown or cannot be opened.
package oracle.jdeveloper.db;

public class ConnectionException extends Exception
{
  public ConnectionException(String message)
  {
    super(message);
  }

  public ConnectionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
