// Stand-in for the host IDE's Java library: a library that may be deployed with the application; one definition serves every JDK.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class JLibrary extends Library
{
  private boolean _deployedByDefault;

  public JLibrary()
  {
  }

  public JLibrary(String name)
  {
    super(name);
  }

  public JLibrary(String name, URLPath classPath)
  {
    super(name);
    setClassPath(classPath);
  }

  public void setDeployedByDefault(Boolean deployed)
  {
    _deployedByDefault = deployed != null && deployed.booleanValue();
  }

  public boolean isDeployedByDefault()
  {
    return _deployedByDefault;
  }

  /** The definition for the given JDK version: the stand-in keeps one for all. */
  public JLibraryDefinition getLibraryDefinition(Object jdkVersion)
  {
    return new JLibraryDefinition(getClassPath());
  }
}
