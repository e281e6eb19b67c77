// Working replacement for the ADF design-time model library's element-backed object: a model object that reads and writes its state in one XML element, under a transaction manager.
package oracle.adfdt.model.objects;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

public class BaseElementObject
{
  private Element mElement;
  private TransactionManager mTransactionManager;
  private Object mDesigntimeContext;

  public BaseElementObject()
  {
  }

  /**
   * Binds this object to its element, changed under transactionManager.
   */
  public void initializeFromElement(TransactionManager transactionManager, Element element)
  {
    mTransactionManager = transactionManager;
    mElement = element;
  }

  public Element getElement()
  {
    return mElement;
  }

  public TransactionManager getTransactionManager()
  {
    return mTransactionManager;
  }

  public Object getDesigntimeContext()
  {
    return mDesigntimeContext;
  }

  public void setDesigntimeContext(Object context)
  {
    mDesigntimeContext = context;
  }

  /**
   * The tag of the element this kind of object is stored in; subclasses name theirs.
   */
  public String getXMLElementTag()
  {
    return mElement != null ? mElement.getLocalName() : null;
  }

  /**
   * The namespace of the element; subclasses name theirs.
   */
  public String getNameSpaceUrl()
  {
    return mElement != null ? mElement.getNamespaceURI() : null;
  }

  /**
   * The value of an attribute of the element; null when it is not set.
   */
  public String getAttribute(String name)
  {
    if (mElement == null || !mElement.hasAttributeNS(null, name))
      return null;
    return mElement.getAttributeNS(null, name);
  }

  /**
   * Sets (or with null removes) an attribute of the element.
   */
  public void setAttribute(String name, Object value)
  {
    if (value == null)
      mElement.removeAttributeNS(null, name);
    else
      mElement.setAttributeNS(null, name, value.toString());
  }

  /**
   * The descendants of the element with the given tag name, in document order.
   */
  public org.w3c.dom.NodeList getElementsByTagName(String tagName)
  {
    return mElement.getElementsByTagName(tagName);
  }
}
