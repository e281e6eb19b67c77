/*
 * English variant of the Res bundle with the same keys and strings as the base. The constants must
 * stay aligned with the contents order; for example, index 4 is the view-link-only message.
 */
package oracle.jbo.dt.common.controls;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

    public static final int TEXT_ERROR = 0;
    public static final int TEXT_TITLE = 1;
    public static final int TEXT_EMPTY = 2;
    public static final int TEXT_DATAMODEL = 3;
    public static final int ONLY_SELECT_VIEWLINKS = 4;
    public static final int SELECT_VIEWOBJECT = 5;

    protected Object[] getContents() {
        return contents;
    }

    private static final Object[] contents = {
            "Error", "Title", "Empty", "Data Model",
            "Only view links can be selected. Please select a view link.",
            "Please select a view object."};

}
