// Stand-in for the host IDE's oracle.ide.explorer ExplorerWindow: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class ExplorerWindow extends oracle.ide.view.View
{
    public oracle.ide.explorer.Explorer getExplorer()
    {
        return null;
    }
}
