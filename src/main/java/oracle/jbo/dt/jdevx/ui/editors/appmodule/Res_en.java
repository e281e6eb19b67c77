/*
 * Holds the English text for the application module editor and its dialogs in one fixed Object
 * array, which ArrayResourceBundle reaches through getContents. Each public int constant is the
 * position of its string in that array, so code looks text up by constant rather than by a string
 * key. The array order and the constant values must stay in step: entry n is the text for the
 * constant whose value is n. Some entries carry numbered placeholders such as {0}, {1} and {2},
 * whose arguments come from the code that reads them. Ampersands and line breaks inside entries
 * are part of the stored text.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This class contains the English resource strings used by the application module editor and many types of dialogs.
 */
public final class Res_en extends ArrayResourceBundle {
    /**
     * The constructor
     */
    public Res_en() {
    }

    /**
     * Hands ArrayResourceBundle the shared static array, which is indexed by the constants below.
     * For example, getContents()[NAME] is contents[12], which holds "Name", and
     * getContents()[TUNING] is contents[150], which holds "Tuning".
     */
    protected Object[] getContents() {
        // Returns the same static array instance on every call, not a copy, so a write through the
        // returned reference would change the text for every later lookup.
        return contents;
    }

    /**
     * Constants run from 0 to 151 with no gaps or repeats, and each value must equal the
     * zero-based position of its entry in contents. A new string belongs at the end of the array
     * with the next value, 152. Inserting it in the middle would shift every later entry by one,
     * so TUNING at 150 would then return the text meant for 149.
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
    /**
     * Full-sentence hint for the client interface page, built from two literals joined with + into
     * a single array entry.
     */
    public static final int HINT_EXPORT = 9;
    /**
     * METHOD_SINGULAR and METHOD_PLURAL sit at adjacent indexes 10 and 11 and hold lower-case
     * words, unlike the title-case labels around them.
     */
    public static final int METHOD_SINGULAR = 10;
    public static final int METHOD_PLURAL = 11;
    public static final int NAME = 12;
    public static final int APP_MODULE = 13;
    public static final int APP_MODULE_INSTANCES = 14;
    /**
     * Entries 15 to 23 cover the data model and nested instance commands and tooltips.
     * ADD_DATAMODEL_COMMAND and NEW_DATAMODEL_TOOLTIP hold "Edit" wording, not "Add" wording, so
     * the constant name alone does not show what text appears.
     */
    public static final int AM_DATAMODEL_HEADER = 15;
    public static final int DELETE_AMINSTANCE_COMMAND = 16;
    public static final int ADD_AMINSTANCE_COMMAND = 17;
    public static final int NEW_AMINSTANCE_TOOLTIP = 18;
    public static final int DELETE_AMINSTANCE_TOOLTIP = 19;
    public static final int DELETE_DATAMODEL_COMMAND = 20;
    public static final int ADD_DATAMODEL_COMMAND = 21;
    public static final int NEW_DATAMODEL_TOOLTIP = 22;
    public static final int DELETE_DATAMODEL_TOOLTIP = 23;
    /**
     * Entries 24 to 31 are field labels for view instances and view link instances; every label
     * from 26 on ends with a colon.
     */
    public static final int EDIT_VIEWINSTANCE = 24;
    public static final int EDIT_VIEWINSTANCE_TOOLTIP = 25;
    public static final int VIEW_INSTANCE_LABEL = 26;
    /**
     * AVAILABLE_APPMODULES and SELECTED_NESTED hold "Available:" and "Selected:" without the
     * ampersand that AVAILABLE_ and SELECTED_ at 127 and 128 carry, so the two pairs are not
     * interchangeable.
     */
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
    /**
     * Entries 59 to 68 cover configurations. CONFIG_TYPE holds "Type", the same text as PARAM_TYPE
     * at 143, but the two are separate indexes, so editing one entry leaves the other unchanged.
     */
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
    /**
     * AM_CONFIGS repeats the "Configurations" text of APP_MODULE_CONFIG at 62 in a separate entry,
     * so each keeps its own text if either is changed.
     */
    public static final int REMOTE_NAME = 51;
    public static final int APP_MODULE_REMOTE = 52;
    public static final int EDIT_REMOTE_COMMAND = 53;
    /**
     * Entries 74 and 76 to 80 each take a single argument in {0}, substituted into the sentence;
     * CONFIG_FILE_LABEL at 75 between them has no placeholder. A reader that passes no argument
     * would leave the literal {0} in the shown text only if it formats the string.
     */
    public static final int DELETE_REMOTE_COMMAND = 54;
    public static final int ADD_REMOTE_COMMAND = 55;
    public static final int NEW_REMOTE_TOOLTIP = 56;
    public static final int DELETE_REMOTE_TOOLTIP = 57;
    public static final int EDIT_REMOTE_TOOLTIP = 58;
    public static final int CONFIG_DEFAULT = 59;
    public static final int CONFIG_NAME = 60;
    /**
     * Entries 81 to 84 are session bean field labels, and 85 to 90 are the choice texts in three
     * pairs: Stateless and Stateful, Local and Remote, Container Managed and Bean Managed.
     */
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
    /**
     * Entries 91 to 105 cover service interface custom methods and view instances: panel titles,
     * hints, tooltips, column headings and command names.
     */
    public static final int AM_CONFIGS = 71;
    public static final int REMOTE_HINT = 72;
    public static final int CONFIGURATION_HINT = 73;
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
    public static final int STATELESS = 85;
    /**
     * Entries 106 to 108 are a progress title and two progress messages for saving the application
     * module and generating remote code.
     */
    public static final int STATEFUL = 86;
    public static final int LOCAL = 87;
    public static final int REMOTE = 88;
    /**
     * HINT_SDO_EXPORT joins two sentences across two literals, and the first literal ends with two
     * spaces, so the joined text has a double space between the sentences.
     */
    public static final int CONTAINER_MANAGED = 89;
    public static final int BEAN_MANAGED = 90;
    public static final int SERVICE_CUSTOM_METHODS = 91;
    public static final int SERVICE_CUSTOM_METHODS_HINT = 92;
    public static final int SERVICE_VIEW_INSTANCES = 93;
    /**
     * The ampersand in "&Warnings" is stored as part of this entry's text.
     */
    public static final int SERVICE_VIEW_INSTANCE_HINT = 94;
    /**
     * Takes one argument, {0}, which appears inside the escaped double quotes of the message.
     */
    public static final int EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP = 95;
    /**
     * Takes three arguments in this order: {0} the view, {1} its view row class, and {2} the class
     * given for the matching java type. Swapping the arguments would swap the names in the
     * sentence.
     */
    public static final int EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP = 96;
    public static final int VO_INSTANCES = 97;
    public static final int VO_INSTANCES_LABEL = 98;
    /**
     * Entries 119 to 122 take arguments in differing orders. The plain forms use {0} for the
     * method and {1} for the type. The _ELEMENT forms use {0} for the method, {1} for the element
     * type and {2} for the return type or parameter.
     */
    public static final int CRUD_OPERATIONS_LABEL = 99;
    public static final int VC_OPERATIONS_LABEL = 100;
    public static final int OPERATION = 101;
    public static final int VIEW_CRITERIA = 102;
    /**
     * Takes one argument, {0}, the element type, quoted in the message.
     */
    public static final int PARAMETER_NAMES = 103;
    /**
     * Takes one argument, {0}, the method name, and unlike 119 to 122 it gives no reason, only a
     * request to deselect the method.
     */
    public static final int EDIT_SERVICE_VIEW_INSTANCE_COMMAND = 104;
    public static final int EDIT_SERVICE_CUSTOM_METHODS_COMMAND = 105;
    public static final int SAVE_PROGRESS_TITLE = 106;
    /**
     * AVAILABLE_ and SELECTED_ differ from AVAILABLE_APPMODULES and SELECTED_NESTED only by the
     * leading ampersand stored in the text.
     */
    public static final int SAVE_PROGRESS_MSG_1 = 107;
    public static final int SAVE_PROGRESS_MSG_2 = 108;
    public static final int HINT_SDO_EXPORT = 109;
    public static final int SDO_EXPORT_TAB = 110;
    public static final int XMLTYPE = 111;
    /**
     * Holds "ViewInstance" with no space and no colon, so unlike the labels around it the entry
     * reads as a single identifier-like word.
     */
    public static final int VONAME = 112;
    public static final int ELEMVONAME = 113;
    /**
     * Entries 134 to 136 are short tooltip texts for adding, editing and deleting view criteria.
     */
    public static final int SDO_SERVICE_WARNINGS = 114;
    public static final int VRNOTFOUND = 115;
    public static final int VIEWROWCLASS_DIFFERENT = 116;
    /**
     * Entries 137 to 144 cover the view criteria find operation panel, including the column
     * headings Bind Variable, Type and XML Name; entries 139 to 141 carry ampersands in their
     * labels.
     */
    public static final int ELEMENT_TYPE_CANNOT_BE_BLANK = 117;
    public static final int VONAME_TYPE_CANNOT_BE_BLANK = 118;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN = 119;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT = 120;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM = 121;
    public static final int METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT = 122;
    public static final int ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO = 123;
    public static final int METHOD_NOTPUBLISHABLE = 124;
    /**
     * Starts with two line breaks and then lists three steps, each on its own line after a leading
     * hyphen. The literals are joined with + into one entry, so the line breaks come only from the
     * \n escapes.
     */
    public static final int SDO_VIEW_INSTANCE_PANEL = 125;
    /**
     * SDO_OP_NAME_IS_INVALID and SDO_PARAM_NAME_IS_INVALID each take one argument, {0}, the
     * rejected name, shown in quotes.
     */
    public static final int SDO_VIEW_INSTANCE_HINT = 126;
    public static final int AVAILABLE_ = 127;
    /**
     * Message with no placeholder, asking for at least one custom method or view instance
     * operation.
     */
    public static final int SELECTED_ = 128;
    /**
     * Takes one argument, {0}, the service view instance name, quoted in the message.
     */
    public static final int VCX_LABEL = 129;
    public static final int OPS_LABEL = 130;
    public static final int VIEW_INSTANCE_OPERATIONS = 131;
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
    public static final int SDO_WELCOME_STEPS = 145;
    public static final int SDO_OP_NAME_IS_INVALID = 146;
    public static final int SDO_PARAM_NAME_IS_INVALID = 147;
    public static final int NO_SERVICE_METHODS = 148;
    public static final int VO_NOT_FOUND = 149;
    public static final int TUNING = 150;
    /**
     * Last constant, with value 151, so it matches the final entry of contents. Any new constant
     * should take 152 and have its string appended after TUNING_UNDO's entry.
     */
    public static final int TUNING_UNDO = 151;

