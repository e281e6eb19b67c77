// Stand-in for the host IDE's XML GUI: a user interface shown on a view of a document.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlView;

public class XmlGui
{
  private final XmlView _view;

  public XmlGui(XmlView view)
  {
    _view = view;
  }

  public XmlView getView()
  {
    return _view;
  }

  public GuiXmlContext getGuiContext()
  {
    return _view != null ? (GuiXmlContext) _view.getContext() : null;
  }

  public void addModelListener(XmlModelListener listener)
  {
    _view.addModelListener(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    _view.removeModelListener(listener);
  }
}
