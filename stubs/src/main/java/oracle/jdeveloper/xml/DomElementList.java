// Stand-in for the host IDE's bound element list: the children of one name of a DOM element, as bindings.
package oracle.jdeveloper.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class DomElementList<E extends DomBinding> extends ElementList<E>
{
  private final Element _parent;
  private final String _tag;
  private final Class<E> _type;
  private final String _keyTag;
  private final String _key;

  public DomElementList(Element parent, String tag, Class<E> type)
  {
    this(parent, tag, type, null, null);
  }

  /** Only the children whose keyTag child has the text key. */
  public DomElementList(Element parent, String tag, Class<E> type, String keyTag, String key)
  {
    _parent = parent;
    _tag = tag;
    _type = type;
    _keyTag = keyTag;
    _key = key;
  }

  private List<Element> elements()
  {
    List<Element> list = new ArrayList<Element>();
    for (Element e : DomBinding.children(_parent, _tag))
    {
      if (!accept(e))
        continue;
      if (_keyTag != null)
      {
        List<Element> k = DomBinding.children(e, _keyTag);
        if (k.isEmpty() || !k.get(0).getTextContent().trim().equals(_key))
          continue;
      }
      list.add(e);
    }
    return list;
  }

  private List<E> items()
  {
    List<E> list = new ArrayList<E>();
    for (Element e : elements())
      list.add(wrapElement(e));
    return list;
  }

  /** Whether a child belongs to the list (all those of the tag, by default). */
  protected boolean accept(Element e)
  {
    return true;
  }

  protected E wrapElement(Element e)
  {
    return DomBinding.wrap(e, _type);
  }

  public Iterator<E> iterator()
  {
    return items().iterator();
  }

  /** Appends the binding's element after the list's last item (at the parent's end for none). */
  public void add(Object o)
  {
    Element e = ((DomBinding) o).getElement();
    List<Element> current = elements();
    org.w3c.dom.Node next = current.isEmpty() ? null : current.get(current.size() - 1).getNextSibling();
    _parent.insertBefore(e, next);
  }

  public int size()
  {
    return elements().size();
  }

  public E get(int i)
  {
    return items().get(i);
  }
}
