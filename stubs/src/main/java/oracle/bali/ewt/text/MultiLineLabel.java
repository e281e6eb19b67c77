// Stand-in for the host IDE's multi-line label: read-only wrapped text that looks like a label.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel()
  {
    setEditable(false);
    setOpaque(false);
    setFocusable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }

  public MultiLineLabel(String text)
  {
    this();
    setText(text);
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }

  /** Wraps at word boundaries when the wrapper is the word wrapper, else at characters. */
  public void setTextWrapper(Object wrapper)
  {
    setLineWrap(true);
    setWrapStyleWord(wrapper instanceof WordWrapper);
  }
}
