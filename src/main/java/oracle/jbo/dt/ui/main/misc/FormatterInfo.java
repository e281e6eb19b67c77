package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormatterInfo
{
  Node node;

  public FormatterInfo(Node node)
  {
    this.node = node;
  }

  public boolean isEmpty()
  {
    // Any child node counts here, including whitespace text between elements.
    if (node == null || node.getChildNodes().getLength() == 0)
      return true;
    else
      return false;
  }

  public boolean isValid()
  {
    return (node != null);
  }

  public String getName()
  {
    if (node == null)
      return "<none>";
    return node.getAttributes().getNamedItem("name").getNodeValue();
  }

  public String getClassName()
  {
    if (node == null)
      return "<none>";
    return node.getAttributes().getNamedItem("class").getNodeValue();
  }

  /**
   * Expects a non-null node where every child node has a text attribute; the list keeps the order
   * of the children.
   */
  public Iterator getSampleFormats()
  {
    NodeList formats = node.getChildNodes();
    ArrayList list = new ArrayList();

    for (int i=0; i < formats.getLength(); i++)
    {
      String sFormat = formats.item(i).getAttributes().getNamedItem("text").getNodeValue();
      list.add(sFormat);
    }
    return list.iterator();
  }
}
