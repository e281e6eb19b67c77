package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Dialog shown while a DtuLongOpThread runs its operation. It shows one or more
 * lines of text and a Cancel button. Running it (it is a Runnable handed to the
 * event thread) closes it once the operation is done.
 */
public class DtuWaitDialog extends JDialog implements ActionListener, WindowListener, Runnable
{
  /**
   * Stays true unless the user cancels the dialog.
   */
  protected boolean bApply = true;

  protected boolean bAllowsClose = true;

  protected JPanel textPanel = new JPanel();
  protected JPanel buttonPanel = new JPanel();
  protected JLabel textLabel = new JLabel();
  protected JButton cancelButton = new JButton();

  /**
   * The text lines; line 0 is textLabel, further lines are added on demand.
   */
  protected ArrayList textLines = new ArrayList();

  public DtuWaitDialog(Frame aFrame, String title, String text, boolean bModal)
  {
    super(aFrame, title, bModal);
    waitDlgInit(text);
  }

  public DtuWaitDialog(Dialog aDlg, String title, String text, boolean bModal)
  {
    super(aDlg, title, bModal);
    waitDlgInit(text);
  }

  protected void waitDlgInit(String text)
  {
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(this);

    textLabel.setText(text == null ? "" : text);
    textLines.add(textLabel);

    textPanel.setLayout(new GridLayout(0, 1, 0, 4));
    textPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    textPanel.add(textLabel);

    cancelButton.setText(Res.getString(Res.CANCELBUTTON));
    cancelButton.addActionListener(this);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(cancelButton);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(textPanel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
  }

  /**
   * Shows the dialog; for a modal dialog this returns once it is closed.
   * @return false if the user cancelled
   */
  public boolean showDialog()
  {
    pack();
    setSize(Math.max(getWidth(), 350), getHeight());
    DtuUtil.CenterToScreen(this);
    setVisible(true);
    return bApply;
  }

  /**
   * Sets whether the user may close (cancel) the dialog.
   */
  public void setAllowsClose(boolean bAllowsClose)
  {
    this.bAllowsClose = bAllowsClose;
    cancelButton.setEnabled(bAllowsClose);
  }

  public boolean getAllowsClose()
  {
    return bAllowsClose;
  }

  public JLabel getTextLabel()
  {
    return textLabel;
  }

  public JButton getCancelButton()
  {
    return cancelButton;
  }

  public String getText(int textLineNumber)
  {
    if (textLineNumber < 0 || textLineNumber >= textLines.size())
      return "";
    return ((JLabel)textLines.get(textLineNumber)).getText();
  }

  public void setText(String text, int textLineNumber)
  {
    if (textLineNumber < 0)
      textLineNumber = 0;

    while (textLines.size() <= textLineNumber)
    {
      JLabel label = new JLabel();
      textLines.add(label);
      textPanel.add(label);
    }
    ((JLabel)textLines.get(textLineNumber)).setText(text == null ? "" : text);

    // grow the dialog when a longer text no longer fits
    if (isVisible() && getPreferredSize().width > getWidth())
      pack();
  }

  /**
   * Closes the dialog; run on the event thread when the operation is done.
   */
  public void run()
  {
    closeWaitDialog();
  }

  protected void closeWaitDialog()
  {
    setVisible(false);
    dispose();
  }

  public void cancelAction()
  {
    if (!bAllowsClose)
      return;
    bApply = false;
    closeWaitDialog();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == cancelButton)
      cancelAction();
  }

//*************************************************************************
// WindowListener implementation
//*************************************************************************
  public void windowClosing(WindowEvent e)
  {
    cancelAction();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
