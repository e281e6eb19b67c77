// Stand-in for the host IDE's resource bundle options of a project: the bundle creation policy.
package oracle.ide.resourcebundle;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;

public class ResourceBundleOptions
{
    static final String POLICY = "resourceBundleCreationPolicy";
    private static final Map<PropertyStorage, Integer> _policies = new WeakHashMap<PropertyStorage, Integer>();

    private final PropertyStorage _storage;

    private ResourceBundleOptions(PropertyStorage storage)
    {
        _storage = storage;
    }

    public static ResourceBundleOptions getInstance(PropertyStorage storage)
    {
        return new ResourceBundleOptions(storage);
    }

    /** 0: one bundle per project, 1: one bundle per file, 2: one bundle per package. */
    public int getBundleCreationPolicy()
    {
        if (_storage instanceof Project)
        {
            String value = ((Project) _storage).getProperty(POLICY);
            return value == null ? 0 : Integer.parseInt(value);
        }
        synchronized (_policies)
        {
            Integer p = _policies.get(_storage);
            return p == null ? 0 : p.intValue();
        }
    }

    public void setBundleCreationPolicy(int policy)
    {
        if (_storage instanceof Project)
        {
            ((Project) _storage).setProperty(POLICY, String.valueOf(policy));
            return;
        }
        synchronized (_policies)
        {
            _policies.put(_storage, policy);
        }
    }
}
