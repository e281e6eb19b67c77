// Stand-in for the host IDE's weblogic descriptor library-ref entry.
package oracle.jdeveloper.xml.wl;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class LibraryRef extends DomBinding
{
  public LibraryRef(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "library-name", "specification-version", "implementation-version", "exact-match", "context-root" };
  }

  public String getLibraryName()
  {
    return getText("library-name");
  }

  public void setLibraryName(String name)
  {
    setText("library-name", name);
  }

  public void setImplementationVersion(String version)
  {
    setText("implementation-version", version);
  }
}
