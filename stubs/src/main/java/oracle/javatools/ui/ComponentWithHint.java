// Stand-in for the host IDE's component with a hint: the component above a line of hint text.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComponentWithHint extends JPanel
{
  public ComponentWithHint(Component component, String hint)
  {
    super(new BorderLayout());
    setOpaque(false);
    add(component, BorderLayout.NORTH);
    JLabel label = new JLabel(hint);
    label.setForeground(Colors.HINT_TEXT);
    add(label, BorderLayout.CENTER);
  }
}
