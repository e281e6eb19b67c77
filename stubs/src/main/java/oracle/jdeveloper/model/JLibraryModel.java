// Stand-in for the host IDE's library editing model: the values edited for a library; commit writes them to it (a new library joins its list).
package oracle.jdeveloper.model;

import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.MutableLibraryList;
import oracle.jdevimpl.library.LibraryEditPanel;

public class JLibraryModel
{
  private final JLibrary _library;
  private final MutableLibraryList _list;
  private String _name;
  private URLPath _classPath;
  private URLPath _sourcePath;
  private URLPath _docPath;
  private boolean _deployed;

  public JLibraryModel(JLibrary library, MutableLibraryList list, LibraryEditPanel panel)
  {
    _library = library;
    _list = list;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public void setClassPath(URLPath path)
  {
    _classPath = path;
  }

  public void setSourcePath(URLPath path)
  {
    _sourcePath = path;
  }

  public void setDocPath(URLPath path)
  {
    _docPath = path;
  }

  public void setDeployedByDefault(boolean deployed)
  {
    _deployed = deployed;
  }

  /** Writes the values to the library (a new one is added to the list); returns it. */
  public JLibrary commit()
  {
    JLibrary lib = _library != null ? _library : new JLibrary();
    lib.setName(_name);
    lib.setClassPath(_classPath);
    lib.setSourcePath(_sourcePath);
    lib.setDocPath(_docPath);
    lib.setDeployedByDefault(Boolean.valueOf(_deployed));
    if (_library == null && _list != null)
      _list.add(lib);
    return lib;
  }
}
