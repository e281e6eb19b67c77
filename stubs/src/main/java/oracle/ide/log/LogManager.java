// Stand-in for the host IDE's log manager: the message page and named pages.
package oracle.ide.log;

public class LogManager
{
    private static final LogManager _instance = new LogManager();
    private final LogPage _msgPage = new DefaultLogPage();

    public static LogManager getLogManager()
    {
        return _instance;
    }

    public LogPage getMsgPage()
    {
        return _msgPage;
    }
}
