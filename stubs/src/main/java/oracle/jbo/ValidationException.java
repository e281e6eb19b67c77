// Working replacement for the business components runtime's validation exception: a value broke a validation rule.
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
