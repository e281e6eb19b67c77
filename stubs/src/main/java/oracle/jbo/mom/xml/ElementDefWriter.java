// Working replacement for the runtime's element writer: writes a definition's values into one DOM element.
package oracle.jbo.mom.xml;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Values are written in the format the definition readers (DefElement) expect:
 * a string is an attribute, a string array an AttrArray element with Item children, a user object
 * an element holding CDATA, a table a parent element with one child per entry, and a name starting
 * with '_' goes to the element's DesignTime section.
 */
public class ElementDefWriter implements DefWriter
{
  static final String DESIGN_TIME = "DesignTime";
  static final String ATTR = "Attr";
  static final String ATTR_ARRAY = "AttrArray";
  static final String ITEM = "Item";
  static final String NAME = "Name";
  static final String VALUE = "Value";

  protected Element mElement;

  public ElementDefWriter(Element element)
  {
    mElement = element;
  }

  public Element getElement()
  {
    return mElement;
  }

  protected Document getDocument()
  {
    return mElement.getOwnerDocument();
  }

  /**
   * Creates a child element in this element's namespace and appends it.
   */
  protected Element createChild(Element parent, String tag)
  {
    Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), tag);
    parent.appendChild(child);
    return child;
  }

  static String toItemString(Object o)
  {
    if (o instanceof DefPersistable)
      return ((DefPersistable) o).getFullName();
    return o == null ? "" : o.toString();
  }

  static String shortName(String fullName)
  {
    if (fullName != null && fullName.indexOf('.') > 0)
      return fullName.substring(fullName.lastIndexOf('.') + 1);
    return fullName;
  }

  static boolean isDesignTimeName(String name)
  {
    return name != null && name.length() > 0 && name.charAt(0) == '_';
  }

  /**
   * Finds this element's DesignTime child, making it when asked.
   */
  protected Element getDesignTimeElement(boolean create)
  {
    for (Node n = mElement.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && DESIGN_TIME.equals(DefElementImpl.localName(n)))
        return (Element) n;
    }
    return create ? createChild(mElement, DESIGN_TIME) : null;
  }

  /**
   * Writes the holder's values as the DesignTime section of this element.
   */
  public void writeDesignTimeAttrs(DTAttrsHolder holder)
  {
    if (holder == null || holder.getObjects().isEmpty())
      return;
    Iterator keys = holder.getObjects().keySet().iterator();
    while (keys.hasNext())
    {
      String key = (String) keys.next();
      Object val = holder.getObjects().get(key);
      if (val instanceof String)
        writeDesignTimeString(key, (String) val);
      else if (val instanceof ArrayList)
        writeDesignTimeArray(key, ((ArrayList) val).toArray());
    }
  }

  protected void writeDesignTimeString(String name, String value)
  {
    Element dt = getDesignTimeElement(true);
    Element attr = findNamedChild(dt, ATTR, name);
    if (attr == null)
    {
      attr = createChild(dt, ATTR);
      attr.setAttribute(NAME, name);
    }
    attr.setAttribute(VALUE, value);
  }

  protected void writeDesignTimeArray(String name, Object[] values)
  {
    Element dt = getDesignTimeElement(true);
    Element array = findNamedChild(dt, ATTR_ARRAY, name);
    if (array != null)
      dt.removeChild(array);
    array = createChild(dt, ATTR_ARRAY);
    array.setAttribute(NAME, name);
    writeItems(array, values);
  }

  static Element findNamedChild(Element parent, String tag, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(DefElementImpl.localName(n))
          && name.equals(((Element) n).getAttribute(NAME)))
        return (Element) n;
    }
    return null;
  }

  protected void writeItems(Element array, Object[] values)
  {
    for (int i = 0; i < values.length; i++)
    {
      Element item = createChild(array, ITEM);
      item.setAttribute(VALUE, toItemString(values[i]));
    }
  }

  public void writeObject(DefPersistable value) throws DefPersistenceException
  {
    Element child = createChild(mElement, value.getXMLElementTag());
    ElementDefWriter writer = new ElementDefWriter(child);
    String name = shortName(value.getFullName());
    if (name != null && name.length() > 0)
      writer.writeString(NAME, name);
    value.writeContents(writer);
    value.writeChildren(writer);
  }

  public void writeObject(PersistentDefinition value) throws DefPersistenceException
  {
    if (value instanceof DefPersistable)
    {
      writeObject((DefPersistable) value);
      return;
    }
    Element child = createChild(mElement, value.getXMLElementTag());
    ElementDefWriter writer = new ElementDefWriter(child);
    value.writeContents(writer);
    value.writeChildren(writer);
  }

  public void writeUserObject(String elementName, String value) throws DefPersistenceException
  {
    if (value == null)
      return;
    Element child = createChild(mElement, elementName);
    child.appendChild(getDocument().createCDATASection(value));
  }

  public boolean writeTable(DefPersistable object, String parentElementName, HashMap table)
  {
    return writeTable(object, parentElementName, "Property", NAME, VALUE, table);
  }

  public boolean writeTable(DefPersistable object, String parentElementName, Hashtable table)
  {
    return writeTable(object, parentElementName, "Property", NAME, VALUE,
                      table == null ? null : new HashMap(table));
  }

  public boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                            String keyAttrName, String keyValueAttrName, Hashtable table)
  {
    return writeTable(object, parentElementName, childElementName, keyAttrName, keyValueAttrName,
                      table == null ? null : new HashMap(table));
  }

  /**
   * Writes one child element per entry under a parent element: the key in keyAttrName, the value
   * in keyValueAttrName. A Map value holds either a resource id ("ResId") or an expression
   * ("__MapProp2GrvyExprs__", written as a TransientExpression element).
   */
  public boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                            String keyAttrName, String keyValueAttrName, HashMap table)
  {
    if (table == null || table.size() == 0)
      return true;
    Element parent = createChild(mElement, parentElementName);
    Iterator keys = table.keySet().iterator();
    while (keys.hasNext())
    {
      Object key = keys.next();
      Object val = table.get(key);
      if (val == null)
        continue;
      Element child = createChild(parent, childElementName);
      child.setAttribute(keyAttrName, key.toString());
      if (val instanceof Map)
      {
        Map map = (Map) val;
        if (map.containsKey("__MapProp2GrvyExprs__"))
        {
          Element expr = createChild(child, "TransientExpression");
          expr.appendChild(getDocument().createCDATASection(String.valueOf(map.get("__MapProp2GrvyExprs__"))));
        }
        else if (map.get("ResId") != null)
        {
          child.setAttribute("ResId", map.get("ResId").toString());
        }
      }
      else
      {
        child.setAttribute(keyValueAttrName, val.toString());
      }
    }
    return true;
  }

  public boolean writeString(String attrName, String value)
  {
    if (attrName == null || value == null)
      return false;
    if (isDesignTimeName(attrName))
    {
      writeDesignTimeString(attrName, value);
      return true;
    }
    if (attrName.equals("xmlns"))
      mElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", value);
    else
      mElement.setAttribute(attrName, value);
    return true;
  }

  public boolean writeUserString(String attrName, String value)
  {
    return writeString(attrName, value);
  }

  public boolean writeStringArray(String attrName, Iterator values)
  {
    if (values == null)
      return true;
    ArrayList list = new ArrayList();
    while (values.hasNext())
      list.add(values.next());
    return writeStringArray(attrName, list.toArray());
  }

  public boolean writeStringArray(String attrName, Enumeration values)
  {
    if (values == null)
      return true;
    ArrayList list = new ArrayList();
    while (values.hasMoreElements())
      list.add(values.nextElement());
    return writeStringArray(attrName, list.toArray());
  }

  public boolean writeStringArray(String attrName, Object[] values)
  {
    if (attrName == null || values == null)
      return true;
    if (isDesignTimeName(attrName))
    {
      writeDesignTimeArray(attrName, values);
      return true;
    }
    Element array = createChild(mElement, ATTR_ARRAY);
    array.setAttribute(NAME, attrName);
    writeItems(array, values);
    return true;
  }

  public boolean writeStringArrayElement(String parentElement, Iterator values)
  {
    if (values == null || !values.hasNext())
      return false;
    Element array = createChild(mElement, parentElement);
    ArrayList list = new ArrayList();
    while (values.hasNext())
      list.add(values.next());
    writeItems(array, list.toArray());
    return true;
  }

  public boolean writeUserStringElementsMap(DefPersistable object, String parentElement, String childElement,
                                            HashMap values)
  {
    if (values == null || values.size() == 0)
      return false;
    Element parent = createChild(mElement, parentElement);
    Iterator keys = values.keySet().iterator();
    while (keys.hasNext())
    {
      Object key = keys.next();
      Object val = values.get(key);
      Element child = createChild(parent, childElement);
      child.setAttribute(NAME, key.toString());
      child.appendChild(getDocument().createCDATASection(val == null ? "" : val.toString()));
    }
    return true;
  }

  public boolean writeInt(String attrName, int value)
  {
    return writeString(attrName, String.valueOf(value));
  }

  public boolean writeBoolean(String attrName, boolean value)
  {
    return writeString(attrName, String.valueOf(value));
  }

  /**
   * Each write changes the element at once: nothing is pending.
   */
  public void commit() throws DefPersistenceException
  {
  }

  public void rollback() throws DefPersistenceException
  {
  }
}
