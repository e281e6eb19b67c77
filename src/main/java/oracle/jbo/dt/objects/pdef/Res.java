/*
 * Supplies this package's display strings from an array indexed by int key constants. The static
 * accessors read from one shared bundle that BundleLoader loads by this class's name through its
 * class loader.
 */
package oracle.jbo.dt.objects.pdef;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                    Res.class.getClassLoader());
    /**
     * Index into contents; the array order must match these constants.
     */
    public static final int VIEW_PDEF_NAME = 0;

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int key) {
        return resources.getStringImpl(key);
    }
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Entry positions are the keys, so inserting an entry shifts every later key.
     */
    private static final Object[] contents = {
        "View Object PDEF", // VIEW_PDEF_NAME
    };
}
