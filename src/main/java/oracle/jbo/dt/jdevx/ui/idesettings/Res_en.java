/*
 * Supplies the English strings for the Business Components preference panels, addressed by integer
 * index rather than by key. Each public constant is the position of its string in the contents
 * array. getContents hands that array to ArrayResourceBundle, which looks strings up by position.
 * The constants run from 0 to 85 without gaps, and the array holds 86 strings in the same order.
 * Adding, removing or reordering an entry therefore means renumbering every constant that follows
 * it.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so the index-to-string mapping cannot be changed through a subclass; a new string has to
 * be added in this class.
 */
public final class Res_en extends ArrayResourceBundle {

    /**
     * Indices 0 and 1 are project-level messages: the prompt to pick a category for this project,
     * and the notice that the project holds no Business Components.
     */
    public final static int BLANK_PROJECT_LABEL      = 0;
    public final static int NO_BUSINESS_COMPONENTS    = 1;

    public final static int CONNECTION_SETTINGS_TOOLTIP = 2;
    public final static int INIT_BUSINESS_COMPONENTS       = 3;
    /**
     * contents[4] uses the token <0>, not the {0} form used at HISTORY_TYPE_NEW_TYPE_INVALID_ID,
     * so the two placeholder styles are not the same text.
     */
    public final static int IDESETTINGS_ERROR          = 4;
    public final static int CLASSES_SETTINGS_LABEL = 5;
    public final static int CLASSES_SETTINGS_TOOLTIP = 6;
    public final static int EJBCLASSES_SETTINGS_LABEL = 7;
    /**
     * JAVA_OPTION_HINT is the long explanatory paragraph at contents[17], not a short label.
     */
    public final static int EJBCLASSES_SETTINGS_TOOLTIP = 8;
    public final static int NAMING_RULES_LABEL = 9;
    public final static int NAMING_RULES_TOOLTIP = 10;
    public final static int OBJECT_NAMING_RULES_LABEL = 11;
    public final static int OBJECT_NAMING_RULES_TOOLTIP = 12;
    public final static int PACKAGE_RULES_LABEL = 13;
    public final static int PACKAGE_RULES_TOOLTIP = 14;
    public final static int JAVA_SETTINGS_LABEL = 15;
    public final static int JAVA_SETTINGS_TOOLTIP = 16;
    public final static int JAVA_OPTION_HINT = 17;

    /**
     * Indices 18 to 20 are the object-type headings, and 21 to 29 are the per-type class
     * checkboxes. Several of these share visible text: 22, 23 and 29 all read Definition Class,
     * but the & sits in a different place in each, so each keeps its own entry and index. For
     * example, VO_DEF_JAVA = 23 returns De&finition Class.
     */
    public final static int AM_JAVA = 18;
    public final static int VO_JAVA = 19;
    public final static int EO_JAVA = 20;
    public final static int AM_CLASS_JAVA = 21;
    public final static int AM_DEF_JAVA = 22;
    public final static int VO_DEF_JAVA = 23;
    public final static int VO_COLL_JAVA = 24;
    public final static int VO_ROW_JAVA = 25;
    public final static int VO_CLIENT_ACCESSORS_JAVA = 26;
    public final static int EO_ROW_JAVA = 27;
    public final static int EO_COLL_JAVA = 28;
    public final static int EO_DEF_JAVA = 29;

    /**
     * Indices 30 to 34 are category prompts and tooltips. contents[30] differs from contents[0]
     * only in leaving out the words for this project.
     */
    public final static int BLANK_OPTIONS_LABEL = 30;
    public final static int SUBSTITUTE_SETTINGS_TOOLTIP = 31;
    public final static int CLIENT_PROJECT_SETTINGS_TOOLTIP = 32;
    public final static int OPTIONS_SETTINGS_TOOLTIP = 33;
    public final static int VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP = 34;