    private static final Object[] contents = new Object[] {
        /** APPMODULE_HINT **/
        "Application modules are for assembling, packaging, and deploying the " +
      "view objects and business services of an application.",
        /** PROPERTY_SET **/
        "Property Set:",
        /** METHOD_NAME **/
        "Method Name",
        /** RETURN_TYPE **/
        "Return",
        /** PARAMETER_TYPES **/
        "Parameter Types",
        /** CLIENT_INTERFACE **/
        "Client Interface",
        /** EDIT_CLIENT_INTERFACE **/
        "Edit application module client interface",
        /** EDIT_EXPORT_METHODS_COMMAND **/
        "Edit Client Interface",
        /** EDIT_JAVA_OPTIONS_COMMAND **/
        "Select Java Options",
        /** HINT_EXPORT **/
        "The client interface contains the methods from the application module class " +
      "that are available for clients using this object.",
        /** METHOD_SINGULAR **/
        "method",
        /** METHOD_PLURAL **/
        "methods",
        /** NAME **/
        "Name",
        /** APP_MODULE **/
        "Application Module",
        /** APP_MODULE_INSTANCES **/
        "Application Module Instances",
        /** AM_DATAMODEL_HEADER **/
        "Data Model Components",
        /** DELETE_AMINSTANCE_COMMAND **/
        "Delete Application Module Instances",
        /** ADD_AMINSTANCE_COMMAND **/
        "Add Application Module Instances",
        /** NEW_AMINSTANCE_TOOLTIP **/
        "Create new application module instance(s)",
        /** DELETE_AMINSTANCE_TOOLTIP **/
        "Delete selected application module instance(s)",
        /** DELETE_DATAMODEL_COMMAND **/
        "Delete Data Model Components",
        /** ADD_DATAMODEL_COMMAND **/
        "Edit Data Model Components",
        /** NEW_DATAMODEL_TOOLTIP **/
        "Edit the datamodel",
        /** DELETE_DATAMODEL_TOOLTIP **/
        "Delete selected data model component(s)",
        /** EDIT_VIEWINSTANCE **/
        "Edit View Instance",
        /** EDIT_VIEWINSTANCE_TOOLTIP **/
        "Edit the selected view instance",
        /** VIEW_INSTANCE_LABEL **/
        "View Instance:",
        /** VIEW_LABEL **/
        "View Definition:",
        /** VIEWLINK_INSTANCE_LABEL **/
        "View Link Instance:",
        /** VIEWLINK_LABEL **/
        "View Link Definition:",
        /** NEW_VIEW_INSTANCE_LABEL **/
        "New View Instance:",
        /** NEW_VIEWLINK_INSTANCE_LABEL **/
        "New View Link Instance:",
        /** AVAILABLE_VO **/
        "Available View Objects:",
        /** DATA_MODEL **/
        "Data Model:",
        /** SUBTYPE_BTN **/
        "Subtypes...",
        /** EDIT_BUTTON **/
        "Edit...",
        /** AM_DATA_MODEL **/
        "Data Model",
        /** DATAMODEL_HINT **/
        "The data model contains a list of view object and view link instances, " +
      "displaying master-detail relationships.",
        /** NESTED_AM_HINT **/
        "The application module may access the objects and code from each of the application " +
      "module instances.",
        /** ADD_AM_INSTANCE **/
        "Add Application Module Instance",
        /** REMOVE_AM_INSTANCE **/
        "Remove Application Module Instance",
        /** RENAME_AM_INSTANCE **/
        "Rename Application Module Instance",
        /** ADD_VO_INSTANCE **/
        "Add View Instance",
        /** REMOVE_VO_INSTANCE **/
        "Remove View Instance",
        /** RENAME_VO_INSTANCE **/
        "Rename View Instance",
        /** SUBTYPE **/
        "Modify Subtypes",
        /** AM_DEF_LABEL **/
        "Definition:",
        /** AVAILABLE_APPMODULES **/
        "Available:",
        /** SELECTED_NESTED **/
        "Selected:",
        /** APPMODULE_ALIAS **/
        "New App Module Instance:",
        /** AM_RENAME_LABEL **/
        "App Module Instance:",
        /** REMOTE_NAME **/
        "Remote Type",
        /** APP_MODULE_REMOTE **/
        "Remote Platform",
        /** EDIT_REMOTE_COMMAND **/
        "Edit Remote Platform",
        /** DELETE_REMOTE_COMMAND **/
        "Delete Remote Platform",
        /** ADD_REMOTE_COMMAND **/
        "Add Remote Platforms",
        /** NEW_REMOTE_TOOLTIP **/
        "Create new remote platform(s)",
        /** DELETE_REMOTE_TOOLTIP **/
        "Delete selected remote platform(s)",
        /** EDIT_REMOTE_TOOLTIP **/
        "Edit selected remote platform",
        /** CONFIG_DEFAULT **/
        "Default Configuration:",
        /** CONFIG_NAME **/
        "Configuration",
        /** CONFIG_TYPE **/
        "Type",
        /** APP_MODULE_CONFIG **/
        "Configurations",
        /** DELETE_CONFIG_COMMAND **/
        "Delete Configuration Object",
        /** ADD_CONFIG_COMMAND **/
        "Add Configuration Object",
        /** EDIT_CONFIG_COMMAND **/
        "Edit Configuration Object",
        /** NEW_CONFIG_TOOLTIP **/
        "Create new configuration object(s)",
        /** DELETE_CONFIG_TOOLTIP **/
        "Delete selected configuration object(s)",
        /** EDIT_CONFIG_TOOLTIP **/
        "Edit selected configuration object",
        /** AM_REMOTE **/
        "EJB Session Bean",
        /** AM_SERVICE_INTERFACE **/
        "Service Interface",
        /** AM_CONFIGS **/
        "Configurations",
        /** REMOTE_HINT **/
        "These are the non-local deployment options for this application module.",
        /** CONFIGURATION_HINT **/
        "The configurations allow Business Component clients to interact with " +
      "specific, deployed application modules.",
        /** REMOTE_FILES_HEADER **/
        "These are the files and java classes generated by ADF Business Components " +
      "to support the {0} platform.",
        /** CONFIG_FILE_LABEL **/
        "Configuration File:",
        /** EMPTY_REMOTE_HINT **/
        "Click '+' icon to enable this application module to support {0}.",
        /** ADD_REMOTE **/
        "Enable support for {0}.",
        /** DELETE_REMOTE **/
        "Remove support for {0}.",
        /** EDIT_REMOTE **/
        "Edit attributes of {0}.",
        /** REMOTE_FILE_LIST **/
        "Generated Files for {0}",
        /** EJB_NAME **/
        "EJB Name:",
        /** INTERFACE_NAME **/
        "Interface:",
        /** TRANSACTION_TYPE **/
        "Transaction:",
        /** SESSION_TYPE **/
        "Session Type:",
        /** STATELESS **/
        "Stateless",
        /** STATEFUL **/
        "Stateful",
        /** LOCAL **/
        "Local",
        /** REMOTE **/
        "Remote",
        /** CONTAINER_MANAGED **/
        "Container Managed",
        /** BEAN_MANAGED **/
        "Bean Managed",
        /** SERVICE_CUSTOM_METHODS **/
        "Service Interface Custom Methods",
        /** SERVICE_CUSTOM_METHODS_HINT **/
        "The custom methods will be published to your service interface.",
        /** SERVICE_VIEW_INSTANCES **/
        "Service Interface View Instances",
        /** SERVICE_VIEW_INSTANCE_HINT **/
        "Click the edit icon to configure the view instances on your service interface.",
        /** EDIT_SERVICE_VIEW_INSTANCES_TOOLTIP **/
        "Edit Service View Instances and Standard Operationss",
        /** EDIT_SERVICE_CUSTOM_METHODS_TOOLTIP **/
        "Edit Service Custom Methods",
        /** VO_INSTANCES **/
        "View Object Instances",
        /** VO_INSTANCES_LABEL **/
        "View Instances:",
        /** CRUD_OPERATIONS_LABEL **/
        "Basic Operations:",
        /** VC_OPERATIONS_LABEL **/
        "View Criteria Find Operations:",
        /** OPERATION **/
        "Operation",
        /** VIEW_CRITERIA **/
        "View Criteria",
        /** PARAMETER_NAMES **/
        "Parameters",
        /** EDIT_SERVICE_VIEW_INSTANCE_COMMAND **/
        "Edit Service Interface View Instances",
        /** EDIT_SERVICE_CUSTOM_METHODS_COMMAND **/
        "Edit Service Interface Custom Methods",
        /** SAVE_PROGRESS_TITLE **/
        "Save Application Module",
        /** SAVE_PROGRESS_MSG_1 **/
        "Saving application module...",
        /** SAVE_PROGRESS_MSG_2 **/
        "Generating remote code...",
        /** HINT_SDO_EXPORT **/
        "Select the methods that will be available for clients using this object.  " +
      "Available methods are those with simple or serializable attributes and return types.",
        /** SDO_EXPORT_TAB **/
        "Service Custom Methods",
        /** XMLTYPE **/
        "XML Type:",
        /** VONAME **/
        "View Object:",
        /** ELEMVONAME **/
        "Element View Object:",
        /** SDO_SERVICE_WARNINGS **/
        "Include &Warnings in Return Service Data Object",
        /** VRNOTFOUND **/
        "View instance \"{0}\" not found in application module.",
        /** VIEWROWCLASS_DIFFERENT **/
        "View Row Class for the view \"{0}\" is \"{1}\". That is not assignable from the \"{2}\" provided for corresponding java type.",
        /** ELEMENT_TYPE_CANNOT_BE_BLANK **/
        "Element type not specified for collection.",
        /** VONAME_TYPE_CANNOT_BE_BLANK **/
        "View object name not specified for type.",
        /** METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN **/
        "Method \"{0}\" cannot be exposed via service interface because the return type \"{1}\" is not supported",
        /** METHOD_NOTPUBLISHABLE_BECAUSE_OF_RETURN_ELEMENT **/
        "Method \"{0}\" cannot be exposed via service interface because the element type \"{1}\" of return type \"{2}\" is not supported",
        /** METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM **/
        "Method \"{0}\" cannot be exposed via service interface because parameter type \"{1}\" is not supported",
        /** METHOD_NOTPUBLISHABLE_BECAUSE_OF_PARAM_ELEMENT **/
        "Method \"{0}\" cannot be exposed via service interface because element type \"{1}\" of the parameter \"{2}\" is not supported",
        /** ELEMENT_TYPE_NOT_SUPPOTED_BY_SDO **/
        "Element type \"{0}\" is not supported by service interface.",
        /** METHOD_NOTPUBLISHABLE **/
        "Method \"{0}\" cannot be exposed via service interface. Please remove it from selection.",
        /** SDO_VIEW_INSTANCE_PANEL **/
        "Service View Instances",
        /** SDO_VIEW_INSTANCE_HINT **/
        "For each view instance you select, decide which basic and view criteria operations to enable. " +
      "Optionally change the associated method name.",
        /** AVAILABLE_ **/
        "&Available:",
        /** SELECTED_ **/
        "&Selected:",
        /** VCX_LABEL **/
        "View Criteria Find Operations",
        /** OPS_LABEL **/
        "Basic Operations",
        /** VIEW_INSTANCE_OPERATIONS **/
        "View Instance Operations",
        /** DEF_VIEW_INSTANCE_NAME **/
        "ViewInstance",
        /** ENABLE **/
        "Enable",
        /** NEW_VC_TOOLTIP **/
        "Add View Criteria",
        /** EDIT_VC_TOOLTIP **/
        "Edit View Criteria",
        /** DELETE_VC_TOOLTIP **/
        "Delete View Criteria",
        /** SDO_VIEW_CRITERIA_PANEL **/
        "Configure View Criteria Find Operation",
        /** SDO_VIEW_CRITERIA_HINT **/
        "Select the view criteria for this view reference to expose in the service interface, then customize " +
      "the operation name and parameter names to be used in XML schema.",
        /** VC_LABEL2 **/
        "View &Criteria:",
        /** OPERATION_NAME_LABEL **/
        "Operation &Name:",
        /** PARAMETERS_LABEL **/
        "Find Operation &Parameters:",
        /** BIND_VARIABLE **/
        "Bind Variable",
        /** PARAM_TYPE **/
        "Type",
        /** PARAM_XML_NAME **/
        "XML Name",
        /** SDO_WELCOME_STEPS **/
        "\n\nYou will be asked to specify the following information:\n" +
          "- The web service name and namespace.\n" +
          "- The custom methods to be published to your service interface.\n" +
          "- Select view isntances for your service interface.",
        /** SDO_OP_NAME_IS_INVALID **/
        "Method name \"{0}\" is invalid",
        /** SDO_PARAM_NAME_IS_INVALID **/
        "Parameter name \"{0}\" is invalid",
        /** NO_SERVICE_METHODS **/
        "Please select at least one custom method or view instance operation for the service interface to expose.",
        /** VO_NOT_FOUND **/
        "Cannot find view object referenced by service view instance \"{0}\".",
        /** TUNING **/
        "Tuning",
        /** TUNING_UNDO **/
        "Save Tuning",
    };
}
