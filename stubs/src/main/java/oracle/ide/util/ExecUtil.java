// Stand-in for the host IDE's oracle.ide.util ExecUtil: a plain version of what the project's code uses.
package oracle.ide.util;

public class ExecUtil
{
    public static boolean argQuoteChar;

    public static boolean quoteArgs;
}