    /**
     * Indices 35 to 53 belong to rule registration and general options. From 45 onward they are
     * testing options, and 46 to 53 are checkbox texts.
     */
    public final static int REGISTERED_RULES_TOOLTIP = 35;
    public final static int REGISTERED_RULES = 36;
    public final static int GENERAL_LABEL = 37;
    public final static int GENERAL_TOOLTIP = 38;
    public final static int COMMENT_CHECK = 39;
    public final static int COPY_PKG_XML_CHECK = 40;
    public final static int APPS_UI_CHECK = 41;  
    public final static int DC_IMPORT_CHECK = 42;
    public final static int XML_COMMENT_EDIT = 43;
    public final static int XML_COMMENT_TIP = 44;
    public final static int JUNIT_TESTS = 45;
    public final static int CLEANUP_CHECKBOX = 46;
    public final static int RESET_STAGED_CHECKBOX = 47;
    public final static int ADDTESTMETHODS_CHECKBOX = 48;
    public final static int RESET_SCHEMA_CHECKBOX = 49;
    public final static int OFFLINE_CHECKBOX = 50;
    public final static int PDEF_CHECKBOX = 51;
    public final static int LOAD_DIAGNOSTIC_MENU_CHECKBOX = 52;
    public final static int ENABLE_SECONDARY_IMPORT_OBJECTS = 53;
        
    /**
     * Indices 54 to 63 mostly pair a category label on the even index with its tooltip on the odd
     * one. The exception is 58 and 59, which are the namespace prefix field label and its hint.
     */
    public final static int ENTITY_TUNING_LABEL = 54;
    public final static int ENTITY_TUNING_TOOLTIP = 55;
    public final static int VIEW_TUNING_LABEL = 56;
    public final static int VIEW_TUNING_TOOLTIP = 57;
    public final static int SDO_PREFIX_LABEL = 58;
    public final static int SDO_PREFIX_HINT = 59;
    public final static int AMTUNING_LABEL = 60;
    public final static int AMTUNING_TOOLTIP = 61;
    public final static int CUSTOM_HINTS_LABEL       = 62;
    public final static int CUSTOM_HINTS_TOOLTIP = 63;

    /**
     * Indices 64 to 71 serve the tester settings. The texts at 69 and 71 state that 0 is a special
     * value for port and range.
     */
    public final static int TESTER_LABEL      = 64;
    public final static int TESTER_TOOLTIP      = 65;
    /**
     * TESTER_LOCALES_LABEL maps to the long instruction sentence, and TESTER_LOCALES_TOOLTIP maps
     * to the shorter Locales to be shown line.
     */
    public final static int TESTER_LOCALES_LABEL = 66;
    public final static int TESTER_LOCALES_TOOLTIP = 67;
    public final static int TESTER_PORT_LABEL = 68;
    public final static int TESTER_PORT_TOOLTIP = 69;
    public final static int TESTER_RANGE_LABEL = 70;
    public final static int TESTER_RANGE_TOOLTIP = 71;

    /**
     * Indices 72 to 84 serve the history types editor: list headings, the New and Delete buttons,
     * the new-type dialog labels at 79 to 81, and its three validation messages at 82 to 84.
     */
    public final static int HISTORY_TYPES_LABEL = 72;
    public final static int HISTORY_TYPES_TOOLTIP = 73;
    public final static int HISTORY_TYPES_LIST_LABEL = 74;
    public final static int HISTORY_TYPE_ID = 75;
    public final static int HISTORY_TYPE_VALUE = 76;
    public final static int HISTORY_TYPE_NEW_BTN = 77;
    public final static int HISTORY_TYPE_DELETE_BTN = 78;
    public final static int HISTORY_TYPE_NEW_TYPE = 79;
    public final static int HISTORY_TYPE_NEW_TYPE_ID = 80;
    public final static int HISTORY_TYPE_NEW_TYPE_DISPLAY_STR = 81;
    /**
     * contents[82] uses {0} twice and {1} once. By its wording, {0} is the highest reserved id and
     * {1} the exclusive upper limit, so two values are needed to fill it.
     */
    public final static int HISTORY_TYPE_NEW_TYPE_INVALID_ID = 82;
    public final static int HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR = 83;
    public final static int HISTORY_TYPE_NEW_TYPE_DUP_ID = 84;
    /**
     * 85 is the last index. A new constant would take 86, and its string must go after the final
     * array entry.
     */
    public final static int PRELOADS_SETTINGS_TOOLTIP = 85;

