// Working replacement for the ADF design-time model library's page definition: the binding container document of a page, its transaction manager and design-time context.
package oracle.adfdt.model.objects;

import org.w3c.dom.Document;

public class PageDefinition extends BaseElementObject
{
  private Document mDocument;
  private oracle.jbodt.common.ResourceOwner mResourceOwner;

  public PageDefinition()
  {
  }

  public PageDefinition(Document document, oracle.adfdt.transaction.TransactionManager transactionManager)
  {
    mDocument = document;
    initializeFromElement(transactionManager, document.getDocumentElement());
  }

  public Document getDocument()
  {
    return mDocument != null ? mDocument : (getElement() != null ? getElement().getOwnerDocument() : null);
  }

  /**
   * The resource owner that the messages of the container's validators are kept in.
   */
  public oracle.jbodt.common.ResourceOwner getResourceOwner()
  {
    return mResourceOwner;
  }

  public void setResourceOwner(oracle.jbodt.common.ResourceOwner owner)
  {
    mResourceOwner = owner;
  }
}
