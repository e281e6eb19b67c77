// Stand-in for the host IDE's JDevXmlCodeEditorGui (oracle.bali.xml.gui.jdev.ceditor), as the project's code uses it.
package oracle.bali.xml.gui.jdev.ceditor;

public class JDevXmlCodeEditorGui
{
  public JDevXmlCodeEditorGui()
  {
  }

  public JDevXmlCodeEditorGui(oracle.bali.xml.model.XmlView xmlView)
  {
  }
}
