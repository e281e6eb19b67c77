// Stand-in for the host IDE's status bar plugin: shows the caret's line and column.
package oracle.javatools.editor.plugins;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.event.CaretListener;
import javax.swing.text.Element;

import oracle.javatools.editor.BasicEditorPane;

public class StatusBarPlugin extends JLabel implements EditorPlugin
{
  private CaretListener _listener;

  public StatusBarPlugin()
  {
  }

  public StatusBarPlugin(Font font)
  {
    setFont(font);
  }

  public void install(final BasicEditorPane editor)
  {
    _listener = e -> {
      Element root = editor.getDocument().getDefaultRootElement();
      int line = root.getElementIndex(e.getDot());
      int col = e.getDot() - root.getElement(line).getStartOffset();
      setText((line + 1) + ":" + (col + 1));
    };
    editor.addCaretListener(_listener);
  }

  public void deinstall(BasicEditorPane editor)
  {
    editor.removeCaretListener(_listener);
  }
}
