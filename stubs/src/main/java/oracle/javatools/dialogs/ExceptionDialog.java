// Stand-in for the host IDE's exception dialog: the message of an exception, with its stack trace below.
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ExceptionDialog
{
  public static void showExceptionDialog(Component parent, Throwable t)
  {
    showExceptionDialog(parent, t, null, null, null);
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title)
  {
    showExceptionDialog(parent, t, title, null, null);
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title, String message, String helpTopic)
  {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    JTextArea area = new JTextArea(trace.toString());
    area.setEditable(false);
    JScrollPane scroll = new JScrollPane(area);
    scroll.setPreferredSize(new Dimension(560, 240));
    JPanel panel = new JPanel(new BorderLayout(0, 8));
    String text = message != null ? message : t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
    panel.add(new JLabel(text), BorderLayout.NORTH);
    panel.add(scroll, BorderLayout.CENTER);
    JOptionPane.showMessageDialog(parent, panel, title != null ? title : t.getClass().getSimpleName(),
                                  JOptionPane.ERROR_MESSAGE);
  }
}
