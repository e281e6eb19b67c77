// Stand-in for the host IDE's package folder of a project: one source directory, labelled by its path relative to the source root, holding the files in it.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.net.URLFileSystem;

public class RelativeDirectoryContextFolder extends Node implements Folder
{
    private String _relativePath;
    private boolean _javaSources;

    public RelativeDirectoryContextFolder()
    {
    }

    /** The folder of the directory, e.g. path "com/x" under a source root; javaSources when the root holds sources. */
    public RelativeDirectoryContextFolder(URL directory, String relativePath, boolean javaSources)
    {
        super(directory);
        _relativePath = relativePath;
        _javaSources = javaSources;
    }

    public boolean canContainJavaSources()
    {
        return _javaSources;
    }

    public java.lang.String getRelativePath()
    {
        return _relativePath;
    }

    /** The package name the path gives, e.g. "com.x". */
    public String getShortLabel()
    {
        return _relativePath == null ? super.getShortLabel() : _relativePath.replace('/', '.');
    }

    public String getLongLabel()
    {
        return getShortLabel();
    }

    /** The nodes of the files in the directory, by name. */
    public Iterator getChildren()
    {
        List<Element> files = new ArrayList<Element>();
        URL[] urls = getURL() == null ? null : URLFileSystem.list(getURL());
        if (urls != null)
        {
            java.util.Arrays.sort(urls, (a, b) -> a.toExternalForm().compareTo(b.toExternalForm()));
            for (URL u : urls)
            {
                if (!URLFileSystem.isDirectory(u))
                {
                    Node n;
                    try
                    {
                        n = NodeFactory.findOrCreate(u);
                    }
                    catch (IllegalAccessException | InstantiationException e)
                    {
                        n = null;
                    }
                    if (n != null)
                    {
                        files.add(n);
                    }
                }
            }
        }
        return files.iterator();
    }
}
