package oracle.jbo.dt.jdevx;

import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.common.Diagnostic;

/**
 * Holds the arguments so the add-child notification can be run later by whichever thread executes
 * this Runnable.
 */
class JdvAddChildUpdateThread implements Runnable
{
  Folder parentNode;
  Element childNode;
  boolean bAutoExpand;

  public JdvAddChildUpdateThread(Folder parentNode, Element childNode,
                                     boolean bAutoExpand)
  {
    this.parentNode = parentNode;
    this.childNode = childNode;
    this.bAutoExpand = bAutoExpand;
  }
  public void run()
  {
    doSendAddChildUpdateMessage(parentNode, childNode, bAutoExpand);
  }

  /**
   * Notifies the observers of the parent node that a child was added.
   *
   * @param parentNode parent node in tree view to select added childNode to
   * @param childNode tree node to be added to parent node
   * @param bAutoExpand true when parent node should be expanded automatically
   *                    to show added node
   */
  protected static void doSendAddChildUpdateMessage(Folder parentNode,
                                                    Element childNode,
                                                    boolean bAutoExpand)
  {
    // If either node is null, no message is sent.
    if(childNode != null && parentNode != null)
    {
      try
      {
        UpdateMessage updateMessage = new UpdateMessage(UpdateMessage.CHILD_ADDED,
                                                        null);
        updateMessage.getAddObjects().add(childNode);
        // Selection and expansion are set on the message before observers are notified, so they
        // see them with the add.
        TreeExplorer.setSelectAddedChild(updateMessage, bAutoExpand);

        // The parent must also be a Subject. A failed cast is caught below like any other error.
        Subject subject = (Subject)parentNode;
        subject.notifyObservers(subject, updateMessage);
      }
      catch(Exception ex)
      {
        // Failures are only logged and never reach the caller.
        Diagnostic.println("********** AddChild UpdateMessage Err: Node=" +
                           ((Locatable)childNode).getURL() + " parentNode: = " +
                           ((Locatable)parentNode).getURL());
        ex.printStackTrace();
      }
    }
  }

}
