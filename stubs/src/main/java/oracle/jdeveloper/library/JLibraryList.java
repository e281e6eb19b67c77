// Stand-in for the host IDE's library definition file: a library list read from its URL.
package oracle.jdeveloper.library;

import java.net.URL;

public class JLibraryList extends LibraryList
{
  public JLibraryList(URL url)
  {
    super(url);
  }
}
