// Working replacement for the ADF design-time library's LibraryUtils.
package oracle.adfdtinternal.library.util;

public class LibraryUtils
{
  public static final String LIB_NAME = "LIB_NAME";

  public static oracle.jdeveloper.library.JLibrary getFirstProjectLibraryWithJar(java.net.URL uRL, oracle.ide.model.Project project, java.net.URL[] uRLs, boolean b)
  {
    return null;
  }
}
