// Stand-in for the host IDE's find highlighting: no highlighting of its own in this stand-in.
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public class FindHighlightPlugin implements EditorPlugin
{
  public void install(BasicEditorPane editor)
  {
  }

  public void deinstall(BasicEditorPane editor)
  {
  }
}
