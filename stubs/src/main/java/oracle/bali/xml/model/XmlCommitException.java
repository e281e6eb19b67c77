// Stand-in for the host IDE's XmlCommitException (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception
{
  public XmlCommitException()
  {
  }

  public XmlCommitException(String message)
  {
    super(message);
  }

  public XmlCommitException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public XmlCommitException(Throwable cause)
  {
    super(cause);
  }
}
