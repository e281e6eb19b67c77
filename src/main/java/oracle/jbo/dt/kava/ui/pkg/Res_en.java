/*
 * English string table with the same 37 index constants as Res and a contents array whose entries
 * match Res's text and order one for one. A lookup by any constant therefore gives the same
 * English text whether this class or Res supplies it. It has no static helpers of its own; callers
 * go through Res.
 */
package oracle.jbo.dt.kava.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, with only constants and contents. The base class does the lookups through getContents.
 */
public final class Res_en extends ArrayResourceBundle
{
   // NOTE TO TRANSLATORS:
   //
   // Do not localize the NAMES of any of these ints.
   //
    public static final int CONNECTION_NAME_ = 0;

    /**
     * Each constant must keep the same value as its counterpart in Res, because Res's constants
     * are what callers pass in. If ADD_ were renumbered here but not in Res, a call with Res.ADD_
     * would return a different entry from this table.
     */
    public static final int ADD_ = 1;

    public static final int USER_NAME_ = 2;

    public static final int CONNECT_STRING_ = 3;

    public static final int EDIT_ = 4;

    public static final int TEST_CONNECTION = 5;

    /**
     * Resolves to "Connection", as do indices 11 and 27; lookups go by position, so the repeats
     * are harmless.
     */
    public static final int CONNECTIONS = 6;

    public static final int SUCCESSFUL_CONNECTION = 7;

    public static final int CONNECTION_COMPLETE = 8;

    /**
     * Index 9 is the full instruction sentence shown on the page, not a short label.
     */
    public static final int CONNECTION_PROMPT = 9;

    public static final int CONNECTION_SAVE_ERROR = 10;

    public static final int DEFAULT_CONNECT_NAME = 11;

    public static final int DEFAULT_IIOP_NAME = 12;

    public static final int DEFAULT_HTTP_NAME = 13;

    public static final int SQL_LABEL = 14;

    public static final int TYPEMAP_LABEL = 15;

    public static final int SQL_O8 = 16;

    public static final int SQL_O7 = 17;

    public static final int SQL_OLITE = 18;

    public static final int SQL_JDBC = 19;

    public static final int CONNECTION_NAME_TREE = 20;

    public static final int SQLFLAVOR_NAME = 21;

    public static final int TYPEMAP_NAME = 22;

    public static final int CONNECTERRORXX = 23;

    public static final int JDBCDRIVERERRORXX = 24;

    /**
     * Entry 25, "Unable to connect.", is a plain message without placeholders, unlike the {0}
     * patterns at 20 to 22, 26 and 28.
     */
    public static final int UNABLE_TO_CONNECT_ = 25;

    public static final int CONNECTIONWAIT = 26;

    public static final int CONNECTIONTESTWAIT = 27;

    /**
     * Entry 28 keeps its {0} inside parentheses within the sentence, and a translation has to keep
     * that placeholder for format to insert the name.
     */
    public static final int RECONNECTERROR = 28;

    public static final int PLEASECONNECT = 29;

    public static final int CONNECTION_DIALOG = 30;

    public static final int CONNECTION_NAME = 31;

    public static final int CONNECTION_ERROR_ = 32;

    public static final int COULDN_T_LOAD_THE = 33;

    public static final int ERRORTITLE = 34;

    public static final int NONAMEERROR = 35;

    /**
     * The last index; contents must hold exactly 37 entries so that every constant from 0 to 36
     * finds text.
     */
    public static final int CONNECTSUCCESS = 36;

    /**
     * Hands this class's own array to the base class, which looks entries up by the int constants.
     */
    protected Object[] getContents()
    {
        return contents;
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
}
