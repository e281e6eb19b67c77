// Stand-in for the host IDE's library definition: the class path a library has for one JDK.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class JLibraryDefinition
{
  private final URLPath _classPath;

  public JLibraryDefinition(URLPath classPath)
  {
    _classPath = classPath == null ? new URLPath() : classPath;
  }

  public URLPath getClassPath()
  {
    return _classPath;
  }
}
