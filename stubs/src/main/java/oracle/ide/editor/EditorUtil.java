// Stand-in for the host IDE's editor helpers.
package oracle.ide.editor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class EditorUtil
{
    public static Editor openExplicitDefaultEditorInFrame(URL url)
    {
        return EditorManager.getEditorManager().openDefaultEditorInFrame(url);
    }

    public static Editor openExplicitDefaultEditorInFrame(Node node)
    {
        return EditorManager.getEditorManager().openEditor(Context.newIdeContext(node));
    }
}
