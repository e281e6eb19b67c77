// Stand-in for the host IDE's web.xml servlet entry.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class Servlet extends DomBinding
{
  public Servlet(Element element)
  {
    super(element);
  }

  public String getServletName()
  {
    return getText("servlet-name");
  }

  public void addInitParam(String name, String value)
  {
    Element p = addChild("init-param", "param-name", name, "param-value", value);
    Element startup = child("load-on-startup", false);
    if (startup != null)
      _element.insertBefore(p, startup);
  }

  public void setLoadOnStartup(String value)
  {
    setText("load-on-startup", value);
  }
}
