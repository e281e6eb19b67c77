// Stand-in for the host IDE's ejb-jar.xml reader and writer.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.BindingIO;

public class EjbJarIO extends BindingIO
{
  protected String getRootTag()
  {
    return "ejb-jar";
  }

  protected String getRootNamespace()
  {
    return EjbJarNode.NAMESPACE;
  }

  /** A new descriptor; the version is a number ("3.0") or the schema's URL, which names it. */
  public void create(String version)
  {
    createDocument(EjbJarNode.toVersion(version));
  }

  public EjbJar getEjbJar()
  {
    return _document == null ? null : new EjbJar(_document.getDocumentElement());
  }
}
