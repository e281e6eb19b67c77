/*
 * Holds the English display text for design-time dialogs and panels that pick framework base
 * classes, set class and package naming rules, move components between packages, and edit
 * variables, custom properties and list UI hints. Each public int constant is the position of its
 * string in the contents array, which getContents hands to the ArrayResourceBundle base class. One
 * bundle is loaded by BundleLoader under this class's fully qualified name and class loader during
 * static initialization, and it is kept in a static field. Every static getter and format overload
 * reads from that shared bundle rather than from any particular Res instance. Callers pass a
 * constant to getString for fixed text, or to a format overload to fill the {n} placeholders some
 * strings carry.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can override getContents and change which string sits at which
 * key.
 */
public final class Res extends ArrayResourceBundle{
    /**
     * Built once during class initialization, from the bundle named by this class's own fully
     * qualified name and loaded through this class's loader. The cast throws ClassCastException if
     * the returned bundle is not an ArrayResourceBundle. Every static accessor and format overload
     * below dereferences this field, so all callers share this one bundle.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)
            BundleLoader.getBundle(Res.class.getName(),
            Res.class.getClassLoader());

    /**
     * Keys run from 0 through 250 with no gaps, and each value must equal the index of its string
     * in contents. Inserting a string mid-array shifts every later string by one, so either append
     * new text at the end with the next number or renumber all following constants together. This
     * text carries a {0} placeholder for the interface name, so it is filled through a format
     * overload.
     */
    public static final int IMPLEMENTING = 0;
    /**
     * Same shape as IMPLEMENTING: {0} receives the name of the class being extended.
     */
    public static final int EXTENDING = 1;
    public static final int CREATE = 2;
    public static final int CREATENEWCLASS = 3;
    public static final int FSCTITLE = 4;
    public static final int FSCWAIT = 5;
    public static final int FSCINVALIDSELECTION = 6;
    public static final int FSCOTHERPACKAGES = 7;
    public static final int FWK_BASE_CLASSES = 8;
    /**
     * From here to AM_INTF, most label keys are followed by an _ACCESS key. The label text marks
     * one letter with an ampersand, while the _ACCESS text spells out the full class kind and has
     * no ampersand.
     */
    public static final int EO_DEFINITION = 9;
    public static final int EO_DEFINITION_ACCESS = 10;
    /**
     * Reads "Ro&w:", marking w, while VO_ROW reads "&Row:"; the two keys are not interchangeable
     * even though both label a row class.
     */
    public static final int EO_ROW = 11;
    public static final int EO_ROW_ACCESS = 12;
    public static final int EO_COLLECTION = 13;
    public static final int EO_COLLECTION_ACCESS = 14;
    public static final int EO_BLU = 15;
    public static final int EO_BLU_ACCESS = 16;
    public static final int VO_OBJECT = 17;
    public static final int VO_OBJECT_ACCESS = 18;
    /**
     * Same text as AM_INTF, but the keys are separate entries, so editing one string leaves the
     * other unchanged.
     */
    public static final int VO_INTF = 19;
    public static final int VO_ROW = 20;
    public static final int VO_ROW_ACCESS = 21;
    public static final int VO_ROW_INTF = 22;
    public static final int VO_DEFINITION = 23;
    public static final int VO_DEFINITION_ACCESS = 24;
    public static final int AM_OBJECT = 25;
    public static final int AM_OBJECT_ACCESS = 26;
    public static final int AM_DEFINITION = 27;
    public static final int AM_DEFINITION_ACCESS = 28;
    public static final int AM_INTF = 29;
    public static final int JAVA_HINT = 30;
    public static final int EJB_JAVA_HINT = 31;
    public static final int TIP_BROWSING = 32;
    public static final int TIP_EXTENDS = 33;
    /**
     * Placeholders appear in the order {1}, {2}, {0}, so the argument order differs from the
     * reading order. For example, format(BAD_SUPERCLASS_ERROR, detail, oldClass, iface) yields
     * "...not a valid replacement for oldClass. Either it does not implement the interface
     * iface..." followed by a blank line and then detail.
     */
    public static final int BAD_SUPERCLASS_ERROR = 34;
    /**
     * Uses only {0} and {1}: {1} is the interface named in the sentence, and {0} is the trailing
     * text after the blank line. Call it as format(key, detail, iface).
     */
    public static final int BAD_NEWSUPERCLASS_ERROR = 35;
    /**
     * Has no placeholder, so getString returns it as shown.
     */
    public static final int EMPTY_SUPERCLASS = 36;
    /**
     * BROWSE_ through BROWSE6_ all read "Browse..." but put the ampersand before a different
     * letter each time: B, e, s, r, o and w. BROWSE7_ has no ampersand. Choosing a different
     * variant therefore changes only the marked letter, not the visible words.
     */
    public static final int BROWSE_ = 37;
    public static final int BROWSE2_ = 38;
    public static final int BROWSE3_ = 39;
    public static final int BROWSE4_ = 40;
    public static final int BROWSE5_ = 41;
    public static final int BROWSE6_ = 42;
    public static final int BROWSE7_ = 43;
    /**
     * These nine texts, through BROWSE_AM_DEF, carry no ampersand and name the kind of base class
     * being browsed.
     */
    public static final int BROWSE_EO_DEF = 44;
    public static final int BROWSE_EO_COLL = 45;
    public static final int BROWSE_EO_ROW = 46;
    public static final int BROWSE_EO_BLU = 47;
    public static final int BROWSE_VO_OBJ = 48;
    public static final int BROWSE_VO_DEF = 49;
    public static final int BROWSE_VO_ROW = 50;
    public static final int BROWSE_AM_OBJ = 51;
    public static final int BROWSE_AM_DEF = 52;
    /**
     * Every key from here through AUTOSUBMIT_TEXT_ that ends in an underscore has text with one
     * letter marked by an ampersand. CONTROL_HINTS_PANELNAME, which has no trailing underscore,
     * has none.
     */
    public static final int FORMAT_TYPE_ = 53;
    public static final int FORMAT_ = 54;
    public static final int LABEL_TEXT_ = 55;
    public static final int TOOLTIP_TEXT_ = 56;
    public static final int DISPLAYHINT_ = 57;
    public static final int CONTROLTYPE_ = 58;
    public static final int DISPLAYWIDTH_ = 59;
    public static final int DISPLAYHEIGHT_ = 60;
    public static final int FORMTYPE_ = 61;
    public static final int CONTROL_HINTS_PANELNAME = 62;
    public static final int FIELD_ORDER_ = 63;
    public static final int CATEGORY_ = 64;
    public static final int AUTOSUBMIT_TEXT_ = 65;
    /**
     * Column headers for the mapping table. Column 1 reads "Method Parameters" and column 2 reads
     * "Attributes".
     */
    public static final int MAPPINGCOLUMN1HEADER = 66;
    public static final int MAPPINGCOLUMN2HEADER = 67;
    public static final int METHOD_MAPPING_HINT = 68;
    public static final int METHODS_LABEL = 69;
    public static final int METHOD_ATTRIBUTE_MAPPING = 70;
    /**
     * The text tells the user that one or more method parameters are still unmapped.
     */
    public static final int EMPTY_ATTRS = 71;
    public static final int READONLY_MOVE_PACKAGE_ERROR = 72;
    /**
     * {0} is the component being moved. For example, format(SELECT_NEW_PARENT, "Dept") gives
     * "Select a new package to contain Dept:".
     */
    public static final int SELECT_NEW_PARENT = 73;
    /**
     * A one-argument pattern: format(MOVE_PKG_TITLE, "Dept") gives "Move Dept".
     */
    public static final int MOVE_PKG_TITLE = 74;
    public static final int MOVE_BC = 75;
    public static final int MOVE_PACKAGE_ERROR = 76;
    /**
     * The same opening sentence as MOVE_PACKAGE_ERROR, with a second sentence added for the case
     * where the target package equals the source.
     */
    public static final int SAME_PACKAGE_ERROR = 77;
    public static final int EO_NAMERULE_TAB = 78;
    public static final int VO_NAMERULE_TAB = 79;
    public static final int AM_NAMERULE_TAB = 80;
    public static final int SUFFIX_LABEL = 81;
    public static final int PKG_LABEL = 82;
    /**
     * Its text, "Default Subpackage Name for Business Components", differs from OBJECT_PKG_LABEL's
     * "Bu&siness Component:". Picking between the two by name similarity would show the wrong
     * label.
     */
    public static final int OBJECT_PKG_LABELX = 83;
    public static final int EO_ROW_LABEL = 84;
    public static final int EO_COLL_LABEL = 85;
    public static final int EO_DEF_LABEL = 86;
    public static final int VO_COLL_LABEL = 87;
    public static final int VO_COLL_EXPORT_LABEL = 88;
    public static final int VO_COLL_CLIENT_LABEL = 89;
    public static final int VO_VIEW_ROW = 90;
    public static final int VO_ROW_LABEL = 91;
    public static final int VO_ROW_EXPORT_LABEL = 92;
    public static final int VO_ROW_CLIENT_LABEL = 93;
    public static final int VO_DEF_LABEL = 94;
    public static final int VO_SDO_LABEL = 95;
    public static final int VO_SDO_ACCESS = 96;
    public static final int VO_ROW_EXPORT_ACCESS = 97;
    /**
     * "View Object Client Class" here and "View Object Client Implementation Class" under
     * VO_COLL_CLIENT_ACCESS are distinct strings kept at distinct positions.
     */
    public static final int VO_COLL_EXPORT_ACCESS = 98;
    public static final int VO_ROW_CLIENT_ACCESS = 99;
    public static final int VO_COLL_CLIENT_ACCESS = 100;
    /**
     * The three AM labels from here down repeat the texts of VO_COLL_LABEL, VO_COLL_EXPORT_LABEL
     * and VO_COLL_CLIENT_LABEL exactly, marked letters included. Each still has its own array
     * slot.
     */
    public static final int AM_LABEL = 101;
    public static final int AM_DEF_LABEL = 102;
    public static final int AM_EXPORT_LABEL = 103;
    public static final int AM_CLIENT_LABEL = 104;
    public static final int AM_EXPORT_ACCESS = 105;
    public static final int AM_CLIENT_ACCESS = 106;
    public static final int NAMING_RULES_HINT = 107;
    public static final int NAMING_RULES_PANEL = 108;
    public static final int PACKAGE_RULES_HINT = 109;
    public static final int PACKAGE_RULES_PANEL = 110;
    /**
     * Its entry in contents has no trailing key comment. It is the string beginning "Warning: The
     * package rules have changed", placed directly after "Object Package Rules".
     */
    public static final int PACKAGE_RULE_CHANGE_WARNING = 111;
    public static final int CLIENT_PKG_LABEL = 112;
    public static final int EXPORT_INTF_PKG_LABEL = 113;
    public static final int OBJECT_PKG_LABEL = 114;
    public static final int SERVICE_INTERFACE_PKG_LABEL = 115;
    public static final int SERVICE_INTERFACE_SUBPKG_LABEL = 116;
    public static final int EO_PKG_LABEL = 117;
    public static final int VO_PKG_LABEL = 118;
    public static final int AS_PKG_LABEL = 119;
    public static final int VL_PKG_LABEL = 120;
    public static final int AM_PKG_LABEL = 121;
    public static final int DEFAULT_BUTTON = 122;
    /**
     * Text ends with a blank line and then {0}, which receives the detail shown beneath the fixed
     * sentence. DUP_SUFFIX_ERROR below has the same layout.
     */
    public static final int BAD_SUFFIX_ERROR = 123;
    public static final int DUP_SUFFIX_ERROR = 124;
    public static final int OBJECT_LABEL = 125;
    public static final int OBJ_PKG_LABEL = 126;
    public static final int OBJ_EO_LABEL = 127;
    public static final int OBJ_VO_LABEL = 128;
    public static final int OBJ_ASSOC_LABEL = 129;
    public static final int OBJ_VIEWLINK_LABEL = 130;
    public static final int OBJ_APPMODULE_LABEL = 131;
    public static final int OBJ_DOMAIN_LABEL = 132;
    /**
     * Like OBJ_PACKAGE_RULES_HINT two keys down, its entry has no trailing key comment. It is
     * located by position, right after "Doma&in:".
     */
    public static final int OBJ_NAMING_RULES_HINT = 133;
    public static final int OBJ_NAMING_RULES_PANEL = 134;
    public static final int OBJ_PACKAGE_RULES_HINT = 135;
    public static final int APPS_DEFAULT_BUTTON = 136;
    /**
     * DELETE shows "R&emove" and EDIT shows "&Update". DELETEBUTTON and CUSTOM_PROP_REMOVE_BUTTON
     * hold their own Remove texts with other marked letters.
     */
    public static final int DELETE = 137;
    public static final int EDIT = 138;
    public static final int PARAM_NAME_ = 139;
    public static final int PARAM_TYPE_ = 140;
    public static final int PARAM_DEFAULT_VALUE_ = 141;
    public static final int PARAM_LIST_LABEL_ = 142;
    /**
     * "A&dd" here and under CUSTOM_PROP_ADD_BUTTON are identical texts at separate positions.
     */
    public static final int ADD = 143;
    public static final int EMPTY_HINT_ERROR = 144;
    public static final int BAD_PROPERTY_ERROR = 145;
    public static final int HINTS_HINT = 146;
    /**
     * Same text, "Variables", as VARS_PANEL_NAME, in a separate slot.
     */
    public static final int PARAMS_PANEL = 147;
    public static final int PARAM_NAME_HEADER = 148;
    public static final int PARAM_TYPE_HEADER = 149;
    public static final int PARAM_VALUE_HEADER = 150;
    public static final int NOT_COMPATIBLE_VAR_ERROR = 151;
    public static final int VARS_PANEL_NAME = 152;
    public static final int VARS_LABEL = 153;
    public static final int NEWBUTTON = 154;
    public static final int EDITBUTTON = 155;
    public static final int DELETEBUTTON = 156;
    public static final int ADD_ATTRIBUTE_ERROR = 157;
    public static final int EO_ATTR_PANEL_HINT = 158;
    public static final int DELETEERRORTITLE = 159;
    public static final int OVERRIDE_VAR = 160;
    public static final int VAR_PANEL_NAME = 161;
    /**
     * A long fixed sentence followed by a blank line and {0}, which takes the specific reason
     * passed as the single format argument.
     */
    public static final int ATTR_UNIQUE_ERROR = 162;
    public static final int UPDATE_ERROR = 163;
    public static final int INVALID_TYPE = 164;
    public static final int INVALID_DEFAULT_VALUE = 165;
    public static final int UPDATEABLE_CHECKBOX = 166;
    public static final int ATTRIBUTE = 167;
    public static final int EXPRESSION_LABEL = 168;
    public static final int EXPRESSION_TEST = 169;
    public static final int EXPRESSION_EDIT = 170;
    public static final int EXPRESSION_VALID = 171;
    public static final int EXPRESSION_INVALID = 172;
    public static final int VALID_SYNTAX = 173;
    public static final int SYNTAX_ERROR = 174;
    public static final int TIP_DEFAULT_VALUE = 175;
    public static final int DELETE_BIND_VAR_ERROR = 176;
    /**
     * Only the message is stored here. Editing the number in this text changes no length check in
     * this class.
     */
    public static final int ATTR_NAME_LENGTH_ERROR = 177;
    public static final int UI_HINT_TYPE = 178;
    public static final int UI_HINT_NAME = 179;
    public static final int CUSTOM_HINTS_HINT = 180;
    public static final int UIHINTSTAB = 181;
    public static final int RESET_SELECTED = 182;
    public static final int PREDEFPROPS_PANEL_NAME = 183;
    public static final int RESET_BUTTON_ENABLED_TOOLTIP = 184;
    public static final int RESET_BUTTON_DISABLED_TOOLTIP = 185;
    public static final int TRANSLATABLE_PROPS_PANEL_NAME = 186;
    public static final int NONTRANSLATABLE_PROPS_PANEL_NAME = 187;
    public static final int CUSTOM_PROP_NAME_LABEL = 188;
    public static final int CUSTOM_PROP_VALUE_LABEL = 189;
    public static final int CUSTOM_PROP_ADD_BUTTON = 190;
    public static final int CUSTOM_PROP_UPDATE_BUTTON = 191;
    public static final int CUSTOM_PROP_REMOVE_BUTTON = 192;
    public static final int CUSTOM_PROP_NAME_TOOLTIP = 193;
    public static final int CUSTOM_PROP_VALUE_TOOLTIP = 194;
    public static final int CUSTOM_PROPERTY_TITLE = 195;
    public static final int CUSTOM_PROP_DOESNT_EXIST_UPDATE_ERROR = 196;
    public static final int CUSTOM_PROP_DOESNT_EXIST_REMOVE_ERROR = 197;
    public static final int ADD_BUTTON_ENABLED_TOOLTIP = 198;
    public static final int ADD_BUTTON_DISABLED_TOOLTIP = 199;
    public static final int UPDATE_BUTTON_ENABLED_TOOLTIP = 200;
    public static final int UPDATE_BUTTON_DISABLED_TOOLTIP = 201;
    public static final int REMOVE_BUTTON_ENABLED_TOOLTIP = 202;
    public static final int CUSTOM_PROP_ENTER_VALUE_ERROR = 203;
    public static final int CUSTOM_PROP_ENTER_NAME_ERROR = 204;
    public static final int CUSTOM_PROP_EXISTS_ERROR = 205;
    public static final int CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR = 206;
    public static final int CUSTOM_PROPERTY_TOOLTIP = 207;
    public static final int CUSTOM_PROPERTY_GROUP_DISPNAME = 208;
    public static final int LOV_UI_HINTS = 209;
    public static final int HINT_DISPLAY_ATTRS = 210;
    public static final int DEFAULT_LIST_TYPE_LABEL = 211;
    /**
     * From this key to the end of contents, entries carry no trailing key comments. Match them by
     * position: this one, "Display Attributes", directly follows the "Default List &Type:" entry,
     * and the final entry belongs to NO_RES_READONLY at 250.
     */
    public static final int DISPLAY_ATTRIBUTES = 212;
    public static final int SELECTED_ = 213;
    public static final int AVAILABLE_ = 214;
    public static final int LIST_OPTIONS = 215;
    public static final int INCLUDE_SEARCH_REGION = 216;
    public static final int QUERY_LIST_AUTO = 217;
    public static final int CHOICE_LIST_OPTIONS = 218;
    public static final int MRU_COUNT_LABEL = 219;
    public static final int INCLUDE_NO_SELECTION_ITEM = 220;
    public static final int FILTER_LIST_USING = 221;
    public static final int ALL_QUERYABLE_ATTRS = 222;
    public static final int NO_SEARCH = 223;
    public static final int EDIT_VC = 224;
    /**
     * A one-argument pattern: format(USE_VC, "ByDept") gives "Use ByDept".
     */
    public static final int USE_VC = 225;
    public static final int NONE_FILTER_LIST = 226;
    public static final int UPDATE_VA_TITLE = 227;
    public static final int UPDATE_VA_MSG = 228;
    public static final int COMBO_ATTR_COUNT = 229;
    public static final int COMBO_ATTR_ALL = 230;
    public static final int COMBO_ATTR_FIRST = 231;
    /**
     * Two placeholders, filled in order. For example, format(SPINNER_VALUE_ERROR, 1, 100) gives
     * "Value must be between 1 and 100". SPINNER_VALUE_ERROR2 takes only the lower bound as {0}.
     */
    public static final int SPINNER_VALUE_ERROR = 232;
    public static final int SPINNER_VALUE_ERROR2 = 233;
    public static final int RANGE_SIZE_LIMIT = 234;
    public static final int TABLE_PROPERTY_COL_NAME = 235;
    public static final int TABLE_VALUE_COL_NAME = 236;
    public static final int INVOKE = 237;
    public static final int INVALID_VALUE_ERROR_TITLE = 238;
    public static final int DISP_WIDTH_ERROR_MSG = 239;
    public static final int DISP_HEIGHT_ERROR_MSG = 240;
    /**
     * Three placeholders, with each wrapped in doubled single quotes. Under MessageFormat quoting,
     * each '' prints as one apostrophe, so format(key, "k", "b", "old") would read "Display value
     * for key 'k' in resourcebundle 'b' will be modified from 'old'." A lone quote in this pattern
     * would instead open a quoted section under that convention.
     */
    public static final int RESOURCESTRING_GETTING_MODIFIED = 241;
    public static final int DIALOG_CONTAINS_WARNING = 242;
    public static final int DIALOG_ERROR_TITLE = 243;
    public static final int OVERRIDE_SHARED_RESOURCE = 244;
    public static final int NAME_UNIQUE_ERROR = 245;
    public static final int NAME_TITLE = 246;
    public static final int INVALID_ATTR_NAME = 247;
    public static final int INVALID_JAVA_NAME = 248;
    public static final int NO_RES_READONLY_TITLE = 249;
    /**
     * Highest key, so contents must hold exactly 251 entries. A new string goes after the final
     * entry, with its constant numbered 251.
     */
    public static final int NO_RES_READONLY = 250;

