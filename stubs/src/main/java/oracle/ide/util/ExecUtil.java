// Stand-in for the host IDE's process helpers: whether arguments with spaces are quoted, and with what.
package oracle.ide.util;

public class ExecUtil
{
    /** Arguments are quoted on Windows, where the command line is one string. */
    public static boolean quoteArgs = System.getProperty("os.name", "").startsWith("Windows");
    public static char argQuoteChar = '"';
}
