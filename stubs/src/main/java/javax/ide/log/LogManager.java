// Stand-in for the host IDE's javax.ide.log LogManager: a plain version of what the project's code uses.
package javax.ide.log;

public class LogManager
{
    public static Object /*CHAIN:getMsgPage*/ getLogManager()
    {
        return null;
    }
}
