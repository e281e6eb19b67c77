// Stand-in for the host IDE's oracle.ide.util ModelUtil: a plain version of what the project's code uses.
package oracle.ide.util;

public class ModelUtil
{
    public static boolean areDifferent(oracle.ide.net.URLPath p0, oracle.ide.net.URLPath p1)
    {
        return false;
    }

    public static boolean hasLength(Object p0)
    {
        return false;
    }
}
