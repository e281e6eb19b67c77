/*
 * Message bundle for the editors in this package, looked up by integer index. The static resources
 * field is loaded once through BundleLoader using this class's name and class loader. getString,
 * getChar, getInteger and the format overloads all delegate to that loaded bundle, not to the
 * instance they are called on. Each public constant is a position in contents, so
 * INVALID_COLUMN_TYPE (0) selects the first string.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

    /**
     * Loaded during class initialization, before any static accessor can run.
     */
    private static final ArrayResourceBundle resources = ((ArrayResourceBundle)(Object) BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader()));


    /////////////////////////////////////////////////////////////////////
    // public constants exposed by this ResourceBundle
    /////////////////////////////////////////////////////////////////////

    public static final ArrayResourceBundle getInstance() {
       return resources;
    }
    protected Object[] getContents() {
      return contents;
    }
    public static String getString(int key) {
       return resources.getStringImpl(key);
    }
    
    public static char getChar(int key) {
       return resources.getCharImpl(key);
    }
    
    public static Integer getInteger(int key) {
       return resources.getIntegerImpl(key);
    }
    
    //{1} is invalid.  Could not set Type to {1}.
    public static final int INVALID_COLUMN_TYPE = 0;
    //Type must be entered.
    public static final int EMPTY_COLUMN_TYPE = 1;
    //You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource. Continue ?
    public static final int OVERRIDE_SHARED_RESOURCE = 2;
    //Confirm override
    public static final int OVERRIDE_SHARED_RESOURCE_TITLE = 3;
    

    /**
     * Order must match the index constants; a new message is appended here together with a
     * constant holding the next index.
     */
    private static final Object[] contents = {
      "{1} is invalid.  Could not set Type to {1}.",
      "Type must be entered.",
      "You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource. Continue ?",
      "Confirm override",
    };

    /**
     * Each overload passes the message index and its arguments to formatImpl; the variants differ
     * only in how many arguments they take.
     */
    public static String format(int index, Object[] params) {
       return resources.formatImpl(index, params );
    }
    public static String format(int index, Object param1) {
       return resources.formatImpl(index, param1 );
    }
    public static String format(int index, Object param1, Object param2) {
       return resources.formatImpl(index, param1, param2 );
    }
    public static String format(int index, Object param1, Object param2, Object param3) {
       return resources.formatImpl(index, param1, param2,param3 );
    }
    
}
