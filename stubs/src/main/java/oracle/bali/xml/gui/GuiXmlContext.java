// Stand-in for the host IDE's XML model with a user interface: a context that also keeps the GUIs shown on it.
package oracle.bali.xml.gui;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public abstract class GuiXmlContext extends XmlContext
{
  private final List<XmlGuiFactory> _guiFactories = new ArrayList<XmlGuiFactory>();
  private XmlGui _activeGui;

  public void registerGuiFactory(XmlGuiFactory factory)
  {
    _guiFactories.add(factory);
  }

  public List<XmlGuiFactory> getGuiFactories()
  {
    return _guiFactories;
  }

  public XmlGui getActiveGui()
  {
    return _activeGui;
  }

  public void setActiveGui(XmlGui gui)
  {
    _activeGui = gui;
  }

  private final java.util.Map<XmlUsage, XmlGui> _guis = new java.util.HashMap<XmlUsage, XmlGui>();

  /** The GUI for a use, made once by the first registered factory that makes one (the inspector's own when none does), or null. */
  public synchronized XmlGui getGui(XmlUsage usage)
  {
    XmlGui gui = _guis.get(usage);
    if (gui == null)
    {
      XmlView view = getView(usage);
      for (XmlGuiFactory f : _guiFactories)
      {
        gui = f.createGui(view, usage);
        if (gui != null)
        {
          _guis.put(usage, gui);
          break;
        }
      }
      if (gui == null && usage == XmlUsage.PROPERTY_INSPECTOR)
      {
        gui = new oracle.bali.xml.gui.jdev.inspector.JDevInspectorGui(view);
        _guis.put(usage, gui);
      }
    }
    return gui;
  }
}
