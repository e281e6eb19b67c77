// Stand-in for the host IDE's ValidationException (oracle.bali.xml.validator), as the project's code uses it.
package oracle.bali.xml.validator;

public class ValidationException extends Exception
{
  public ValidationException()
  {
  }

  public ValidationException(String message)
  {
    super(message);
  }

  public ValidationException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ValidationException(Throwable cause)
  {
    super(cause);
  }

  public ValidationException(int index, String s, org.w3c.dom.Node node)
  {
  }
}