    /**
     * Returns the shared static array itself, which ArrayResourceBundle indexes with the constants
     * above.
     */
    protected Object[] getContents() { return contents; }

    /**
     * Position is the only link between a constant and its string: the entry at position n is the
     * value for the constant equal to n. For example, GENERAL_LABEL = 37 yields General.
     */
    private static final Object[] contents =   {
    "To edit a Business Components preferences category for this project, select it from the tree control.",
    "Currently there are no Business Components contained in this project.",
    "Business Components Project Connection",
    "&Initialize Project for Business Components",
    "The settings for panel <0> are not valid.",
    "Base Classes",
    "Business Components Default Base Classes",
    "EJB Base Classes",
    "Business Components Default Base Classes for EJB based components",
    "Class Naming",
    "Business Components Class Naming Rules",
    "Object Naming",
    "Business Components Object Naming Rules",
    "Packages",
    "Business Components Package Rules",
    "Java Generation",
    "Business Components Default Java Generation",
    "Select the checkboxes for the class types that you would like Java classes generated for by default.  If all the checkboxes are unselected for a given object type, the objects will have XML files only.  These settings may be overridden for individual objects.",
    "Application Module",
    "View Object",
    "Entity Object",
    "Object Cla&ss",
    "Definit&ion Class",
    "De&finition Class",
    "O&bject Class",
    "Ro&w Class",
    "E&xpose Accessors to Client",
    "&Row Class",
    "&Collection Class",
    "&Definition Class",
    "To edit a Business Components preferences category, select it from the tree control.",
    "Business Components Object Substitutions",
    "Business Components Client Project",
    "Business Components Project Options",
    "Business Components Project View Object Options",
    "Business Components Validation Rules Registration",
    "Registered Rules",
    "General",
    "Business Components General Settings",
    "&Generate Comments for Custom Code Location",
    "Co&py Package XML Files to Class Path",
    "O&racle Applications Default UI",
    "Display Imported ADF Libraries in Data Control Pale&tte",
    "Default &XML Header Comment",
    "XML Header Comments may be useful for source control information.",
    "Testing",
    "Cleanup Projects on JUnit Completion",
    "Reset Staged Projects on IDE Initialization",
    "Add Exportable Methods to Views and App Modules",
    "Reset Schema on Initialization",  
    "Enable Offline Tables for Testing",
    "Enable PDef for Testing",  
    "Enable Load Diagnostic Menu",  
    "Secondary Import Objects Visible",  
    "Entities",
    "Business Components Entity Objects Tuning Parameters",
    "View Objects",
    "Business Components View Objects Tuning Parameters",
    "&Service Data Object Namespace Prefix:",
    "Specify a prefix that will be added to the namespace for a view object's service data object.",
    "Application Modules",
    "Business Components Application Module Tuning Parameters",
    "Property Names",
    "Business Components Custom Property Names",
    "Tester",
    "Tester Settings",
    "Select the locales that you would like to have available when testing the application using the Business Component Browser. Selecting locales allows you to verify the translation of labels without restarting the Business Component Browser.",
    "Locales to be shown in the Business Component Browser",
    "Port",
    "0 assigns the first available port",
    "Range",
    "0 disables this functionality",
    "History Types",
    "Different types of Audits available for an Entity Attribute",
    "Customize the list of History column types available to pick for an Entity Attribute.",
    "Type Id",
    "Display String",
    "&New...",
    "&Delete",
    "New History Type",
    "&Type Id:",
    "&Display String:",
    "The History Type ID must be a positive integer greater than {0} and less than {1}. Values 0 to {0} are reserved for internal use.",
    "The History Type display string cannot be null",
    "A History Type with this Id already exists",
    "Preloaded Business Components Objects"
};
}
