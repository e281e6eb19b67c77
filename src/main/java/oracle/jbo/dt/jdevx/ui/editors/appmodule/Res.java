/*
 * Supplies the application module editors' user-interface text as a resource bundle looked up by
 * integer key instead of by string name. Each int constant is the zero-based position of its text
 * in the contents array, and the base ArrayResourceBundle reads entries through getContents. The
 * bundle is loaded once, by this class's name and class loader, into a static field. Every static
 * helper, from getString to the format overloads, goes through that one shared instance. For
 * example, getString(NAME) looks up position 12, whose stored text is "Name".
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so the key-to-text table cannot be changed by a subclass of this type; its only instance
 * behaviour is handing contents to the base bundle.
 */
public final class Res extends ArrayResourceBundle {
    /**
     * Filled once when the class initializes, and read by getInstance and every static helper
     * below. The cast means class initialization fails with a ClassCastException if the loader
     * returns a bundle of any other type.
     */
    private static final ArrayResourceBundle resources =
           (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                                       Res.class.getClassLoader());
    /**
     * Keys run without gaps from 0 to 151, matching the 152 entries of contents in order.
     * Inserting or removing a string without renumbering every later constant shifts all following
     * keys onto the wrong text.
     */
    public static final int APPMODULE_HINT = 0;
    public static final int PROPERTY_SET = 1;
    public static final int METHOD_NAME = 2;
    public static final int RETURN_TYPE = 3;
    public static final int PARAMETER_TYPES = 4;
    public static final int CLIENT_INTERFACE = 5;
    public static final int EDIT_CLIENT_INTERFACE = 6;
    public static final int EDIT_EXPORT_METHODS_COMMAND = 7;
    public static final int EDIT_JAVA_OPTIONS_COMMAND = 8;
    public static final int HINT_EXPORT = 9;
    public static final int METHOD_SINGULAR = 10;
    public static final int METHOD_PLURAL = 11;
    public static final int NAME = 12;
    public static final int APP_MODULE = 13;
    public static final int APP_MODULE_INSTANCES = 14;
    public static final int AM_DATAMODEL_HEADER = 15;
    public static final int DELETE_AMINSTANCE_COMMAND = 16;
    public static final int ADD_AMINSTANCE_COMMAND = 17;
    public static final int NEW_AMINSTANCE_TOOLTIP = 18;
    public static final int DELETE_AMINSTANCE_TOOLTIP = 19;
    public static final int DELETE_DATAMODEL_COMMAND = 20;
    public static final int ADD_DATAMODEL_COMMAND = 21;
    public static final int NEW_DATAMODEL_TOOLTIP = 22;
    public static final int DELETE_DATAMODEL_TOOLTIP = 23;
    public static final int EDIT_VIEWINSTANCE = 24;
    public static final int EDIT_VIEWINSTANCE_TOOLTIP = 25;
    public static final int VIEW_INSTANCE_LABEL = 26;
    public static final int VIEW_LABEL = 27;
    public static final int VIEWLINK_INSTANCE_LABEL = 28;
    public static final int VIEWLINK_LABEL = 29;
    public static final int NEW_VIEW_INSTANCE_LABEL = 30;
    public static final int NEW_VIEWLINK_INSTANCE_LABEL = 31;
    public static final int AVAILABLE_VO = 32;
    public static final int DATA_MODEL = 33;
    public static final int SUBTYPE_BTN = 34;
    public static final int EDIT_BUTTON = 35;
    public static final int AM_DATA_MODEL = 36;
    public static final int DATAMODEL_HINT = 37;
    public static final int NESTED_AM_HINT = 38;
    public static final int ADD_AM_INSTANCE = 39;
    public static final int REMOVE_AM_INSTANCE = 40;
    public static final int RENAME_AM_INSTANCE = 41;
    public static final int ADD_VO_INSTANCE = 42;
    public static final int REMOVE_VO_INSTANCE = 43;
    public static final int RENAME_VO_INSTANCE = 44;
    public static final int SUBTYPE = 45;
    public static final int AM_DEF_LABEL = 46;
    public static final int AVAILABLE_APPMODULES = 47;
    public static final int SELECTED_NESTED = 48;
    public static final int APPMODULE_ALIAS = 49;
    public static final int AM_RENAME_LABEL = 50;
    public static final int REMOTE_NAME = 51;
    public static final int APP_MODULE_REMOTE = 52;
    public static final int EDIT_REMOTE_COMMAND = 53;
    public static final int DELETE_REMOTE_COMMAND = 54;
    public static final int ADD_REMOTE_COMMAND = 55;
    public static final int NEW_REMOTE_TOOLTIP = 56;
    public static final int DELETE_REMOTE_TOOLTIP = 57;
    public static final int EDIT_REMOTE_TOOLTIP = 58;
    /**
     * Begins the configuration group, keys 59 through 68, which map to "Default Configuration:"
     * through "Edit selected configuration object".
     */
    public static final int CONFIG_DEFAULT = 59;
    public static final int CONFIG_NAME = 60;
    public static final int CONFIG_TYPE = 61;
    public static final int APP_MODULE_CONFIG = 62;
    public static final int DELETE_CONFIG_COMMAND = 63;
    public static final int ADD_CONFIG_COMMAND = 64;
    public static final int EDIT_CONFIG_COMMAND = 65;
    public static final int NEW_CONFIG_TOOLTIP = 66;
    public static final int DELETE_CONFIG_TOOLTIP = 67;
    public static final int EDIT_CONFIG_TOOLTIP = 68;
    public static final int AM_REMOTE = 69;
    public static final int AM_SERVICE_INTERFACE = 70;
    public static final int AM_CONFIGS = 71;
    public static final int REMOTE_HINT = 72;
    public static final int CONFIGURATION_HINT = 73;
    /**
     * Its text holds a {0} placeholder, as do the entries for keys 76 through 80, so callers use a
     * single-argument format rather than getString to fill it.
     */
    public static final int REMOTE_FILES_HEADER = 74;
    public static final int CONFIG_FILE_LABEL = 75;
    public static final int EMPTY_REMOTE_HINT = 76;
    public static final int ADD_REMOTE = 77;
    public static final int DELETE_REMOTE = 78;
    public static final int EDIT_REMOTE = 79;
    public static final int REMOTE_FILE_LIST = 80;
    public static final int EJB_NAME = 81;
    public static final int INTERFACE_NAME = 82;
    public static final int TRANSACTION_TYPE = 83;
    public static final int SESSION_TYPE = 84;
    /**
     * Keys 85 through 90 are three pairs of choice labels: Stateless and Stateful, Local and
     * Remote, Container Managed and Bean Managed.
     */
    public static final int STATELESS = 85;
    public static final int STATEFUL = 86;
    public static final int LOCAL = 87;
    public static final int REMOTE = 88;
    public static final int CONTAINER_MANAGED = 89;
    public static final int BEAN_MANAGED = 90;
    public static final int SERVICE_CUSTOM_METHODS = 91;
    public static final int SERVICE_CUSTOM_METHODS_HINT = 92;
    public static final int SERVICE_VIEW_INSTANCES = 93;
    public static final int SERVICE_VIEW_INSTANCE_HINT = 94;
    public static final int EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP = 95;
    public static final int EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP = 96;
    public static final int VO_INSTANCES = 97;
    public static final int VO_INSTANCES_LABEL = 98;
    public static final int CRUD_OPERATIONS_LABEL = 99;
    public static final int VC_OPERATIONS_LABEL = 100;
    public static final int OPERATION = 101;
    public static final int VIEW_CRITERIA = 102;
    public static final int PARAMETER_NAMES = 103;
    public static final int EDIT_SERVICE_VIEW_INSTANCE_COMMAND = 104;
    public static final int EDIT_SERVICE_CUSTOM_METHODS_COMMAND = 105;
    public static final int SAVE_PROGRESS_TITLE = 106;
    public static final int SAVE_PROGRESS_MSG_1 = 107;
    public static final int SAVE_PROGRESS_MSG_2 = 108;
    public static final int HINT_SDO_EXPORT = 109;
    public static final int SDO_EXPORT_TAB = 110;
    public static final int XMLTYPE = 111;
    public static final int VONAME = 112;
    public static final int ELEMVONAME = 113;
    public static final int SDO_SERVICE_WARNINGS = 114;
    /**
     * Takes one argument, the view instance name, through format(int, Object).
     */
    public static final int VRNOTFOUND = 115;
    /**
     * Its text has three placeholders, {0} through {2}, so it needs the three-argument format or
     * the array form.
     */
    public static final int VIEWROWCLASS_DIFFERENT = 116;
    public static final int ELEMENT_TYPE_CANNOT_BE_BLANK = 117;
    public static final int VONAME_TYPE_CANNOT_BE_BLANK = 118;
    /**
     * Keys 119 through 124 are the method-exposure messages. 119 and 121 take two arguments, 120
     * and 122 take three, and 123 and 124 take one.
     */
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN = 119;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT =
        120;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM = 121;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT =
        122;
    public static final int ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO = 123;
    public static final int METHOD_NOTPUBLISHABLE = 124;
    public static final int SDO_VIEW_INSTANCE_PANEL = 125;
    public static final int SDO_VIEW_INSTANCE_HINT = 126;
    /**
     * Its text, like the entries at 114 and 139 through 141, stores an ampersand before one
     * letter. getString returns that ampersand as part of the string.
     */
    public static final int AVAILABLE_ = 127;
    public static final int SELECTED_ = 128;
    public static final int VCX_LABEL = 129;
    public static final int OPS_LABEL = 130;
    public static final int VIEW_INSTANCE_OPERATIONS = 131;
    /**
     * Maps to "ViewInstance", written without a space, unlike the "View Instance" labels at keys
     * 24 through 26.
     */
    public static final int DEF_VIEW_INSTANCE_NAME = 132;
    public static final int ENABLE = 133;
    public static final int NEW_VC_TOOLTIP = 134;
    public static final int EDIT_VC_TOOLTIP = 135;
    public static final int DELETE_VC_TOOLTIP = 136;
    public static final int SDO_VIEW_CRITERIA_PANEL = 137;
    public static final int SDO_VIEW_CRITERIA_HINT = 138;
    public static final int VC_LABEL2 = 139;
    public static final int OPERATION_NAME_LABEL = 140;
    public static final int PARAMETERS_LABEL = 141;
    public static final int BIND_VARIABLE = 142;
    public static final int PARAM_TYPE = 143;
    public static final int PARAM_XML_NAME = 144;
    /**
     * Its text starts with two line breaks followed by a list of steps, one per line.
     */
    public static final int SDO_WELCOME_STEPS = 145;
    public static final int SDO_OP_NAME_IS_INVALID = 146;
    public static final int SDO_PARAM_NAME_IS_INVALID = 147;
    public static final int NO_SERVICE_METHODS = 148;
    public static final int VO_NOT_FOUND = 149;
    /**
     * Keys 150 and 151 are the last entries. A new string is appended after "Save Tuning" with key
     * 152, so no existing key moves.
     */
    public static final int TUNING = 150;
    public static final int TUNING_UNDO = 151;

