// Stand-in for the host IDE's XML code editor GUI over an XML view.
package oracle.bali.xml.gui.jdev.ceditor;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

public class JDevXmlCodeEditorGui extends XmlGui
{
  public JDevXmlCodeEditorGui(XmlView view)
  {
    super(view);
  }
}
