// Stand-in for the host IDE: LibraryPanel, with the members the project calls.
package oracle.jdevimpl.library;

public class LibraryPanel
{
  public boolean commitChanges()
  {
    return false;
  }
}
