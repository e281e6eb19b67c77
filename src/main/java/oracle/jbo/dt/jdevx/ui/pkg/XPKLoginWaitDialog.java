/*
 * Wait dialog for a prompting XPKLoginThread: on opening it runs the thread's credential prompt,
 * hides itself and sets bCancelled if the prompt was dismissed, then sets bLoginDone, the flag the
 * thread polls before connecting.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;

class XPKLoginWaitDialog 
  extends DtuWaitDialog
{   
  protected XPKLoginThread logThread = null;
  protected boolean bLoginDone = false;
  protected boolean bCancelled = false;
  
  public XPKLoginWaitDialog( XPKLoginThread thread, Frame aFrame, String name, String myText, boolean bModal  )
  {
    super( aFrame, name, myText, bModal );
    logThread = thread;
  }
  
  public XPKLoginWaitDialog( XPKLoginThread thread, Dialog aDlg, String name, String myText, boolean bModal )
  {
    super( aDlg, name, myText, bModal );
    logThread = thread;
  }
  
  public void windowOpened(WindowEvent e)
  {
    super.windowOpened( e );
                
    bApply = logThread.loginDialogCheck( this );
            
    if( !bApply )
    {
      this.setVisible(false);
      bCancelled = true;
    }     
    
    // Set last, so bCancelled is already decided when the thread stops waiting.
    bLoginDone = true;
  }
}
