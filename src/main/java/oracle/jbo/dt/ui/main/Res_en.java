/*
 * Supplies English text for design-time menus, dialogs, progress messages, errors and list-moving
 * labels, kept as one ordered array of 284 strings. Each public int constant is the position of
 * its string in that array, running from 0 to 283 with no gaps, so a constant and the array
 * element it indexes must always change together. The getContents override hands that single
 * static array to the ArrayResourceBundle base class. Code outside this class can name an entry by
 * one of these constants instead of by its text. Nothing changes after class initialization, when
 * the array is built once.
 */
package oracle.jbo.dt.ui.main;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents or add entries. It has no instance
 * fields. Every element of the array is a String, even though the array is typed Object[].
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * Index 0 selects the first array element, "Select a valid container for this component...";
   * numbering starts at 0 because Java array positions do.
   */
  public static final int QASSOCCONTAINERERROR = 0;
  /**
   * This constant maps to the plain word "Delete", while DELETE at 128 maps to "&Remove". Choose
   * an entry by the array text it indexes, not by the constant's name.
   */
  public static final int DELETECONFIRM = 1;
  public static final int DELETEERROR = 2;
  public static final int JDBCDRIVERERROR = 3;
  public static final int CONNECTERROR2 = 4;
  public static final int ERRORTITLE = 5;
  /**
   * The text ends with two line breaks, four spaces and a {0} placeholder. The placeholder is
   * stored literally; filling it in is left to whoever reads the entry.
   */
  public static final int EXISTING_FILE = 6;
  public static final int SAVEERROR = 7;
  public static final int DELETE_CUSTOMIZATION_MODE = 8;
  /**
   * In the array this entry is written as three literals joined by +, which the compiler folds
   * into one String. It therefore still takes only position 9, and CONFIRM_PKG_UPGRADE stays at
   * 10.
   */
  public static final int CONFIRM_APP_UPGRADE = 9;
  public static final int CONFIRM_PKG_UPGRADE = 10;
  public static final int WARNING_NOUPGRADE = 11;
  public static final int APP_READONLY_NOUPGRADE = 12;
  public static final int PKG_READONLY_NOUPGRADE = 13;
  public static final int JFCERROR = 14;
  public static final int PREVIOUSBOMERROR = 15;
  public static final int PROJECTOPENERROR = 16;
  public static final int ASSOCCREATEERROR = 17;
  public static final int ADDPACKAGEERROR = 18;
  public static final int PACKAGELOADERROR = 19;
  public static final int XMLSELECTERROR = 20;
  public static final int DEFAULTQUERYERROR = 21;
  public static final int ATTRIBUTELISTERROR = 22;
  public static final int SAVEOBJECTERROR = 23;
  public static final int NOTIMPLERROR = 24;
  public static final int XMLPROJECTLOADERROR = 25;
  public static final int XMLLINENUMBERERROR = 26;
  public static final int PROJECTLOADERROR = 27;
  public static final int DELETEMSG = 28;
  public static final int CLONE_ERROR = 29;
  public static final int COPY_ERROR = 30;
  /**
   * Positions 31 through 40 hold short progress messages. Entries 36, 37, 38 and 40 each carry one
   * {0} for a name, while 31 to 35 have no placeholder.
   */
  public static final int KEYLOADWAIT = 31;
  public static final int ATTRIBUTELOADWAIT = 32;
  public static final int ENTITYJAVAWAIT = 33;
  public static final int UPDATEXMLWAIT = 34;
  public static final int JAVAGENERATIONWAIT = 35;
  public static final int DEFAULTVIEWWAIT = 36;
  public static final int DEFAULTVALUELISTWAIT = 37;
  public static final int JAVASAVEWAIT = 38;
  /**
   * The placeholder sits inside "(*{0})", so whatever is substituted follows an asterisk within
   * the parentheses. For example, substituting ".xml" gives "Select File (*.xml).".
   */
  public static final int SELECT_FILE = 39;
  public static final int UPGRADEWAIT = 40;
  /**
   * "Properties" appears again at 133 under UI_HINTS_. Each constant owns its own slot, so editing
   * one of the two strings leaves the other unchanged.
   */
  public static final int PROPERTIES = 41;
  public static final int METHODS = 42;
  public static final int EVENTS = 43;
  public static final int SOURCE = 44;
  public static final int DESTINATION = 45;
  public static final int QUERYREFERENCE = 46;
  public static final int ASSOCIATIONREFERENCE = 47;
  /**
   * The same text "Association" is also stored at 99 for ASSOCWIZARDNAME, in a separate slot that
   * can be edited independently.
   */
  public static final int ASSOCIATION = 48;
  public static final int VALIDATORS = 49;
  public static final int KEYS = 50;
  public static final int EDITVALIDATORTYPE = 51;
  public static final int NEWVALIDATORTYPE = 52;
  /**
   * From here on, many entries contain an ampersand, as in "Default View Ob&ject". That character
   * is part of the stored String and getContents returns it unchanged, so any handling of it
   * happens in the code that displays the entry.
   */
  public static final int NEWDEFAULTQUERY = 53;
  public static final int NEWEXTENDEDOBJECT = 54;
  public static final int NEWPDEFOBJECT = 55;
  public static final int EDITPDEFOBJECT = 56;
  public static final int NEWDEFAULTVALUEOBJECT = 57;
  public static final int NEWDEFAULTVIEW_DIALOG = 58;
  public static final int NEWEXTENDEDOBJECT_DIALOG = 59;
  /**
   * Entries 60, 61, 62 and 74 each take one {0} argument, placed inside text such as "Ed&it
   * {0}..." and "&Create {0}...".
   */
  public static final int EDITMENU = 60;
  public static final int FLAT_EDITMENU = 61;
  public static final int READONLY_EDITMENU = 62;
  public static final int DEPENDENTS = 63;
  /**
   * This is the only entry whose placeholder is {1} rather than {0}: "Re&move from {1}...".
   * Whoever fills it must supply a second argument, because the text never refers to the first
   * one.
   */
  public static final int DELETEMENU = 64;
  public static final int DELETEFROMDISKMENU = 65;
  public static final int RENAMEMENU = 66;
  public static final int MOVE_PKG_MENU = 67;
  public static final int SUBSCRIBEMENU = 68;
  public static final int PUBLISHMENU = 69;
  public static final int VALIDATORSMENU = 70;
  public static final int WIZARDMENU = 71;
  public static final int CREATEDBOBJECTSMENU = 72;
  public static final int SYNCDBOBJECTSMENU = 73;
  public static final int CREATEITEMMENU = 74;
  public static final int STRUCTURESTORE = 75;
  public static final int APPSAVE = 76;
  public static final int ADDPACKAGE = 77;
  public static final int CREATEREMOTECLASS = 78;
  /**
   * Maps to the three-character text "...". It is a separate entry from "&..." at 138 under
   * MULTI_LINE, which adds an ampersand.
   */
  public static final int ELLIPSES = 79;
  public static final int CONFIGMENU = 80;
  /**
   * The text has "\n\n{0}" at its end, so the substituted value appears on its own line after a
   * blank line.
   */
  public static final int DELETEKEYMESSAGE = 81;
  public static final int GOTO_DEFINITION = 82;
  /**
   * Positions 83 through 97 form a consecutive run of type labels, each with its own ampersand
   * placement. Reordering those array lines without renumbering would swap the labels returned for
   * different constants.
   */
  public static final int ASSOC_TYPE_MENU = 83;
  public static final int VIEWLINK_TYPE_MENU = 84;
  public static final int KEY_TYPE_MENU = 85;
  public static final int APPMODULE_TYPE_MENU = 86;
  public static final int PACKAGE_TYPE_MENU = 87;
  public static final int ENTITY_TYPE_MENU = 88;
  public static final int EJB_ENTITY_TYPE_MENU = 89;
  public static final int AM_SESSION_TYPE_MENU = 90;
  public static final int DOMAIN_TYPE_MENU = 91;
  public static final int VIEW_TYPE_MENU = 92;
  public static final int VIEWBEAN_TYPE_MENU = 93;
  public static final int VIEWLINKBEAN_TYPE_MENU = 94;
  public static final int ATTRIBUTE_TYPE_MENU = 95;
  public static final int ENTITY_USAGE_TYPE_MENU = 96;
  public static final int BUSLOGIC_UNIT_TYPE_MENU = 97;
  public static final int WIZARDNAME = 98;
  /**
   * Holds the same "Association" text as index 48. Two constants, two slots.
   */
  public static final int ASSOCWIZARDNAME = 99;
  /**
   * Maps to "Custom Properties", whose wording does not follow the constant's name.
   */
  public static final int UIHINTSTAB = 100;
  public static final int FSCBADINPUTERROR = 101;
  public static final int FSCBADCLASSNAME = 102;
  public static final int NO_RULE_BEAN_EDITOR = 103;
  /**
   * One {0} carries the component name, giving for example "Component Dept not found in list."
   * when "Dept" is substituted.
   */
  public static final int OBJECTNOTFOUND = 104;
  public static final int ADD_ = 105;
  public static final int EDIT_ = 106;
  /**
   * Holds "&Remove", the same text that DELETE stores at 128.
   */
  public static final int REMOVE = 107;
  public static final int MENU_ACTION_ERROR = 108;
  public static final int PACKAGE_SELECT = 109;
  public static final int RENAME_TITLE = 110;
  public static final int RENAME_WARNING = 111;
  public static final int LOAD_ALL_ITEM = 112;
  public static final int JBO_PROPERTIES = 113;
  public static final int JBO_PROJECT = 114;
  public static final int RENAME_DLG_TITLE = 115;
  public static final int BC_PACKAGE = 116;
  public static final int PKENTITY_ITEM = 117;
  public static final int PKVIEW_ITEM = 118;
  public static final int PKDIAGRAM_ITEM = 119;
  public static final int PKFACADE_ITEM = 120;
  public static final int VIEW_SOURCE = 121;
  public static final int CONTAINER = 122;
  public static final int RENAME_DOMAIN_ERROR = 123;
  public static final int REFACTOR = 124;
  /**
   * The text ends with two line breaks and has no placeholder. Anything listed beneath it has to
   * be added after the string, since there is nothing to substitute into.
   */
  public static final int DELETE_OBJECTS = 125;
  public static final int EDIT_VARIABLE_COMMAND = 126;
  public static final int DIALOG_EXIT_ERROR = 127;
  /**
   * Holds "&Remove", and EDIT at 129 holds "&Update". These are the strings the two constants
   * actually index.
   */
  public static final int DELETE = 128;
  public static final int EDIT = 129;
  public static final int UI_HINT_NAME_ = 130;
  public static final int UI_HINT_VALUE_ = 131;
  public static final int UI_HINTS_VALUE_COLUMN = 132;
  public static final int UI_HINTS_ = 133;
  public static final int ADD = 134;
  public static final int EMPTY_HINT_ERROR = 135;
  public static final int BAD_PROPERTY_ERROR = 136;
  public static final int HINTS_HINT = 137;
  /**
   * Maps to "&...", which differs from the plain "..." at 79 only by the leading ampersand.
   */
  public static final int MULTI_LINE = 138;
  public static final int PACKAGE = 139;
  public static final int BROWSE_ = 140;
  public static final int SELECT_PARENT_PACKAGE = 141;
  public static final int DISPLAY_NAME_LABEL = 142;
  public static final int EXTENDEDOBJECT_ = 143;
  public static final int XOBROWSE_ = 144;
  public static final int SELECT_EXTENDEDOBJECT = 145;
  public static final int ILLEGAL_SUPERCLASS = 146;
  /**
   * This text is built from two literals joined by +. The first ends with two spaces, so the
   * joined sentence keeps that gap, and it still occupies only index 147.
   */
  public static final int ILLEGAL_PACKAGE = 147;
  public static final int READONLY_PACKAGE = 148;
  public static final int EJBONLY_PACKAGE = 149;
  public static final int NOEJBONLY_PACKAGE = 150;
  public static final int NAMETREE = 151;
  public static final int EXTENDSTREE = 152;
  public static final int ACCESS_PKG_BROWSE = 153;
  public static final int ACCESS_EXT_BROWSE = 154;
  public static final int NAMEPANEL_HINT = 155;
  public static final int OBJ_NAME_LABEL = 156;
  public static final int EXTENDED_OBJ_NAME_LABEL = 157;
  public static final int BUSINESS_COMPONENT = 158;
  public static final int ILLEGAL_PACKAGE_NAME = 159;
  /**
   * Three literals joined by + form this single entry at 160; the wording requires package names
   * two levels deep.
   */
  public static final int TWO_DEEP_PACKAGE_NEEDED = 160;
  /**
   * The escaped quotes \" put double quotes around the placeholder. Substituting "class" yields
   * "\"class\" is a reserved word." as displayed text.
   */
  public static final int RESERVED_WORD = 161;
  public static final int CHOOSE_DISPLAY_NAME = 162;
  /**
   * The number of trailing underscores is all that separates three families. 163 and 164 hold
   * "Available {0}:" and "Selected {0}:" with a placeholder, 165 and 166 hold the bare words, and
   * 171 and 172 (one underscore) hold the ampersand forms with colons.
   */
  public static final int AVAILABLE__ = 163;
  public static final int SELECTED__ = 164;
  public static final int AVAILABLE = 165;
  public static final int SELECTED = 166;
  public static final int ORDERBYTITLE = 167;
  public static final int PASSWORD_DIALOG = 168;
  public static final int LOGIN_ = 169;
  public static final int PASSWORD_ = 170;
  public static final int AVAILABLE_ = 171;
  public static final int SELECTED_ = 172;
  public static final int SQL_ERROR = 173;
  public static final int ERROR_RETURNING = 174;
  public static final int EXTENDS_WARNING = 175;
  public static final int MORE_INFO = 176;
  public static final int MORE_EXCEPTION_INFO = 177;
  public static final int MORE_INFO_TITLE = 178;
  /**
   * Two literals joined by + make this single entry. Its {0} falls in the first part, where it
   * names the place the extra information can be found.
   */
  public static final int POST_EXCEPTION_MSG = 179;
  public static final int BASE_EXCEPTION = 180;
  /**
   * Stores "help = {0}", a short text with a single placeholder.
   */
  public static final int HELPURL = 181;
  public static final int ERROR_UPGRADE = 182;
  public static final int HELP_ERROR = 183;
  public static final int CREATE_PKG_MSG = 184;
  public static final int DBNAME_ERROR = 185;
  /**
   * The array element here is the six-character String "<null>", not a Java null, so this slot
   * always holds a real value.
   */
  public static final int NULL_NAME = 186;
  public static final int WARNING_CONNECTION_EXISTS = 187;
  public static final int CANNOT_CREATE_PKG = 188;
  public static final int MODIFY_TITLE = 189;
  public static final int SEL_OBJECTCLASS = 190;
  public static final int SEL_OBJECT = 191;
  public static final int NO_APPLICABLE_METHOD = 192;
  public static final int CLASS_ = 193;
  public static final int PACKAGE_ = 194;
  public static final int NEW_CLASS_PROMPT = 195;
  public static final int CANCELBUTTON = 196;
  public static final int OK = 197;
  public static final int PKGLABEL = 198;
  public static final int OBJECTLABEL = 199;
  public static final int SYNCLABEL_JBO = 200;
  public static final int SYNCLABEL_PKG = 201;
  public static final int TXT_UPGRADE = 202;
  public static final int TXT_UPGRADE_ALL = 203;
  public static final int TXT_WRITE = 204;
  public static final int TOOLTIP_TXT_WRITE = 205;
  public static final int TOOLTIP_TXT_UPGRADE = 206;
  public static final int TOOLTIP_TXT_UPGRADE_ALL = 207;
  public static final int SYNCENTITY_PANEL = 208;
  public static final int NO_UPGRADE_DONE = 209;
  public static final int ST_DOMAIN = 210;
  public static final int ST_ENTITY = 211;
  public static final int ST_PACKAGE = 212;
  /**
   * Indices 213 and 214 hold single characters, ":" and "-". Changing them alters every place that
   * joins text with these delimiters through these constants.
   */
  public static final int DELIM_COLON = 213;
  public static final int DELIM_HYPHEN = 214;
  public static final int DOMAIN_ = 215;
  public static final int ENTITY_ = 216;
  public static final int VIEW_ = 217;
  public static final int VIEWLINK_ = 218;
  public static final int SYNC_ERROR = 219;
  public static final int SYNC_WAIT_DLG_HEADER = 220;
  public static final int SYNC_TREE_ROOT_NODE_TXT = 221;
  public static final int SYNC_TREE_NO_ENTRY_NODE_TXT = 222;
  public static final int VIEW_DEPENDENTS = 223;
  public static final int FIRST_LEVEL_DEPENDENTS = 224;
  public static final int NO_DEPENDENTS = 225;
  public static final int SYNC_FILE_DESCRIPTOR = 226;
  public static final int SYNC_FILE_OVERWRITE = 227;
  public static final int SYNC_DONE_HEADER = 228;
  public static final int SYNC_TODO_HEADER = 229;
  public static final int SYNC_SAVE_QUESTION = 230;
  public static final int SYNCENTITY_HINT = 231;
  public static final int SYNC_HINT_FMT = 232;
  public static final int SYNC_BUTTON_DONE = 233;
  /**
   * Indices 234 to 241 hold the eight move labels, from "Remove" to "Move Selection to Bottom".
   * Index 242 holds the "(Alt-{0})" pattern, and 243 to 250 hold single letters.
   */
  public static final int JAWS_SHUTTLE_LEFT = 234;
  public static final int JAWS_SHUTTLE_LEFT_ALL = 235;
  public static final int JAWS_SHUTTLE_RIGHT = 236;
  public static final int JAWS_SHUTTLE_RIGHT_ALL = 237;
  public static final int JAWS_SHUTTLE_ORDER_UP = 238;
  public static final int JAWS_SHUTTLE_ORDER_DOWN = 239;
  public static final int JAWS_SHUTTLE_ORDER_TOP = 240;
  public static final int JAWS_SHUTTLE_ORDER_BOTTOM = 241;
  /**
   * Stores "(Alt-{0})". A single letter such as one of the entries at 243 to 250 can be placed
   * into {0}, giving for example "(Alt-R)".
   */
  public static final int JAWS_HOT_KEY = 242;
  public static final int JAWS_MNEMONIC_LEFT = 243;
  public static final int JAWS_MNEMONIC_LEFT_ALL = 244;
  /**
   * Here RIGHT_ALL is 245 ("L") and RIGHT is 246 ("D"), the reverse of the shuttle constants,
   * where RIGHT is 236 and RIGHT_ALL is 237. Pair each letter with its label by constant name, not
   * by a fixed offset between the two runs.
   */
  public static final int JAWS_MNEMONIC_RIGHT_ALL = 245;
  public static final int JAWS_MNEMONIC_RIGHT = 246;
  public static final int JAWS_MNEMONIC_ORDER_UP = 247;
  public static final int JAWS_MNEMONIC_ORDER_DOWN = 248;
  public static final int JAWS_MNEMONIC_ORDER_TOP = 249;
  public static final int JAWS_MNEMONIC_ORDER_BOTTOM = 250;
  public static final int VALIDATOR_EDITOR_ERROR = 251;
  public static final int NO_PROPERTIES_ERROR = 252;
  /**
   * Three literals joined by + make this one entry at 253; in the array the continuation lines are
   * indented further, but each is still part of the same element.
   */
  public static final int NO_30EJB_FOR_BC4J = 253;
  /**
   * Entries 254 to 276 concern Property Sets. From this point the array lines are indented more
   * deeply, but indentation has no effect on the positions.
   */
  public static final int PROPERTYSET_HEADER_DESC = 254;
  public static final int PROPERTYSET_DIALOG_TITLE = 255;
  public static final int PROPSET_NAME_LABEL = 256;
  /**
   * "E&xtends:" at 257 and "B&rowse..." at 258 repeat the texts at 143 and 144. They are separate
   * slots, so each pair can diverge.
   */
  public static final int PROPSET_EXTENDS_LABEL = 257;
  public static final int PROPSET_EXTENDS_BROWSE = 258;
  public static final int PACKAGE_TOOLTIP = 259;
  public static final int PROPSET_NAME_TOOLTIP = 260;
  public static final int PROPSET_EXTENDS_TOOLTIP = 261;
  public static final int SELECT_PARENTOBJ_LABEL = 262;
  public static final int SELECT_PARENTOBJ_DIALOG_TITLE = 263;
  public static final int PROPSET_NO_PACKAGENAME_ERROR = 264;
  public static final int PROPSET_PACKAGENAME_LENGTH_INVALID = 265;
  public static final int PROPSET_NO_NAME_ERROR = 266;
  public static final int PROPSET_NAME_LENGTH_INVALID = 267;
  public static final int PROPSET_PACKAGENAME_INVALID = 268;
  public static final int PROPSET_INVALID_PARENT_ERROR = 269;
  public static final int PROPSET_EXTENDS_PANEL_LABEL = 270;
  public static final int DEFAULT_PROP_SET_LABEL = 271;
  public static final int DEFAULT_PROP_SET_PICKER_PANEL_LABEL = 272;
  public static final int DEFAULT_PROP_SET_PICKER_DIALOG_TITLE = 273;
  public static final int DEFAULT_PROP_SET_PROJ_PROPERTIES_PANEL_NAME = 274;
  public static final int INVALID_PROP_SET_ERROR = 275;
  /**
   * Joined from two literals, the first of which ends with a space so that the two sentences stay
   * separated in the combined text.
   */
  public static final int PROPERTY_SET_HINT = 276;
  public static final int EXPR_TXT_LABEL = 277;
  public static final int EXPRESSION_EDITOR = 278;
  public static final int MESSAGE_NO_PROJECT = 279;
  public static final int ERR_TITLE = 280;
  /**
   * "&Browse..." differs from "Bro&wse..." at 140 and "B&rowse..." at 144 and 258 only in where
   * the ampersand sits.
   */
  public static final int BROWSE_PACKAGE = 281;
  public static final int PACKAGE_NAME = 282;
  /**
   * This is the highest index and matches the array's last element, "&Test". To add a string,
   * append it after "&Test" and declare the next constant as 284. Inserting in the middle would
   * shift every later position out of step with its constant.
   */
  public static final int TEST_BUTTON = 283;

  /**
   * Returns the static field itself, so every call yields the same array instance, with no copy
   * made here. Being protected, it is reachable from the base class and the same package rather
   * than from arbitrary callers.
   */
  protected Object[] getContents()
  {
    // The field is a static final initialized when the class is initialized, before any instance
    // exists, so this return never sees null.
    return contents;
  }

  /**
   * Holds the 284 literals in index order, one element per comma-separated item, with + joining
   * adjacent literals into a single element. Writing + where a comma belongs would merge two
   * entries and shift every later position down by one. Writing a comma where + belongs would add
   * an element and shift every later position up.
   */
  private static final Object[] contents = 
    new Object[]{
    "Select a valid container for this component. This component type belongs in a work unit", 
    "Delete", 
    "Error deleting component:", 
    "Connection error, Could not find JDBC driver", 
    "Connection failed. Could not connect",
    "Error",
    "An XML file for this object already exists.  Do you wish to overwrite it?\n\n    {0}",
    "Error in updating the java files for component:",
    "Unable to delete business components in customization mode.",
    "This Business Components Project was built with an earlier version " +
    "of Oracle Business Components.\n"+
    "Upgrading to the current version.\n\n   {0}",
    "This Business Components Package was built with an earlier version " +
    "of Oracle Business Components.\n"+
    "Upgrading to the current version.\n\n   {0}",
    "Warning: XML metadata not upgraded.\n"+
    "This may cause runtime XML exceptions.\n\n   {0}",
    "Warning: This Business Components Project was built with an earlier version " +
    "of Oracle Business Components.  \n"+
    "Unable to upgrade since it is read-only.\n\n   {0}",
    "Warning: This Business Components Package was built with an earlier version " +
    "of Oracle Business Components.  \n"+
    "Unable to upgrade since it is read-only.   {0}",
    "JFC look and feel error.",
    "Project already contains Business Components. "+
    " Unable to open additional Business Components Manager for",
    "Project open error.",
    "Unable to create association.",
    "Package already exists in this project.",
    "Unable to load package from storage.",
    "Not an XML package file (*.xml) selection.",
    "Default view create error.",
    "Attribute list error.",
    "Save error -",
    "To be implemented",
    "XML load error in project -",
    "Line number",
    "Load error in project -",
    "Delete this Business Component?",
    "Copy operation failed, may not be able to cancel some edits.",
    "Save error. Copy operation failed.",
    "Loading keys.",
    "Loading attributes.",
    "Updating Entity Object Java files.",
    "Updating XML file.",
    "Java Code Generation",
    "Updating default view object for {0}" ,
    "Updating default EJB Finder View Object for {0}",
    "Updating files for {0}",
    "Select File (*{0}).",
    "Upgrading files in package {0}.",
    "Properties",
    "Methods",
    "Events",
    "Source",
    "Destination",
    "Referenced View Objects",
    "Association References",
    "Association",
    "Validation Rules",
    "Keys",
    "Edit Validation Rules",
    "Register Validation Rule",
    "Default View Ob&ject",
    "E&xtended Object",
    "&Pdef Object",
    "Edit Pde&f Object",
    "Default &EJB Finder View Object",
    "Create Default View Object",
    "Create Extended Object",
    "Ed&it {0}...",
    "&Open {0}",
    "&Properties of {0}...",
    "Show Dependent O&bjects...",
    "Re&move from {1}...",
    "&Delete",
    "&Rename...",
    "&Move...",
    "&Subscribe...",
    "&Publish...",
    "&Rules...",
    "Business Project...",
    "Create Data&base Objects...",
    "Sync&hronize with Database...",
    "&Create {0}...",
    "Save to Tables",
    "Save Project",
    "Import Bu&siness Components...",
    "Create Web Service Class...",
    "...",
    "Confi&g...",
    "Delete the following constraint from the entity?\n\n{0}",
    "Go to De&finition Object",
    "&Association",
    "View Lin&k",
    "Ent&ity Constraint",
    "Application Mo&dule",
    "Pac&kage",
    "En&tity Object",
    "EJB Entity &Facade",
    "EJB Application Mo&dule",
    "D&omain",
    "View Ob&ject",
    "EJB Finder View Ob&ject",
    "EJB Finder View &Link",
    "Attri&bute",
    "En&tity Usage",
    "Entity Business Logic &Unit",
    "Business Project",
    "Association",
    "Custom Properties",
    "Given class/interface not found!",
    "Invalid class/interface name",
    "Cannot create an instance of the Validation Rule bean or editor.",
    "Component {0} not found in list.",
    "Ne&w...",
    "E&dit...",
    "&Remove",
    "Error invoking menu action:",
    "Select Package (*.xml)",
    "&Rename {0}",
    "WARNING: Renaming this object will remove any custom modifications made to the java source.",
    "&Load All Packages",
    "Business Components Properties...",
    "Business Components Project",
    "Rename {0}",
    "Business C&omponents",
    "Business Com&ponents from Tables",
    "De&fault Data Model Components",
    "Business Components Dia&gram",
    "Entity Facade Objects",
    "Go to {0}",
    "Container",
    "Unable to change the name of a domain object.",
    "Ref&actor",
    "Delete the following business components and their files?\n\n",
    "Edit Variable",
    "Dialog exit error.",
    "&Remove",
    "&Update",
    "Na&me:",
    "&Value:",
    "Value",
    "Properties",
    "A&dd",
    "This property has no value.",
    "Property not found.",
    "Enter a property value and click Add or Update to replace the current value.",
    "&...",
    "&Package:",
    "Bro&wse...",
    "Select parent package:",
    "D&isplay Name:",
    "E&xtends:",
    "B&rowse...",
    "Select object to extend:",
    "Illegal specification of class to extend.",
    "Illegal specification of package.  "+
    "The package does not exist or is not defined for Business Components in the project.",
    "Object cannot be created in this package.  It is read-only.",
    "Object cannot be created in this package.  "+
    "The package is for Entity Facade based objects only.",
    "Object cannot be created in this package.  "+
    "The package is not for Entity Facade based objects.",
    "Name: {0}",
    "Extends: {0}",
    "Package Browse",
    "Extends Entity Browse",
    "Please specify the name and package of the object.  "+
    "If the object extends from another object, that may be specified also.",
    "Specify the name of your new {0}.",
    "If you would like your object to extend from another {0}, "+
    "please specify the base object.",
    "Business Component",
    "Please specify a valid package name.",
    "Packages need to be two levels deep.  "+
    "The client interface or implementation relative package specification requires this.  "+
    "To modify, use the JDeveloper Preferences dialog.",
    "\"{0}\" is a reserved word.",
    "Choose a display name",
    "Available {0}:",
    "Selected {0}:",
    "Available",
    "Selected",
    "Order By",
    "Login",
    "&User Name:",
    "&Password:",
    "A&vailable:",
    "&Selected:",
    "SQL Error",
    "Error returning tables",
    "Warning: The object {0} uses the XML extends feature.  "+
    "\nUsing or modifying this object at Design Time is currently not supported.",
    "More Info",
    "Would you like more information about this java exception?",
    "More information about this java exception:",
    "This information can also be found in {0} and may be useful "+
    "if you need to contact Oracle Support.",
    "JboException BASE EXCEPTION",
    "help = {0}",
    "Error occurred during upgrade for {0}.",
    "Unable to display help.",
    "The specified package \"{0}\" does not exist.\nWould you like it to be created?",
    "This is not a valid database object name.",
    "<null>",
    "The connection specified for Business Components has not been defined.\n\n{0}",
    "Cannot create package.  Make sure the following is writable:\n\n{0}",
    "Modify {0}",
    "Component:",
    "Component",
    "<No Applicable Method>",
    "Class:",
    "Package:",
    "What are the details of your new class?",
    "Cancel",
    "OK",
    "Package: {0}",
    "Object: {0}",
    "&Actions needed to synchronize object",
    "&Actions needed to synchronize objects in package",
    "S&ynchronize",
    "&Synchronize All",
    "Write to &File...",
    "Write the synchronization actions to a text file",
    "Upgrade the selected components or component properties",
    "Upgrade all components and list the set of upgrades performed",
    "Synchronize with Database",
    "No Synchronization Actions to perform!",
    "Domain",
    "Entity",
    "Package",
    ":",
    "-",
    "Domain:",
    "Entity:",
    "View:",
    "ViewLink:",
    "Error in synchronization with database objects",
    "Checking Database Objects",
    "Synchronization Actions",
    "Selected Objects need no synchronization.",
    "&View Dependencies...",
    "The following objects are dependent on {0}:",
    "There are no objects dependent on {0}.",
    "Text File",
    "Overwrite file:",
    "The following Synchronization Actions were performed successfully:",
    "The following Synchronization Actions will be performed, Proceed?",
    "Write a log of these actions?",
    "Hint: Click Synchronize All to perform all automatic actions " +
    "or select actions to perform and click Synchronize",
    "Hint: {0}",
    "Done",
    "Remove",
    "Remove All",
    "Add",
    "Add All",
    "Move Selection Up",
    "Move Selection Down",
    "Move Selection to Top",
    "Move Selection to Bottom",
    "(Alt-{0})", 
    "R",
    "O",
    "L",
    "D",
    "U",
    "W",
    "T",
    "B",
    "Unable to find validator editor.  Compile the project and try again.",
    "The validation rule does not have any properties to edit.",
    "3.0 EJB spec is not currently supported for Business Components. "+
      "To deploy Business Components as EJB Session Beans please put them in the "+
      "separate project which does not already contain 3.0 EJB's.",
      "Enter the details of your new Property Set",
      "Create Property Set",
      "Property &Set Name:",
      "E&xtends:",
      "B&rowse...",
      "Define the package name used by this Property Set",
      "Define the name of the Property Set",
      "Define the Property Set that this must extend",
      "Select the Property Set to be extended:",
      "Parent Property Set",
      "Enter a package name for the Property Set.",
      "The package name is too long. Enter a shorter name for the package.",
      "Enter a name for the Property Set",
      "The Property Set name is too long. Enter a shorter name for the Property Set.",
      "Invalid package name. Enter a valid name for the package.",
      "Illegal specification of object to extend.",
      "Select Property Set:",
      "&Base Property Set:",
      "Select the Default Base Property Set for the Project",
      "Base Property Set for Project", 
      "Property Sets",
      "A Property Set of the specified name does not exist.",
      "Specify the default base Property Set for this project. " +
        "All new Property Sets will extend this by default",
        "&Expression:",
        "Edit Expression Editor",
        "This wizard requires a project",
        "Application Error",
        "&Browse...",
        "&Package name:",
        "&Test"
};
}
