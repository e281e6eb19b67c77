// Stand-in for the host IDE's design-time bundle manager: opens the bundles of a project's files, one wrapper a file.
package oracle.ide.resourcebundle;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public class ResourceBundleManagerDT extends ResourceBundleManager
{
    /** The global manager when it is a design-time one, else a new design-time manager made the global one. */
    static synchronized ResourceBundleManagerDT getDT()
    {
        ResourceBundleManager m = ResourceBundleManager.getResourceBundleManager();
        if (!(m instanceof ResourceBundleManagerDT))
        {
            m = new oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl();
            ResourceBundleManager.setResourceBundleManager(m);
        }
        return (ResourceBundleManagerDT) m;
    }

    /** The bundle of the file, opened once. */
    public synchronized ResourceBundleWrapper getBundle(URL url, String bundleId)
    {
        if (url == null)
        {
            return null;
        }
        String key = url.toExternalForm();
        ResourceBundleWrapper bundle = _bundles.get(key);
        if (bundle == null)
        {
            NodeResourceBundle nb = new NodeResourceBundle();
            nb.setBundleId(bundleId);
            nb.setURL(url);
            bundle = nb;
            _bundles.put(key, bundle);
        }
        return bundle;
    }

    /** The project's bundle of the id; when it has none and create is set, a new one under its first source root. */
    public ResourceBundleWrapper getBundle(PropertyStorage storage, String bundleId, boolean create)
    {
        if (bundleId == null)
        {
            return null;
        }
        List<URL> existing = ResourceBundleUtils.findExistingBundles(storage, bundleId);
        if (existing != null)
        {
            return getBundle(existing.get(0), bundleId);
        }
        if (!create || !(storage instanceof Project))
        {
            return null;
        }
        List<URL> roots = ResourceBundleUtils.getSourceRoots((Project) storage);
        if (roots.isEmpty())
        {
            return null;
        }
        ResourceBundleType type = ResourceBundleUtils.getDefaultResourceBundleType(storage);
        URL url = oracle.ide.net.URLFactory.newURL(roots.get(0), bundleId.replace('.', '/') + type.getExtension());
        return getBundle(url, bundleId);
    }

    /** The bundles every project shares; this stand-in has none. */
    public List<NodeResourceBundle> getGlobalBundles()
    {
        return new ArrayList<NodeResourceBundle>();
    }

    /** Whether the bundles of role settings are read-only; no roles here, so they are not. */
    public Boolean isRoleSettingBundlesReadOnly()
    {
        return Boolean.FALSE;
    }
}
