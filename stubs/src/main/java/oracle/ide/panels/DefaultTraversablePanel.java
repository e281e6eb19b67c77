// Stand-in for the host IDE's default traversable page: a panel with a help id and empty entry and exit.
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel implements Traversable
{
    private String _helpID;

    public DefaultTraversablePanel()
    {
    }

    public void onEntry(TraversableContext dataContext)
    {
    }

    public void onExit(TraversableContext dataContext) throws TraversalException
    {
    }

    public String getDefaultTitle()
    {
        return getName();
    }

    public String getHelpID()
    {
        return _helpID;
    }

    public void setHelpID(String helpID)
    {
        _helpID = helpID;
    }
}
