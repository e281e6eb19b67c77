// Stand-in for the host IDE's oracle.ide.editor Editor: a plain version of what the project's code uses.
package oracle.ide.editor;

public class Editor extends oracle.ide.view.View
{
    public oracle.ide.Context getContext()
    {
        return null;
    }
}
