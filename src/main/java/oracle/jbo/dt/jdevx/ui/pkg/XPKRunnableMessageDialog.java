/*
 * Turns a wait dialog into a message box when run: the label shows the given text, the cancel
 * button is relabelled "OK" and the component's toolkit beeps.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;

class XPKRunnableMessageDialog implements Runnable
{
  String    msg;
  Exception  ex;
  Component comp;
  DtuWaitDialog waitDlg;

  public XPKRunnableMessageDialog(DtuWaitDialog dlg,
                                  Component myComp,
                                  String text,
                                  Exception e)
  {
    waitDlg = dlg;
    msg = text;
    ex = e;
    comp = myComp;
  }

  public void run()
  {
    waitDlg.getTextLabel().setText(msg);      
    waitDlg.getCancelButton().setText("OK");
    comp.getToolkit().beep();
  }
}
