/*
 * Japanese variant with the same key and entry order as Res, its text given as Unicode escapes
 * followed by PDEF.
 */
package oracle.jbo.dt.objects.pdef;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {
    public static final int VIEW_PDEF_NAME = 0;
    protected Object[] getContents() {
        return contents;
    }
    /**
     * Position 0 must stay in step with VIEW_PDEF_NAME in Res.
     */
    private static final Object[] contents = {
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8PDEF", // VIEW_PDEF_NAME
    };
}
