// Stand-in for the host IDE's XML data binding: a descriptor element read and written through the JDK DOM.
package oracle.jdeveloper.xml;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomBinding
{
  protected final Element _element;

  protected DomBinding(Element element)
  {
    _element = element;
  }

  public Element getElement()
  {
    return _element;
  }

  static String nameOf(Node node)
  {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  /** The child elements of the given element with that (local) name (all of them for null). */
  public static List<Element> children(Element parent, String tag)
  {
    List<Element> list = new ArrayList<Element>();
    NodeList nl = parent.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++)
    {
      Node n = nl.item(i);
      if (n instanceof Element && (tag == null || nameOf(n).equals(tag)))
        list.add((Element) n);
    }
    return list;
  }

  /** A new element in the document's namespace, not yet attached. */
  public static Element createElement(Document doc, String tag)
  {
    String ns = doc.getDocumentElement() == null ? null : doc.getDocumentElement().getNamespaceURI();
    return ns == null ? doc.createElement(tag) : doc.createElementNS(ns, tag);
  }

  protected Element create(String tag)
  {
    return createElement(_element.getOwnerDocument(), tag);
  }

  /** The order the descriptor's schema gives the children, or null for none. */
  protected String[] childOrder()
  {
    return null;
  }

  /** Adds the child where the schema order puts it (at the end without an order). */
  protected void insert(Element child)
  {
    String[] order = childOrder();
    int index = order == null ? -1 : java.util.Arrays.asList(order).indexOf(nameOf(child));
    if (index >= 0)
    {
      java.util.List<String> later = java.util.Arrays.asList(order).subList(index + 1, order.length);
      NodeList nl = _element.getChildNodes();
      for (int i = 0; i < nl.getLength(); i++)
      {
        Node n = nl.item(i);
        if (n instanceof Element && later.contains(nameOf(n)))
        {
          _element.insertBefore(child, n);
          return;
        }
      }
    }
    _element.appendChild(child);
  }

  protected Element child(String tag, boolean create)
  {
    List<Element> list = children(_element, tag);
    if (!list.isEmpty())
      return list.get(0);
    if (!create)
      return null;
    Element e = create(tag);
    insert(e);
    return e;
  }

  /** The trimmed text of the first child of that name, or null. */
  protected String getText(String tag)
  {
    Element e = child(tag, false);
    return e == null ? null : e.getTextContent().trim();
  }

  /** Sets the text of the first child of that name, adding it when missing; null removes it. */
  protected void setText(String tag, String value)
  {
    if (value == null)
    {
      Element e = child(tag, false);
      if (e != null)
        _element.removeChild(e);
      return;
    }
    child(tag, true).setTextContent(value);
  }

  /** Adds a child holding the given sub-elements with text: tag, then name/value pairs. */
  protected Element addChild(String tag, String... namesAndValues)
  {
    Element e = create(tag);
    for (int i = 0; i + 1 < namesAndValues.length; i += 2)
    {
      if (namesAndValues[i + 1] == null)
        continue;
      Element c = create(namesAndValues[i]);
      c.setTextContent(namesAndValues[i + 1]);
      e.appendChild(c);
    }
    insert(e);
    return e;
  }

  protected <T extends DomBinding> DomElementList<T> list(String tag, Class<T> type)
  {
    return new DomElementList<T>(_element, tag, type);
  }

  protected <T extends DomBinding> DomElementList<T> list(Element parent, String tag, Class<T> type)
  {
    return new DomElementList<T>(parent, tag, type);
  }

  /** The first child of that name whose key child has the given text, wrapped; or null. */
  protected <T extends DomBinding> T find(Element parent, String tag, String keyTag, String key, Class<T> type)
  {
    if (parent == null)
      return null;
    for (Element e : children(parent, tag))
    {
      List<Element> k = children(e, keyTag);
      if (!k.isEmpty() && k.get(0).getTextContent().trim().equals(key))
        return wrap(e, type);
    }
    return null;
  }

  public static <T extends DomBinding> T wrap(Element e, Class<T> type)
  {
    try
    {
      Constructor<T> c = type.getDeclaredConstructor(Element.class);
      c.setAccessible(true);
      return c.newInstance(e);
    }
    catch (Exception ex)
    {
      throw new IllegalStateException(ex);
    }
  }
}
