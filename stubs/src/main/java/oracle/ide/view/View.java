// Stand-in for the host IDE's oracle.ide.view View: a plain version of what the project's code uses.
package oracle.ide.view;

public class View
{
    public void addViewListener(oracle.ide.view.ViewListener p0)
    {
    }

    public oracle.ide.Context getContext()
    {
        return null;
    }

    public oracle.ide.controller.ContextMenu getContextMenu()
    {
        return null;
    }

    public void updateSelection()
    {
    }
}
