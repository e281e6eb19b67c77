// Stand-in for the host IDE's oracle.ide.resourcebundle ResourceBundleKeyChooser: a plain version of what the project's code uses.
package oracle.ide.resourcebundle;

public class ResourceBundleKeyChooser
{
    public static oracle.ide.resourcebundle.ResourceBundleKey showChooserDialog(oracle.javatools.data.PropertyStorage p0, Object p1, oracle.ide.resourcebundle.NodeResourceBundle p2, java.util.ArrayList<java.lang.String> p3, java.lang.String p4)
    {
        return null;
    }
}
