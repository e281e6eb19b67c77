// Stand-in for the host IDE's XmlGui (oracle.bali.xml.gui), as the project's code uses it.
package oracle.bali.xml.gui;

public class XmlGui
{
  public XmlGui()
  {
  }

  public XmlGui(oracle.bali.xml.model.XmlView xmlView)
  {
  }

  public oracle.bali.xml.model.XmlContext getGuiContext()
  {
    return null;
  }

  public void addModelListener(Object o)
  {
  }

  public void removeModelListener(Object o)
  {
  }

  public Object getView()
  {
    return null;
  }
}
