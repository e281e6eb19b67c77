// Working replacement for the business components runtime's SQL exception: a database statement failed.
package oracle.jbo;

public class JboSQLException extends JboException
{

  public JboSQLException()
  {
  }

  public JboSQLException(String msg)
  {
    super(msg);
  }
}
