// Stand-in for the host IDE's index query: "file.extension" and "file.name" (without extension) a file must have.
package oracle.ide.index;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public class QueryCriteria
{
    public static final String FILE_EXTENSION = "file.extension";
    public static final String FILE_NAME = "file.name";

    private final Map<String, String> _criteria = new LinkedHashMap<String, String>();

    public void put(String key, String value)
    {
        _criteria.put(key, value);
    }

    public String get(String key)
    {
        return _criteria.get(key);
    }

    /** True when the URL meets every criterion. */
    public boolean matches(URL url)
    {
        String ext = _criteria.get(FILE_EXTENSION);
        if (ext != null)
        {
            String want = ext.startsWith(".") ? ext : "." + ext;
            if (!URLFileSystem.getSuffix(url).equalsIgnoreCase(want))
            {
                return false;
            }
        }
        String name = _criteria.get(FILE_NAME);
        return name == null || URLFileSystem.getName(url).equals(name);
    }
}
