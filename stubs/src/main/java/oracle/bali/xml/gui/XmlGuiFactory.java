// Stand-in for the host IDE's XML GUI factory: makes the GUI of a use for a view.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public abstract class XmlGuiFactory
{
  public abstract XmlGui createGui(XmlView view, XmlUsage usage);
}
