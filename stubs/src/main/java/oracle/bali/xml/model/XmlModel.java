// Stand-in for the host IDE's XmlModel (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlModel extends oracle.bali.xml.model.AbstractModel
{
  public void acquireReadLock()
  {
  }

  public org.w3c.dom.Document getDocument()
  {
    return null;
  }

  public void releaseReadLock()
  {
  }

  public oracle.bali.xml.model.Selection getSelection()
  {
    return null;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public oracle.bali.xml.dom.DomModel getDomModel()
  {
    return null;
  }

  public void startTransaction(String s)
  {
  }

  public void commitTransaction()
  {
  }

  public void rollbackTransaction()
  {
  }

  public boolean isDocumentValid()
  {
    return false;
  }

  public boolean isInTransaction()
  {
    return false;
  }

  public Object insertNode(org.w3c.dom.Element element, oracle.bali.xml.dom.position.DomPosition domPosition, boolean flag)
  {
    return null;
  }

  public oracle.bali.xml.metadata.XmlKey getNodeXmlKey(Object o)
  {
    return null;
  }

  public Object getGrammarComponent(oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public void commitTransaction(boolean flag)
  {
  }

  public boolean isDeliveringEvents()
  {
    return false;
  }

  public void addModelListener(Object o)
  {
  }

  public Object getXmlMetadataResolver()
  {
    return null;
  }

  public int getTextOffset(oracle.bali.xml.dom.position.DomPosition domPosition)
  {
    return 0;
  }

  public void removeModelListener(Object o)
  {
  }

  public oracle.bali.xml.model.XmlContext getContext()
  {
    return null;
  }
}
