// Stand-in for the host IDE's standalone XML metadata: a metadata file that cannot be read.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileException extends Exception
{
  public StandaloneMetadataFileException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
