/*
 * An array-indexed resource bundle for this package: the static helpers look up entries by integer
 * id in a single bundle that BundleLoader loads by class name, while getContents supplies the
 * default strings.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resources class for oracle.jbo.dt.jdevx.ui.xmlef.editors.entity package.
 */
public final class Res extends ArrayResourceBundle {

    /**
     * Loaded once at class initialisation with this class's own loader; every static getter reads
     * from this one instance.
     */
    private static final ArrayResourceBundle resources = 
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                    Res.class.getClassLoader());

    public Res() {}

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int id) {
        return resources.getStringImpl(id);
    }

    public static char getChar(int id) {
        return resources.getCharImpl(id);
    }

    public static Integer getInteger(int id) {
        return resources.getIntegerImpl(id);
    }


    /**
     * Id 0 indexes the first element of contents, so each id constant must match its entry's
     * position in that array.
     */
    public static final int DBSEQUENCE_ERROR = 0;


    private static final Object[] contents =
    {
      // -----------------------------------------------
      // "The attribute has type DBSequence.  Could not set Updateable property to Always."
      "The attribute has type DBSequence.  Could not set Updateable property to Always.",
      // -----------------------------------------------
    };
}
