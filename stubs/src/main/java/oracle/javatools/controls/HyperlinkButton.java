// Stand-in for the host IDE's hyperlink button: a borderless button drawn like a link.
package oracle.javatools.controls;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.Action;
import javax.swing.JButton;

public class HyperlinkButton extends JButton
{
  public HyperlinkButton()
  {
    this((String) null);
  }

  public HyperlinkButton(String text)
  {
    super(text);
    init();
  }

  public HyperlinkButton(Action action)
  {
    super(action);
    init();
  }

  private void init()
  {
    setBorderPainted(false);
    setContentAreaFilled(false);
    setFocusPainted(false);
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
}
