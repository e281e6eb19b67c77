// Stand-in for the host IDE's general helpers: the IDE's file encoding (the ide.encoding property, else UTF-8).
package oracle.ide.util;

import java.nio.charset.Charset;

public class IdeUtil
{
    public static String getIdeEncoding()
    {
        return System.getProperty("ide.encoding", "UTF-8");
    }

    /** The IANA name of the IDE's encoding. */
    public static String getIdeIanaEncoding()
    {
        try
        {
            return Charset.forName(getIdeEncoding()).name();
        }
        catch (RuntimeException e)
        {
            return getIdeEncoding();
        }
    }
}
