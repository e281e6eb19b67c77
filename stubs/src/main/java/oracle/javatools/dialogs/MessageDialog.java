// Stand-in for the host IDE's message dialogs: confirm, information and error boxes over JOptionPane.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class MessageDialog
{
  /** Keys of optional confirmations the user asked not to see again. */
  private static final Set<String> SKIPPED = new HashSet<String>();

  public static boolean confirm(Component parent, Object message, String title, String helpTopic)
  {
    return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                         JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }

  /** defaultNo: whether No is the button chosen by default. */
  public static boolean confirm(Component parent, Object message, String title, String helpTopic, boolean defaultNo)
  {
    Object[] options = { "Yes", "No" };
    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                        null, options, defaultNo ? options[1] : options[0]) == 0;
  }

  public static void information(Component parent, Object message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void error(Component parent, Object message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * A confirmation the user may turn off: once turned off for that key it is not shown again and
   * counts as confirmed.
   */
  public static boolean optionalConfirm(String key, Component parent, Object message, String title, String helpTopic)
  {
    if (SKIPPED.contains(key))
    {
      return true;
    }
    JCheckBox skip = new JCheckBox("Do not show this message again");
    Component body = MessageUtil.createOptionalMessage(String.valueOf(message), skip);
    boolean ok = confirm(parent, body, title, helpTopic);
    if (ok && skip.isSelected())
    {
      SKIPPED.add(key);
    }
    return ok;
  }
}
