// Stand-in for the host IDE's standalone XML metadata: the metadata files in use.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
  private final List<StandaloneMetadataFile> _files = new ArrayList<StandaloneMetadataFile>();

  public void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    _files.add(file);
  }

  public List<StandaloneMetadataFile> getStandaloneMetadataFiles()
  {
    return _files;
  }
}
