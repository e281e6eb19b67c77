// Stand-in for the host IDE: JSPTagUtils, with the members the project calls.
package oracle.jdeveloper.jsp.utils;

public class JSPTagUtils
{
  public static java.net.URL getTaglibDescriptorArchiveURL(Object o)
  {
    return null;
  }
  public static java.net.URL getWebInfLibURL(oracle.ide.model.Project project)
  {
    return null;
  }
  public static void updateProjectWithTagLibrary(oracle.jdeveloper.jsp.libraries.JspLibrary jspLibrary, oracle.ide.model.Project project)
  {
  }
  public static java.io.InputStream getLibraryInputStream(String s)
  {
    return null;
  }
}
