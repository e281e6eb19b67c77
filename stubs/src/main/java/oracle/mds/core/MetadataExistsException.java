// Working replacement for the metadata store's object-exists failure.
package oracle.mds.core;

public class MetadataExistsException extends Exception
{
  public MetadataExistsException(String message)
  {
    super(message);
  }
}
