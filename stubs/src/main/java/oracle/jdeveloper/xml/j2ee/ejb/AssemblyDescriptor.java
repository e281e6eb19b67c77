// Stand-in for the host IDE's ejb-jar.xml assembly-descriptor element.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class AssemblyDescriptor extends DomBinding
{
  public AssemblyDescriptor(Element element)
  {
    super(element);
  }

  public ElementList getContainerTransactions()
  {
    return list("container-transaction", ContainerTransaction.class);
  }

  /** A new container-transaction, not yet in the list. */
  public ContainerTransaction createContainerTransaction()
  {
    return new ContainerTransaction(create("container-transaction"));
  }

  public ContainerTransaction createContainerTransaction(String transAttribute)
  {
    ContainerTransaction ct = createContainerTransaction();
    ct.setTransAttribute(transAttribute);
    return ct;
  }
}
