/*
 * Holds the English entries, in the same order and with the same indices as the base bundle.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.security;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
    protected Object[] getContents()
    {
        return contents;
    }

    public static final int SECURITY_HEADING = 0;
    public static final int SECURITY_HEADING_DETAIL = 1;


    private static final Object[] contents = {

	"Security",
	"Security: {0}",
    };
}
