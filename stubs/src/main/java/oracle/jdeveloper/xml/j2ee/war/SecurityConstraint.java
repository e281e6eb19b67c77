// Stand-in for the host IDE's web.xml security-constraint entry.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class SecurityConstraint extends DomBinding
{
  public SecurityConstraint(Element element)
  {
    super(element);
  }

  public ElementList getWebResourceCollections()
  {
    return list("web-resource-collection", WebResourceCollection.class);
  }
}
