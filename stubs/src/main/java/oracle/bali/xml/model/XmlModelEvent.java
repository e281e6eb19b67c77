// Stand-in for the host IDE's XmlModelEvent (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlModelEvent extends java.util.EventObject
{
  public boolean isDomTreeChanged()
  {
    return false;
  }

  public boolean isDomStructureChanged()
  {
    return false;
  }

  public boolean isDomDocumentChanged()
  {
    return false;
  }

  public boolean isDomAttributeChanged()
  {
    return false;
  }

  public boolean isInUndoOrRedo()
  {
    return false;
  }

  public oracle.bali.xml.dom.NodeChangeDetails getNodeChangeDetails()
  {
    return null;
  }

  public Object getPropertyChange(String s)
  {
    return null;
  }

  public Object getModel()
  {
    return null;
  }

  public boolean matchesFlags(int index)
  {
    return false;
  }

  public boolean isSelectionChanged()
  {
    return false;
  }

  public Object getChangeRoot()
  {
    return null;
  }

  public java.util.Set<org.w3c.dom.Node> getSelectionsAdded()
  {
    return null;
  }

  public int getChangeFlags()
  {
    return 0;
  }
}
