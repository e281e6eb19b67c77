// Working replacement for the runtime's definition element, over the XML parser's element: reads attributes, arrays, tables and the DesignTime section.
package oracle.jbo.mom.xml;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads what ElementDefWriter and XMLOutputStream write. Element names are compared without
 * namespace or prefix. A name starting with '_' is read from the element's DesignTime section.
 */
public class DefElementImpl extends XMLElement implements DefElement
{
  public DefElementImpl(Element element)
  {
    super(element, false);
  }

  /**
   * A node's name without its prefix.
   */
  static String localName(Node n)
  {
    String name = n.getLocalName();
    if (name == null)
    {
      name = n.getNodeName();
      int i = name.indexOf(':');
      if (i >= 0)
        name = name.substring(i + 1);
    }
    return name;
  }

  /**
   * A child element as a DefElement over the parser's element for it.
   */
  protected DefElement toDefElement(Node n)
  {
    return new ElementDefElement((Element) XMLNode.wrap(n));
  }

  private Element self()
  {
    return (Element) getDOMNode();
  }

  private Element firstChild(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == ELEMENT_NODE && name.equals(localName(n)))
        return (Element) n;
    }
    return null;
  }

  private static boolean isDesignTimeName(String name)
  {
    return ElementDefWriter.isDesignTimeName(name);
  }

  private Element designTime()
  {
    return firstChild(self(), ElementDefWriter.DESIGN_TIME);
  }

  public String getElementName()
  {
    return getDOMNode().getNodeName();
  }

  /**
   * The attribute's value, or null when it is absent.
   */
  public String readString(String name)
  {
    if (name == null)
      return null;
    if (isDesignTimeName(name))
    {
      Element dt = designTime();
      if (dt == null)
        return null;
      Element attr = ElementDefWriter.findNamedChild(dt, ElementDefWriter.ATTR, name);
      if (attr == null || !attr.hasAttribute(ElementDefWriter.VALUE))
        return null;
      return attr.getAttribute(ElementDefWriter.VALUE);
    }
    Element e = self();
    if (e.hasAttribute(name))
      return e.getAttribute(name);
    if (e.hasAttributeNS(null, name))
      return e.getAttributeNS(null, name);
    return null;
  }

  public boolean readBoolean(String name)
  {
    return readBoolean(name, false);
  }

  private boolean readBoolean(String name, boolean defaultValue)
  {
    String s = readString(name);
    if (s == null)
      return defaultValue;
    return "true".equalsIgnoreCase(s.trim());
  }

  public int readInt(String name)
  {
    return readInt(name, 0);
  }

  private int readInt(String name, int defaultValue)
  {
    String s = readString(name);
    if (s == null || s.trim().length() == 0)
      return defaultValue;
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  /**
   * The Item values of an array element.
   */
  public static ArrayList readStringArrayList(Element array)
  {
    ArrayList list = new ArrayList();
    if (array == null)
      return list;
    for (Node n = array.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == ELEMENT_NODE && ElementDefWriter.ITEM.equals(localName(n)))
        list.add(((Element) n).getAttribute(ElementDefWriter.VALUE));
    }
    return list;
  }

  /**
   * The values of the AttrArray named so (in the DesignTime section for a '_' name); empty when
   * there is none.
   */
  public ArrayList readStringArrayList(String name)
  {
    Element parent = isDesignTimeName(name) ? designTime() : self();
    if (parent == null)
      return new ArrayList();
    return readStringArrayList(ElementDefWriter.findNamedChild(parent, ElementDefWriter.ATTR_ARRAY, name));
  }

  /**
   * The values of the child element named so, written by writeStringArrayElement; empty when there
   * is none.
   */
  public ArrayList readStringArrayListElement(String name)
  {
    return readStringArrayList(firstChild(self(), name));
  }

  /**
   * The text (text and CDATA) of the child element named so, or null when there is none.
   */
  public String readUserObject(String name)
  {
    Element child = firstChild(self(), name);
    if (child == null)
      return null;
    StringBuilder sb = new StringBuilder();
    for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == TEXT_NODE || n.getNodeType() == CDATA_SECTION_NODE)
        sb.append(n.getNodeValue());
    }
    return sb.toString();
  }

  /**
   * The CDATA text of the child element named so, or null when it has none.
   */
  public String readCDataObject(String name)
  {
    Element child = firstChild(self(), name);
    if (child == null)
      return null;
    StringBuilder sb = null;
    for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == CDATA_SECTION_NODE)
      {
        if (sb == null)
          sb = new StringBuilder();
        sb.append(n.getNodeValue());
      }
    }
    return sb == null ? null : sb.toString();
  }

  /**
   * Reads a table written by writeTable: key to value of each child that has both attributes.
   * Null when the parent element is absent.
   */
  public HashMap loadTableMap(String parentName, String childName, String keyAttrName, String valueAttrName)
  {
    Element parent = firstChild(self(), parentName);
    if (parent == null)
      return null;
    HashMap map = new HashMap();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != ELEMENT_NODE || !childName.equals(localName(n)))
        continue;
      Element e = (Element) n;
      if (e.hasAttribute(keyAttrName) && e.hasAttribute(valueAttrName))
        map.put(e.getAttribute(keyAttrName), e.getAttribute(valueAttrName));
    }
    return map;
  }

  public DefElement findChildElement(String name)
  {
    Element child = firstChild(self(), name);
    return child == null ? null : toDefElement(child);
  }

  /**
   * The child elements.
   */
  public ArrayList getChildrenList()
  {
    ArrayList list = new ArrayList();
    for (Node n = self().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == ELEMENT_NODE)
        list.add(toDefElement(n));
    }
    return list;
  }

  /**
   * The child elements named so.
   */
  public ArrayList getChildrenList(String name)
  {
    ArrayList list = new ArrayList();
    for (Node n = self().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == ELEMENT_NODE && name.equals(localName(n)))
        list.add(toDefElement(n));
    }
    return list;
  }

  /**
   * The child nodes of the given types, as DefNodes.
   */
  public ArrayList getChildrenList(short[] nodeTypes)
  {
    ArrayList list = new ArrayList();
    for (Node n = self().getFirstChild(); n != null; n = n.getNextSibling())
    {
      for (int i = 0; i < nodeTypes.length; i++)
      {
        if (n.getNodeType() == nodeTypes[i])
        {
          list.add(n.getNodeType() == ELEMENT_NODE ? (Object) toDefElement(n) : new NodeView(n));
          break;
        }
      }
    }
    return list;
  }

  /**
   * The child elements whose name ends with the given one, as "CompareValidationBean" for
   * "ValidationBean".
   */
  public ArrayList getSimilarChildrenList(String name)
  {
    ArrayList list = new ArrayList();
    for (Node n = self().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == ELEMENT_NODE && localName(n).endsWith(name))
        list.add(toDefElement(n));
    }
    return list;
  }

  /**
   * A DefNode view of a non-element child.
   */
  static class NodeView extends XMLNode implements DefNode
  {
    NodeView(Node node)
    {
      super(node, false);
    }
  }
}
