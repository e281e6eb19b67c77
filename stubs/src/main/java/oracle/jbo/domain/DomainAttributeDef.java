// Working replacement for the business components runtime's DomainAttributeDef.
package oracle.jbo.domain;

public class DomainAttributeDef
{
  public static org.w3c.dom.Node getXMLContentNode(org.w3c.dom.Document document, Object obj, boolean b, boolean b2)
  {
    return null;
  }
}
