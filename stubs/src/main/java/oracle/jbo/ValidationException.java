// Working replacement for the business components runtime's ValidationException.
package oracle.jbo;

public class ValidationException extends JboException
{

  public ValidationException()
  {
  }

  public ValidationException(String msg)
  {
    super(msg);
  }
}
