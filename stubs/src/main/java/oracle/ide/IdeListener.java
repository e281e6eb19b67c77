// Stand-in for the host IDE's listener of startup and shutdown events.
package oracle.ide;

public interface IdeListener
{
    default void addinsLoaded(IdeEvent e)
    {
    }

    default void mainWindowOpened(IdeEvent e)
    {
    }

    default void mainWindowClosing(IdeEvent e)
    {
    }
}
