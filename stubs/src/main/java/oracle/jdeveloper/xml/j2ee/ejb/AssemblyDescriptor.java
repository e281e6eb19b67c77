// Stand-in for the host IDE: AssemblyDescriptor, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class AssemblyDescriptor
{
  public oracle.javatools.xml.bind.ElementList getContainerTransactions()
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction createContainerTransaction(String s)
  {
    return null;
  }
  public oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction createContainerTransaction()
  {
    return null;
  }
}
