// Working replacement for the application server adapter's connection exception: a connection to an application server failed.
package oracle.rc.asadapter.connection;

public class ConnectionException extends RuntimeException
{
  public ConnectionException()
  {
  }

  public ConnectionException(String msg)
  {
    super(msg);
  }
}
