/*
 * Runnable that tells a folder's listeners that a child node was removed, by firing a
 * child-removed update message when run. The static helper can also be called directly.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.common.Diagnostic;

class JdvRemoveChildUpdateThread implements Runnable
{
  Folder parentNode;
  Element childNode ;


  public JdvRemoveChildUpdateThread(Folder parentNode, Element childNode)
  {
    this.parentNode = parentNode;
    this.childNode = childNode;
  }

  public void run()
  {
    doSendRemoveChildUpdateMessage(parentNode, childNode);
  }
  protected static void doSendRemoveChildUpdateMessage(Folder parentNode, Element childNode)
  {
    // Nothing is fired when either node is null.
    if(childNode != null && parentNode != null)
    {

      try
      {
        UpdateMessage.fireChildRemoved((Subject) parentNode, childNode);
      }
      catch(Exception ex)
      {
        // A failure is logged with both node URLs and a stack trace instead of being thrown, so
        // run completes normally.
        Diagnostic.println("********** RemoveChild UpdateMessage Err: Node="+((Locatable) childNode).getURL()+" parentNode: = "+((Locatable) parentNode).getURL());
        ex.printStackTrace();
      }
    }
  }

}
