// Stand-in for the host IDE's file-type filter of a chooser: a description and the extensions it accepts.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DefaultURLFilter implements URLFilter
{
    private final String _description;
    private final List<String> _extensions = new ArrayList<String>();

    public DefaultURLFilter(String description, String extension)
    {
        _description = description;
        addExtension(extension);
    }

    public void addExtension(String extension)
    {
        if (extension != null && extension.length() > 0)
        {
            _extensions.add(extension.startsWith(".") ? extension.toLowerCase() : "." + extension.toLowerCase());
        }
    }

    public String getDescription()
    {
        return _description;
    }

    public List<String> getExtensions()
    {
        return _extensions;
    }

    public boolean accept(URL url)
    {
        if (url == null)
        {
            return false;
        }
        if (URLFileSystem.isDirectory(url))
        {
            return true;
        }
        String name = URLFileSystem.getFileName(url).toLowerCase();
        for (String e : _extensions)
        {
            if (name.endsWith(e))
            {
                return true;
            }
        }
        return _extensions.isEmpty();
    }
}
