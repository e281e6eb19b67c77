package oracle.jbo.dt.util;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for this package. Locale-specific variants are
 * named Res_<lang>.java, for example Res_ja.java for Japanese.
 */
public final class Res extends ArrayResourceBundle
{
    /**
     * Loaded once at class initialisation; every static getter reads from this bundle.
     */
    static private final ArrayResourceBundle resources = (ArrayResourceBundle) (Object) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());


    /**
     * Each key is an index into contents. The locale variants must keep the same order.
     */
    public static final int DEFAULT_MESSAGE_TITLE = 0;
    public static final int YES_BUTTON = 1;
    public static final int NO_BUTTON = 2;
    public static final int OK_BUTTON = 3;
    public static final int CANCEL_BUTTON = 4;


    /**
     * Get the concrete instance suitable for this locale.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }


    /**
     * Get the contents suitable for this locale.
     */
    protected Object[] getContents()
    {
        return contents;
    }


    /**
     * Retrieve a String resource from the concrete implementation of this
     * ArrayResourceBundle (which is matched to each Locale).
     */
    public static String getString( int key )
    {
        return resources.getStringImpl(key);
    }


    /**
     * Retrieve a char resource from the concrete implementation of this
     * ArrayResourceBundle (which is matched to each Locale).
     */
    public static char getChar( int key )
    {
        return resources.getCharImpl(key);
    }


    /**
     * Retrieve an Integer resource from the concrete implementation of this
     * ArrayResourceBundle (which is matched to each Locale).
     */
    public static Integer getInteger( int key )
    {
        return resources.getIntegerImpl(key);
    }


    /**
     * The default strings.
     */
    private static final Object[] contents =
    {
                    "Business Components",  // 0 - Resource Id
 "&Yes"
,
 "&No"
,
 "&OK"
,
 "&Cancel"
    };
}
