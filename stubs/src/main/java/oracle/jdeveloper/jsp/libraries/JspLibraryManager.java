// Stand-in for the host IDE's JSP tag library registry: the tag libraries registered while the program runs, by prefix.
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.List;

public class JspLibraryManager
{
  private static final JspLibraryManager _instance = new JspLibraryManager();
  private final List<JspLibrary> _libraries = new ArrayList<JspLibrary>();

  public static JspLibraryManager getInstance()
  {
    return _instance;
  }

  public synchronized void addLibrary(JspLibrary library)
  {
    _libraries.add(library);
  }

  /** The first library registered with the prefix, or null. */
  public synchronized JspLibrary getFirstLibraryFromPrefix(String prefix)
  {
    for (JspLibrary lib : _libraries)
      if (lib.getPrefix() != null && lib.getPrefix().equals(prefix))
        return lib;
    return null;
  }
}
