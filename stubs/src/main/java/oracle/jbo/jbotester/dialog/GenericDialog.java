// Working replacement for the business components tester's generic dialog: a modal dialog around a panel with OK and Cancel.
package oracle.jbo.jbotester.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class GenericDialog extends JDialog
{
  private String mExitCommand = "cancel";

  /**
   * A dialog titled title around panel; buttons is the button set (the dialog always has OK and
   * Cancel).
   */
  public GenericDialog(Frame parent, String title, JPanel panel, int buttons)
  {
    super(parent, title, true);
    JButton ok = new JButton("OK");
    JButton cancel = new JButton("Cancel");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        mExitCommand = "ok";
        setVisible(false);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        mExitCommand = "cancel";
        setVisible(false);
      }
    });
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(ok);
    buttonPanel.add(cancel);
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
    pack();
    setLocationRelativeTo(parent);
  }

  public void setVisible(boolean visible)
  {
    if (visible)
      mExitCommand = "cancel";
    super.setVisible(visible);
  }

  /**
   * "ok" after OK, "cancel" otherwise.
   */
  public String getExitCommand()
  {
    return mExitCommand;
  }
}
