// Stand-in for the host IDE's extended text field: a text field that may refuse line breaks in pasted text.
package oracle.javatools.ui;

import javax.swing.JTextField;

public class ExtendedTextField extends JTextField
{
  private boolean _allowBreaks = true;

  public void setAllowBreaks(boolean allowBreaks)
  {
    _allowBreaks = allowBreaks;
  }

  public boolean isAllowBreaks()
  {
    return _allowBreaks;
  }

  public void replaceSelection(String content)
  {
    super.replaceSelection(_allowBreaks || content == null ? content : content.replaceAll("[\\r\\n]+", " "));
  }
}
