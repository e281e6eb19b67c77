// Stand-in for the host IDE's oracle.ide.log LogManager: a plain version of what the project's code uses.
package oracle.ide.log;

public class LogManager
{
    public static oracle.ide.log.LogManager getLogManager()
    {
        return null;
    }

    public oracle.ide.log.LogPage getMsgPage()
    {
        return null;
    }
}
