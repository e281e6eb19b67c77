/*
 * English variant holding the same key and entry order as Res.
 */
package oracle.jbo.dt.objects.pdef;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {
    public static final int VIEW_PDEF_NAME = 0;
    protected Object[] getContents() {
        return contents;
    }
    /**
     * Position 0 must stay in step with VIEW_PDEF_NAME in Res.
     */
    private static final Object[] contents = {
        "View Object PDEF", // VIEW_PDEF_NAME
    };
}
