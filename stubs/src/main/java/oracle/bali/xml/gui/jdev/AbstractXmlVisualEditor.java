// Stand-in for the host IDE's visual XML editor: an editor over the XML context of the node its IDE context names.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlUsage;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.UpdateMessage;

public class AbstractXmlVisualEditor extends Editor
{
  private final XmlUsage _usage;
  private Context _context;
  private JDevXmlContext _xmlContext;
  private boolean _shown;
  /** Tells the editor of each change of its document, a selection-only change left out. */
  private final XmlModelListener _modelListener = new XmlModelListener()
  {
    public void modelChanged(XmlModelEvent event)
    {
      if (event.getChangeFlags() != XmlModelEvent.SELECTION_CHANGED && _context != null)
      {
        update(_context.getNode(), new UpdateMessage(UpdateMessage.OBJECT_MODIFIED, _context.getNode()));
      }
    }
  };

  public AbstractXmlVisualEditor(XmlUsage usage)
  {
    _usage = usage;
  }

  public XmlUsage getXmlUsage()
  {
    return _usage;
  }

  public Context getContext()
  {
    return _context;
  }

  /** Takes the IDE context; when it names another XML node, the editor moves to that node's context. */
  public void setContext(Context context)
  {
    super.setContext(context);
    _context = context;
    JDevXmlContext old = _xmlContext;
    JDevXmlContext now = JDevXmlContext.getXmlContext(context);
    if (now != old)
    {
      _xmlContext = now;
      listen(old, now);
      handleXmlContextChange(old, now);
    }
  }

  private void listen(JDevXmlContext old, JDevXmlContext now)
  {
    if (old != null && old.getModel() != null)
    {
      old.getModel().removeModelListener(_modelListener);
    }
    if (now != null && now.getModel() != null)
    {
      now.getModel().addModelListener(_modelListener);
    }
  }

  /** What the editor does on a change of its node's document; nothing here. */
  public void update(Object observed, UpdateMessage change)
  {
  }

  protected void handleXmlContextChange(JDevXmlContext oldXmlContext, JDevXmlContext newXmlContext)
  {
  }

  public JDevXmlContext getXmlContext()
  {
    return _xmlContext;
  }

  public XmlModel getCurrentXmlModel()
  {
    return _xmlContext != null ? _xmlContext.getModel() : null;
  }

  public XmlGui getCurrentXmlGui()
  {
    return _xmlContext != null ? _xmlContext.getGui(_usage) : null;
  }

  public Object getEditorAttribute(String attribute)
  {
    return null;
  }

  public void editorShown()
  {
    _shown = true;
  }

  public void editorHidden()
  {
    _shown = false;
  }

  public boolean isShown()
  {
    return _shown;
  }

  public void activate()
  {
    if (_xmlContext != null)
    {
      _xmlContext.setActiveGui(getCurrentXmlGui());
    }
  }

  public void close()
  {
    listen(_xmlContext, null);
    super.close();
  }
}
