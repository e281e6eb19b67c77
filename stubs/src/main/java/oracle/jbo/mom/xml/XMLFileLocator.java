// Working replacement for the runtime's locator of definition XML files along a search path.
package oracle.jbo.mom.xml;

import java.io.File;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class XMLFileLocator
{
  public XMLFileLocator()
  {
  }

  /**
   * Finds the file of a dotted definition name ("pkg.Name" as pkg/Name + suffix) in each folder
   * of the path, giving the paths found in path order; only the first when firstOnly is set.
   */
  public ArrayList searchXMLFileList(String fullName, String searchPath, String suffix, boolean firstOnly)
  {
    ArrayList files = new ArrayList();
    if (fullName == null || searchPath == null)
      return files;
    String relPath = fullName.replace('.', File.separatorChar) + (suffix == null ? "" : suffix);
    StringTokenizer st = new StringTokenizer(searchPath, File.pathSeparator);
    while (st.hasMoreTokens())
    {
      File dir = new File(st.nextToken());
      if (!dir.isDirectory())
        continue;
      File f = new File(dir, relPath);
      if (f.isFile())
      {
        files.add(f.getAbsolutePath());
        if (firstOnly)
          break;
      }
    }
    return files;
  }
}
