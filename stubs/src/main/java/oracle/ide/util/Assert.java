// Stand-in for the host IDE's debug output: printed when the ide.debug system property is true.
package oracle.ide.util;

public class Assert
{
    private static final boolean DEBUG = Boolean.getBoolean("ide.debug");

    public static void print(String s)
    {
        if (DEBUG)
        {
            System.out.print(s);
        }
    }

    public static void println(String s)
    {
        if (DEBUG)
        {
            System.out.println(s);
        }
    }

    public static void printStackTrace(Throwable t)
    {
        if (DEBUG && t != null)
        {
            t.printStackTrace();
        }
    }

    public static void printStackTrace()
    {
        if (DEBUG)
        {
            new Throwable("stack trace").printStackTrace();
        }
    }
}
