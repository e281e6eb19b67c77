// Stand-in for the host IDE's oracle.ide.editor EditorManager: a plain version of what the project's code uses.
package oracle.ide.editor;

public class EditorManager
{
    public static oracle.ide.editor.EditorManager getEditorManager()
    {
        return null;
    }

    public void register(oracle.ide.editor.EditorAddin p0, java.lang.Class[] p1)
    {
    }

    public void registerDynamic(Object p0)
    {
    }

    public void registerPreferredLayoutListener(java.lang.Class p0, java.lang.Class p1, java.lang.String p2, oracle.ide.layout.PreferredLayoutListener p3)
    {
    }
}
