// Stand-in for the host IDE's model helpers.
package oracle.ide.util;

import java.util.Arrays;

import oracle.ide.net.URLPath;

public class ModelUtil
{
    /** True when the two paths do not hold the same URLs in the same order. */
    public static boolean areDifferent(URLPath a, URLPath b)
    {
        if (a == null || b == null)
        {
            return a != b;
        }
        return !Arrays.equals(a.getEntries(), b.getEntries());
    }

    /** True for a string that is not null and not empty. */
    public static boolean hasLength(String s)
    {
        return s != null && s.length() > 0;
    }
}
