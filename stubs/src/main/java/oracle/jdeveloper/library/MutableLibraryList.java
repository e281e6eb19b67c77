// Stand-in for the host IDE's editable library list: a library list whose libraries may be added, removed and saved.
package oracle.jdeveloper.library;

import java.net.URL;

public class MutableLibraryList extends LibraryList
{
  protected MutableLibraryList()
  {
  }

  public MutableLibraryList(URL url)
  {
    super(url);
  }
}
