// Stand-in for the host IDE's library list copy: edits a copy of a list and hands the changes back on commit.
package oracle.jdeveloper.library;

public class ListWrapper extends MutableLibraryList
{
  private final LibraryList _original;

  public ListWrapper(LibraryList libraryList)
  {
    _original = libraryList;
    _url = libraryList.getURL();
    _libraries.addAll(libraryList.getLibraries());
  }

  public LibraryList getOriginal()
  {
    return _original;
  }

  /** Copies the edited libraries back into the original list, and saves it when asked. */
  public void commit(boolean save)
  {
    _original.getLibraries().clear();
    _original.getLibraries().addAll(_libraries);
    if (save)
      _original.save();
  }
}
