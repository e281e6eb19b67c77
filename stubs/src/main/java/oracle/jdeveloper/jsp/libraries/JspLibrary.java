// Stand-in for the host IDE: JspLibrary, with the members the project calls.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
  public java.net.URL getTaglibURL()
  {
    return null;
  }
}
