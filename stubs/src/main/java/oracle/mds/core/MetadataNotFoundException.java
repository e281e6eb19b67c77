// Working replacement for the metadata store's missing-object failure.
package oracle.mds.core;

public class MetadataNotFoundException extends Exception
{
  public MetadataNotFoundException(String message)
  {
    super(message);
  }
}
