/*
 * Holds the English texts for these IDE settings pages as one array, with one int constant per
 * entry giving its index. The static initializer loads the bundle through BundleLoader under this
 * class's name and class loader. Every static getter and format overload then delegates to that
 * single instance by index. getContents hands the array to the ArrayResourceBundle base class.
 * Because lookups are positional, the order of the strings in contents must stay in step with the
 * constants.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    /**
     * Assigned once by the static initializer below and read by every static getter; it holds
     * whatever bundle BundleLoader returns for this class's name, cast to ArrayResourceBundle.
     */
    private static final ArrayResourceBundle resources;
    /**
     * The constants run without gaps from 0 to 85 and name positions in contents. A new text needs
     * its string appended at the end of the array and the next free index. Inserting a string in
     * the middle would shift every later constant onto the wrong text.
     */
    public static final int BLANK_PROJECT_LABEL = 0;
    public static final int NO_BUSINESS_COMPONENTS = 1;
    public static final int CONNECTION_SETTINGS_TOOLTIP = 2;
    public static final int INIT_BUSINESS_COMPONENTS = 3;
    public static final int IDESETTINGS_ERROR = 4;
    public static final int CLASSES_SETTINGS_LABEL = 5;
    public static final int CLASSES_SETTINGS_TOOLTIP = 6;
    public static final int EJBCLASSES_SETTINGS_LABEL = 7;
    public static final int EJBCLASSES_SETTINGS_TOOLTIP = 8;
    public static final int NAMING_RULES_LABEL = 9;
    public static final int NAMING_RULES_TOOLTIP = 10;
    public static final int OBJECT_NAMING_RULES_LABEL = 11;
    public static final int OBJECT_NAMING_RULES_TOOLTIP = 12;
    public static final int PACKAGE_RULES_LABEL = 13;
    public static final int PACKAGE_RULES_TOOLTIP = 14;
    public static final int JAVA_SETTINGS_LABEL = 15;
    public static final int JAVA_SETTINGS_TOOLTIP = 16;
    public static final int JAVA_OPTION_HINT = 17;
    public static final int AM_JAVA = 18;
    public static final int VO_JAVA = 19;
    public static final int EO_JAVA = 20;
    public static final int AM_CLASS_JAVA = 21;
    public static final int AM_DEF_JAVA = 22;
    public static final int VO_DEF_JAVA = 23;
    public static final int VO_COLL_JAVA = 24;
    public static final int VO_ROW_JAVA = 25;
    public static final int VO_CLIENT_ACCESSORS_JAVA = 26;
    public static final int EO_ROW_JAVA = 27;
    public static final int EO_COLL_JAVA = 28;
    public static final int EO_DEF_JAVA = 29;
    public static final int BLANK_OPTIONS_LABEL = 30;
    public static final int SUBSTITUTE_SETTINGS_TOOLTIP = 31;
    public static final int CLIENT_PROJECT_SETTINGS_TOOLTIP = 32;
    public static final int OPTIONS_SETTINGS_TOOLTIP = 33;
    public static final int VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP = 34;
    public static final int REGISTERED_RULES_TOOLTIP = 35;
    public static final int REGISTERED_RULES = 36;
    public static final int GENERAL_LABEL = 37;
    public static final int GENERAL_TOOLTIP = 38;
    public static final int COMMENT_CHECK = 39;
    public static final int COPY_PKG_XML_CHECK = 40;
    public static final int APPS_UI_CHECK = 41;
    public static final int DC_IMPORT_CHECK = 42;
    public static final int XML_COMMENT_EDIT = 43;
    public static final int XML_COMMENT_TIP = 44;
    public static final int JUNIT_TESTS = 45;
    public static final int CLEANUP_CHECKBOX = 46;
    public static final int RESET_STAGED_CHECKBOX = 47;
    public static final int ADDTESTMETHODS_CHECKBOX = 48;
    public static final int RESET_SCHEMA_CHECKBOX = 49;
    public static final int OFFLINE_CHECKBOX = 50;
    public static final int PDEF_CHECKBOX = 51;
    public static final int LOAD_DIAGNOSTIC_MENU_CHECKBOX = 52;
    public static final int ENABLE_SECONDARY_IMPORT_OBJECTS = 53;
    public static final int ENTITY_TUNING_LABEL = 54;
    public static final int ENTITY_TUNING_TOOLTIP = 55;
    public static final int VIEW_TUNING_LABEL = 56;
    public static final int VIEW_TUNING_TOOLTIP = 57;
    public static final int SDO_PREFIX_LABEL = 58;
    public static final int SDO_PREFIX_HINT = 59;
    public static final int AMTUNING_LABEL = 60;
    public static final int AMTUNING_TOOLTIP = 61;
    public static final int CUSTOM_HINTS_LABEL = 62;
    public static final int CUSTOM_HINTS_TOOLTIP = 63;
    public static final int TESTER_LABEL = 64;
    public static final int TESTER_TOOLTIP = 65;
    public static final int TESTER_LOCALES_LABEL = 66;
    public static final int TESTER_LOCALES_TOOLTIP = 67;
    public static final int TESTER_PORT_LABEL = 68;
    public static final int TESTER_PORT_TOOLTIP = 69;
    public static final int TESTER_RANGE_LABEL = 70;
    public static final int TESTER_RANGE_TOOLTIP = 71;
    public static final int HISTORY_TYPES_LABEL = 72;
    public static final int HISTORY_TYPES_TOOLTIP = 73;
    public static final int HISTORY_TYPES_LIST_LABEL = 74;
    public static final int HISTORY_TYPE_ID = 75;
    public static final int HISTORY_TYPE_VALUE = 76;
    public static final int HISTORY_TYPE_NEW_BTN = 77;
    public static final int HISTORY_TYPE_DELETE_BTN = 78;
    public static final int HISTORY_TYPE_NEW_TYPE = 79;
    public static final int HISTORY_TYPE_NEW_TYPE_ID = 80;
    public static final int HISTORY_TYPE_NEW_TYPE_DISPLAY_STR = 81;
    public static final int HISTORY_TYPE_NEW_TYPE_INVALID_ID = 82;
    public static final int HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR = 83;
    public static final int HISTORY_TYPE_NEW_TYPE_DUP_ID = 84;
    public static final int PRELOADS_SETTINGS_TOOLTIP = 85;
    /**
     * Exactly 86 strings in constant order: for example, entry 34 is the text for
     * VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP and entry 58 is the SDO prefix label. Entry 82 carries
     * the {0} and {1} placeholders that the format methods fill. The line breaks inside the array
     * carry no meaning.
     */
    private static final Object contents[] = {
        "To edit a Business Components preferences category for this project, select it from the tree control.", "Currently there are no Business Components contained in this project.", "Business Components Project Connection", "&Initialize Project for Business Components", "The settings for panel <0> are not valid.", "Base Classes", "Business Components Default Base Classes", "EJB Base Classes", "Business Components Default Base Classes for EJB based components", 
        "Class Naming", "Business Components Class Naming Rules", "Object Naming", "Business Components Object Naming Rules", "Packages", "Business Components Package Rules", "Java Generation", "Business Components Default Java Generation", "Select the checkboxes for the class types that you would like Java classes generated for by default.  If all the checkboxes are unselected for a given object type, the objects will have XML files only.  These settings may be overridden for individual objects.", 
        "Application Module", "View Object", "Entity Object", "Object Cla&ss", "Definit&ion Class", "De&finition Class", "O&bject Class", "Ro&w Class", "E&xpose Accessors to Client", "&Row Class", 
        "&Collection Class", "&Definition Class", "To edit a Business Components preferences category, select it from the tree control.", "Business Components Object Substitutions", "Business Components Client Project", "Business Components Project Options", "Business Components Project View Object Options", "Business Components Validation Rules Registration", "Registered Rules", "General", 
        "Business Components General Settings", "&Generate Comments for Custom Code Location", "Co&py Package XML Files to Class Path", "O&racle Applications Default UI", "Display Imported ADF Libraries in Data Control Pale&tte", "Default &XML Header Comment", "XML Header Comments may be useful for source control information.", "Testing", "Cleanup Projects on JUnit Completion", "Reset Staged Projects on IDE Initialization", 
        "Add Exportable Methods to Views and App Modules", "Reset Schema on Initialization", "Enable Offline Tables for Testing", "Enable PDef for Testing", "Enable Load Diagnostic Menu", "Secondary Import Objects Visible", "Entities", "Business Components Entity Objects Tuning Parameters", "View Objects", "Business Components View Objects Tuning Parameters", 
        "&Service Data Object Namespace Prefix:", "Specify a prefix that will be added to the namespace for a view object's service data object.", "Application Modules", "Business Components Application Module Tuning Parameters", "Property Names", "Business Components Custom Property Names", "Tester", "Tester Settings", "Select the locales that you would like to have available when testing the application using the Business Component Browser. Selecting locales allows you to verify the translation of labels without restarting the Business Component Browser.", "Locales to be shown in the Business Component Browser", 
        "Port", "0 assigns the first available port", "Range", "0 disables this functionality", "History Types", "Different types of Audits available for an Entity Attribute", "Customize the list of History column types available to pick for an Entity Attribute.", "Type Id", "Display String", "&New...", 
        "&Delete", "New History Type", "&Type Id:", "&Display String:", "The History Type ID must be a positive integer greater than {0} and less than {1}. Values 0 to {0} are reserved for internal use.", "The History Type display string cannot be null", "A History Type with this Id already exists", "Preloaded Business Components Objects"
    };

    /**
     * Returns the shared loaded bundle, the same instance the static getters below use.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Gives the base class the table behind index lookups; it returns the array itself, so its
     * contents must not be altered at run time.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Looks up by index on the loaded bundle; for example, getString(SDO_PREFIX_LABEL) reads entry
     * 58, the namespace prefix label used by IDSViewTuningPanel.
     */
    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    /**
     * Delegates by index just as getString does; every entry in contents here is a String.
     */
    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    /**
     * Delegates by index to the loaded bundle, in the same way as the other getters.
     */
    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    /**
     * Fills the numbered placeholders from the array; NewHistoryTypeDialog passes 10 and 127 for
     * entry 82, whose text holds {0} and {1}.
     */
    public static String format(int index, Object[] obj)
    {
        return resources.formatImpl(index, obj);
    }

    /**
     * This overload and the next two take one, two or three separate arguments instead of an
     * array, for texts with that many placeholders.
     */
    public static String format(int index, Object obj)
    {
        return resources.formatImpl(index, obj);
    }

    public static String format(int index, Object obj, Object obj1)
    {
        return resources.formatImpl(index, obj, obj1);
    }

    public static String format(int index, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(index, obj, obj1, obj2);
    }

    /**
     * Runs once when Res is first initialized, before any static getter can execute, so resources
     * is already set when they read it; this class's own loader is passed so the lookup searches
     * where Res itself was loaded from.
     */
    static
    {
        resources = (ArrayResourceBundle)BundleLoader.getBundle(oracle.jbo.dt.jdevx.ui.idesettings.Res.class.getName(), oracle.jbo.dt.jdevx.ui.idesettings.Res.class.getClassLoader());
    }
}
