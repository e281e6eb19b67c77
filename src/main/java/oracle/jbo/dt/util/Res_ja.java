/*
 * Supplies Japanese strings for the same integer keys, in an array whose order must follow the key
 * constants. The Yes, No and Cancel labels end with the mnemonic letter in parentheses after an &
 * marker, and the OK label stays "&OK".
 */
package oracle.jbo.dt.util;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{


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
     * The Japanese strings.
     */
    private static final Object[] contents =
    {
                    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",  // 0 - Resource Id: "Business Components"
 "\u306f\u3044(&Y)"
,
 "\u3044\u3044\u3048(&N)"
,
 "&OK"
,
 "\u53d6\u6d88(&C)"
    };
}
