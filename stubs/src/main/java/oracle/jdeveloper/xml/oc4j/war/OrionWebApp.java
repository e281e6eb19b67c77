// Stand-in for the host IDE's orion-web.xml model: the orion-web-app element.
package oracle.jdeveloper.xml.oc4j.war;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class OrionWebApp extends DomBinding
{
  public OrionWebApp(Element element)
  {
    super(element);
  }

  public WebAppClassLoader getOrCreateWebAppClassLoader()
  {
    return new WebAppClassLoader(child("web-app-class-loader", true));
  }
}
