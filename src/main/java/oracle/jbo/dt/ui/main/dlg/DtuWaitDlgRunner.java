package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

/**
 * Carries a DtuLongOpThread's request for a wait dialog to the event thread; run shows the
 * dialog and starts the operation there.
 */
class DtuWaitDlgRunner implements Runnable {
  DtuLongOpThread thread;
  Component comp;
  String title;
  String text;
  boolean bModal;
  boolean bAllowsClose;

  public DtuWaitDlgRunner(DtuLongOpThread opThread, Component myComp, String myTitle,
                          String myText, boolean modal, boolean allowsClose) {
    thread = opThread;
    comp = myComp;
    title = myTitle;
    text = myText;
    bModal = modal;
    bAllowsClose = allowsClose;
  }

  public void run() {
    thread.doRunWithWaitDialog(comp, title, text, bModal, bAllowsClose);
  }
}
