// Stand-in for the host IDE's project version: the versions a project was saved with, oldest first.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ide.util.VersionNumber;

public class ProjectVersion
{
    /** The project property that lists the versions, comma separated. */
    public static final String VERSION_HISTORY = "projectVersionHistory";

    private final Properties _properties;

    public ProjectVersion(Properties properties)
    {
        _properties = properties;
    }

    public VersionNumber[] getVersionHistory()
    {
        String value = _properties == null ? null : _properties.getProperty(VERSION_HISTORY);
        List<VersionNumber> list = new ArrayList<VersionNumber>();
        if (value != null)
        {
            for (String v : value.split(","))
            {
                if (v.trim().length() > 0)
                {
                    list.add(new VersionNumber(v));
                }
            }
        }
        return list.toArray(new VersionNumber[list.size()]);
    }
}
