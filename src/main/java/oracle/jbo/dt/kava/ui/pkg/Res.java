/*
 * String table for this package's UI. Each public int constant is a zero-based index into the
 * contents array, and callers pass those constants to static helpers such as getString and format.
 * The helpers read from a single bundle instance, which BundleLoader loads once from this class's
 * name and class loader. Res_en and Res_ja follow the standard ResourceBundle locale-suffix naming
 * and repeat the same indices, so a translated entry sits at the same position in every variant.
 */
package oracle.jbo.dt.kava.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The constants and helpers are static, so callers write Res.getString(Res.ADD_) without holding
 * an instance.
 */
public final class Res  extends ArrayResourceBundle
{
    /**
     * Loaded once during class initialization. Every static getter and format call goes through
     * this instance rather than through the object that getContents belongs to.
     */
    private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)
       BundleLoader.getBundle(
           Res.class.getName(), 
           Res.class.getClassLoader());

   // NOTE TO TRANSLATORS:
   //
   // Do not localize the NAMES of any of these ints.
   //
    public static final int CONNECTION_NAME_ = 0;

    /**
     * Indices are positions in contents, counted from 0. ADD_ = 1 selects the second entry,
     * "Add...". Inserting a string anywhere but at the end would shift every later constant in
     * this class and in each locale class.
     */
    public static final int ADD_ = 1;

    public static final int USER_NAME_ = 2;

    public static final int CONNECT_STRING_ = 3;

    public static final int EDIT_ = 4;

    public static final int TEST_CONNECTION = 5;

    /**
     * CONNECTIONS resolves to "Connection", the same text as indices 11 and 27. Lookups go by
     * position, not by text, so repeated strings do not conflict.
     */
    public static final int CONNECTIONS = 6;

    public static final int SUCCESSFUL_CONNECTION = 7;

    public static final int CONNECTION_COMPLETE = 8;

    public static final int CONNECTION_PROMPT = 9;

    public static final int CONNECTION_SAVE_ERROR = 10;

    /**
     * Entries 11 to 13 are default connection names rather than prose, and the Japanese table
     * keeps them in English.
     */
    public static final int DEFAULT_CONNECT_NAME = 11;

    public static final int DEFAULT_IIOP_NAME = 12;

    public static final int DEFAULT_HTTP_NAME = 13;

    public static final int SQL_LABEL = 14;

    public static final int TYPEMAP_LABEL = 15;

    public static final int SQL_O8 = 16;

    public static final int SQL_O7 = 17;

    public static final int SQL_OLITE = 18;

    public static final int SQL_JDBC = 19;

    /**
     * Entries 20, 21, 22, 26 and 28 each hold a {0} placeholder, so they are filled through the
     * format methods rather than read with getString.
     */
    public static final int CONNECTION_NAME_TREE = 20;

    public static final int SQLFLAVOR_NAME = 21;

    public static final int TYPEMAP_NAME = 22;

    public static final int CONNECTERRORXX = 23;

    public static final int JDBCDRIVERERRORXX = 24;

    public static final int UNABLE_TO_CONNECT_ = 25;

    public static final int CONNECTIONWAIT = 26;

    public static final int CONNECTIONTESTWAIT = 27;

    public static final int RECONNECTERROR = 28;

    public static final int PLEASECONNECT = 29;

    public static final int CONNECTION_DIALOG = 30;

    public static final int CONNECTION_NAME = 31;

    public static final int CONNECTION_ERROR_ = 32;

    public static final int COULDN_T_LOAD_THE = 33;

    public static final int ERRORTITLE = 34;

    public static final int NONAMEERROR = 35;

    /**
     * 36 is the last index, and contents holds 37 entries. A new string therefore takes index 37
     * and must be added here and in every locale class.
     */
    public static final int CONNECTSUCCESS = 36;

    public static final ArrayResourceBundle getInstance() 
    {
        return resources;
    }

    /**
     * Supplies the array that the ArrayResourceBundle base class indexes into by the int
     * constants.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Delegates to the shared resources instance, so the text comes from whichever bundle
     * BundleLoader loaded for this name.
     */
    public static String getString(int s)
    {
        return resources.getStringImpl(s);
    }

    /**
     * Same index lookup as getString, returning a char through the shared instance.
     */
    public static char getChar(int s)
    {
        return resources.getCharImpl(s);
    }

    /**
     * Same index lookup, returning an Integer through the shared instance.
     */
    public static Integer getInteger(int s)
    {
       return resources.getIntegerImpl(s);
    }

    // NOTE TO TRANSLATORS:
    // 
    // On this array, only localize the values (text) of the array,
    // and never the language name (en, ja, etc) or
    // they will not load.
    private static final Object[] contents = {"Connection Name:", 
                                                "Add...", 
                                                "User Name:", 
                                                "Connect String:", 
                                                "Edit...", 
                                                "Test Connection", 
                                                "Connection", 
                                                "Successful Connection!", 
                                                "Connection Complete", 
                                                "Select the named database connection to use for the Business Components Project.", 
                                                "Error in saving connection definitions file.", 
                                                "Connection", 
                                                "IIOPConnect", 
                                                "HTTPConnect", 
                                                "SQL Flavor:",
                                                "Type Map:",
                                                "Oracle8",
                                                "Oracle7", 
                                                "Oracle Lite", 
                                                "SQL92", 
                                                "Connection: {0}", 
                                                "SQL Dialect: {0}", 
                                                "Type Map: {0}", 
                                                "Connect Error", 
                                                "JDBCDriverError", 
                                                "Unable to connect.", 
                                                "Connecting to {0}", 
                                                "Connection", 
                                                "The named connection you have requested ({0}) is not defined.  Please specify another connection:", 
                                                "Please specify a connection to use:", 
                                                "Connection Dialog", 
                                                "Connection Name", 
                                                "Connection error.", 
                                                "Couldn't load the driver.", 
                                                "Error", 
                                                "Please supply a name for this component.", 
                                                "Connection succeeded."};


    /**
     * The overloads differ only in how the arguments are passed: an array, or one to three
     * separate objects that fill {0}, {1} and {2} in the entry chosen by key.
     */
    public static String format(int key, Object[] arguments)
    {
      return resources.formatImpl(key, arguments);
    }

    public static String format(int key, Object arg)
    {
      return resources.formatImpl(key, arg);
    }

    public static String format(int key, Object arg1, Object arg2)
    {
      return resources.formatImpl(key, arg1, arg2);
    }

    public static String format(int key, Object arg1, Object arg2, Object arg3)
    {
      return resources.formatImpl(key, arg1, arg2, arg3);
    }

}
