// Stand-in for the host IDE's URL factory: builds file:, directory, jar: and relative URLs over java.net.URL.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class URLFactory
{
    /** Lets URLs of the IDE's own protocols be built; their content is reached through URLFileSystem. */
    private static final URLStreamHandler IDE_HANDLER = new URLStreamHandler()
    {
        protected URLConnection openConnection(URL u) throws IOException
        {
            File f = URLFileSystem.toFile(u);
            if (f == null)
            {
                throw new IOException("No content for " + u);
            }
            return f.toURI().toURL().openConnection();
        }
    };

    private URLFactory()
    {
    }

    public static URL newURL(String spec)
    {
        if (spec == null)
        {
            return null;
        }
        try
        {
            return new URL(spec);
        }
        catch (MalformedURLException e)
        {
            int colon = spec.indexOf(':');
            if (colon > 1)
            {
                try
                {
                    return new URL(null, spec, IDE_HANDLER);
                }
                catch (MalformedURLException e2)
                {
                    return null;
                }
            }
            return newFileURL(spec);
        }
    }

    /** The spec resolved against the context URL. */
    public static URL newURL(URL context, String spec)
    {
        if (context == null)
        {
            return newURL(spec);
        }
        if (spec == null)
        {
            return context;
        }
        try
        {
            return new URL(context, spec.replace('\\', '/'));
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newFileURL(String path)
    {
        if (path == null)
        {
            return null;
        }
        try
        {
            return new File(path).getAbsoluteFile().toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public static URL newFileURL(File file)
    {
        return file == null ? null : newFileURL(file.getPath());
    }

    public static URL newDirURL(File dir)
    {
        if (dir == null)
        {
            return null;
        }
        URL url = newFileURL(dir.getPath());
        String spec = url.toExternalForm();
        return spec.endsWith("/") ? url : newURL(spec + "/");
    }

    public static URL newDirURL(String path)
    {
        return path == null ? null : newDirURL(new File(path));
    }

    public static URL newDirURL(URL context, String dir)
    {
        String spec = dir == null ? "" : dir.replace('\\', '/');
        if (spec.length() > 0 && !spec.endsWith("/"))
        {
            spec = spec + "/";
        }
        return newURL(context, spec);
    }

    /** The same path under the IDE protocol, e.g. to give a node of another kind its own URL. */
    public static URL newIdeURL(String protocol, URL url)
    {
        if (url == null)
        {
            return null;
        }
        try
        {
            return new URL(protocol, url.getHost(), url.getPort(), url.getFile(), IDE_HANDLER);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The jar: URL of an entry of an archive. */
    public static URL newJarURL(URL archive, String entry)
    {
        if (archive == null)
        {
            return null;
        }
        return newURL("jar:" + archive.toExternalForm() + "!/" + (entry == null ? "" : entry.replace('\\', '/')));
    }

    public static URL newJarURL(File archive, String entry)
    {
        return newJarURL(newFileURL(archive), entry);
    }

    /** The URL with its path replaced. */
    public static URL replacePathPart(URL url, String path)
    {
        try
        {
            if ("jar".equals(url.getProtocol()))
            {
                return newJarURL(JarUtil.getJarFileURL(url), path.startsWith("/") ? path.substring(1) : path);
            }
            return new URL(url.getProtocol(), url.getHost(), url.getPort(), path);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The first URL in the directory that the generator names and that does not exist yet. */
    public static URL newUniqueURL(URL directory, DefaultNameGenerator generator)
    {
        for (int i = 0; i < 10000; i++)
        {
            URL url = newURL(directory, generator.nextName());
            if (url == null || !URLFileSystem.exists(url))
            {
                return url;
            }
        }
        return null;
    }
}
