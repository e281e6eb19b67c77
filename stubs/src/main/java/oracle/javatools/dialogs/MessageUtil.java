// Stand-in for the host IDE's message utilities: a message with a check box below it.
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageUtil
{
  public static Component createOptionalMessage(String message, JCheckBox checkBox)
  {
    JPanel panel = new JPanel(new BorderLayout(0, 8));
    panel.add(new JLabel(message.startsWith("<html") ? message : "<html>" + message.replace("\n", "<br>") + "</html>"),
              BorderLayout.CENTER);
    panel.add(checkBox, BorderLayout.SOUTH);
    return panel;
  }
}
