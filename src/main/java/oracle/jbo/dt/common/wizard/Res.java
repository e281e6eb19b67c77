/*
 * Holds the user-interface text, image paths and single-letter entries for these screens in one
 * Object array, and exposes them through static lookups keyed by int constants. When the class
 * initializes, it asks BundleLoader for the bundle registered under this class's own name and
 * class loader. Every static getter and format overload then forwards to the matching Impl method
 * on that one shared bundle. Each constant is the array position of its entry, so the constants
 * and the array must stay in the same order; getContents hands the array to the base class.
 * Callers need no setup, because the first use of any static member triggers the load.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle so entries are addressed by position rather than by string key; the
 * static methods let callers skip getInstance and the bundle object entirely.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once during class initialization and shared by every static method below. Because of
   * the cast, the loader must return an ArrayResourceBundle for this name. Any other bundle type
   * throws ClassCastException, which surfaces as ExceptionInInitializerError on the first use of
   * Res.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)
   BundleLoader.getBundle(Res.class.getName(),
                          Res.class.getClassLoader());

  /**
   * Returns the same shared bundle on every call, for code that needs the bundle object itself
   * rather than one entry.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Supplies the positional table to the base class by returning the array reference itself, so
   * the key constants in this class must match positions in that array.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Looks the key up through the shared bundle rather than reading contents directly; for example
   * getString(TITLE_WIZARD) asks for slot 0, whose text here is "JSP Element Wizard".
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Forwards the key unchanged to the shared bundle; how the String entry at that slot becomes a
   * char is decided by getCharImpl.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Forwards the key unchanged as well; every entry in contents is a String, so any Integer comes
   * from getIntegerImpl's own conversion of that text.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Keys run from 0 to 137 with no gaps, one per array entry and in the same order. Inserting or
   * removing an entry mid-array shifts every later slot and forces every later constant to be
   * renumbered, while a new entry appended at 138 leaves existing keys intact.
   */
  public static final int TITLE_WIZARD = 0;
  public static final int WIZARD_MENU_TEXT = 1;
  public static final int MESSAGE_NO_PROJECT = 2;
  public static final int MSG_ONLY_FOR_WEB_FILES = 3;
  public static final int ERROR_MESSAGE = 4;
  public static final int INFO_MESSAGE = 5;
  public static final int CHART_INVALID_CHART_TYPE = 6;
  public static final int CONTROL_SETTINGS = 7;
  public static final int SEL_CONTROL_TYPES = 8;
  public static final int SELECTED_ATTRIBUTES = 9;
  public static final int CTLTYPE_LABEL = 10;
  public static final int PROMPT_PROMPT = 11;
  public static final int PROMPT_SOURCE_VIEW = 12;
  public static final int PROMPT_DATA_ATTRIBUTE = 13;
  public static final int PROMPT_DISPLAY_ATTRIBUTE = 14;
  public static final int PROMPT_USE_LOV = 15;
  public static final int PROMPT_HELP_URL = 16;
  public static final int TYPE_EDIT_FIELD = 17;
  public static final int TYPE_TEXT_AREA = 18;
  public static final int TYPE_LISTBOX = 19;
  public static final int TYPE_COMBOBOX = 20;
  public static final int TYPE_HIDDEN = 21;
  public static final int TYPE_DATE = 22;
  public static final int TYPE_RBG = 23;
  public static final int TYPE_CBG = 24;
  public static final int TNODE_APPLICATIONS = 25;
  public static final int PROMPT_PROPNAME = 26;
  public static final int PROMPT_PROPVALUE = 27;
  public static final int INVALID_IDENTIFIER = 28;
  public static final int INVALID_CLASS = 29;
  public static final int PROMPT_VALUE_FOR_PROPERTY = 30;
  public static final int MISSING_OR_INVALID = 31;
  public static final int WEB_OBJECTS = 32;
  public static final int ACTION_DELETE = 33;
  public static final int ACTION_EDIT = 34;
  public static final int EDIT_WB_TITLE = 35;
  public static final int VO_SELECTION = 36;
  /**
   * PROMPT_JDNI_PATH at 79 and PROMPT_JNDI_PATH at 39 are separate slots with near-identical text,
   * so editing one leaves the other as it was.
   */
  public static final int SELECT_VO = 37;
  public static final int DEPLOYED_TO_8I = 38;
  public static final int PROMPT_JNDI_PATH = 39;
  public static final int ACTION_NEW = 40;
  public static final int TTIP_INVOKESBCC = 41;
  public static final int WELCOME_MSG = 42;
  public static final int WELCOME_TXT = 43;
  public static final int MSG_CLICKATTRS = 44;
  public static final int MSG_SEL_VPROPS = 45;
  public static final int MSG_DONE = 46;
  public static final int MSG_FINISH = 47;
  public static final int TITLE_INSERTWO = 48;
  public static final int PROMPT_HORIZONTAL = 49;
  public static final int PROMPT_CLOSE = 50;
  public static final int PROMPT_INSERTTAG = 51;
  public static final int PROMPT_HELP = 52;
  public static final int TNODE_APPMODULES = 53;
  public static final int TITLE_WBEDITOR = 54;
  public static final int BUTTON_OK_TEXT = 55;
  public static final int BUTTON_CANCEL_TEXT = 56;
  public static final int BUTTON_DESCRIPTION = 57;
  public static final int BUTTON_CLASSNAME = 58;
  public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;
  public static final int PROPERTY_VALUES = 60;
  public static final int SELECT_CONNECTION = 61;
  public static final int DEPLOYED_TO_8I_2 = 62;
  public static final int DEPLOYED_LOCALLY = 63;
  public static final int MUST_SELECT_CONNECTION = 64;
  public static final int JSP_ELEMENT_SELECTION = 65;
  public static final int SEL_JSP_ELEMENT = 66;
  public static final int PROMPT_JSP_ELEMENT = 67;
  public static final int CHART_PROPERTIES_PANEL_TITLE = 68;
  public static final int CHART_AXIS_PANEL_TITLE = 69;
  public static final int CHART_COLUMN_PANEL_TITLE = 70;
  public static final int CHART_TYPE_PANEL_TITLE = 71;
  public static final int CHART_TYPE_LABEL_STRING = 72;
  public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;
  public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;
  public static final int NEW_APP = 75;
  public static final int NEW_APP_TOOL_TIP = 76;
  public static final int PROMPT_SEL_AM = 77;
  public static final int DEPLOY_8I_TEXT = 78;
  public static final int PROMPT_JDNI_PATH = 79;
  public static final int DEF_JNDI_PATH = 80;
  public static final int SEL_BUS_PROJ = 81;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
  public static final int TITLE_AMINFO = 83;
  public static final int ERR_TITLE = 84;
  public static final int ERR_SELAM = 85;
  public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
  /**
   * Slots 87 to 94 hold relative image paths rather than display text, paired by name as an image
   * and its "dis" variant; these are the keys to pass to getIcon and getImage.
   */
  public static final int DEL_ICON = 87;
  public static final int DEL_DISICON = 88;
  public static final int INS_ICON = 89;
  public static final int INS_DISICON = 90;
  public static final int UP_ICON = 91;
  public static final int UP_DISICON = 92;
  public static final int DOWN_ICON = 93;
  public static final int DOWN_DISICON = 94;
  /**
   * Slots 95 to 97 each hold a single letter rather than a label.
   */
  public static final int PROMPT_SEL_AM_MNEMONIC = 95;
  public static final int SEL_BUS_PROJ_MNEMONIC = 96;
  public static final int SEL_VIEW_OBJ_MNEMONIC = 97;
  public static final int APPMODULE_PANEL_DESCRIPTIVE_TEXT = 98;
  public static final int WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT = 99;
  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 100;
  /**
   * Slot 101 has four placeholders, {0} to {3}, one more than the largest fixed-arity format
   * overload takes, so it needs format(int, Object[]) with four elements, which fill the
   * placeholders by number, e.g. {"A", "2", "5", "B"} fills it as "A - Step 2 of 5: B".
   */
  public static final int WIZARD_TITLE = 101;
  public static final int WELCOME_PAGE_LABEL = 102;
  public static final int FINISH_PAGE_LABEL = 103;
  public static final int WELCOME_CHECBOX_TEXT = 104;
  public static final int APPMODEL_TREE_PROMPT = 105;
  public static final int APPMODULE_PANEL_DESC_TEXT = 106;
  public static final int LABEL_BC4J_PROJECT = 107;
  public static final int LABEL_AM_SELECTION = 108;
  public static final int CLASS_BROWSE_TXT = 109;
  public static final int YOU_NEED_A_CONFIG = 110;
  /**
   * Slot 111 has a single placeholder {0}, so the one-argument format overload is enough for it.
   */
  public static final int PROVIDE_PASSWORD_AT_RUNTIME = 111;
  public static final int AVAILABLE_COMPONENTS = 112;
  public static final int TEXT_EMPTY = 113;
  public static final int TEXT_DATAMODEL = 114;
  public static final int TEXT_ERROR = 115;
  public static final int TEXT_TITLE = 116;
  public static final int TEXT_VALUES = 117;
  public static final int TEXT_INSERTNEWVALUE = 118;
  public static final int TEXT_DELETESELECTEDVALUE = 119;
  public static final int TEXT_MOVESELECTECVALUESUP = 120;
  public static final int TEXT_MOVESELECTEDVALUESDOWN = 121;
  public static final int ONLY_SELECT_VIEWLINKS = 122;
  public static final int SELECT_VIEWOBJECT = 123;
  public static final int SELECT_AM_PROJ_CONFIG = 124;
  public static final int SELECT_A_VIEWOBJECT = 125;
  public static final int SELECT_DATADEFINITION = 126;
  public static final int SELECT_APPMODULE = 127;
  public static final int SELECTED_MODEL = 128;
  public static final int NEW_DATADEFINITION = 129;
  public static final int BASECLASS_TITLE = 130;
  public static final int BASECLASS_DETAIL = 131;
  public static final int APPMODULE_EXT = 132;
  public static final int VIEWOBJECT_EXT = 133;
  public static final int SELECT_MODEL_AND_VIEW_OBJECT = 134;
  public static final int SELECT_DATADEF_INTRO = 135;
  public static final int SELECT_DATADEF_AND_VIEWOBJECT_INTRO = 136;
  public static final int ERROR_NO_AM_IN_PROJECT = 137;

  /**
   * Passes an argument array through unchanged; it is the only overload that fits entries with
   * more than three placeholders, such as WIZARD_TITLE.
   */
  public static String format(int index, Object[] arguments)
  {
    return resources.formatImpl(index, arguments);
  }

  /**
   * Single-argument shortcut that avoids building an array, suited to entries like
   * PROVIDE_PASSWORD_AT_RUNTIME with only {0}.
   */
  public static String format(int index, Object argument1)
  {
    return resources.formatImpl(index, argument1);
  }

  /**
   * Two-argument shortcut; the arguments fill {0} and {1} of the entry at index.
   */
  public static String format(int index, Object argument1, Object argument2)
  {
    return resources.formatImpl(index, argument1, argument2);
  }

  /**
   * Three-argument shortcut, the largest fixed arity offered; an entry with four placeholders
   * needs the array form.
   */
  public static String format(int index, Object argument1, Object argument2,
                              Object argument3)
  {
    return resources.formatImpl(index, argument1, argument2, argument3);
  }

  /**
   * Resolves the key to an Icon through the shared bundle; in this table, only slots DEL_ICON
   * through DOWN_DISICON hold image paths.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  /**
   * Same key range as getIcon, but returns an AWT Image instead of a Swing Icon.
   */
  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Delegates to getMnemonicImpl, which is separate from getChar; both take the same int key into
   * this table.
   */
  public static char getMnemonic(int key)
  {
    return resources.getMnemonicImpl(key);
  }

  /**
   * Every entry is a String, and the number in each line's leading comment is its index, which
   * must equal the constant with that value. Several slots share text (4 and 84, 40 and 75, 41 and
   * 76, 74 and 82, 77 and 108, 105 and 128), yet each key reads only its own slot, so editing one
   * copy leaves the others as they are. Entries 28 to 31 are fragments that begin or end with a
   * single quote. Entries 46 and 47 start with a newline, so the text placed around them decides
   * how they read.
   */
  private static final Object[] contents =
  {
    /* 000 */ "JSP Element Wizard",
    /* 001 */ "&JSP Element...",
    /* 002 */ "No project was found!",
    /* 003 */ "The JSP Element wizard can only be used with JSP Files opened in the editor window.",
    /* 004 */ "Application Error",
    /* 005 */ "Application Message",
    /* 006 */ "Invalid chart type. Please click on one of the chart icons.",
    /* 007 */ "Control Settings",
    /* 008 */ "Select Control Types",
    /* 009 */ "Selected Attributes:",
    /* 010 */ "Control Type:",
    /* 011 */ "Prompt:",
    /* 012 */ "Source View:",
    /* 013 */ "Data Attribute:",
    /* 014 */ "Display Attribute:",
    /* 015 */ "Use List of Values (LOV)",
    /* 016 */ "Help URL:",
    /* 017 */ "Edit",
    /* 018 */ "TextArea",
    /* 019 */ "ListBox",
    /* 020 */ "ComboBox",
    /* 021 */ "Hidden",
    /* 022 */ "Date",
    /* 023 */ "Radio Button Group",
    /* 024 */ "CheckBox Group",
    /* 025 */ "Applications",
    /* 026 */ "Attribute Name",
    /* 027 */ "Value",
    /* 028 */ "is not a valid identifier '",
    /* 029 */ "is not a valid Class name '",
    /* 030 */ "Value for Attribute '",
    /* 031 */ "' is missing or invalid!",
    /* 032 */ "Web Objects",
    /* 033 */ "Delete",
    /* 034 */ "Edit Class...",
    /* 035 */ "Edit WebBean",
    /* 036 */ "View Object Selection",
    /* 037 */ "View object :",
    /* 038 */ "Application Module is deployed to Oracle8i.",
    /* 039 */ "JNDI Path:",
    /* 040 */ "New...",
    /* 041 */ "Invokes the Business Components  Wizard.",
    /* 042 */ "Welcome to the JSP Element Wizard.",
    /* 043 */ "This wizard will help you insert JSP Elements, Themes, Web Beans and Data Web Beans into your JSP Documents.",
    /* 044 */ "Click on Attributes to be displayed",
    /* 045 */ "Select View Properties",
    /* 046 */ "\nYou have finished the JSP Element Wizard.",
    /* 047 */ "\nClick Finish to insert the elements into your JSP document.",
    /* 048 */ "Insert Web Object",
    /* 049 */ "Horizontal",
    /* 050 */ "Close",
    /* 051 */ "Insert Tag",
    /* 052 */ "Help",
    /* 053 */ "Application Modules",
    /* 054 */ "Web Bean Editor",
    /* 055 */ "Ok",
    /* 056 */ "Cancel",
    /* 057 */ "Description",
    /* 058 */ "Class Name",
    /* 059 */ "Enter attribute values:",
    /* 060 */ "Attribute Values",
    /* 061 */ "Connection Selection",
    /* 062 */ "The Application Module is deployed to Oracle8i as a CORBA server. Select an IIOP connection for your JSP Application to use in connecting to the Application Module.",
    /* 063 */ "The Application Module is deployed locally. Select a JDBC connection for the Application Module to use in connecting to the database.",
    /* 064 */ "You must select a connection",
    /* 065 */ "JSP Element Selection",
    /* 066 */ "Select JSP Element",
    /* 067 */ "JSP Elements",
    /* 068 */ "Chart Properties",
    /* 069 */ "Chart Axis",
    /* 070 */ "Columns",
    /* 071 */ "Chart Type",
    /* 072 */ "Chart Type:",
    /* 073 */ "Choose Config :",
    /* 074 */ "Application Module Deployment",
    /* 075 */ "New...",
    /* 076 */ "Invokes the Business Components  Wizard.",
    /* 077 */ "Application Module:",
    /* 078 */ "This Application Module is deployed to Oracle8i",
    /* 079 */ "JNDI path:",
    /* 080 */ "test",
    /* 081 */ "Business Components Project:",
    /* 082 */ "Application Module Deployment",
    /* 083 */ "Business Application",
    /* 084 */ "Application Error",
    /* 085 */ "You must select an Application Module",
    /* 086 */ "Select JDBC Connection name",
    /* 087 */ "images/delete.gif",
    /* 088 */ "images/deletedis.gif",
    /* 089 */ "images/insert.gif",
    /* 090 */ "images/insertdis.gif",
    /* 091 */ "images/orderup.gif",
    /* 092 */ "images/orderupdis.gif",
    /* 093 */ "images/orderdown.gif",
    /* 094 */ "images/orderdowndis.gif",
    /* 095 */ "M",
    /* 096 */ "U",
    /* 097 */ "V",
    /* 098 */ "Select Application Module and the deployment Configuration.",
    /* 099 */ "In this step, select a View object.",
    /* 100 */ "Could not find any ADF Business Components projects in the current Workspace. Please run this wizard after you have created an ADF Business Components project.",
    /* 101 */ "{0} - Step {1} of {2}: {3}",
    /* 102 */ "Welcome",
    /* 103 */ "Summary",
    /* 104 */ "&Show this page next time",
    /* 105 */ "Application Module hierarchy (no selection necessary):",
    /* 106 */ "Select an ADF Business Components project, Application Module and Configuration.",
    /* 107 */ "Business components project:",
    /* 108 */ "Application Module:",
    /* 109 */ "Class Browse",
    /* 110 */ "You need to select a valid configuration",
    /* 111 */ "Connection ({0}) must deploy the password for your application to run.",
    /* 112 */ "Available Components",
    /* 113 */ "Empty",
    /* 114 */ "Data Model",
    /* 115 */ "Error",
    /* 116 */ "Title",
    /* 117 */ "Values",
    /* 118 */ "insert a new value",
    /* 119 */ "delete selected value(s)",
    /* 120 */ "move selected value(s) up",
    /* 121 */ "move selected value(s) down",
    /* 122 */ "Only view links can be selected. Please select a view link.",
    /* 123 */ "Please select a View Object.",
    /* 124 */ "Select an ADF Business Components project, Application Module, View Object and Configuration.",
    /* 125 */ "Select a View Object:",    
    /* 126 */ "Select the &Data Model Definition: ",
    /* 127 */ "Select an application &module:",
    /* 128 */ "Application Module hierarchy (no selection necessary):",
    /* 129 */ "Ne&w ...",
    /* 130 */ "Test Base Classes",
    /* 131 */ "Optionally specify a different base class for the following test classes.",
    /* 132 */ "Application Module Extends:",
    /* 133 */ "View Object Extends:",
    /* 134 */ "Select Client Application Model and View Object",
    /* 135 */ "Select the Data Model Definition that contains the view object and view object relationships you want your application to use. \nClick New if you have not yet defined a data model.",
    /* 136 */ "Select the data model definition and view object you want your application to use. \nClick New if you have not yet defined a data model.",
    /* 137 */ "The selected project doesn't have any application modules defined. Cancel this wizard and modify your business component project by adding an application module."
};

}
