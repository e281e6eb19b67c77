// Stand-in for the host IDE's bundle helpers: find a project's bundle files, the default bundle kind, read-only checks.
package oracle.ide.resourcebundle;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jdeveloper.model.PathsConfiguration;

public class ResourceBundleUtils
{
    /** The project property naming the project's default bundle. */
    public static final String DEFAULT_BUNDLE = "oracle.ide.resourcebundle.defaultBundle";
    /** The project property that keeps the project to ADF-restricted bundle use. */
    public static final String ADF_RESTRICTED = "oracle.ide.resourcebundle.adfRestricted";

    static List<URL> getSourceRoots(Project project)
    {
        List<URL> roots = new ArrayList<URL>();
        for (URL u : PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries())
        {
            roots.add(u);
        }
        return roots;
    }

    /** The files of the bundle id under the project's source roots, of any known kind; null when there are none. */
    public static List<URL> findExistingBundles(PropertyStorage storage, String bundleId)
    {
        if (!(storage instanceof Project) || bundleId == null)
        {
            return null;
        }
        List<URL> found = new ArrayList<URL>();
        String path = bundleId.replace('.', '/');
        for (URL root : getSourceRoots((Project) storage))
        {
            for (ResourceBundleType type : ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes())
            {
                URL u = URLFactory.newURL(root, path + type.getExtension());
                if (u != null && URLFileSystem.exists(u))
                {
                    found.add(u);
                }
            }
        }
        return found.isEmpty() ? null : found;
    }

    /** The first bundle kind the manager knows (properties files). */
    public static ResourceBundleType getDefaultResourceBundleType(PropertyStorage storage)
    {
        return ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().get(0);
    }

    public static boolean isDefaultBundleForProject(PropertyStorage storage, String bundleId)
    {
        return storage instanceof Project && bundleId != null
            && bundleId.equals(((Project) storage).getProperty(DEFAULT_BUNDLE));
    }

    public static boolean isRoleSettingBundlesReadOnly()
    {
        return ResourceBundleManagerDT.getDT().isRoleSettingBundlesReadOnly().booleanValue();
    }

    /** A bundle is read-only when its file is, or when it lies in an archive. */
    public static boolean isBundleReadOnly(NodeResourceBundle bundle, boolean checkRole)
    {
        if (checkRole && isRoleSettingBundlesReadOnly())
        {
            return true;
        }
        URL url = bundle.getURL();
        return url != null && (JarUtil.isJarURL(url) || URLFileSystem.isReadOnly(url));
    }

    /** The bundle of the id inside the library archive. */
    public static ResourceBundleWrapper findBundleInADFLibrary(Project project, URL archive, String bundleId)
    {
        if (archive == null || bundleId == null)
        {
            return null;
        }
        String path = bundleId.replace('.', '/');
        URL jar = JarUtil.isJarURL(archive) ? JarUtil.getJarFileURL(archive) : archive;
        for (ResourceBundleType type : ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes())
        {
            URL u = URLFactory.newJarURL(jar, path + type.getExtension());
            if (URLFileSystem.exists(u))
            {
                return ResourceBundleManagerDT.getDT().getBundle(u, bundleId);
            }
        }
        return null;
    }

    public static void setADFRestricted(Project project, boolean restricted)
    {
        project.setProperty(ADF_RESTRICTED, String.valueOf(restricted));
    }
}
