// Stand-in for the host IDE's current line highlighting: no highlighting of its own in this stand-in.
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public class LineHighlightPlugin implements EditorPlugin
{
  public void install(BasicEditorPane editor)
  {
  }

  public void deinstall(BasicEditorPane editor)
  {
  }
}
