/*
 * Supplies the English strings for the package's integer keys: key 0 is the default message title
 * and keys 1 to 4 are button labels whose & marks the mnemonic letter.
 */
package oracle.jbo.dt.util;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{


    /**
     * Each key is a position in contents, so the array order must follow these numbers.
     */
    public static final int DEFAULT_MESSAGE_TITLE = 0;
    public static final int YES_BUTTON = 1;
    public static final int NO_BUTTON = 2;
    public static final int OK_BUTTON = 3;
    public static final int CANCEL_BUTTON = 4;


    /**
     * Get the contents suitable for this locale.
     */
    protected Object[] getContents()
    {
        return contents;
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
