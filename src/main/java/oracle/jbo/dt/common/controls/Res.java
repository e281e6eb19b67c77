/*
 * Resource bundle of this package's UI strings, looked up by integer index into the contents
 * array. Each key constant is a position in that array, so the order must match. The static
 * getters read the bundle loaded by BundleLoader, which may be a locale variant such as Res_ja
 * rather than this class.
 */
package oracle.jbo.dt.common.controls;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

    /**
     * Loaded once when the class initializes; getString, getChar and getInteger all read from it.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
    public static final int TEXT_ERROR = 0;
    public static final int TEXT_TITLE = 1;
    public static final int TEXT_EMPTY = 2;
    public static final int TEXT_DATAMODEL = 3;
    public static final int ONLY_SELECT_VIEWLINKS = 4;
    public static final int SELECT_VIEWOBJECT = 5;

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

    private static final Object[] contents = {
            "Error", "Title", "Empty", "Data Model",
            "Only view links can be selected. Please select a view link.",
            "Please select a view object."};
}
