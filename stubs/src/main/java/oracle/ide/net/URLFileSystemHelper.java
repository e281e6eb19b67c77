// Stand-in for the host IDE's per-protocol file system helper: answers URLFileSystem's questions for URLs of one protocol.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class URLFileSystemHelper
{
    /** The local file that holds the URL's content, or null when there is none. */
    public File toFile(URL url)
    {
        String path = url.getPath();
        return path == null || path.length() == 0 ? null : new File(path);
    }

    public boolean exists(URL url)
    {
        File f = toFile(url);
        return f != null && f.exists();
    }

    public InputStream openInputStream(URL url) throws IOException
    {
        File f = toFile(url);
        if (f == null)
        {
            throw new IOException("No content for " + url);
        }
        return new FileInputStream(f);
    }

    public OutputStream openOutputStream(URL url) throws IOException
    {
        File f = toFile(url);
        if (f == null)
        {
            throw new IOException("Cannot write " + url);
        }
        return new FileOutputStream(f);
    }
}
