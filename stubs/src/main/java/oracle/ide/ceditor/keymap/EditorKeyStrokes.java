// Stand-in for the host IDE's oracle.ide.ceditor.keymap EditorKeyStrokes: a plain version of what the project's code uses.
package oracle.ide.ceditor.keymap;

public class EditorKeyStrokes
{
    public oracle.ide.controller.IdeAction lookupAction(java.lang.String p0)
    {
        return null;
    }
}
