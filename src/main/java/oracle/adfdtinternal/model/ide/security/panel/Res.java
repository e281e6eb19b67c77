/*
 * Holds the labels of the permission editor as an array resource bundle, indexed by the int
 * constants below. Callers use the static getString, which reads from one bundle loaded when the
 * class initializes, not from a new Res.
 */
package oracle.adfdtinternal.model.ide.security.panel;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Strings of the security and authorization panels. The constants are indexes into contents.
 */
public final class Res
    extends ArrayResourceBundle
{
    /**
     * Loaded once through BundleLoader by this class's name and class loader. Every getString call
     * reads from this bundle.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    public Res()
    {
    }

    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static final int PERMISSION_CLASS = 0;
    public static final int PERMISSION_NAME = 1;
    public static final int OPERATION = 2;
    public static final int PRIVILEGE = 3;
    public static final int ROLES = 4;
    public static final int CUSTOM_PRIVILEGES = 5;

    /**
     * Entry order must match the index constants. A new string is appended here and given a
     * constant with the next index. The & comes before the mnemonic letter, which SecurityPanel
     * strips with StringUtils.stripMnemonic before showing the label.
     */
    private static final Object contents[] = {
            "Permission &Class:", // PERMISSION_CLASS
            "Permission &Name:", // PERMISSION_NAME
            "Operation", // OPERATION
            "Privilege", // PRIVILEGE
            "Granted Roles (comma separated)", // ROLES
            "C&ustom Privileges" // CUSTOM_PRIVILEGES
    };
}