    /**
     * Returns the same shared bundle the static helpers use, for callers that need the
     * ArrayResourceBundle object itself rather than a single value.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * The base bundle resolves an integer key by reading this array at that position. It returns
     * the static contents table, so it has no per-instance state.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Returns the entry at the key's position. For example, getString(STATELESS) reads position 85
     * and gives "Stateless", and getString(METHOD_PLURAL) reads position 11 and gives "methods".
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Delegates to the bundle's getCharImpl with the same position-based key. The key constants
     * refer to positions in the same contents array.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Delegates to getIntegerImpl on the shared bundle. Like the other helpers, it goes through
     * resources rather than through this class's own contents reference.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Holds the entries in key order, one per constant from APPMODULE_HINT at 0 to TUNING_UNDO at
     * 151. Some texts repeat under different keys, such as "Configurations" at 62 and 71 and
     * "Type" at 61 and 143, so editing one entry leaves the other unchanged. Entries with {0}, {1}
     * or {2} are message patterns meant for the format methods.
     */
    private static final Object[] contents =
    {"Application modules are for assembling, packaging, and deploying the view objects and business services of an application.",
     "Property Set:", "Method Name", "Return", "Parameter Types",
     "Client Interface", "Edit application module client interface",
     "Edit Client Interface", "Select Java Options",
     "The client interface contains the methods from the application module class that are available for clients using this object.",
     "method", "methods", "Name", "Application Module",
     "Application Module Instances", "Data Model Components",
     "Delete Application Module Instances", "Add Application Module Instances",
     "Create new application module instance(s)",
     "Delete selected application module instance(s)",
     "Delete Data Model Components", "Edit Data Model Components",
     "Edit the datamodel", "Delete selected data model component(s)",
     "Edit View Instance", "Edit the selected view instance", "View Instance:",
     "View Definition:", "View Link Instance:", "View Link Definition:",
     "New View Instance:", "New View Link Instance:", "Available View Objects:",
     "Data Model:", "Subtypes...", "Edit...", "Data Model",
     "The data model contains a list of view object and view link instances, displaying master-detail relationships.",
     "The application module may access the objects and code from each of the application module instances.",
     "Add Application Module Instance", "Remove Application Module Instance",
     "Rename Application Module Instance", "Add View Instance",
     "Remove View Instance", "Rename View Instance", "Modify Subtypes",
     "Definition:", "Available:", "Selected:", "New App Module Instance:",
     "App Module Instance:", "Remote Type", "Remote Platform",
     "Edit Remote Platform", "Delete Remote Platform", "Add Remote Platforms",
     "Create new remote platform(s)", "Delete selected remote platform(s)",
     "Edit selected remote platform", "Default Configuration:", "Configuration",
     "Type", "Configurations", "Delete Configuration Object",
     "Add Configuration Object", "Edit Configuration Object",
     "Create new configuration object(s)",
     "Delete selected configuration object(s)",
     "Edit selected configuration object", "EJB Session Bean",
     "Service Interface", "Configurations",
     "These are the non-local deployment options for this application module.",
     "The configurations allow Business Component clients to interact with specific, deployed application modules.",
     "These are the files and java classes generated by ADF Business Components to support the {0} platform.",
     "Configuration File:",
     "Click '+' icon to enable this application module to support {0}.",
     "Enable support for {0}.", "Remove support for {0}.",
     "Edit attributes of {0}.", "Generated Files for {0}", "EJB Name:",
     "Interface:", "Transaction:", "Session Type:", "Stateless", "Stateful",
     "Local", "Remote", "Container Managed", "Bean Managed",
     "Service Interface Custom Methods",
     "The custom methods will be published to your service interface.",
     "Service Interface View Instances",
     "Click the edit icon to configure the view instances on your service interface.",
     "Edit Service View Instances and Standard Operationss",
     "Edit Service Custom Methods", "View Object Instances", "View Instances:",
     "Basic Operations:", "View Criteria Find Operations:", "Operation",
     "View Criteria", "Parameters", "Edit Service Interface View Instances",
     "Edit Service Interface Custom Methods", "Save Application Module",
     "Saving application module...", "Generating remote code...",
     "Select the methods that will be available for clients using this object.  Available methods are those with simple or serializable attributes and return types.",
     "Service Custom Methods", "XML Type:", "View Object:",
     "Element View Object:", "Include &Warnings in Return Service Data Object",
     "View instance \"{0}\" not found in application module.",
     "View Row Class for the view \"{0}\" is \"{1}\". That is not assignable from the \"{2}\" provided for corresponding java type.",
     "Element type not specified for collection.",
     "View object name not specified for type.",
     "Method \"{0}\" cannot be exposed via service interface because the return type \"{1}\" is not supported",
     "Method \"{0}\" cannot be exposed via service interface because the element type \"{1}\" of return type \"{2}\" is not supported",
     "Method \"{0}\" cannot be exposed via service interface because parameter type \"{1}\" is not supported",
     "Method \"{0}\" cannot be exposed via service interface because element type \"{1}\" of the parameter \"{2}\" is not supported",
     "Element type \"{0}\" is not supported by service interface.",
     "Method \"{0}\" cannot be exposed via service interface. Please remove it from selection.",
     "Service View Instances",
     "For each view instance you select, decide which basic and view criteria operations to enable. Optionally change the associated method name.",
     "&Available:", "&Selected:", "View Criteria Find Operations",
     "Basic Operations", "View Instance Operations", "ViewInstance", "Enable",
     "Add View Criteria", "Edit View Criteria", "Delete View Criteria",
     "Configure View Criteria Find Operation",
     "Select the view criteria for this view reference to expose in the service interface, then customize the operation name and parameter names to be used in XML schema.",
     "View &Criteria:", "Operation &Name:", "Find Operation &Parameters:",
     "Bind Variable", "Type", "XML Name",
     "\n\nYou will be asked to specify the following information:\n- The web service name and namespace.\n- The custom methods to be published to your service interface.\n- Select view isntances for your service interface.",
     "Method name \"{0}\" is invalid", "Parameter name \"{0}\" is invalid",
     "Please select at least one custom method or view instance operation for the service interface to expose.",
     "Cannot find view object referenced by service view instance \"{0}\".",
     "Tuning", "Save Tuning"};

    /**
     * Array form for any number of arguments. The array's elements fill the key's placeholders in
     * index order, so params[0] goes into {0} and params[1] into {1}.
     */
    public static String format(int index, Object[] params) {
        return resources.formatImpl(index, params);
    }

    /**
     * Single-argument form. For example, format(VRNOTFOUND, "EmpView") fills the {0} in the text
     * at position 115.
     */
    public static String format(int index, Object param1) {
        return resources.formatImpl(index, param1);
    }

    /**
     * Two-argument form, for entries such as METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN at 119. There
     * the method name fills {0} and the unsupported return type fills {1}.
     */
    public static String format(int index, Object param1, Object param2) {
        return resources.formatImpl(index, param1, param2);
    }

    /**
     * Three-argument form, for entries such as VIEWROWCLASS_DIFFERENT at 116. There the view name,
     * the view row class and the given Java type fill {0}, {1} and {2} in turn.
     */
    public static String format(int index, Object param1, Object param2,
                                Object param3) {
        return resources.formatImpl(index, param1, param2, param3);
    }

}
