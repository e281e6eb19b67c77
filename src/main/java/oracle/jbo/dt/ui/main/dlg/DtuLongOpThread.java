package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Runs a long operation in its own thread while a wait dialog is shown.
 * Subclasses put the operation in run().
 */
public class DtuLongOpThread extends Thread
{

  /**
   * Static, so only one wait dialog runs at a time in the whole program.
   */
  static boolean bWaitDlg=false;
  protected DtuWaitDialog waitDlg=null;
  /**
   * Set from showDialog's result and again from the wait dialog in removeWaitDialog.
   */
  protected boolean bApply=true;


  public void runWithWaitDialog(final Component comp,
                                  final String title,
                                  final String text,
                                  final boolean bModal,
                                  final boolean bAllowsClose) {

     /* without a display, just run the operation directly */
     if (GraphicsEnvironment.isHeadless()) {
       // Without a display the operation runs on the caller's thread; no thread is started and no
       // dialog is shown.
       this.run();
       return;
     }

     /* only do this not recursively */
     if (bWaitDlg) {
       // A nested call while a wait dialog is up returns without running the operation at all.
       return;
     }

     if (SwingUtilities.isEventDispatchThread()) {
       doRunWithWaitDialog(comp, title, text, bModal, bAllowsClose);
      } else {
        DtuWaitDlgRunner runner = new DtuWaitDlgRunner(this, comp, title, text,
          bModal, bAllowsClose);
        try {
          // Blocks the caller until doRunWithWaitDialog returns. Exceptions are printed, not
          // rethrown.
          SwingUtilities.invokeAndWait(runner);
        }
        catch (Throwable e) {
          e.printStackTrace();
        }
     }


  }

  public void doRunWithWaitDialog(final Component comp, final String title, final String text, final boolean bModal, final boolean bAllowsClose) {

    Frame frame = null;
    Component parentComp =  comp; // used for getParents..

    if (parentComp == null) {
      frame = SysIde.getIdeFrame();
      parentComp=frame;
    } else {
      frame = DtuUtil.getParentFrame(parentComp);
    }

    String waitDlgTitle = title;
    if (title == null) {
      waitDlgTitle = Res.getString(Res.BC4J); //else it will show up as null in wait dialog
    }

    Dialog rDlg = DtuUtil.getParentDialog(parentComp);

    // Parented to the enclosing dialog when there is one so it stacks above it; otherwise to the
    // frame.
    waitDlg = createWaitDialog(frame, rDlg, waitDlgTitle, text, bModal);

    Object cursor = SysIde.getInstance().enableWaitCursor(frame, true, null);

    try {
      // Set before start() so an operation that calls runWithWaitDialog again sees it.
      bWaitDlg = true;

      DtuUtil.getParentWindow(parentComp);

      waitDlg.setAllowsClose(bAllowsClose);

      // A Thread can be started once, so a second run on the same instance throws
      // IllegalThreadStateException. A modal showDialog blocks here until the dialog is hidden.
      start(); //start the business logic in this thread
      this.bApply = waitDlg.showDialog();
    }
    finally {
      //for *any* exit point, reset the flag and the wait cursor
      bWaitDlg = false;
      SysIde.getInstance().enableWaitCursor(frame, false, cursor);
    }

    // If the worker is still running but the dialog is gone, the reference is dropped so later
    // text and error calls skip it.
    if ((this.isAlive()) && (waitDlg != null)) {
      if (!waitDlg.isVisible()) {
        waitDlg = null;
      }
    }

  }


  protected DtuWaitDialog createWaitDialog
  (Frame parentFrame, Dialog parentDlg, String title, String text, boolean bModal) {
    DtuWaitDialog wDlg = null;
    if (parentDlg != null) {
      wDlg = new DtuWaitDialog(parentDlg, title, text, bModal);
    } else {
      wDlg = new DtuWaitDialog(parentFrame, title, text, bModal);
    }
    return wDlg;
  }

  public void run()
  {
    /* By default, no business logic to execute - this must be subclassed! */
  }


  /**
   * Called from the worker thread. It copies the dialog's result and hands waitDlg, itself a
   * Runnable, to the event thread.
   */
  protected void removeWaitDialog() {
    DtuWaitDialog dlg = waitDlg;
    if (dlg != null) {
        this.bApply = dlg.bApply;
        dlg.setAllowsClose(true);
        SwingUtilities.invokeLater(dlg);
    }
  }

  public void setWaitDialogText(String text)  {
    if (waitDlg != null) {
        DtuRunnableWaitDialogText dlg = new DtuRunnableWaitDialogText(waitDlg, text, 0);
        SwingUtilities.invokeLater(dlg);
    }
  }
  public void setWaitDialogText(String text, int textLineNumber) {
    if (waitDlg != null) {
        DtuRunnableWaitDialogText dlg = new DtuRunnableWaitDialogText(waitDlg, text, textLineNumber);
        SwingUtilities.invokeLater(dlg);
    }
  }

  public String getWaitDialogText(int textLineNumber) {
    // Returns an empty string when there is no wait dialog.
    return waitDlg != null ? waitDlg.getText(textLineNumber) : "";
  }

  /**
   * Unlike setWaitDialogText, this waits until the text is applied; threading errors are ignored.
   */
  protected void setWaitDialogTextNow(String text, int textLineNumber) {
    if (waitDlg != null) {
      DtuRunnableWaitDialogText dlg = new DtuRunnableWaitDialogText(waitDlg, text, textLineNumber);
      try{
        if (!SwingUtilities.isEventDispatchThread()) {
          SwingUtilities.invokeAndWait(dlg);
        } else {
          waitDlg.setText(text, textLineNumber);
        }
      } catch(Throwable e) {
        //any potential thread errors, interrupted, etc.  can ignore
      }
    }
  }



   public void errorMessageDialog(Component comp, String text, Throwable ex) {
       
       if (waitDlg != null) {
         // we don't want the other modal dialogs to appear *behind* the wait dialog
         comp = waitDlg; // redirect the parent to be the wait dialog
       }

       DtuRunnableMessageDialog dlg = new DtuRunnableMessageDialog(comp, text, ex);
       try{
         if (!SwingUtilities.isEventDispatchThread()) {
           SwingUtilities.invokeAndWait(dlg);  // do the error message dialog inside the swing event thread
         } else {
           DtuUtil.errorMessageDialog(comp, text, ex);
     }
       } catch(Throwable e) {
       //any potential thread errors, interrupted, etc. can ignore
       }
 }


 /**
 * Adds a status log message - but does it inside of the swing event thread.
 * Double line breaks in the message are collapsed first.
 */
 public void addStatusLogMessage(String msg) {
  try {
   // Each pass drops one newline from the first pair, e.g. "a\n\n\nb" becomes "a\n\nb", then
   // "a\nb". A null msg is swallowed by the catch and nothing is logged.
   int index = msg.indexOf("\n\n");

   while (index >=0) {
    msg = msg.substring(0, index) + msg.substring(index+1, msg.length());
    index = msg.indexOf("\n\n");
   }


   if (!SwingUtilities.isEventDispatchThread()) {
    final String msgx=msg;
	   // The caller does not wait for the log to update.
	   JbuUtil.invokeThreadNoWait(new Runnable(){
        public void run() {
          SysIde.getInstance().addStatusLogMessage(msgx);
        }
     });

   } else {
     SysIde.getInstance().addStatusLogMessage(msg);
   }
  } catch(Throwable e) {
   // any thread error, invocation error, etc can ignore
  }

} //end of addStatusLogMessage


}
