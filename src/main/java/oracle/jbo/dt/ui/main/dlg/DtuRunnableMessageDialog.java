package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Holds a parent component, message and exception so the error dialog can be shown later, such as
 * on the Swing event thread.
 */
class DtuRunnableMessageDialog implements Runnable {
  String msg;
  Throwable ex;
  Component comp;


  public DtuRunnableMessageDialog(Component myComp, String text, Throwable e) {
    msg = text;
    ex = e;
    comp = myComp;
  }

  public void run() {
    DtuUtil.errorMessageDialog(comp, msg, ex);
  }


}
