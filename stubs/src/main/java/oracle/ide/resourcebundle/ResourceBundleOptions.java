// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundleOptions: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundleOptions
{
    public static Object /*CHAIN:getBundleCreationPolicy,CHAIN:setBundleCreationPolicy*/ getInstance(oracle.javatools.data.PropertyStorage p0)
    {
        return null;
    }
}
