// Stand-in for the host IDE: LibraryRef, with the members the project calls.
package oracle.jdeveloper.xml.wl;

public class LibraryRef
{
  public String getLibraryName()
  {
    return null;
  }
  public void setImplementationVersion(String s)
  {
  }
  public void setLibraryName(String s)
  {
  }
}
