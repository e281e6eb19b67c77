// Stand-in for the host IDE's editor pane: a JEditorPane with plugins, named properties and popup managers.
package oracle.javatools.editor;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;

import oracle.javatools.editor.plugins.EditorPlugin;

public class BasicEditorPane extends JEditorPane
{
  private final List<EditorPlugin> _plugins = new ArrayList<EditorPlugin>();
  private final List<PopupManager> _popupManagers = new ArrayList<PopupManager>();
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  public BasicEditorPane()
  {
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        popup(e);
      }
    });
  }

  private void popup(MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      for (PopupManager pm : new ArrayList<PopupManager>(_popupManagers))
      {
        pm.showPopup(this, e);
      }
    }
  }

  public void installPlugin(EditorPlugin plugin)
  {
    _plugins.add(plugin);
    plugin.install(this);
  }

  public void uninstallPlugin(EditorPlugin plugin)
  {
    if (_plugins.remove(plugin))
    {
      plugin.deinstall(this);
    }
  }

  public void putProperty(String name, Object value)
  {
    _properties.put(name, value);
  }

  public Object getProperty(String name)
  {
    return _properties.get(name);
  }

  public void putBooleanProperty(String name, boolean value)
  {
    _properties.put(name, Boolean.valueOf(value));
  }

  public boolean getBooleanProperty(String name)
  {
    return Boolean.TRUE.equals(_properties.get(name));
  }

  public void addPopupManager(PopupManager manager)
  {
    _popupManagers.add(manager);
  }

  public void removePopupManager(PopupManager manager)
  {
    _popupManagers.remove(manager);
  }

  /** Runs the editor action of that name (a DefaultEditorKit name such as "copy-to-clipboard"). */
  public void invokeAction(String name)
  {
    Action a = getActionMap().get(name);
    if (a == null)
    {
      for (Action k : getActions())
      {
        if (name.equals(k.getValue(Action.NAME)))
        {
          a = k;
          break;
        }
      }
    }
    if (a != null)
    {
      a.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, name));
    }
  }

  public boolean canCopy()
  {
    return getSelectionStart() != getSelectionEnd();
  }

  public boolean isValidClipboardContent()
  {
    try
    {
      return Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.stringFlavor);
    }
    catch (Exception e)
    {
      return false;
    }
  }
}
