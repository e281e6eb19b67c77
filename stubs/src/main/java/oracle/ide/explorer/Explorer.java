// Stand-in for the host IDE's oracle.ide.explorer Explorer: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class Explorer extends oracle.ide.view.View
{
    public oracle.ide.model.Element[] getSelection()
    {
        return null;
    }

    public oracle.ide.model.Element[] getSelectionFromUI()
    {
        return null;
    }

    public void setContext(oracle.ide.Context p0)
    {
    }

    public void stateChanged(int p0)
    {
    }

    public void updateSelection()
    {
    }
}
