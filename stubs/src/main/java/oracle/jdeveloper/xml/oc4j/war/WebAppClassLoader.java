// Stand-in for the host IDE's orion-web.xml web-app-class-loader entry.
package oracle.jdeveloper.xml.oc4j.war;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class WebAppClassLoader extends DomBinding
{
  public WebAppClassLoader(Element element)
  {
    super(element);
  }

  public void setSearchLocalClassesFirst(Boolean first)
  {
    _element.setAttribute("search-local-classes-first", String.valueOf(first));
  }
}
