// Working replacement for the runtime's failure to read or write a definition's XML.
package oracle.jbo.mom.xml;

public class DefPersistenceException extends RuntimeException
{
  public DefPersistenceException(Throwable cause)
  {
    super(cause == null ? null : cause.toString(), cause);
  }
}
