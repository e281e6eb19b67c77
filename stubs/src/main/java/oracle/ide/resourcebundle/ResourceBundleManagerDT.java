// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundleManagerDT: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundleManagerDT extends oracle.javatools.resourcebundle.ResourceBundleManager
{
    public oracle.javatools.resourcebundle.ResourceBundleWrapper getBundle(Object p0, java.lang.String p1, boolean p2)
    {
        return null;
    }

    public oracle.javatools.resourcebundle.ResourceBundleWrapper getBundle(java.net.URL p0, java.lang.String p1)
    {
        return null;
    }

    public java.util.List<oracle.ide.resourcebundle.NodeResourceBundle> getGlobalBundles()
    {
        return null;
    }

    public java.lang.Boolean isRoleSettingBundlesReadOnly()
    {
        return null;
    }

    public void releaseBundle(oracle.javatools.resourcebundle.ResourceBundleWrapper p0)
    {
    }
}
