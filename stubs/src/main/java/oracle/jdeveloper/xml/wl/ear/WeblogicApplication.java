// Stand-in for the host IDE's weblogic-application.xml model: its listeners and library references.
package oracle.jdeveloper.xml.wl.ear;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;
import oracle.jdeveloper.xml.wl.LibraryRef;

import org.w3c.dom.Element;

public class WeblogicApplication extends DomBinding
{
  public WeblogicApplication(Element element)
  {
    super(element);
  }

  public ElementList<Listener> getListeners()
  {
    return list("listener", Listener.class);
  }

  /** A new listener, not yet in the list. */
  public Listener createListener()
  {
    return new Listener(create("listener"));
  }

  public ElementList<LibraryRef> getLibraryRefs()
  {
    return list("library-ref", LibraryRef.class);
  }

  /** A new library reference, not yet in the list. */
  public LibraryRef createLibraryRef()
  {
    return new LibraryRef(create("library-ref"));
  }
}
