// Stand-in for the host IDE's oracle.ide.util IdeUtil: a plain version of what the project's code uses.
package oracle.ide.util;

public class IdeUtil
{
    public static java.lang.String getIdeEncoding()
    {
        return null;
    }

    public static java.lang.String getIdeIanaEncoding()
    {
        return null;
    }
}
