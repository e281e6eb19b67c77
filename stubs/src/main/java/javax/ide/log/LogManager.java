// Stand-in for the host IDE's extension-API log manager: hands on to the IDE's message page.
package javax.ide.log;

public class LogManager
{
    private static final LogManager _instance = new LogManager();

    public static LogManager getLogManager()
    {
        return _instance;
    }

    public oracle.ide.log.LogPage getMsgPage()
    {
        return oracle.ide.log.LogManager.getLogManager().getMsgPage();
    }
}
