// Stand-in for the host IDE's oracle.ide.editor EditorUtil: a plain version of what the project's code uses.
package oracle.ide.editor;

public class EditorUtil
{
    public static oracle.ide.editor.Editor openExplicitDefaultEditorInFrame(Object p0)
    {
        return null;
    }
}
