// Stand-in for the host IDE: EjbJarNode, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class EjbJarNode extends oracle.ide.model.TextNode
{
  public Object getDescriptorVersion()
  {
    return null;
  }
  public void attach(Object o)
  {
  }
  public void detach(Object o)
  {
  }
  public oracle.jdeveloper.xml.j2ee.ejb.EjbJar getEjbJar()
  {
    return null;
  }
  public void commit()
  {
  }
  public void remove(oracle.ide.model.Element element)
  {
  }
  public java.util.Iterator getChildren()
  {
    return null;
  }
}
