// Stand-in for the host IDE's oracle.ide.db.panels SelectDBObjectsPanel: a plain version of what the project's code uses.
package oracle.ide.db.panels;

public class SelectDBObjectsPanel
{
    public void commit(oracle.ide.panels.TraversableContext p0)
    {
    }

    public void fireQuery()
    {
    }

    public oracle.javatools.db.DBObjectProvider getProvider()
    {
        return null;
    }

    public oracle.bali.ewt.shuttle.ItemPicker getToPicker()
    {
        return null;
    }

    protected void init(boolean p0, oracle.ide.panels.TraversableContext p1)
    {
    }

    public void onEntry(oracle.ide.panels.TraversableContext p0)
    {
    }

    public void saveSettings()
    {
    }
}
