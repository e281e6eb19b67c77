// Stand-in for the host IDE's standalone XML metadata: reads metadata files.
package oracle.bali.xml.metadata.standalone;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class OracleStandaloneMetadataFactory
{
  /** Reads the metadata file at the URL; a file that cannot be read or parsed is reported. */
  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url) throws StandaloneMetadataFileException
  {
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return new StandaloneMetadataFile(url, f.newDocumentBuilder().parse(in, url.toString()));
    }
    catch (Exception e)
    {
      throw new StandaloneMetadataFileException("cannot read metadata " + url, e);
    }
  }
}
