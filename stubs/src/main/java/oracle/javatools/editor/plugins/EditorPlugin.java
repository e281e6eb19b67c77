// Stand-in for the host IDE's editor plugin: something installed into an editor pane.
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public interface EditorPlugin
{
  void install(BasicEditorPane editor);

  void deinstall(BasicEditorPane editor);
}
