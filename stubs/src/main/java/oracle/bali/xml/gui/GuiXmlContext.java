// Stand-in for the host IDE's GuiXmlContext (oracle.bali.xml.gui), as the project's code uses it.
package oracle.bali.xml.gui;

public class GuiXmlContext extends oracle.bali.xml.model.XmlContext
{
  oracle.bali.xml.model.XmlModel getModel();
}
