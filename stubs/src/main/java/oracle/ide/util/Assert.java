// Stand-in for the host IDE's oracle.ide.util Assert: a plain version of what the project's code uses.
package oracle.ide.util;

public class Assert
{
    public static void print(java.lang.String p0)
    {
    }

    public static void printStackTrace(Object p0)
    {
    }

    public static void printStackTrace()
    {
    }

    public static void println(java.lang.String p0)
    {
    }
}
