/*
 * Supplies the English text for the business-component design dialogs as one table read by
 * position: each public int constant is the index of its string in the contents array, and
 * getContents hands that array to the ArrayResourceBundle base class. Callers look up text by
 * constant. Strings that contain {n} placeholders are filled in by the caller at format time, as
 * ResourceActionListener does with RESOURCESTRING_GETTING_MODIFIED. The constants run from 0 to
 * 250 with no gaps, and the array holds 251 strings in the same order, so adding or removing an
 * entry means shifting every later constant to match.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English language resources
 *
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * Each constant is a public static final int, so it is inlined into the classes that use it when
   * they compile. A renumbered constant reaches a caller only after that caller is recompiled.
   * IMPLEMENTING and EXTENDING each expect one argument, which goes where {0} appears in the text.
   */
  public static final int IMPLEMENTING        = 0;
  public static final int EXTENDING           = 1;
  public static final int CREATE              = 2;
  public static final int CREATENEWCLASS      = 3;
  /**
   * Indices 4 to 7 are the texts of the superclass finder: its title "Find Superclass", the wait
   * text, the error shown for an invalid selection, and the "Other Packages" label.
   */
  public static final int FSCTITLE            = 4;
  public static final int FSCWAIT             = 5;
  public static final int FSCINVALIDSELECTION = 6;
  public static final int FSCOTHERPACKAGES    = 7;
  /**
   * FWK_BASE_CLASSES is the heading of the base-class override panel. From 9 to 29, most short
   * field labels are followed by an _ACCESS entry that holds a longer descriptive text for the
   * same field. For example, EO_DEFINITION at 9 is "&Definition:" and EO_DEFINITION_ACCESS at 10
   * is "Entity Definition Class".
   */
  public static final int FWK_BASE_CLASSES    = 8;
  public static final int EO_DEFINITION       = 9;
  public static final int EO_DEFINITION_ACCESS = 10;
  public static final int EO_ROW               = 11;
  public static final int EO_ROW_ACCESS        = 12;
  public static final int EO_COLLECTION        = 13;
  public static final int EO_COLLECTION_ACCESS = 14;
  /**
   * Within the entity group, 9 to 16, the ampersands mark D, w, C and B, so no two of the four
   * fields share a marked letter. A new label in this group should pick a letter that is still
   * free.
   */
  public static final int EO_BLU                = 15;
  public static final int EO_BLU_ACCESS         = 16;

  public static final int VO_OBJECT            = 17;
  public static final int VO_OBJECT_ACCESS     = 18;

  /**
   * VO_INTF at 19 and AM_INTF at 29 both hold "Interface:", and VO_ROW_INTF at 22 is a similar
   * label. None of these three has an _ACCESS partner. Because each keeps its own slot, one text
   * can change without affecting the others.
   */
  public static final int VO_INTF              = 19;
  public static final int VO_ROW               = 20;
  public static final int VO_ROW_ACCESS        = 21;
  public static final int VO_ROW_INTF          = 22;

  public static final int VO_DEFINITION        = 23;
  public static final int VO_DEFINITION_ACCESS = 24;

  public static final int AM_OBJECT            = 25;
  public static final int AM_OBJECT_ACCESS     = 26;

  public static final int AM_DEFINITION        = 27;
  public static final int AM_DEFINITION_ACCESS = 28;

  public static final int AM_INTF             = 29;
  /**
   * JAVA_HINT and EJB_JAVA_HINT are each written as two literals joined with +. The compiler folds
   * each pair into one constant string, so each still fills exactly one array slot.
   */
  public static final int JAVA_HINT           = 30;
  public static final int EJB_JAVA_HINT       = 31;
  /**
   * TIP_BROWSING and TIP_EXTENDS are plain tooltip texts with no placeholders.
   */
  public static final int TIP_BROWSING        = 32;
  public static final int TIP_EXTENDS         = 33;
  /**
   * The placeholders appear out of numeric order. {1} is the class being replaced, {2} is the
   * interface, and {0} comes last after a blank line. With the arguments {"detail", "X", "Y"}, the
   * message reads "...not a valid replacement for X. Either it does not implement the interface
   * Y..." followed by "detail".
   */
  public static final int BAD_SUPERCLASS_ERROR = 34;
  /**
   * This message uses only {1} for the interface and {0} for the trailing detail, so callers pass
   * at least two arguments, with the detail first.
   */
  public static final int BAD_NEWSUPERCLASS_ERROR = 35;
  public static final int EMPTY_SUPERCLASS    = 36;
  /**
   * BROWSE_ through BROWSE6_ each put the ampersand before a different letter of "Browse" (B, e,
   * s, r, o, w), and BROWSE7_ has none. That allows up to seven browse buttons on one screen, each
   * with a distinct marked letter.
   */
  public static final int BROWSE_              = 37;
  public static final int BROWSE2_             = 38;
  public static final int BROWSE3_             = 39;
  public static final int BROWSE4_             = 40;
  public static final int BROWSE5_             = 41;
  public static final int BROWSE6_             = 42;
  public static final int BROWSE7_             = 43;
  /**
   * Indices 44 to 52 give one descriptive browse text per base-class kind, grouped as entity, view
   * object, then application module. Within the entity group, collection (45) comes before row
   * (46), while the field constants above put row (11) before collection (13).
   */
  public static final int BROWSE_EO_DEF        = 44;
  public static final int BROWSE_EO_COLL       = 45;
  public static final int BROWSE_EO_ROW        = 46;
  public static final int BROWSE_EO_BLU        = 47;
  public static final int BROWSE_VO_OBJ        = 48;
  public static final int BROWSE_VO_DEF        = 49;
  public static final int BROWSE_VO_ROW        = 50;
  public static final int BROWSE_AM_OBJ        = 51;
  public static final int BROWSE_AM_DEF        = 52;

  /**
   * Indices 53 to 65 are the control hints panel: field labels plus CONTROL_HINTS_PANELNAME, which
   * has no ampersand. Across these labels every ampersand marks a different letter (m, F, L, T, p,
   * C, W, g, o, e, r, u), so a new field here should use a letter not yet taken.
   */
  public static final int FORMAT_TYPE_         = 53;
  public static final int FORMAT_              = 54;
  public static final int LABEL_TEXT_          = 55;
  public static final int TOOLTIP_TEXT_        = 56;
  public static final int DISPLAYHINT_         = 57;
  public static final int CONTROLTYPE_         = 58;
  public static final int DISPLAYWIDTH_        = 59;
  public static final int DISPLAYHEIGHT_       = 60;
  public static final int FORMTYPE_            = 61;
  public static final int CONTROL_HINTS_PANELNAME = 62;
  public static final int FIELD_ORDER_         = 63;
  public static final int CATEGORY_            = 64;
  public static final int AUTOSUBMIT_TEXT_     = 65;

  /**
   * MAPPINGCOLUMN1HEADER and MAPPINGCOLUMN2HEADER are the two table headers "Method Parameters"
   * and "Attributes". METHOD_MAPPING_HINT is the instruction text shown with them.
   */
  public static final int MAPPINGCOLUMN1HEADER = 66;
  public static final int MAPPINGCOLUMN2HEADER = 67;
  public static final int METHOD_MAPPING_HINT  = 68;

  public static final int METHODS_LABEL        = 69;
  public static final int METHOD_ATTRIBUTE_MAPPING = 70;
  /**
   * EMPTY_ATTRS is the message saying that some parameters are still unmapped. Despite its name,
   * it is about parameters, not an empty attribute list.
   */
  public static final int EMPTY_ATTRS         = 71;

  /**
   * READONLY_MOVE_PACKAGE_ERROR, MOVE_PACKAGE_ERROR and SAME_PACKAGE_ERROR have no placeholders.
   * SELECT_NEW_PARENT and MOVE_PKG_TITLE each take the component name as {0}. For example, the
   * argument "Emp" gives "Move Emp".
   */
  public static final int READONLY_MOVE_PACKAGE_ERROR = 72;
  public static final int SELECT_NEW_PARENT   = 73;
  public static final int MOVE_PKG_TITLE      = 74;
  public static final int MOVE_BC             = 75;
  public static final int MOVE_PACKAGE_ERROR  = 76;
  public static final int SAME_PACKAGE_ERROR  = 77;
  /**
   * Indices 78 to 80 are tab names for the three object kinds. SUFFIX_LABEL, PKG_LABEL and
   * OBJECT_PKG_LABELX at 81 to 83 are column and section texts shared by those tabs.
   */
  public static final int EO_NAMERULE_TAB     = 78;
  public static final int VO_NAMERULE_TAB     = 79;
  public static final int AM_NAMERULE_TAB     = 80;
  public static final int SUFFIX_LABEL        = 81;
  public static final int PKG_LABEL           = 82;
  public static final int OBJECT_PKG_LABELX   = 83;

  /**
   * Indices 84 to 106 hold suffix labels for each generated class, and several texts repeat.
   * "&Definition:" is at 94 and 102, "&Implementation:" is at 87 and 101, and "Client Inter&face:"
   * is at 88 and 103. Each keeps its own constant, so editing one slot does not change the others.
   */
  public static final int EO_ROW_LABEL        = 84;
  public static final int EO_COLL_LABEL       = 85;
  public static final int EO_DEF_LABEL        = 86;

  public static final int VO_COLL_LABEL        = 87;
  public static final int VO_COLL_EXPORT_LABEL = 88;
  public static final int VO_COLL_CLIENT_LABEL = 89;
  /**
   * VO_VIEW_ROW is the heading "View Row" for the row labels that follow it. Those labels use
   * different marked letters (m, t, n) from the collection labels at 87 to 89.
   */
  public static final int VO_VIEW_ROW          = 90;
  public static final int VO_ROW_LABEL         = 91;
  public static final int VO_ROW_EXPORT_LABEL  = 92;
  public static final int VO_ROW_CLIENT_LABEL  = 93;
  public static final int VO_DEF_LABEL         = 94;
  public static final int VO_SDO_LABEL         = 95;


  /**
   * Entries 96 to 100 and 105 to 106 are the longer descriptive texts for the suffix fields above.
   * Each _ACCESS constant sits after its matching labels, not directly beside them.
   */
  public static final int VO_SDO_ACCESS        = 96;
  public static final int VO_ROW_EXPORT_ACCESS = 97;
  public static final int VO_COLL_EXPORT_ACCESS = 98;
  public static final int VO_ROW_CLIENT_ACCESS = 99;
  public static final int VO_COLL_CLIENT_ACCESS = 100;


  public static final int AM_LABEL              = 101;
  public static final int AM_DEF_LABEL          = 102;
  public static final int AM_EXPORT_LABEL       = 103;
  public static final int AM_CLIENT_LABEL       = 104;

  public static final int AM_EXPORT_ACCESS      = 105;
  public static final int AM_CLIENT_ACCESS      = 106;


  /**
   * Indices 107 to 111 are the hint and panel names for class naming and package rules.
   * PACKAGE_RULE_CHANGE_WARNING is a plain sentence with no placeholders.
   */
  public static final int NAMING_RULES_HINT = 107;
  public static final int NAMING_RULES_PANEL = 108;
  public static final int PACKAGE_RULES_HINT = 109;
  public static final int PACKAGE_RULES_PANEL = 110;
  public static final int PACKAGE_RULE_CHANGE_WARNING = 111;
  /**
   * Indices 112 to 121 are the package-rule field labels, one per kind of component or interface.
   * OBJECT_PKG_LABEL at 114 is a different slot from OBJECT_PKG_LABELX at 83 and has different
   * text.
   */
  public static final int CLIENT_PKG_LABEL = 112;
  public static final int EXPORT_INTF_PKG_LABEL = 113;
  public static final int OBJECT_PKG_LABEL      = 114;
  public static final int SERVICE_INTERFACE_PKG_LABEL = 115;
  public static final int SERVICE_INTERFACE_SUBPKG_LABEL = 116;
  public static final int EO_PKG_LABEL = 117;
  public static final int VO_PKG_LABEL = 118;
  public static final int AS_PKG_LABEL = 119;
  public static final int VL_PKG_LABEL = 120;
  public static final int AM_PKG_LABEL = 121;
  public static final int DEFAULT_BUTTON = 122;
  /**
   * BAD_SUFFIX_ERROR and DUP_SUFFIX_ERROR each put {0} after a blank line, so callers pass one
   * argument holding the detail text.
   */
  public static final int BAD_SUFFIX_ERROR = 123;
  public static final int DUP_SUFFIX_ERROR = 124;

  /**
   * Indices 125 to 136 are the object naming panel. They repeat several kind names from 117 to 121
   * with different marked letters, for example "En&tity:" at 117 versus "&Entity:" at 127.
   * APPS_DEFAULT_BUTTON at 136 is its own button text.
   */
  public static final int OBJECT_LABEL = 125;
  public static final int OBJ_PKG_LABEL = 126;
  public static final int OBJ_EO_LABEL = 127;
  public static final int OBJ_VO_LABEL = 128;
  public static final int OBJ_ASSOC_LABEL =  129;
  public static final int OBJ_VIEWLINK_LABEL = 130;
  public static final int OBJ_APPMODULE_LABEL = 131;
  public static final int OBJ_DOMAIN_LABEL  =  132;
  public static final int OBJ_NAMING_RULES_HINT = 133;

  public static final int OBJ_NAMING_RULES_PANEL = 134;
  public static final int OBJ_PACKAGE_RULES_HINT = 135;
  public static final int APPS_DEFAULT_BUTTON = 136;


  /**
   * By their text, DELETE is "R&emove" and EDIT is "&Update". Callers that use these constants
   * show those words.
   */
  public static final int DELETE  = 137;
  public static final int EDIT    = 138;

  /**
   * Indices 139 to 143 are the name, type, default value and list labels of the parameter editor,
   * plus its add button.
   */
  public static final int PARAM_NAME_ = 139;
  public static final int PARAM_TYPE_ = 140;
  public static final int PARAM_DEFAULT_VALUE_ = 141;
  public static final int PARAM_LIST_LABEL_ = 142;
  public static final int ADD = 143;


  /**
   * EMPTY_HINT_ERROR reads "This property has no value." and BAD_PROPERTY_ERROR reads "Variable
   * not found."
   */
  public static final int EMPTY_HINT_ERROR = 144;
  public static final int BAD_PROPERTY_ERROR = 145;
  public static final int HINTS_HINT = 146;

  /**
   * Indices 147 to 151 are the variables table: panel name, three column headers, and the error
   * shown when the same name exists with another type.
   */
  public static final int PARAMS_PANEL = 147;
  public static final int PARAM_NAME_HEADER = 148;
  public static final int PARAM_TYPE_HEADER = 149;
  public static final int PARAM_VALUE_HEADER = 150;
  public static final int NOT_COMPATIBLE_VAR_ERROR = 151;


  /**
   * VARS_PANEL_NAME holds "Variables", the same text as PARAMS_PANEL at 147, in a separate slot.
   */
  public static final int VARS_PANEL_NAME = 152;
  public static final int VARS_LABEL  = 153;
  public static final int NEWBUTTON =  154;
  public static final int EDITBUTTON = 155;

  public static final int DELETEBUTTON = 156;
  /**
   * ADD_ATTRIBUTE_ERROR, UPDATE_ERROR, INVALID_TYPE and INVALID_DEFAULT_VALUE are plain sentences.
   * Only ATTR_UNIQUE_ERROR in this range takes {0}, placed after a blank line.
   */
  public static final int ADD_ATTRIBUTE_ERROR  =  157;
  public static final int EO_ATTR_PANEL_HINT =  158;

  public static final int DELETEERRORTITLE = 159;
  public static final int OVERRIDE_VAR =    160;
  public static final int VAR_PANEL_NAME =  161;
  /**
   * ATTR_UNIQUE_ERROR lists three causes in one message: a reserved word, an existing variable or
   * attribute, or an existing accessor. The caller supplies the detail as {0}.
   */
  public static final int ATTR_UNIQUE_ERROR = 162;
  public static final int UPDATE_ERROR = 163;
  public static final int INVALID_TYPE = 164;
  public static final int INVALID_DEFAULT_VALUE = 165;
  public static final int UPDATEABLE_CHECKBOX   = 166;
  public static final int ATTRIBUTE    = 167;
  public static final int EXPRESSION_LABEL = 168;


  /**
   * Indices 169 to 174 are the expression editor: test and edit buttons, the pass text, the fail
   * text, and short titles. EXPRESSION_VALID says that names may still be invalid even after the
   * syntax check passes.
   */
  public static final int EXPRESSION_TEST = 169;
  public static final int EXPRESSION_EDIT = 170;
  public static final int EXPRESSION_VALID  =  171;
  public static final int EXPRESSION_INVALID  =  172;
  public static final int VALID_SYNTAX = 173;
  public static final int SYNTAX_ERROR = 174;
  public static final int TIP_DEFAULT_VALUE = 175;
  public static final int DELETE_BIND_VAR_ERROR = 176;
  /**
   * The length limit in this message is fixed text. Changing the limit means editing this string
   * as well.
   */
  public static final int ATTR_NAME_LENGTH_ERROR = 177;
  /**
   * Indices 178 to 181 belong to the custom hints editor: object type and property name labels,
   * its instruction text, and the tab name.
   */
  public static final int UI_HINT_TYPE = 178;
  public static final int UI_HINT_NAME = 179;
  public static final int CUSTOM_HINTS_HINT = 180;
  public static final int UIHINTSTAB = 181;

  /**
   **********************************
   Pre-Defined Properties
  **********************************
  **/
  public static final int RESET_SELECTED = 182;
  /**
   * RESET_BUTTON_ENABLED_TOOLTIP and RESET_BUTTON_DISABLED_TOOLTIP form a pair. Callers choose one
   * based on whether the reset button is enabled.
   */
  public static final int PREDEFPROPS_PANEL_NAME = 183;
  public static final int RESET_BUTTON_ENABLED_TOOLTIP = 184;
  public static final int RESET_BUTTON_DISABLED_TOOLTIP = 185;

  /**
   **********************************
   CustomProperties
   **********************************
   */
  public static final int TRANSLATABLE_PROPS_PANEL_NAME = 186;
  /**
   * Indices 186 to 208 are the custom properties panel. ADD_BUTTON and UPDATE_BUTTON each have an
   * enabled and a disabled tooltip (198/199 and 200/201), but REMOVE_BUTTON has only an enabled
   * tooltip at 202.
   */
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
  /**
   * CUSTOM_PROP_EXISTS_ERROR covers a clash with either kind of property.
   * CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR is the narrower text used for a clash with a predefined
   * property only.
   */
  public static final int CUSTOM_PROP_EXISTS_ERROR = 205;
  public static final int CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR = 206;
  public static final int CUSTOM_PROPERTY_TOOLTIP = 207;
  public static final int CUSTOM_PROPERTY_GROUP_DISPNAME = 208;

  /**
   * Indices 209 to 234 are the list-of-values UI hints panel: display attribute selection, search
   * options, choice list options and the combo box settings.
   */
  public static final int LOV_UI_HINTS = 209;

  public static final int HINT_DISPLAY_ATTRS = 210;
  public static final int DEFAULT_LIST_TYPE_LABEL = 211;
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
   * USE_VC takes one argument as {0}. For example, "Emp" gives "Use Emp".
   */
  public static final int USE_VC = 225;

  public static final int NONE_FILTER_LIST = 226;
  public static final int UPDATE_VA_TITLE = 227;
  public static final int UPDATE_VA_MSG = 228;
  public static final int COMBO_ATTR_COUNT = 229;
  public static final int COMBO_ATTR_ALL = 230;
  public static final int COMBO_ATTR_FIRST = 231;
  /**
   * SPINNER_VALUE_ERROR takes a lower bound as {0} and an upper bound as {1}. For example, {1,
   * 100} gives "Value must be between 1 and 100". SPINNER_VALUE_ERROR2 takes only the lower bound.
   */
  public static final int SPINNER_VALUE_ERROR = 232;
  public static final int SPINNER_VALUE_ERROR2 = 233;
  public static final int RANGE_SIZE_LIMIT = 234;

  public static final int TABLE_PROPERTY_COL_NAME = 235;
  public static final int TABLE_VALUE_COL_NAME = 236;

  /**
   * INVOKE holds only "...", for a button whose whole label is an ellipsis.
   */
  public static final int INVOKE = 237;
  public static final int INVALID_VALUE_ERROR_TITLE = 238;
  public static final int DISP_WIDTH_ERROR_MSG = 239;

  public static final int DISP_HEIGHT_ERROR_MSG = 240;
  /**
   * This message expects three arguments: the key, the bundle id, and the old value. If it is
   * formatted with java.text.MessageFormat, each doubled apostrophe prints as one. For example,
   * the arguments "title", "B", "Hello" read "Display value for key 'title' in resourcebundle 'B'
   * will be modified from 'Hello'."
   */
  public static final int RESOURCESTRING_GETTING_MODIFIED = 241;
  public static final int DIALOG_CONTAINS_WARNING = 242;
  public static final int DIALOG_ERROR_TITLE = 243;
  /**
   * OVERRIDE_SHARED_RESOURCE and the read-only pair at 249 and 250 cover creating a local resource
   * instead of changing the selected one, and the case where no resource is available.
   */
  public static final int OVERRIDE_SHARED_RESOURCE = 244;
  public static final int NAME_UNIQUE_ERROR = 245;
  public static final int NAME_TITLE = 246;
  public static final int INVALID_ATTR_NAME = 247;
  public static final int INVALID_JAVA_NAME = 248;
  public static final int NO_RES_READONLY_TITLE = 249;
  public static final int NO_RES_READONLY = 250;


  /**
   * The order of these strings is the contract with the constants above. Entry n belongs to the
   * constant whose value is n. Inserting a line shifts every later text onto the wrong constant
   * unless those constants are renumbered.
   */
  private static final Object[] contents =
          {
            "Select a Class implementing {0} :",
            "Select a Class extending {0} :",

            "Create...",
            "Create new class",

            "Find Superclass",
            "Initializing the dialog",
            "Invalid Selection, Select a Class Name",
            "Other Packages",
            "Override Base Classes",
            "&Definition:",
            "Entity Definition Class",
            "Ro&w:",
            "Entity Row Class",
            "&Collection:",
            "Entity Collection Class",
            "&Business Logic Unit:",
            "Entity Business Logic Unit Class",
            "Ob&ject:",
            "View Object Class",
            "Interface:",
            "&Row:",
            "View Row Class",
            "Row Interface:",
            "De&finition:",
            "View Definition Class",
            "Objec&t:",
            "Application Module Object Class",
            "Def&inition:",
            "Application Module Definition Class",
            "Interface:",

            "Specify the names of the framework base classes you wish to override. " +
            "You would usually override the framework base class to add custom functionality to all objects of a given type.",


            "Specify the names of the framework base classes you wish to override for EJB-based Business Components. " +
            "You would usually override the framework base class to add custom functionality to all objects of a given type.",
            "Click to browse for subclasses",
            "Enter class that extends required subclass",
            "The selected class is not a valid replacement for {1}.  Either it does not implement the interface {2} or it has an invalid modifier.\n\n{0}",
            "The selected class is not a valid superclass.  Either it does not implement the interface {1} or it has an invalid modifier.\n\n{0}",
            "One or more of the fields had no superclass entered.  It has been replaced with the default value.",

            "&Browse...",
            "Brows&e...",
            "Brow&se...",
            "B&rowse...",
            "Br&owse...",
            "Bro&wse...",
            "Browse...",
            "Browse Entity Definition Base Classes...",
            "Browse Entity Collection Base Classes...",
            "Browse Entity Row Base Classes...",
            "Browse Business Logic Unit Base Classes...",
            "Browse View Object Base Classes...",
            "Browse View Object Definition Base Classes...",
            "Browse View Object Row Base Classes...",
            "Browse Application Module Base Classes...",
            "Browse Application Module Definition Base Classes...",
            "For&mat Type:",
            "&Format:",
            "&Label Text:",
            "Tooltip &Text:",
            "Dis&play Hint:",
            "&Control Type:",
            "Display &Width:",
            "Display Hei&ght:",
            "F&orm Type:",
            "Control Hints",
            "Fi&eld Order:",
            "Catego&ry:",
            "A&uto Submit:",
            "Method Parameters",
            "Attributes",
            "Select the method to use and then map the method parameters to an object attribute.",
            "&Methods:",
            "Select Method",
            "There are one or more parameters that still need to be mapped.",
            "Unable to move the component to a new package, since it is read-only.",
            "Select a new package to contain {0}:",
            "Move {0}",
            "Business Components",
            "Unable to move the object to a new package.",
            "Unable to move the object to a new package.  The new package is the same as the old.",
            "Entity Object",
            "View Object",
            "Application Module",
            "Suffix",
            "Relative Package Specification for Classes",
            "Default Subpackage Name for Business Components",
            "&Row:",
            "&Collection:",
            "D&efinition:",
            "&Implementation:",
            "Client Inter&face:",
            "&Client Class:",
            "View Row",
            "I&mplementation:",
            "Clien&t Interface:",
            "Clie&nt Class:",
            "&Definition:",
            "&SDO:",
            "View Object SDO Name",
            "View Row Client Interface",
            "View Object Client Class",
            "View Row Client Implementation Class",
            "View Object Client Implementation Class",
            "&Implementation:",
            "&Definition:",
            "Client Inter&face:",
            "&Client Class:",
            "Application Module Client Interface",
            "Application Module Client Implementation",
            "Specify the suffix rules for naming each of the specified classes.",
            "Class Naming",
            "Specify the rules for the subpackages where business components or the specified classes will be created.",
            "Object Package Rules",
            "Warning: The package rules have changed.  There are appmodules and/or view objects that may be using the previous rules that may now be inconsistent with these rules.",
            "Client I&mplementation:",
            "Clie&nt Interface:",
            "Bu&siness Component:",
            "Service &Interface:",
            "Service Interface Su&bpackage:",
            "En&tity:",
            "Vie&w Object:",
            "Ass&ociation:",
            "View &Link:",
            "Appli&cation Module:",
            "Use Defa&ults",
            "This is not a valid value.  \n\n{0}",
            "Cannot have duplicate values.\n\n{0}",
            "Object",
            "Default Sub Package",
            "&Entity:",
            "&View Object:",
            "A&ssociation:",
            "&View Link:",
            "Application &Module:",
            "Doma&in:",
            "Specify the suffix rules for the default names of each of the specified objects.",
            "Object Naming",
            "Specify the rules for the packages of the specified classes.",
            "Oracle Applica&tions",

            "R&emove",
            "&Update",
            "Na&me:",
            "&Type:",
            "&Value:",
            "&Parameters:",
            "A&dd",
            "This property has no value.",
            "Variable not found.",
            "Enter a variable name, type, and default value and click Add or Update to replace the current definition.",
            "Variables",
            "Variable Name",
            "Type",
            "Default Value",
            "A variable of this name already exists, but it is for a different type.",
            "Variables",
            "&Variables:",
            "Ne&w",
            "&Edit...",
            "Rem&ove",
            "Unable to add the variable.",
            "Click New to create new variables.",
            "Delete Error",
            "Would you like to override the existing variable?",
            "Variable",
            "Variable name is a reserved word, or a variable or attribute of the given name already exists, or an accessor for this name already exists.\n\n{0}",
            "Error updating variable.",
            "Invalid type.",
            "Invalid default value for this type.",
            "&Updatable",
            "Attribute",
            "E&xpression:",
            "T&est",
            "Ed&it...",
            "Expression syntax check passed, but names may still be invalid.",
            "ERROR: The expression is not valid.",
            "Valid Syntax",
            "Syntax Error",
            "Enter default value for this bind variable",
            "Cannot delete variable.  It is referenced by view criteria.",
            "Variable name must be less than 31 characters.",

            "&Object Type:",
            "&Property Name:",
            "Enter a property name and click Add or Update to replace the current value.  Properties will be available in the Custom Properties panel for the specified object.",
            "Custom Property Names",
            "Re&set Selected",
            "Predefined Properties",
            "Reset the selected Property Value to Default",
            "Select a Property to enable this button",

            "Translatable Properties",
            "Non Translatable Properties",
            "Custom Property &Name:",
            "Custom Property &Value:",
            "A&dd",
            "&Update",
            "&Remove",
            "Enter the Name of the Custom Property",
            "Enter the Value of the Custom Property",
            "Custom Property",
            "This Custom Property does not already exist. Enter an existing Custom Property Name to Update its Value.",
            "This Custom Property does not exist. Enter an existing Custom Property to Remove.",
            "Add this Custom Property",
            "Enter a Custom Property Name and Value to enable this button",
            "Update the selected Custom Property with the new Value",
            "Select an existing Custom Property to enable this button",
            "Remove the selected Custom Property",
            "Enter a value for the Custom Property.",
            "Enter a name for the Custom Property.",
            "This property has already been defined for this object, either as a Pre-defined property or a Custom Property. Add a property that does not already exist.",
            "This is a PreDefined Property. Enter a property which is not a PreDefined Property.",
            "A Custom Property",
            "Custom Properties",
            "List UI Hints",
            "Select display attributes for the list of values and combo box. Optionally show a subset in the combo box (multiple values are separated by white space).",
            "Default List &Type:",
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
   * Returns the same array on every call. The base class resolves each int constant against
   * positions in this array.
   */
  protected Object[] getContents() { return contents; }

}
