// Stand-in for the host IDE's XML model: what changed in a model: flags for the DOM and the selection.
package oracle.bali.xml.model;

import java.util.Collections;
import java.util.EventObject;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.dom.NodeChangeDetails;

import org.w3c.dom.Node;

public class XmlModelEvent extends EventObject
{
  public static final int DOM_TREE_CHANGED = 1;
  public static final int DOM_STRUCTURE_CHANGED = 2;
  public static final int DOM_DOCUMENT_CHANGED = 4;
  public static final int DOM_ATTRIBUTE_CHANGED = 8;
  public static final int SELECTION_CHANGED = 16;

  private static final NodeChangeDetails NO_NODES_CHANGED =
    new NodeChangeDetails(Collections.<Node>emptySet(), Collections.<Node>emptySet(), Collections.<Node>emptySet());

  private final int _flags;
  private final Node _changeRoot;
  private final Set<Node> _selectionsAdded;
  private final Map<String, Object> _propertyChanges;

  public XmlModelEvent(AbstractModel model, int flags, Node changeRoot, Set<Node> selectionsAdded,
                       Map<String, Object> propertyChanges)
  {
    super(model);
    _flags = flags;
    _changeRoot = changeRoot;
    _selectionsAdded = selectionsAdded == null ? Collections.<Node>emptySet() : selectionsAdded;
    _propertyChanges = propertyChanges == null ? Collections.<String, Object>emptyMap() : propertyChanges;
  }

  public AbstractModel getModel()
  {
    return (AbstractModel) getSource();
  }

  public int getChangeFlags()
  {
    return _flags;
  }

  /** Whether every flag given is set. */
  public boolean matchesFlags(int flags)
  {
    return (_flags & flags) == flags;
  }

  public boolean isDomTreeChanged()
  {
    return (_flags & DOM_TREE_CHANGED) != 0;
  }

  public boolean isDomStructureChanged()
  {
    return (_flags & DOM_STRUCTURE_CHANGED) != 0;
  }

  public boolean isDomDocumentChanged()
  {
    return (_flags & DOM_DOCUMENT_CHANGED) != 0;
  }

  public boolean isDomAttributeChanged()
  {
    return (_flags & DOM_ATTRIBUTE_CHANGED) != 0;
  }

  public boolean isSelectionChanged()
  {
    return (_flags & SELECTION_CHANGED) != 0;
  }

  public boolean isInUndoOrRedo()
  {
    return false;
  }

  public Node getChangeRoot()
  {
    return _changeRoot;
  }

  public Set<Node> getSelectionsAdded()
  {
    return _selectionsAdded;
  }

  public Object getPropertyChange(String name)
  {
    return _propertyChanges.get(name);
  }

  /** A DOM change has no node details here; a selection-only change has none to give: no node changed. */
  public NodeChangeDetails getNodeChangeDetails()
  {
    return _flags == SELECTION_CHANGED ? NO_NODES_CHANGED : NodeChangeDetails.NO_DETAILS_AVAILABLE;
  }
}
