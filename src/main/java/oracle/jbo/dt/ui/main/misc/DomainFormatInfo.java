package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The formatters of one domain (a DOMAIN element of formatinfo.xml): one FormatterInfo for
 * each element under it.
 */
public class DomainFormatInfo
{
  Node node;
  ArrayList formatters = new ArrayList();

  public DomainFormatInfo(Node node)
  {
    this.node = node;

    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE)
        formatters.add(new FormatterInfo(child));
    }
  }

  public String getDomainClass()
  {
    return node.getAttributes().getNamedItem("CLASS").getNodeValue();
  }

  public Iterator getFormatters()
  {
    return formatters.iterator();
  }
}
