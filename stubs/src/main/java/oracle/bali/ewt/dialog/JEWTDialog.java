// Stand-in for the host IDE's JEWTDialog (oracle.bali.ewt.dialog), as the project's code uses it.
package oracle.bali.ewt.dialog;

public class JEWTDialog extends javax.swing.JDialog
{
  public JEWTDialog()
  {
  }

  public JEWTDialog(java.awt.Dialog dialog, String s, int index)
  {
  }

  public JEWTDialog(Object o, String s, int index)
  {
  }

  public boolean runDialog()
  {
    return false;
  }

  public void setContent(Object o)
  {
  }

  public void addVetoableChangeListener(java.beans.VetoableChangeListener vetoableChangeListener)
  {
  }

  public void setOKButtonEnabled(boolean flag)
  {
  }

  public void dismissDialog(boolean flag)
  {
  }

  public static oracle.bali.ewt.dialog.JEWTDialog createDialog(java.awt.Component component, String s, int index)
  {
    return null;
  }

  public void setInitialFocus(javax.swing.JTextField jTextField)
  {
  }

  private int buttonMask = 7;

  public void setButtonMask(int mask)
  {
    buttonMask = mask;
  }

  public int getButtonMask()
  {
    return buttonMask;
  }
}
