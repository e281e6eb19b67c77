// Stand-in for the host IDE's oracle.ide.ceditor.keymap KeymapManager: a plain version of what the project's code uses.
package oracle.ide.ceditor.keymap;

public class KeymapManager
{
    public oracle.ide.ceditor.keymap.EditorKeyStrokes getEditorKeyStrokes()
    {
        return null;
    }

    public static oracle.ide.ceditor.keymap.KeymapManager getInstance()
    {
        return null;
    }
}
