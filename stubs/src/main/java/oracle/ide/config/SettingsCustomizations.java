// Stand-in for the host IDE's settings customizations: per field id, the value a role gives a settings field.
package oracle.ide.config;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SettingsCustomizations
{
    private final Map<String, SettingsFieldCustomizations> _fields = new LinkedHashMap<String, SettingsFieldCustomizations>();

    public void putFieldCustomizations(String fieldId, SettingsFieldCustomizations customizations)
    {
        _fields.put(fieldId, customizations);
    }

    public SettingsFieldCustomizations getFieldCustomizations(String fieldId)
    {
        return _fields.get(fieldId);
    }

    /** The ids of the fields under the group path. */
    public Set<String> getFieldIds(String group)
    {
        Set<String> ids = new LinkedHashSet<String>();
        for (String id : _fields.keySet())
        {
            if (group == null || id.startsWith(group))
            {
                ids.add(id);
            }
        }
        return ids;
    }
}
