// Stand-in for the host IDE: JLibraryModel, with the members the project calls.
package oracle.jdeveloper.model;

public class JLibraryModel
{
  public JLibraryModel(Object o, Object o2, oracle.jdevimpl.library.LibraryEditPanel libraryEditPanel)
  {
  }
  public void setName(Object o)
  {
  }
  public void setClassPath(Object o)
  {
  }
  public void setSourcePath(Object o)
  {
  }
  public void setDocPath(Object o)
  {
  }
  public void setDeployedByDefault(Object o)
  {
  }
  public oracle.jdeveloper.library.Library commit()
  {
    return null;
  }
}
