// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundleUtils: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundleUtils
{
    public static oracle.javatools.resourcebundle.ResourceBundleWrapper findBundleInADFLibrary(oracle.ide.model.Project p0, java.net.URL p1, java.lang.String p2)
    {
        return null;
    }

    public static java.util.List<java.net.URL> findExistingBundles(oracle.javatools.data.PropertyStorage p0, java.lang.String p1)
    {
        return null;
    }

    public static oracle.javatools.resourcebundle.ResourceBundleType getDefaultResourceBundleType(oracle.javatools.data.PropertyStorage p0)
    {
        return null;
    }

    public static boolean isBundleReadOnly(oracle.ide.resourcebundle.NodeResourceBundle p0, boolean p1)
    {
        return false;
    }

    public static boolean isDefaultBundleForProject(oracle.javatools.data.PropertyStorage p0, java.lang.String p1)
    {
        return false;
    }

    public static boolean isRoleSettingBundlesReadOnly()
    {
        return false;
    }

    public static void setADFRestricted(oracle.ide.model.Project p0, boolean p1)
    {
    }
}
