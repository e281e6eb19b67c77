// Stand-in for the host IDE's web.xml model: the web-app element and the entries the project reads and adds.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;
import oracle.jdeveloper.xml.DomElementList;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.SecurityRole;

import org.w3c.dom.Element;

public class WebApp extends DomBinding
{
  public WebApp(Element element)
  {
    super(element);
  }

  public ElementList getSecurityRoles()
  {
    return list("security-role", SecurityRole.class);
  }

  public ElementList getSecurityConstraints()
  {
    return list("security-constraint", SecurityConstraint.class);
  }

  public EjbLocalRef findEjbLocalRef(String name)
  {
    return find(_element, "ejb-local-ref", "ejb-ref-name", name, EjbLocalRef.class);
  }

  public void addEjbLocalRef(String name, String type, String localHome, String local, Object link)
  {
    addChild("ejb-local-ref", "ejb-ref-name", name, "ejb-ref-type", type, "local-home", localHome,
             "local", local, "ejb-link", link == null ? null : link.toString());
  }

  public EjbLocalRef findEjbRef(String name)
  {
    return find(_element, "ejb-ref", "ejb-ref-name", name, EjbLocalRef.class);
  }

  public void addEjbRef(String name, String type, String home, String remote, Object link)
  {
    addChild("ejb-ref", "ejb-ref-name", name, "ejb-ref-type", type, "home", home,
             "remote", remote, "ejb-link", link == null ? null : link.toString());
  }

  public Element findListener(String className)
  {
    for (Element e : children(_element, "listener"))
    {
      for (Element c : children(e, "listener-class"))
        if (c.getTextContent().trim().equals(className))
          return e;
    }
    return null;
  }

  public void addListener(String className)
  {
    addChild("listener", "listener-class", className);
  }

  /** Adds a taglib entry inside jsp-config. */
  public void addTaglib(String uri, String location)
  {
    Element jspConfig = child("jsp-config", true);
    Element taglib = create("taglib");
    Element u = create("taglib-uri");
    u.setTextContent(uri);
    Element l = create("taglib-location");
    l.setTextContent(location);
    taglib.appendChild(u);
    taglib.appendChild(l);
    jspConfig.appendChild(taglib);
  }

  public void addServletMapping(String servletName, String urlPattern)
  {
    addChild("servlet-mapping", "servlet-name", servletName, "url-pattern", urlPattern);
  }

  public Servlet addServlet(String name, String className, boolean loadOnStartup)
  {
    Element e = addChild("servlet", "servlet-name", name, "servlet-class", className);
    Servlet servlet = new Servlet(e);
    if (loadOnStartup)
      servlet.setLoadOnStartup("1");
    return servlet;
  }

  public void addWelcomeFile(String file)
  {
    Element list = child("welcome-file-list", true);
    Element w = create("welcome-file");
    w.setTextContent(file);
    list.appendChild(w);
  }

  public Servlet findServlet(String name)
  {
    return find(_element, "servlet", "servlet-name", name, Servlet.class);
  }

  public Element findFilter(String name)
  {
    Filter f = find(_element, "filter", "filter-name", name, Filter.class);
    return f == null ? null : f.getElement();
  }

  public void addFilter(String name, String className)
  {
    addChild("filter", "filter-name", name, "filter-class", className);
  }

  public void addFilterMappingServletName(String filterName, String servletName)
  {
    addChild("filter-mapping", "filter-name", filterName, "servlet-name", servletName);
  }

  public ElementList findFilterMappings(String filterName)
  {
    return new DomElementList<FilterMapping>(_element, "filter-mapping", FilterMapping.class, "filter-name", filterName);
  }

  /** A filter element of web.xml. */
  static class Filter extends DomBinding
  {
    Filter(Element element)
    {
      super(element);
    }
  }
}
