package oracle.jbo.dt.ui.main.dlg;

/**
 * Sets one numbered text line of a wait dialog when run, and does nothing if the dialog is null.
 */
class DtuRunnableWaitDialogText implements Runnable {
  String msg;
  DtuWaitDialog waitDlg;
  int lineNo;
  public DtuRunnableWaitDialogText(DtuWaitDialog dlg, String text,
                                   int textLineNumber) {
    lineNo = 0;
    msg = text;
    waitDlg = dlg;
    lineNo = textLineNumber;

  }

  public void run() {
    if (waitDlg != null) {
        waitDlg.setText(msg, lineNo);
    }

  }


}
