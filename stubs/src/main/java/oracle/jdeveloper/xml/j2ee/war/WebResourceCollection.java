// Stand-in for the host IDE's web.xml web-resource-collection entry.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class WebResourceCollection extends DomBinding
{
  public WebResourceCollection(Element element)
  {
    super(element);
  }

  public String getWebResourceName()
  {
    return getText("web-resource-name");
  }
}
