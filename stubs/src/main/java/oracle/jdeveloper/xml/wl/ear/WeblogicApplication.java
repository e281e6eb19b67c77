// Stand-in for the host IDE: WeblogicApplication, with the members the project calls.
package oracle.jdeveloper.xml.wl.ear;

public class WeblogicApplication
{
  public oracle.javatools.xml.bind.ElementList getListeners()
  {
    return null;
  }
  public oracle.jdeveloper.xml.wl.ear.Listener createListener()
  {
    return null;
  }
  public oracle.javatools.xml.bind.ElementList getLibraryRefs()
  {
    return null;
  }
  public oracle.jdeveloper.xml.wl.LibraryRef createLibraryRef()
  {
    return null;
  }
}
