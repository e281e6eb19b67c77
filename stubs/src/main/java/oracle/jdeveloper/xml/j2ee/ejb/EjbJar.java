// Stand-in for the host IDE's ejb-jar.xml model: the ejb-jar element with its beans and assembly descriptor.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class EjbJar extends DomBinding
{
  public EjbJar(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "description", "display-name", "icon", "enterprise-beans", "interceptors", "relationships",
                          "assembly-descriptor", "ejb-client-jar" };
  }

  public EnterpriseBeans getEnterpriseBeans()
  {
    Element e = child("enterprise-beans", false);
    return e == null ? null : new EnterpriseBeans(e);
  }

  public EnterpriseBeans getOrCreateEnterpriseBeans()
  {
    return new EnterpriseBeans(child("enterprise-beans", true));
  }

  public AssemblyDescriptor getAssemblyDescriptor()
  {
    Element e = child("assembly-descriptor", false);
    return e == null ? null : new AssemblyDescriptor(e);
  }

  public AssemblyDescriptor getOrCreateAssemblyDescriptor()
  {
    return new AssemblyDescriptor(child("assembly-descriptor", true));
  }

  public Session findSession(String name)
  {
    return find(child("enterprise-beans", false), "session", "ejb-name", name, Session.class);
  }

  public Entity findEntity(String name)
  {
    return find(child("enterprise-beans", false), "entity", "ejb-name", name, Entity.class);
  }
}
