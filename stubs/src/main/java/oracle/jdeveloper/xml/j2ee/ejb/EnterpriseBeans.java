// Stand-in for the host IDE's ejb-jar.xml enterprise-beans element: the session, entity and message-driven beans.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;
import oracle.jdeveloper.xml.DomElementList;

import org.w3c.dom.Element;

public class EnterpriseBeans extends DomBinding
{
  public EnterpriseBeans(Element element)
  {
    super(element);
  }

  /** A new session bean, not yet in the list. */
  public Session createSession()
  {
    return new Session(create("session"));
  }

  public Entity createEntity()
  {
    return new Entity(create("entity"));
  }

  /** All the beans, each as a Session, an Entity or a plain Ejb. */
  public ElementList getEjbs()
  {
    return new DomElementList<Ejb>(_element, null, Ejb.class)
    {
      protected Ejb wrapElement(Element e)
      {
        String tag = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
        if (tag.equals("session"))
          return new Session(e);
        if (tag.equals("entity"))
          return new Entity(e);
        return new Ejb(e);
      }
    };
  }
}
