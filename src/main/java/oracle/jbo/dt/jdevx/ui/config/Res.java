/*
 * Holds the display strings, mnemonics and image file names for the configuration UI as one array
 * of objects, addressed by the int constants declared here. getContents hands that array to the
 * ArrayResourceBundle base class. A single bundle instance, loaded through BundleLoader when the
 * class initialises, serves every static accessor. Each accessor forwards an index to the matching
 * Impl method on that shared instance, so callers pass a constant such as BUTTON_DONE instead of a
 * string key.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

    /**
     * Loaded once during class initialisation, by this class's own name and class loader.
     * getInstance and all the static helpers use this one instance.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) (Object) BundleLoader.getBundle(Res.class.getName(),
                               Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    
    /** {@inheritDoc} */
    @Override
    protected Object[] getContents() {
        // Returns the shared array itself; the base class resolves each integer id to the entry at
        // that position.
        return contents;
    }

    /**
     * Each constant is an index into contents, so its value must equal the position of its entry.
     * Inserting an entry without renumbering the later constants shifts every following lookup.
     * Example: BUTTON_DONE is 15, and the sixteenth entry is "Done".
     */
    public static final int JDBC_CONNECTION_MISSING_DLG_TITLE = 0;
    public static final int JDBC_CONNECTION_MISSING_MSG = 1;
    public static final int IIOP_CONNECTION_MISSING_MSG = 2;
    public static final int SELECT_CONFIG_LABEL = 3;
    /**
     * Its entry is the single letter "C" rather than a sentence.
     */
    public static final int SELECT_CONFIG_LABEL_MNEMONIC = 4;
    public static final int SELECT_CONFIG_NAME = 5;
    public static final int NO_CONFIG_TITLE = 6;
    public static final int NO_CONFIGS_FOUND = 7;
    public static final int NO_NON_EMBEDDED_CONFIGS_FOUND = 8;
    public static final int CONNECTION_WIZARD_NAME = 9;
    public static final int CONNECTION_NODE_FACTORY = 10;
    public static final int LABEL_CONNECTION_NAMES = 11;
    public static final int LABEL_CONNECTION_PROPS = 12;
    public static final int TITLE_CONNECTION_MGR = 13;
    public static final int TITLE_CONNECTION = 14;
    public static final int BUTTON_DONE = 15;
    public static final int BUTTON_NEW = 16;
    public static final int BUTTON_NEW_SHARED = 17;
    public static final int BUTTON_COPY = 18;
    public static final int BUTTON_EDIT = 19;
    public static final int BUTTON_EDIT_READONLY = 20;
    public static final int BUTTON_DELETE = 21;
    public static final int BUTTON_IMPORT = 22;
    public static final int BUTTON_EXPORT = 23;
    public static final int COPY_SUFFIX = 24;
    public static final int MGR_CONFIRM_TITLE = 25;
    public static final int MGR_CONFIRM_DEL = 26;
    public static final int PROPERTY_COLUMN_TITLE = 27;
    public static final int VALUE_COLUMN_TITLE = 28;
    public static final int DEFAULT_CONFIG_NAME = 29;
    public static final int CONFIG_ERROR_DIALOG_TITLE = 30;
    public static final int CONFIG_ERROR_DIALOG_MESSAGE = 31;
    /**
     * Indices 32 to 36 hold image file names rather than display text.
     */
    public static final int CONFIG_ROOT_GIF = 32;
    public static final int CONFIG_NAME_GIF = 33;
    public static final int CONFIG_PROP_GIF = 34;
    public static final int DB_CONNECTION_NODE_GIF = 35;
    public static final int APPSERVER_CONNECTION_NODE_GIF = 36;
    public static final int TEST_CONFIG = 37;
    public static final int EDIT_CONFIG = 38;
    public static final int NEW_CONFIG = 39;
    public static final int DELETE_CONFIG = 40;
    public static final int COPY_CONFIG = 41;
    public static final int CONFIGURE_PROJECT = 42;
    public static final int PLATFORM_LOCAL = 43;
    public static final int PLATFORM_VB = 44;
    public static final int PLATFORM_OC4J = 45;
    public static final int NEW_CONNECTION = 46;
    public static final int EDIT_CONNECTION = 47;
    public static final int POOLING_PROPERTIES = 48;
    public static final int DB_CONNECTION_PROPERTIES = 49;
    public static final int MIGRATING = 50;
    /**
     * The last index, 51, matches the array's 52 entries.
     */
    public static final int CONFIG_ERROR_LAZY_LOADING = 51;

    /**
     * Several labels carry an & before a letter, such as "Ne&w..." at 16. Entries 1, 2, 26 and 30
     * contain a {0} placeholder to be filled through one of the format overloads.
     */
    private static final Object[] contents = {
        "Connection missing",
        "JDBC connection {0}  not found.\n" +
        " Please create a JDBC connection named " +        
        " {0}  using the Connection manager before you run your application.",
        "IIOP connection {0}  not found.\n" +
        " Please create a IIOP connection named " +
        " {0}  using the Connection manager before you run your application.",
        "Configuration:",
        "C",
        "Select Configuration",
        "Missing Configuration",
        "The Business project you chose does not contain any 'Configuration'.\n" +
        "Please create 'Configurations' in your business project.",
        "The client data model requires a non-Embedded OC4J 'Configuration'.  " + 
        "The Business project that you chose contains only Embedded OC4J 'Configurations'.\n" +
        "Please create a non-Embedded OC4J 'Configuration' " +
        "in your business project before continuing.\n" +
        "Please note that EJB 'Configurations' may be defined for you by creating " +
        "a deployment profile for the target Business project.",
        "ConfigMgrWizard",
        "ConnectionNodeFactory",
        "Names:",
        "Properties:",
        "Manage Configurations",
        "Configuration",
        "Done",
        "Ne&w...",
        "New &Shared...",
        "&Copy",
        "&Edit...",
        "D&etails",
        "&Delete",
        "Import...",
        "Export...",
        "_Copy",
        "Delete Configuration",
        "Really delete {0}?",
        "Property",
        "Value",
        "Local",
        "Configuration name {0} already exists",
        "Please enter an alternative name for the Configuration",
        "rootnode.gif",
        "configname.gif",
        "configprop.gif",
        "dbconnection.gif",
        "apconnection.gif",
        "Test Configuration...",
        "Edit Configuration...",
        "New Configuration...",
        "Delete Configuration",
        "Copy Configuration",
        "Configure Project...",
        "Local",
        "VB",
        "OC4J EJB",
        "New Connection...",
        "Edit Connection...",
        "Pooling properties",
        "Connection Pooling properties",
        "migrating...",
        "Lazy loading can not be turned off with the current project settings. Either " +
        "enable copy package xml or enable lazy loading."
    };

    /**
     * Each format overload passes an index and its arguments to formatImpl on the shared bundle.
     * The array form covers any number of arguments, and the others take one to three.
     */
    public static String format(int index, Object[] params) {
        return resources.formatImpl(index, params);
    }
    public static String format(int index, Object p1) {
        return resources.formatImpl(index, p1);
    }
    public static String format(int index, Object p1, Object p2) {
        return resources.formatImpl(index, p1, p2);
    }
    public static String format(int index, Object p1, Object p2, Object p3) {
        return resources.formatImpl(index, p1, p2, p3);
    }
    /**
     * These lookup helpers forward the id to the shared bundle's Impl methods with no range check
     * here, so an id outside 0 to 51 is left to the base class.
     */
    public static String getString(int id) {
        return resources.getStringImpl(id);
    }
    public static char getChar(int id) {
        return resources.getCharImpl(id);
    }
    public static Integer getInteger(int id) {
        return resources.getIntegerImpl(id);
    }
    public static Icon getIcon(int id) {
        return resources.getIconImpl(id);
    }
    public static Image getImage(int id) {
        return resources.getImageImpl(id);
    }
    public static char getMnemonic(int id) {
        return resources.getMnemonicImpl(id);
    }
}
