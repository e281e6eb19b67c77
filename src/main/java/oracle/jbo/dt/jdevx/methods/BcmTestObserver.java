package oracle.jbo.dt.jdevx.methods;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;

/**
 * Test observer installed by BcmMethodTest.methodsEventTest. It reports each java file update in
 * the status bar.
 */
class BcmTestObserver implements Observer
{
  /**
   * Shared by all instances and not synchronized.
   */
  static int msgCount = 0;
  public BcmTestObserver()
  {
    super();
  }

  /**
   * Shows each java file update for the observed business component
   * in the IDE status bar.
   *
   * @param observed the business component whose java file changed.
   * @param change UpdateMessage whose origin is the updated java file.
   **/
  public void update(Object observed, UpdateMessage change)
  { 
    // The origin must be a JavaFile and observed must be a JboBaseObject, or a cast throws.
    String fileName = JdvIde.getFileNameFromURL(((JavaFile)change.getOrigin()).getURL());
    // Post-increment, so the first message shows [0].
    String msg1 = "JOT Update Message ["+msgCount++ +"]";
    
    String msg2 = "Object: "+((JboBaseObject)observed).getFullName()+
                  ", FileName: "+fileName+", ID: "+change.getMessageID();
    SysIde.getInstance().setStatusMessage(msg1, msg2);  
  }
}
