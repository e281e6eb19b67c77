// Stand-in for the host IDE's ejb-jar.xml node: a project's META-INF/ejb-jar.xml under its first source root, read and written through the JDK DOM.
package oracle.jdeveloper.xml.j2ee.ejb;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.DescriptorNode;

public class EjbJarNode extends DescriptorNode
{
  public static final String NAMESPACE = "http://java.sun.com/xml/ns/javaee";
  private final List<Element> _children = new ArrayList<Element>();

  public EjbJarNode()
  {
  }

  protected String getRootTag()
  {
    return "ejb-jar";
  }

  protected String getRootNamespace()
  {
    return NAMESPACE;
  }

  protected String getRootVersion()
  {
    return "3.0";
  }

  /** "3.0" for ".../ejb-jar_3_0.xsd", the text itself for a plain number, null for null. */
  static String toVersion(String version)
  {
    if (version == null)
      return null;
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(\\d+)_(\\d+)\\.xsd$").matcher(version);
    return m.find() ? m.group(1) + "." + m.group(2) : version;
  }

  public static URL getEjbJarURL(Project project)
  {
    URL src = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    return URLFactory.newURL(URLFactory.newDirURL(src, "META-INF"), "ejb-jar.xml");
  }

  public static EjbJarNode findOrCreate(Project project)
  {
    try
    {
      return NodeFactory.findOrCreate(EjbJarNode.class, getEjbJarURL(project));
    }
    catch (IllegalAccessException | InstantiationException e)
    {
      return null;
    }
  }

  public String getDescriptorVersion()
  {
    String v = getRootElement().getAttribute("version");
    return v.length() == 0 ? null : v;
  }

  public EjbJar getEjbJar() throws java.io.IOException
  {
    return new EjbJar(getRootElement());
  }

  /** The elements shown under the node (the EJB containers put there). */
  public Iterator getChildren()
  {
    return new ArrayList<Element>(_children).iterator();
  }

  public void add(Element element)
  {
    _children.add(element);
  }

  public void remove(Element element)
  {
    _children.remove(element);
  }
}
