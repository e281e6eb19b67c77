// Stand-in for the host IDE's message log page: the page the IDE shows its messages in.
package oracle.ide.log;

public class DefaultLogPage extends LogPage
{
    private boolean _shown;

    /** Brings the page to front; the IDE host example shows the messages of a shown page. */
    public void show()
    {
        _shown = true;
    }

    public boolean isShown()
    {
        return _shown;
    }
}
