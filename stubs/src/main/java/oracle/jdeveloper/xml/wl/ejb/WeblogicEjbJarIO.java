// Stand-in for the host IDE's weblogic-ejb-jar.xml reader and writer.
package oracle.jdeveloper.xml.wl.ejb;

import oracle.jdeveloper.xml.BindingIO;

public class WeblogicEjbJarIO extends BindingIO
{
  protected String getRootTag()
  {
    return "weblogic-ejb-jar";
  }

  protected String getRootNamespace()
  {
    return WeblogicEjbJarNode.NAMESPACE;
  }

  public void create()
  {
    createDocument(null);
  }

  public WeblogicEjbJar getWeblogicEjbJar()
  {
    return _document == null ? null : new WeblogicEjbJar(_document.getDocumentElement());
  }
}
