// Stand-in for the host IDE's jar URL helper: splits jar: URLs and reads archive entries.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.zip.ZipFile;

public class JarUtil
{
    private JarUtil()
    {
    }

    public static boolean isJarURL(URL url)
    {
        return url != null && "jar".equals(url.getProtocol());
    }

    /** The archive's URL of a jar: URL. */
    public static URL getJarFileURL(URL url)
    {
        if (!isJarURL(url))
        {
            return url;
        }
        String spec = url.toExternalForm().substring("jar:".length());
        int bang = spec.indexOf("!/");
        return URLFactory.newURL(bang >= 0 ? spec.substring(0, bang) : spec);
    }

    /** The entry path of a jar: URL, without a leading slash. */
    public static String getJarEntry(URL url)
    {
        if (!isJarURL(url))
        {
            return null;
        }
        String spec = url.toExternalForm();
        int bang = spec.indexOf("!/");
        return bang >= 0 ? spec.substring(bang + 2) : "";
    }

    public static JarIndex getJarIndex(URL url)
    {
        File f = URLFileSystem.toFile(getJarFileURL(url));
        return f == null || !f.isFile() ? null : new JarIndex(f);
    }

    public static void releaseJarIndex(URL url)
    {
    }

    static boolean exists(URL url)
    {
        File f = URLFileSystem.toFile(getJarFileURL(url));
        if (f == null || !f.isFile())
        {
            return false;
        }
        String entry = getJarEntry(url);
        if (entry == null || entry.length() == 0)
        {
            return true;
        }
        try (ZipFile zip = new ZipFile(f))
        {
            return zip.getEntry(entry) != null || zip.getEntry(entry + "/") != null;
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
