// Stand-in for the host IDE: JspLibraryManager, with the members the project calls.
package oracle.jdeveloper.jsp.libraries;

public class JspLibraryManager
{
  public static JspLibraryManager getInstance()
  {
    return new JspLibraryManager();
  }
  public oracle.jdeveloper.jsp.libraries.JspLibrary getFirstLibraryFromPrefix(String s)
  {
    return null;
  }
}
