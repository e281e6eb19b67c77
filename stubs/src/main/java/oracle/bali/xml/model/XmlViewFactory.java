// Stand-in for the host IDE's XML model: makes the view of a model for a use.
package oracle.bali.xml.model;

public class XmlViewFactory
{
  public XmlView createView(XmlModel model, XmlUsage usage)
  {
    return new XmlView();
  }
}
