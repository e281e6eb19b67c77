// Stand-in for the host IDE's brace matching: no highlighting of its own in this stand-in.
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public class BraceMatchingPlugin implements EditorPlugin
{
  public void install(BasicEditorPane editor)
  {
  }

  public void deinstall(BasicEditorPane editor)
  {
  }
}
