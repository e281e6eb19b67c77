// Stand-in for the host IDE's explorer window: a view that shows an explorer.
package oracle.ide.explorer;

import oracle.ide.view.View;

public class ExplorerWindow extends View
{
    private Explorer _explorer;

    public Explorer getExplorer()
    {
        return _explorer;
    }

    public void setExplorer(Explorer explorer)
    {
        _explorer = explorer;
    }
}
