// Stand-in for the host IDE's titled separator: a title followed by a horizontal line.
package oracle.javatools.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class TitledSeparator extends JPanel
{
  public enum STYLE
  {
    LINE, HEADER
  }

  private final JLabel _label = new JLabel();

  public TitledSeparator()
  {
    this("", STYLE.LINE);
  }

  public TitledSeparator(String title)
  {
    this(title, STYLE.LINE);
  }

  public TitledSeparator(String title, STYLE style)
  {
    super(new GridBagLayout());
    setOpaque(false);
    _label.setText(title);
    add(_label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 4), 0, 0));
    add(new JSeparator(), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  public void setText(String title)
  {
    _label.setText(title);
  }

  public String getText()
  {
    return _label.getText();
  }
}
