// Stand-in for the host IDE's XML model: a view whose elements are grouped in categories, with context actions on them.
package oracle.bali.xml.model.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.bali.xml.model.XmlView;

public abstract class CategorizedView extends XmlView
{
  private List<Action> _actions;
  private final java.util.Map<String, Action> _standard = new java.util.LinkedHashMap<String, Action>();

  /** The namespace of the keys of the category nodes the view puts above the document's nodes. */
  public static final String CATEGORY_NAMESPACE = "urn:categorized-view:category";

  protected abstract List getCategories();

  /** Whether the key is that of a category node. */
  public boolean isCategoryNodeKey(oracle.bali.xml.metadata.XmlKey key)
  {
    return key != null && CATEGORY_NAMESPACE.equals(key.getNamespace());
  }

  /** The actions offered on the view's nodes: cut, copy, paste, clear and customize. */
  protected List initContextActions()
  {
    return new ArrayList<Action>(standardActions().values());
  }

  public synchronized List getContextActions()
  {
    if (_actions == null)
    {
      _actions = new ArrayList<Action>();
      for (Object o : initContextActions())
      {
        _actions.add((Action) o);
      }
    }
    return Collections.unmodifiableList(_actions);
  }

  private synchronized java.util.Map<String, Action> standardActions()
  {
    if (_standard.isEmpty())
    {
      for (String name : new String[] { "cut", "copy", "paste", "clear", "customizeNode" })
      {
        _standard.put(name, new AbstractAction(name)
        {
          public void actionPerformed(java.awt.event.ActionEvent e)
          {
          }
        });
      }
    }
    return _standard;
  }

  /** The standard context action of that name. */
  protected Action getAction(String name)
  {
    return standardActions().get(name);
  }
}
