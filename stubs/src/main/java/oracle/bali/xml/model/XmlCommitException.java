// Stand-in for the host IDE's XML model: a commit that could not write the document.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception
{
  public XmlCommitException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
