// Stand-in for the host IDE's selection of an XML node: the node with the context of its document.
package oracle.bali.xml.gui.jdev.selection;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

import oracle.ide.model.Element;

public class XmlSelectionElement implements Element
{
  private final JDevXmlContext _context;
  private final Element _node;
  private final org.w3c.dom.Node _domNode;

  public XmlSelectionElement(JDevXmlContext context, Element node, org.w3c.dom.Node domNode)
  {
    _context = context;
    _node = node;
    _domNode = domNode;
  }

  public JDevXmlContext getXmlContext()
  {
    return _context;
  }

  public Element getNode()
  {
    return _node;
  }

  public org.w3c.dom.Node getDomNode()
  {
    return _domNode;
  }
}
