// Stand-in for the host IDE's DomModel (oracle.bali.xml.dom), as the project's code uses it.
package oracle.bali.xml.dom;

public interface DomModel
{
  void setXmlDeclarationInfo(oracle.bali.xml.dom.XmlDeclarationInfo xmlDeclarationInfo);

  void setDocType(String s, Object o, String s2);

  oracle.bali.xml.dom.XmlDeclarationInfo getXmlDeclarationInfo();

  org.w3c.dom.Document getDocument();
}
