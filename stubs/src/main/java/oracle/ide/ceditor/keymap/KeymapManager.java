// Stand-in for the host IDE's keymap manager: the editor's named actions.
package oracle.ide.ceditor.keymap;

public class KeymapManager
{
    private static final KeymapManager _instance = new KeymapManager();
    private final EditorKeyStrokes _editorKeyStrokes = new EditorKeyStrokes();

    public static KeymapManager getInstance()
    {
        return _instance;
    }

    public EditorKeyStrokes getEditorKeyStrokes()
    {
        return _editorKeyStrokes;
    }
}
