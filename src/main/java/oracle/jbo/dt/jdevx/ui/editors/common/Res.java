/*
 * Serves the editor's user-visible strings by integer key: one bundle is loaded by this class's
 * name and class loader into a static field, and every static accessor and format method delegates
 * to that loaded instance. Each key constant is the index of its string in the contents array, so
 * keys and entries must stay in the same order.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  ArrayResourceBundle implementation.
 */


public final class Res extends ArrayResourceBundle {

    /**
     * Looked up once during class initialization and shared by every static accessor below.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    public static final ArrayResourceBundle  getInstance() {
        return resources;
    }

    // Implementation of ArrayResourceBundle
    protected Object[] getContents(){
        return contents;
    }

    public static String getString(int ukey) {
        return resources.getStringImpl(ukey);
    }

    public static char getChar(int ukey) {
        return resources.getCharImpl(ukey);
    }

    public static Integer getInteger(int ukey) {
        return resources.getIntegerImpl(ukey);
    }

// Keys
    public static final int UNDER_CONSTRUCTION = 0;
    public static final int UNDER_CONSTRUCTION2 = 1;
    public static final int OBJECT_LABEL = 2;
    public static final int GENERAL = 3;
    public static final int HELP_BTN = 4;
    public static final int HELP_TOOLTIP = 5;
    public static final int EDITOR_OBJECT_VALIDATE_INIT = 6;
    public static final int EDITOR_OBJECT_VALIDATE_INIT_WARNING = 7;

    /**
     * Order matters here: entry 6 is the error text and entry 7 the warning text, and the editor's
     * validation picks between them by the exception's warning flag.
     */
    private static final Object[] contents = {
        // LOCALIZE THIS - the first 0..n strings
        "Editor is",      // UNDER_CONTRUCTION
        "Under Construction!",      // UNDER_CONTRUCTION2
        "Business Component: {0}", // OBJECT_LABEL
        "General", // GENERAL
        "Help", // HELP_BTN
        "Get help for the {0} page." ,  // HELP_TOOLTIP
        "Warning: There are errors in this object that need correction ({0}).", // EDITOR_OBJECT_VALIDATE_INIT
        "There are warnings in this object that need correction ({0})." // EDITOR_OBJECT_VALIDATE_INIT_WARNING
    };

    /**
     * Fills the {0}-style placeholders of the string at ukey from the arguments; the validation
     * message passes the object's name as argument 0.
     */
    public static String format(int ukey,Object thisArg[]) {
        return resources.formatImpl(ukey,thisArg);
    }
    public static String format(int ukey,Object thisArg1) {
        return resources.formatImpl(ukey,thisArg1);
    }
    public static String format(int ukey,Object thisArg1,Object thisArg2) {
        return resources.formatImpl(ukey,thisArg1,thisArg2);
    }
    public static String format(int ukey,Object thisArg1,Object thisArg2,Object thisArg3) {
        return resources.formatImpl(ukey,thisArg1,thisArg2,thisArg3);
    }
}
