// Stand-in for the host IDE's URL file system: file operations on URLs, done over java.io for file: URLs and read-only for jar: URLs.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class URLFileSystem
{
    private static final Map<String, URLFileSystemHelper> _helpers = new HashMap<String, URLFileSystemHelper>();

    private URLFileSystem()
    {
    }

    public static void registerHelper(String protocol, URLFileSystemHelper helper)
    {
        synchronized (_helpers)
        {
            _helpers.put(protocol, helper);
        }
    }

    /** The local file of a URL: the file of a file: URL, or what the protocol's helper names. */
    public static File toFile(URL url)
    {
        if (url == null)
        {
            return null;
        }
        if ("file".equals(url.getProtocol()))
        {
            try
            {
                return new File(url.toURI());
            }
            catch (Exception e)
            {
                return new File(url.getPath().replace("%20", " "));
            }
        }
        URLFileSystemHelper helper;
        synchronized (_helpers)
        {
            helper = _helpers.get(url.getProtocol());
        }
        return helper == null ? null : helper.toFile(url);
    }

    public static boolean exists(URL url)
    {
        if (url == null)
        {
            return false;
        }
        if (JarUtil.isJarURL(url))
        {
            return JarUtil.exists(url);
        }
        File f = toFile(url);
        return f != null && f.exists();
    }

    public static boolean isDirectory(URL url)
    {
        File f = toFile(url);
        return f != null && f.isDirectory();
    }

    public static boolean canWrite(URL url)
    {
        File f = toFile(url);
        if (f == null)
        {
            return false;
        }
        return f.exists() ? f.canWrite() : f.getParentFile() == null || !f.getParentFile().exists() || f.getParentFile().canWrite();
    }

    public static boolean isReadOnly(URL url)
    {
        File f = toFile(url);
        return f == null ? JarUtil.isJarURL(url) : f.exists() && !f.canWrite();
    }

    public static boolean setReadOnly(URL url, boolean readOnly)
    {
        File f = toFile(url);
        return f != null && f.setWritable(!readOnly);
    }

    public static long lastModified(URL url)
    {
        File f = toFile(url);
        return f == null ? 0L : f.lastModified();
    }

    public static InputStream openInputStream(URL url) throws IOException
    {
        if (url == null)
        {
            throw new IOException("No URL");
        }
        File f = toFile(url);
        if (f != null)
        {
            return new FileInputStream(f);
        }
        return url.openStream();
    }

    public static OutputStream openOutputStream(URL url) throws IOException
    {
        File f = toFile(url);
        if (f == null)
        {
            throw new IOException("Cannot write " + url);
        }
        if (f.getParentFile() != null)
        {
            f.getParentFile().mkdirs();
        }
        return new FileOutputStream(f);
    }

    public static void copy(URL src, URL dst) throws IOException
    {
        File d = toFile(dst);
        if (d == null)
        {
            throw new IOException("Cannot write " + dst);
        }
        if (d.getParentFile() != null)
        {
            d.getParentFile().mkdirs();
        }
        InputStream in = openInputStream(src);
        try
        {
            Files.copy(in, d.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        finally
        {
            in.close();
        }
    }

    public static boolean renameTo(URL src, URL dst)
    {
        File s = toFile(src);
        File d = toFile(dst);
        if (s == null || d == null)
        {
            return false;
        }
        if (d.getParentFile() != null)
        {
            d.getParentFile().mkdirs();
        }
        return s.renameTo(d);
    }

    public static boolean delete(URL url)
    {
        File f = toFile(url);
        return f != null && f.delete();
    }

    public static boolean mkdir(URL url)
    {
        File f = toFile(url);
        return f != null && f.mkdir();
    }

    public static boolean mkdirs(URL url)
    {
        File f = toFile(url);
        return f != null && (f.isDirectory() || f.mkdirs());
    }

    /** A new empty file in the directory, named prefix + a number + suffix. */
    public static URL createTempFile(String prefix, String suffix, URL directory) throws java.io.IOException
    {
        File dir = toFile(directory);
        try
        {
            File f = File.createTempFile(prefix, suffix, dir);
            return URLFactory.newFileURL(f.getPath());
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public static URL[] list(URL directory)
    {
        return list(directory, null);
    }

    public static URL[] list(URL directory, URLFilter filter)
    {
        File dir = toFile(directory);
        File[] files = dir == null ? null : dir.listFiles();
        List<URL> list = new ArrayList<URL>();
        if (dir == null && JarUtil.isJarURL(directory))
        {
            listJar(directory, filter, list);
        }
        if (files != null)
        {
            for (File f : files)
            {
                URL u = f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f.getPath());
                if (filter == null || filter.accept(u))
                {
                    list.add(u);
                }
            }
        }
        return list.toArray(new URL[list.size()]);
    }

    /** The entries directly inside a directory of an archive (a jar: URL). */
    private static void listJar(URL directory, URLFilter filter, List<URL> list)
    {
        File archive = toFile(JarUtil.getJarFileURL(directory));
        String dir = JarUtil.getJarEntry(directory);
        if (dir.length() > 0 && !dir.endsWith("/"))
        {
            dir += "/";
        }
        if (archive == null || !archive.isFile())
        {
            return;
        }
        java.util.Set<String> names = new java.util.TreeSet<String>();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(archive))
        {
            for (java.util.Enumeration<? extends java.util.zip.ZipEntry> e = zip.entries(); e.hasMoreElements(); )
            {
                String name = e.nextElement().getName();
                if (name.startsWith(dir) && name.length() > dir.length())
                {
                    int slash = name.indexOf('/', dir.length());
                    names.add(slash < 0 ? name : name.substring(0, slash + 1));
                }
            }
        }
        catch (java.io.IOException e)
        {
            return;
        }
        URL archiveURL = JarUtil.getJarFileURL(directory);
        for (String name : names)
        {
            URL u = URLFactory.newJarURL(archiveURL, name);
            if (filter == null || filter.accept(u))
            {
                list.add(u);
            }
        }
    }

    public static URL getParent(URL url)
    {
        if (url == null)
        {
            return null;
        }
        String spec = url.toExternalForm();
        int end = spec.endsWith("/") ? spec.length() - 1 : spec.length();
        int slash = spec.lastIndexOf('/', end - 1);
        if (slash < 0 || slash < spec.indexOf(':') + 1)
        {
            return null;
        }
        return URLFactory.newURL(spec.substring(0, slash + 1));
    }

    /** The last part of the URL's path, with its extension. */
    public static String getFileName(URL url)
    {
        if (url == null)
        {
            return "";
        }
        String path = url.getPath();
        if (path.endsWith("/"))
        {
            path = path.substring(0, path.length() - 1);
        }
        int bang = path.lastIndexOf("!/");
        if (bang >= 0 && bang == path.length() - 1)
        {
            path = path.substring(0, bang);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.replace("%20", " ");
    }

    /** The file name without its extension. */
    public static String getName(URL url)
    {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The extension with its dot, or "" when there is none. */
    public static String getSuffix(URL url)
    {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    public static String getPath(URL url)
    {
        return url == null ? null : url.getPath();
    }

    public static String getPlatformPathName(URL url)
    {
        if (url == null)
        {
            return null;
        }
        File f = toFile(url);
        // The root of an archive is named by the archive's own path.
        if (f == null && JarUtil.isJarURL(url) && JarUtil.getJarEntry(url).length() == 0)
        {
            f = toFile(JarUtil.getJarFileURL(url));
        }
        return f != null ? f.getPath() : url.toExternalForm();
    }

    /** The URL with its old suffix replaced by the new one (or the new one appended). */
    public static URL convertSuffix(URL url, String oldSuffix, String newSuffix)
    {
        String spec = url.toExternalForm();
        if (oldSuffix != null && oldSuffix.length() > 0 && spec.endsWith(oldSuffix))
        {
            spec = spec.substring(0, spec.length() - oldSuffix.length());
        }
        if (newSuffix != null && !spec.endsWith(newSuffix))
        {
            spec = spec + newSuffix;
        }
        return URLFactory.newURL(spec);
    }

    /** The URL written relative to the base directory, or null when it does not lie under it. */
    public static String toRelativeSpec(URL url, URL base)
    {
        if (url == null || base == null)
        {
            return null;
        }
        String u = url.toExternalForm();
        String b = base.toExternalForm();
        if (!b.endsWith("/"))
        {
            b = b + "/";
        }
        return u.startsWith(b) ? u.substring(b.length()) : null;
    }
}
