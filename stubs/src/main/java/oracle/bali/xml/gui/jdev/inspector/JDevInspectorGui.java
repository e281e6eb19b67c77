// Stand-in for the host IDE's property inspector GUI over an XML view.
package oracle.bali.xml.gui.jdev.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

public class JDevInspectorGui extends XmlGui
{
  public JDevInspectorGui(XmlView view)
  {
    super(view);
  }

  /** The property model of the view's selection: none in this stand-in. */
  public PropertyModel createPropertyModel(boolean forSelection)
  {
    return null;
  }
}
