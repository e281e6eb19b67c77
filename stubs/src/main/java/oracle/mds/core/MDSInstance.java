// Working replacement for the metadata store: objects kept as XML files under a root folder, named by their path from it.
package oracle.mds.core;

import java.io.File;

public class MDSInstance
{
  private final File mRoot;

  public MDSInstance(File root)
  {
    mRoot = root;
  }

  /**
   * A session on the store; the arguments (customization and user settings) are not used.
   */
  public MDSSession createSession(Object sessionOptions, Object storeUsage, Object custConfig, Object userState)
  {
    return new MDSSession(this);
  }

  File getFile(String absoluteName)
  {
    String rel = absoluteName.startsWith("/") ? absoluteName.substring(1) : absoluteName;
    return new File(mRoot, rel.replace('/', File.separatorChar));
  }
}
