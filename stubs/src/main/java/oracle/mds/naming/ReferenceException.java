// Working replacement for the metadata store's bad-name failure.
package oracle.mds.naming;

public class ReferenceException extends Exception
{
  public ReferenceException(String message)
  {
    super(message);
  }
}
