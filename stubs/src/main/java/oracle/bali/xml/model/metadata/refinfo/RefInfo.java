// Stand-in for the host IDE's RefInfo (oracle.bali.xml.model.metadata.refinfo), as the project's code uses it.
package oracle.bali.xml.model.metadata.refinfo;

public class RefInfo
{
  public void goToDeclaration(oracle.bali.xml.model.XmlContext xmlContext, org.w3c.dom.Node node)
  {
  }
}
