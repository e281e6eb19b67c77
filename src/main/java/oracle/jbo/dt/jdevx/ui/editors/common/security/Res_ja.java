/*
 * Holds the entries for the ja locale, following the ResourceBundle naming suffix, with the base
 * bundle's order and indices.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.security;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
    protected Object[] getContents()
    {
        return contents;
    }

    public static final int SECURITY_HEADING = 0;
    public static final int SECURITY_HEADING_DETAIL = 1;


    /**
     * Entry 1 keeps the {0} placeholder that format fills.
     */
    private static final Object[] contents = {

	"\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3",
	"\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3: {0}",
    };
}
