// Stand-in for the host IDE's DomUtils (oracle.bali.xml.dom.util), as the project's code uses it.
package oracle.bali.xml.dom.util;

public class DomUtils
{
  public static String getLocalName(Object o)
  {
    return null;
  }

  public static String getAttribute(Object o, String s)
  {
    return null;
  }

  public static boolean isSameName(org.w3c.dom.Node node, org.w3c.dom.Element element)
  {
    return false;
  }

  public static boolean isInDocumentHierarchy(org.w3c.dom.Element element)
  {
    return false;
  }

  public static org.w3c.dom.Document getOwnerDocument(org.w3c.dom.Element element)
  {
    return null;
  }

  public static org.w3c.dom.Element createElementNode(org.w3c.dom.Document document, oracle.bali.xml.grammar.QualifiedName qualifiedName)
  {
    return null;
  }

  public static void insertNodeAtPosition(oracle.bali.xml.dom.position.DomPosition domPosition, org.w3c.dom.Element element)
  {
  }

  public static org.w3c.dom.Node getChildAtIndex(org.w3c.dom.Element element, int index)
  {
    return null;
  }

  public static void removeAttr(org.w3c.dom.Element element, org.w3c.dom.Attr attr)
  {
  }

  public static void insertChildAtIndex(org.w3c.dom.Element element, org.w3c.dom.Element element2, int index)
  {
  }

  public static oracle.bali.xml.grammar.QualifiedName getQualifiedName(org.w3c.dom.Node node)
  {
    return null;
  }

  public static String getChildIndex(org.w3c.dom.Node node)
  {
    return null;
  }

  public static boolean isElement(org.w3c.dom.Node node)
  {
    return false;
  }
}
