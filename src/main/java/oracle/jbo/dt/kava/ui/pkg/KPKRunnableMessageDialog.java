/*
 * Turns a wait dialog into a simple message box. It puts the given text in the dialog's label,
 * relabels its cancel button "OK" and beeps through the component's toolkit. Because it changes
 * Swing components, it belongs on the event dispatch thread, for example through
 * SwingUtilities.invokeLater.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;

// ---------------------------------------------------------------------
// ---    shows a message in the wait dialog and beeps.
// ---------------------------------------------------------------------

class KPKRunnableMessageDialog implements Runnable
{
  // Variable declaration
  //
  String msg;
  Exception ex;
  Component comp;
  DtuWaitDialog waitDlg;


  // Constructor
  //
  public KPKRunnableMessageDialog(DtuWaitDialog dlg, Component myComp, String text, Exception e)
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
