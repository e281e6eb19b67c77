// Stand-in for the host IDE's JDevXmlContext (oracle.bali.xml.gui.jdev), as the project's code uses it.
package oracle.bali.xml.gui.jdev;

public class JDevXmlContext extends oracle.bali.xml.gui.GuiXmlContext
{
  public oracle.bali.xml.model.XmlModel getModel()
  {
    return null;
  }

  public boolean isDisposed()
  {
    return false;
  }

  public oracle.bali.xml.addin.XMLSourceNode getIdeDocument()
  {
    return null;
  }

  public oracle.bali.xml.gui.XmlGui getActiveGui()
  {
    return null;
  }

  public void registerViewFactory(oracle.bali.xml.model.XmlViewFactory xmlViewFactory)
  {
  }

  public static oracle.bali.xml.gui.jdev.JDevXmlContext getXmlContext(oracle.ide.Context context)
  {
    return null;
  }

  public void registerGuiFactory(Object o)
  {
  }

  public oracle.bali.xml.model.XmlModel getSourceModel()
  {
    return null;
  }
}
