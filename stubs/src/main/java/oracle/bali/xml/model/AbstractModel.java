// Stand-in for the host IDE's XML model: a view of a DOM document with a selection, read locks and listeners.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class AbstractModel
{
  private final List<XmlModelListener> _listeners = new ArrayList<XmlModelListener>();
  private final SelectionImpl _selection = new SelectionImpl();
  private boolean _delivering;

  public abstract Document getDocument();

  public abstract DomModel getDomModel();

  public abstract XmlContext getContext();

  public abstract boolean isReadOnly();

  ReentrantReadWriteLock lock()
  {
    return ((DomModel.Impl) getDomModel()).lock();
  }

  public void acquireReadLock()
  {
    lock().readLock().lock();
  }

  public void releaseReadLock()
  {
    lock().readLock().unlock();
  }

  public Selection getSelection()
  {
    return _selection;
  }

  /** Whether the node belongs to this model's document and hangs from it. */
  public boolean isInModelDocumentHierarchy(Node node)
  {
    Document doc = getDocument();
    for (Node n = node; n != null; n = n.getParentNode() != null ? n.getParentNode() :
         (n instanceof org.w3c.dom.Attr ? ((org.w3c.dom.Attr) n).getOwnerElement() : null))
    {
      if (n == doc)
      {
        return true;
      }
    }
    return false;
  }

  public TreeTraversal getTreeTraversal()
  {
    return new TreeTraversal(getDocument());
  }

  public void addModelListener(XmlModelListener listener)
  {
    _listeners.add(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    _listeners.remove(listener);
  }

  public boolean isDeliveringEvents()
  {
    return _delivering;
  }

  protected void fireModelChanged(XmlModelEvent event)
  {
    _delivering = true;
    try
    {
      for (XmlModelListener l : new ArrayList<XmlModelListener>(_listeners))
      {
        l.modelChanged(event);
      }
    }
    finally
    {
      _delivering = false;
    }
  }

  private final class SelectionImpl implements Selection
  {
    private final List<Node> _nodes = new ArrayList<Node>();

    public int getSelectedNodesCount()
    {
      return _nodes.size();
    }

    public List getSelectedNodesList()
    {
      return new ArrayList<Node>(_nodes);
    }

    public Node getFirstSelectedNode()
    {
      return _nodes.isEmpty() ? null : _nodes.get(0);
    }

    public Node getLatestSelectedNode()
    {
      return _nodes.isEmpty() ? null : _nodes.get(_nodes.size() - 1);
    }

    public void set(Collection nodes)
    {
      if (_nodes.equals(new ArrayList<Object>(nodes)))
      {
        return;
      }
      Set<Node> added = new LinkedHashSet<Node>();
      for (Object o : nodes)
      {
        if (!_nodes.contains(o))
        {
          added.add((Node) o);
        }
      }
      _nodes.clear();
      for (Object o : nodes)
      {
        _nodes.add((Node) o);
      }
      fireModelChanged(new XmlModelEvent(AbstractModel.this, XmlModelEvent.SELECTION_CHANGED, null, added, null));
    }

    public void set(Node node)
    {
      set(java.util.Collections.singletonList(node));
    }

    public void clear()
    {
      if (!_nodes.isEmpty())
      {
        _nodes.clear();
        fireModelChanged(new XmlModelEvent(AbstractModel.this, XmlModelEvent.SELECTION_CHANGED, null, null, null));
      }
    }
  }
}
