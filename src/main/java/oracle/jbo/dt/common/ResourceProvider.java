/*
 * Declares what a resource provider supplies: a resource map, an id, and optional generation of an
 * additional file.
 */
package oracle.jbo.dt.common;

import java.util.HashMap;

public interface ResourceProvider
{
  HashMap getResourceMap();
  boolean isAdditionalFileGenerationRequired();
  String getNameForAdditionalFile();
  void setAdditionalFileContents(String fileContents);
  String generateContentsForAdditionalFile(HashMap properties);
  String getId();
}
