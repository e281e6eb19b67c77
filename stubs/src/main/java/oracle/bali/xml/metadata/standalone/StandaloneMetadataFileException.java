// Stand-in for the host IDE's StandaloneMetadataFileException (oracle.bali.xml.metadata.standalone), as the project's code uses it.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFileException extends Exception
{
  public StandaloneMetadataFileException()
  {
  }

  public StandaloneMetadataFileException(String message)
  {
    super(message);
  }

  public StandaloneMetadataFileException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public StandaloneMetadataFileException(Throwable cause)
  {
    super(cause);
  }
}
