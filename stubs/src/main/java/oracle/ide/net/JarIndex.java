// Stand-in for the host IDE's index of an archive's entries.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarIndex
{
    private final Set<String> _entries = new HashSet<String>();

    JarIndex(File archive)
    {
        try (ZipFile zip = new ZipFile(archive))
        {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); )
            {
                String name = e.nextElement().getName();
                _entries.add(name);
                int slash = name.lastIndexOf('/', name.endsWith("/") ? name.length() - 2 : name.length());
                while (slash > 0)
                {
                    _entries.add(name.substring(0, slash + 1));
                    slash = name.lastIndexOf('/', slash - 1);
                }
            }
        }
        catch (IOException e)
        {
            // an unreadable archive has no entries
        }
    }

    public boolean exists(String entry)
    {
        return entry != null && (_entries.contains(entry) || _entries.contains(entry + "/"));
    }
}
