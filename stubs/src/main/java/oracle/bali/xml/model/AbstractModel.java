// Stand-in for the host IDE's AbstractModel (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class AbstractModel
{
  public org.w3c.dom.Document getDocument()
  {
    return null;
  }

  public oracle.bali.xml.dom.DomModel getDomModel()
  {
    return null;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public boolean isInModelDocumentHierarchy(org.w3c.dom.Node node)
  {
    return false;
  }

  public oracle.bali.xml.model.Selection getSelection()
  {
    return null;
  }

  public void acquireReadLock()
  {
  }

  public void releaseReadLock()
  {
  }

  public oracle.bali.xml.dom.traversal.TreeTraversal getTreeTraversal()
  {
    return null;
  }
}
