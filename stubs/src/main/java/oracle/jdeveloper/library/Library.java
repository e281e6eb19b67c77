// Stand-in for the host IDE's library: a named set of class, source and doc path entries.
package oracle.jdeveloper.library;

import javax.swing.Icon;

import oracle.ide.net.URLPath;

public class Library
{
  protected String _name;
  protected URLPath _classPath = new URLPath();
  protected URLPath _sourcePath = new URLPath();
  protected URLPath _docPath = new URLPath();

  public Library()
  {
  }

  public Library(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  /** A library is known by its name. */
  public Object getID()
  {
    return _name;
  }

  public boolean equivalent(Library library)
  {
    return library != null && String.valueOf(_name).equals(library.getName()) &&
           _classPath.toString().equals(library.getClassPath().toString());
  }

  public String getToolTipText()
  {
    return _name + " (" + _classPath + ")";
  }

  public URLPath getClassPath()
  {
    return _classPath;
  }

  public void setClassPath(URLPath path)
  {
    _classPath = path == null ? new URLPath() : path;
  }

  public URLPath getSourcePath()
  {
    return _sourcePath;
  }

  public void setSourcePath(URLPath path)
  {
    _sourcePath = path == null ? new URLPath() : path;
  }

  public URLPath getDocPath()
  {
    return _docPath;
  }

  public void setDocPath(URLPath path)
  {
    _docPath = path == null ? new URLPath() : path;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String toString()
  {
    return _name;
  }
}