    /**
     * Returns the same shared bundle the static helpers read from, not a new Res.
     */
    public static final ArrayResourceBundle getInstance() { return Res.resources; }

    /**
     * The keys above index into this array. The returned reference is the shared static array
     * itself, not a copy.
     */
    protected Object[] getContents() { return Res.contents; }

    /**
     * The index should be one of the constants above. The lookup goes to the shared bundle in
     * resources, not to this class's contents directly.
     */
    public static String getString(final int index)
    {
        return resources.getStringImpl(index);
    }

    /**
     * Uses the same key scheme as getString. Every entry in contents is a String literal.
     */
    public static char getChar(final int index)
    {
        return resources.getCharImpl(index);
    }

    /**
     * Uses the same key scheme as getString, delegating to the shared bundle's integer lookup.
     */
    public static Integer getInteger(final int index)
    {
        return resources.getIntegerImpl(index);
    }

    /**
     * The order of entries is the key mapping, so reordering, removing or inserting a line changes
     * what every later constant shows. Where a trailing comment is present, it names the constant
     * whose value equals that entry's position.
     */
    private static final Object[] contents =
    {
        "Select a Class implementing {0} :", // IMPLEMENTING
        "Select a Class extending {0} :", // EXTENDING
        "Create...", // CREATE
        "Create new class", // CREATENEWCLASS
        "Find Superclass", // FSCTITLE
        "Initializing the dialog", // FSCWAIT
        "Invalid Selection, Select a Class Name", // FSCINVALIDSELECTION
        "Other Packages", // FSCOTHERPACKAGES
        "Override Base Classes", // FWK_BASE_CLASSES
        "&Definition:", // EO_DEFINITION
        "Entity Definition Class", // EO_DEFINITION_ACCESS
        "Ro&w:", // EO_ROW
        "Entity Row Class", // EO_ROW_ACCESS
        "&Collection:", // EO_COLLECTION
        "Entity Collection Class", // EO_COLLECTION_ACCESS
        "&Business Logic Unit:", // EO_BLU
        "Entity Business Logic Unit Class", // EO_BLU_ACCESS
        "Ob&ject:", // VO_OBJECT
        "View Object Class", // VO_OBJECT_ACCESS
        "Interface:", // VO_INTF
        "&Row:", // VO_ROW
        "View Row Class", // VO_ROW_ACCESS
        "Row Interface:", // VO_ROW_INTF
        "De&finition:", // VO_DEFINITION
        "View Definition Class", // VO_DEFINITION_ACCESS
        "Objec&t:", // AM_OBJECT
        "Application Module Object Class", // AM_OBJECT_ACCESS
        "Def&inition:", // AM_DEFINITION
        "Application Module Definition Class", // AM_DEFINITION_ACCESS
        "Interface:", // AM_INTF
        "Specify the names of the framework base classes you wish to override. You would usually override the framework base class to add custom functionality to all objects of a given type.", // JAVA_HINT
        "Specify the names of the framework base classes you wish to override for EJB-based Business Components. You would usually override the framework base class to add custom functionality to all objects of a given type.", // EJB_JAVA_HINT
        "Click to browse for subclasses", // TIP_BROWSING
        "Enter class that extends required subclass", // TIP_EXTENDS
        "The selected class is not a valid replacement for {1}.  Either it does not implement the interface {2} or it has an invalid modifier.\n\n{0}", // BAD_SUPERCLASS_ERROR
        "The selected class is not a valid superclass.  Either it does not implement the interface {1} or it has an invalid modifier.\n\n{0}", // BAD_NEWSUPERCLASS_ERROR
        "One or more of the fields had no superclass entered.  It has been replaced with the default value.", // EMPTY_SUPERCLASS
        "&Browse...", // BROWSE_
        "Brows&e...", // BROWSE2_
        "Brow&se...", // BROWSE3_
        "B&rowse...", // BROWSE4_
        "Br&owse...", // BROWSE5_
        "Bro&wse...", // BROWSE6_
        "Browse...", // BROWSE7_
        "Browse Entity Definition Base Classes...", // BROWSE_EO_DEF
        "Browse Entity Collection Base Classes...", // BROWSE_EO_COLL
        "Browse Entity Row Base Classes...", // BROWSE_EO_ROW
        "Browse Business Logic Unit Base Classes...", // BROWSE_EO_BLU
        "Browse View Object Base Classes...", // BROWSE_VO_OBJ
        "Browse View Object Definition Base Classes...", // BROWSE_VO_DEF
        "Browse View Object Row Base Classes...", // BROWSE_VO_ROW
        "Browse Application Module Base Classes...", // BROWSE_AM_OBJ
        "Browse Application Module Definition Base Classes...", // BROWSE_AM_DEF
        "For&mat Type:", // FORMAT_TYPE_
        "&Format:", // FORMAT_
        "&Label Text:", // LABEL_TEXT_
        "Tooltip &Text:", // TOOLTIP_TEXT_
        "Dis&play Hint:", // DISPLAYHINT_
        "&Control Type:", // CONTROLTYPE_
        "Display &Width:", // DISPLAYWIDTH_
        "Display Hei&ght:", // DISPLAYHEIGHT_
        "F&orm Type:", // FORMTYPE_
        "Control Hints", // CONTROL_HINTS_PANELNAME
        "Fi&eld Order:", // FIELD_ORDER_
        "Catego&ry:", // CATEGORY_
        "A&uto Submit:", // AUTOSUBMIT_TEXT_
        "Method Parameters", // MAPPINGCOLUMN1HEADER
        "Attributes", // MAPPINGCOLUMN2HEADER
        "Select the method to use and then map the method parameters to an object attribute.", // METHOD_MAPPING_HINT
        "&Methods:", // METHODS_LABEL
        "Select Method", // METHOD_ATTRIBUTE_MAPPING
        "There are one or more parameters that still need to be mapped.", // EMPTY_ATTRS
        "Unable to move the component to a new package, since it is read-only.", // READONLY_MOVE_PACKAGE_ERROR
        "Select a new package to contain {0}:", // SELECT_NEW_PARENT
        "Move {0}", // MOVE_PKG_TITLE
        "Business Components", // MOVE_BC
        "Unable to move the object to a new package.", // MOVE_PACKAGE_ERROR
        "Unable to move the object to a new package.  The new package is the same as the old.", // SAME_PACKAGE_ERROR
        "Entity Object",  // EO_NAMERULE_TAB
        "View Object",  // VO_NAMERULE_TAB
        "Application Module",  // AM_NAMERULE_TAB
        "Suffix",  // SUFFIX_LABEL
        "Relative Package Specification for Classes",  // PKG_LABEL
        "Default Subpackage Name for Business Components",  // OBJECT_PKG_LABELX
        "&Row:", // EO_ROW_LABEL
        "&Collection:", // EO_COLL_LABEL
        "D&efinition:", // EO_DEF_LABEL
        "&Implementation:", // VO_COLL_LABEL
        "Client Inter&face:", // VO_COLL_EXPORT_LABEL
        "&Client Class:", // VO_COLL_CLIENT_LABEL
        "View Row", // VO_VIEW_ROW
        "I&mplementation:", // VO_ROW_LABEL
        "Clien&t Interface:", // VO_ROW_EXPORT_LABEL
        "Clie&nt Class:", // VO_ROW_CLIENT_LABEL
        "&Definition:", // VO_DEF_LABEL
        "&SDO:", // VO_SDO_LABEL
        "View Object SDO Name", // VO_SDO_ACCESS
        "View Row Client Interface", // VO_ROW_EXPORT_ACCESS
        "View Object Client Class", // VO_COLL_EXPORT_ACCESS
        "View Row Client Implementation Class", // VO_ROW_CLIENT_ACCESS
        "View Object Client Implementation Class", // VO_COLL_CLIENT_ACCESS
        "&Implementation:", // AM_LABEL
        "&Definition:", // AM_DEF_LABEL
        "Client Inter&face:", // AM_EXPORT_LABEL
        "&Client Class:", // AM_CLIENT_LABEL
        "Application Module Client Interface", // AM_EXPORT_ACCESS
        "Application Module Client Implementation", // AM_CLIENT_ACCESS
        "Specify the suffix rules for naming each of the specified classes.", // NAMING_RULES_HINT
        "Class Naming",  // NAMING_RULES_PANEL
        "Specify the rules for the subpackages where business components or the specified classes will be created.", // PACKAGE_RULES_HINT
        "Object Package Rules", // PACKAGE_RULES_PANEL
        "Warning: The package rules have changed.  There are appmodules and/or view objects that may be using the previous rules that may now be inconsistent with these rules.",
        "Client I&mplementation:", // CLIENT_PKG_LABEL
        "Clie&nt Interface:", // EXPORT_INTF_PKG_LABEL
        "Bu&siness Component:", // OBJECT_PKG_LABEL
        "Service &Interface:", // SERVICE_INTERFACE_PKG_LABEL
        "Service Interface Su&bpackage:", // SERVICE_INTERFACE_SUBPKG_LABEL
        "En&tity:", // EO_PKG_LABEL
        "Vie&w Object:", // VO_PKG_LABEL
        "Ass&ociation:", // AS_PKG_LABEL
        "View &Link:", // VL_PKG_LABEL
        "Appli&cation Module:", // AM_PKG_LABEL
        "Use Defa&ults", // DEFAULT_BUTTON
        "This is not a valid value.  \n\n{0}", // BAD_SUFFIX_ERROR
        "Cannot have duplicate values.\n\n{0}", // DUP_SUFFIX_ERROR
        "Object", // OBJECT_LABEL
        "Default Sub Package", // OBJ_PKG_LABEL
        "&Entity:", // OBJ_EO_LABEL
        "&View Object:", // OBJ_VO_LABEL
        "A&ssociation:", // OBJ_ASSOC_LABEL
        "&View Link:", // OBJ_VIEWLINK_LABEL
        "Application &Module:", // OBJ_APPMODULE_LABEL
        "Doma&in:", // OBJ_DOMAIN_LABEL
        "Specify the suffix rules for the default names of each of the specified objects.",
        "Object Naming",  // OBJ_NAMING_RULES_PANEL
        "Specify the rules for the packages of the specified classes.",
        "Oracle Applica&tions", // APPS_DEFAULT_BUTTON
        "R&emove", // DELETE
        "&Update", // EDIT
        "Na&me:", // PARAM_NAME_
        "&Type:", // PARAM_TYPE_
        "&Value:", // PARAM_DEFAULT_VALUE_
        "&Parameters:", // PARAM_LIST_LABEL_
        "A&dd", // ADD
        "This property has no value.", // EMPTY_HINT_ERROR
        "Variable not found.", // BAD_PROPERTY_ERROR
        "Enter a variable name, type, and default value and click Add or Update to replace the current definition.", // HINTS_HINT
        "Variables", // PARAMS_PANEL
        "Variable Name", // PARAM_NAME_HEADER
        "Type", // PARAM_TYPE_HEADER
        "Default Value", // PARAM_VALUE_HEADER
        "A variable of this name already exists, but it is for a different type.", // NOT_COMPATIBLE_VAR_ERROR
        "Variables", // VARS_PANEL_NAME
        "&Variables:", // VARS_LABEL
        "Ne&w", // NEWBUTTON
        "&Edit...", // EDITBUTTON
        "Rem&ove", // DELETEBUTTON
        "Unable to add the variable.", // ADD_ATTRIBUTE_ERROR
        "Click New to create new variables.", // EO_ATTR_PANEL_HINT
        "Delete Error", // DELETEERRORTITLE
        "Would you like to override the existing variable?", // OVERRIDE_VAR
        "Variable", // VAR_PANEL_NAME
        "Variable name is a reserved word, or a variable or attribute of the given name already exists, or an accessor for this name already exists.\n\n{0}", // ATTR_UNIQUE_ERROR
        "Error updating variable.", // UPDATE_ERROR
        "Invalid type.", // INVALID_TYPE
        "Invalid default value for this type.", // INVALID_DEFAULT_VALUE
        "&Updatable", // UPDATEABLE_CHECKBOX
        "Attribute", // ATTRIBUTE
        "E&xpression:",  // EXPRESSION_LABEL
        "T&est",  // EXPRESSION_TEST
        "Ed&it...",  // EXPRESSION_EDIT
        "Expression syntax check passed, but names may still be invalid.", // EXPRESSION_VALID
        "ERROR: The expression is not valid.", // EXPRESSION_INVALID
        "Valid Syntax", // VALID_SYNTAX
        "Syntax Error", // SYNTAX_ERROR
        "Enter default value for this bind variable", // TIP_DEFAULT_VALUE
        "Cannot delete variable.  It is referenced by view criteria.", //DELETE_BIND_VAR_ERROR
        "Variable name must be less than 31 characters.", // ATTR_NAME_LENGTH_ERROR
        "&Object Type:", // UI_HINT_TYPE
        "&Property Name:", // UI_HINT_NAME
        "Enter a property name and click Add or Update to replace the current value.  Properties will be available in the Custom Properties panel for the specified object.", // CUSTOM_HINTS_HINT
        "Custom Property Names", // UIHINTSTAB
        "Re&set Selected", // RESET_SELECTED
        "Predefined Properties", // PREDEFPROPS_PANEL_NAME
        "Reset the selected Property Value to Default", // RESET_BUTTON_ENABLED_TOOLTIP
        "Select a Property to enable this button", // RESET_BUTTON_DISABLED_TOOLTIP
        "Translatable Properties", // TRANSLATABLE_PROPS_PANEL_NAME
        "Non Translatable Properties", // NONTRANSLATABLE_PROPS_PANEL_NAME
        "Custom Property &Name:", // CUSTOM_PROP_NAME_LABEL
        "Custom Property &Value:", // CUSTOM_PROP_VALUE_LABEL
        "A&dd", // CUSTOM_PROP_ADD_BUTTON
        "&Update", // CUSTOM_PROP_UPDATE_BUTTON
        "&Remove", // CUSTOM_PROP_REMOVE_BUTTON
        "Enter the Name of the Custom Property", // CUSTOM_PROP_NAME_TOOLTIP
        "Enter the Value of the Custom Property", // CUSTOM_PROP_VALUE_TOOLTIP
        "Custom Property", // CUSTOM_PROPERTY_TITLE
        "This Custom Property does not already exist. Enter an existing Custom Property Name to Update its Value.", // CUSTOM_PROP_DOESNT_EXIST_UPDATE_ERROR
        "This Custom Property does not exist. Enter an existing Custom Property to Remove.", // CUSTOM_PROP_DOESNT_EXIST_REMOVE_ERROR
        "Add this Custom Property", // ADD_BUTTON_ENABLED_TOOLTIP
        "Enter a Custom Property Name and Value to enable this button", // ADD_BUTTON_DISABLED_TOOLTIP
        "Update the selected Custom Property with the new Value", // UPDATE_BUTTON_ENABLED_TOOLTIP
        "Select an existing Custom Property to enable this button", // UPDATE_BUTTON_DISABLED_TOOLTIP
        "Remove the selected Custom Property", // REMOVE_BUTTON_ENABLED_TOOLTIP
        "Enter a value for the Custom Property.", // CUSTOM_PROP_ENTER_VALUE_ERROR
        "Enter a name for the Custom Property.", // CUSTOM_PROP_ENTER_NAME_ERROR
        "This property has already been defined for this object, either as a Pre-defined property or a Custom Property. Add a property that does not already exist.", // CUSTOM_PROP_EXISTS_ERROR
        "This is a PreDefined Property. Enter a property which is not a PreDefined Property.", // CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR
        "A Custom Property", // CUSTOM_PROPERTY_TOOLTIP
        "Custom Properties", // CUSTOM_PROPERTY_GROUP_DISPNAME
        "List UI Hints", // LOV_UI_HINTS
        "Select display attributes for the list of values and combo box. Optionally show a subset in the combo box (multiple values are separated by white space).", // HINT_DISPLAY_ATTRS
        "Default List &Type:", // DEFAULT_LIST_TYPE_LABEL
        "Display Attributes",
        "&Selected:",
        "A&vailable:",
        "List Search",
        "&Include Search Region:",
        "&Query List Automatically",
        "Choice List Options",
        "&Most Recently Used Count:",
        "&Include \"No Selection\" Item:",
        "&Filter Combo Box Using:",
        "All Queryable Attributes",
        "< No Search >",
        "Edit View Criteria",
        "Use {0}",
        "< No View Critieria Defined >",
        "Update View Accessors",
        "View Accessors associated with the LOV will be switched to use row level binding.",
        "Show in Combo &Box:",
        "All",
        "First",
        "Value must be between {0} and {1}",
        "Value must be greater than {0}",
        "Query Limit:",
        "Property",
        "Value",
        "...",
        "Invalid value",
        "Enter a valid integer value for display width",
        "Enter a valid integer value for display height",
        "Display value for key ''{0}'' in resourcebundle ''{1}'' will be modified from ''{2}''.",
        "Dialog contains warning(s). Do you want to ignore them and continue?",
        "Confirm update",
        "You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource.",
        "Name is either a reserved word or an object of the given name already exists.",
        "Name:",
        "Invalid object name.",
        "Name must be a vaild Java identifier.",
        "No Resource Available",
        "Resource bundle is in read-only mode, and there is no available resource available for this object. "
    };

    /**
     * Handles patterns with any number of placeholders. Array element i is meant for {i}, so the
     * array must be at least as long as the highest placeholder number plus one.
     */
    public static String format ( final int _key, final Object[] _params)
    {
        return resources.formatImpl(_key, _params);
    }
    /**
     * Fills {0} only, for keys such as MOVE_PKG_TITLE, SELECT_NEW_PARENT or USE_VC.
     */
    public static String format ( final int _key, final Object _param1)
    {
        return resources.formatImpl(_key, _param1);
    }
    /**
     * param1 fills {0} and param2 fills {1}. For BAD_NEWSUPERCLASS_ERROR, that puts the detail
     * text first and the interface name second.
     */
    public static String format ( final int _key, final Object _param1, final Object _param2)
    {
        return resources.formatImpl(_key, _param1, _param2);
    }
    /**
     * Covers the three-placeholder patterns, BAD_SUPERCLASS_ERROR and
     * RESOURCESTRING_GETTING_MODIFIED. param1 always fills {0}, even where {0} is printed last.
     */
    public static String format( final int _key, final Object _param1, final Object _param2, final Object _param3)
    {
        return resources.formatImpl(_key, _param1, _param2, _param3);
    }
}
