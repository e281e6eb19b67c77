package oracle.jbo.dt.common.wizard;

import oracle.ide.util.ArrayResourceBundle;

// ---------------------------------------------------------------------
// ---    File: oracle.jbo.dt.common.wizard.Res_ja
// ---    Country-specific resources for oracle.jbo.dt.common.wizard
// ---------------------------------------------------------------------

public final class Res_ja extends ArrayResourceBundle
{
  public static final int TITLE_WIZARD = 0;
  /**
   * The text at index 1 puts an ampersand before a letter inside parentheses. Indexes 104, 126,
   * 127 and 129 use the same pattern, so keep that marker when the wording changes.
   */
  public static final int WIZARD_MENU_TEXT = 1;
  public static final int MESSAGE_NO_PROJECT = 2;
  /**
   * Index 3 is a single sentence about JSP files opened in an editor window. It is separate from
   * index 2, which is the shorter message for MESSAGE_NO_PROJECT.
   */
  public static final int MSG_ONLY_FOR_WEB_FILES = 3;
  /**
   * Index 4 holds exactly the same escaped text as index 84 (ERR_TITLE). The two are independent
   * slots, so editing one leaves the other unchanged.
   */
  public static final int ERROR_MESSAGE = 4;
  /**
   * Index 5 shares its leading words with index 4 but has a different final word, so the two
   * constants return distinct strings.
   */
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
  /**
   * Indexes 17 to 24 hold plain English literals such as "Edit" and "Radio Button Group" rather
   * than escaped text. Any TYPE_ constant therefore yields the same words as an untranslated
   * bundle would.
   */
  public static final int TYPE_EDIT_FIELD = 17;
  public static final int TYPE_TEXT_AREA = 18;
  public static final int TYPE_LISTBOX = 19;
  public static final int TYPE_COMBOBOX = 20;
  public static final int TYPE_HIDDEN = 21;
  public static final int TYPE_DATE = 22;
  /**
   * Index 23 is the only one of the TYPE_ entries whose text contains spaces; the others are
   * single words.
   */
  public static final int TYPE_RBG = 23;
  public static final int TYPE_CBG = 24;
  public static final int TNODE_APPLICATIONS = 25;
  public static final int PROMPT_PROPNAME = 26;
  /**
   * Index 27 holds the same escaped text as index 117 (TEXT_VALUES), even though the two constants
   * are declared far apart.
   */
  public static final int PROMPT_PROPVALUE = 27;
  /**
   * The text at index 28 ends with a single quote character, and so do indexes 29 and 30. These
   * entries are fragments rather than complete messages, so keep the quote characters where they
   * are when editing.
   */
  public static final int INVALID_IDENTIFIER = 28;
  public static final int INVALID_CLASS = 29;
  public static final int PROMPT_VALUE_FOR_PROPERTY = 30;
  /**
   * The text at index 31 starts with a single quote and a space, followed by a full sentence
   * ending in a full stop.
   */
  public static final int MISSING_OR_INVALID = 31;
  /**
   * Index 32 mixes the ASCII letters "Web" with escaped characters in one literal, so the array
   * entry is not purely escaped text.
   */
  public static final int WEB_OBJECTS = 32;
  public static final int ACTION_DELETE = 33;
  public static final int ACTION_EDIT = 34;
  public static final int EDIT_WB_TITLE = 35;
  public static final int VO_SELECTION = 36;
  public static final int SELECT_VO = 37;
  /**
   * Index 38 is a long two-sentence paragraph. It is close to, but not identical with, index 62
   * (DEPLOYED_TO_8I_2), and each constant returns only its own slot.
   */
  public static final int DEPLOYED_TO_8I = 38;
  /**
   * Index 39 holds the same text as index 79, which is reached through PROMPT_JDNI_PATH.
   */
  public static final int PROMPT_JNDI_PATH = 39;
  /**
   * Index 40 has the same escaped text as index 75 (NEW_APP), and index 41 matches index 76
   * (NEW_APP_TOOL_TIP). Both pairs are duplicated rather than shared, so a wording change must be
   * made in both places.
   */
  public static final int ACTION_NEW = 40;
  public static final int TTIP_INVOKESBCC = 41;
  public static final int WELCOME_MSG = 42;
  /**
   * The text at index 43 contains an embedded \n, so any widget showing it gets a two-line string.
   */
  public static final int WELCOME_TXT = 43;
  public static final int MSG_CLICKATTRS = 44;
  public static final int MSG_SEL_VPROPS = 45;
  /**
   * The texts at indexes 46 and 47 both begin with \n, so each starts with an empty first line
   * when shown as is.
   */
  public static final int MSG_DONE = 46;
  public static final int MSG_FINISH = 47;
  /**
   * Index 48 keeps the ASCII prefix "Web" before its escaped characters, just as index 32 does.
   */
  public static final int TITLE_INSERTWO = 48;
  public static final int PROMPT_HORIZONTAL = 49;
  public static final int PROMPT_CLOSE = 50;
  public static final int PROMPT_INSERTTAG = 51;
  public static final int PROMPT_HELP = 52;
  /*NodeType locals*/  public static final int TNODE_APPMODULES = 53;
  public static final int TITLE_WBEDITOR = 54;
  /**
   * Index 55 holds the plain two-letter literal "OK", so it reads the same in every locale.
   */
  public static final int BUTTON_OK_TEXT = 55;
  public static final int BUTTON_CANCEL_TEXT = 56;
  public static final int BUTTON_DESCRIPTION = 57;
  public static final int BUTTON_CLASSNAME = 58;
  public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;
  public static final int PROPERTY_VALUES = 60;
  public static final int SELECT_CONNECTION = 61;
  /**
   * Index 62 is the second deployment paragraph. Its wording differs slightly from index 38, so
   * the two constants are not interchangeable.
   */
  public static final int DEPLOYED_TO_8I_2 = 62;
  /**
   * The text at index 63 is another multi-sentence paragraph; it mentions JDBC in ASCII where the
   * index 62 paragraph mentions IIOP.
   */
  public static final int DEPLOYED_LOCALLY = 63;
  public static final int MUST_SELECT_CONNECTION = 64;
  /**
   * Index 65 mentions JSP in ASCII followed by escaped characters, and so do indexes 66 and 67.
   * The three entries end differently from one another.
   */
  public static final int JSP_ELEMENT_SELECTION = 65;
  public static final int SEL_JSP_ELEMENT = 66;
  public static final int PROMPT_JSP_ELEMENT = 67;
  public static final int CHART_PROPERTIES_PANEL_TITLE = 68;
  public static final int CHART_AXIS_PANEL_TITLE = 69;
  public static final int CHART_COLUMN_PANEL_TITLE = 70;
  public static final int CHART_TYPE_PANEL_TITLE = 71;
  public static final int CHART_TYPE_LABEL_STRING = 72;
  public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;
  /**
   * The text at index 74 is identical to index 82 (APPMODULE_CONFIG_PANEL_TITLE). So the constant
   * name alone does not show which words a slot holds; check the array entry.
   */
  public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;
  public static final int NEW_APP = 75;
  public static final int NEW_APP_TOOL_TIP = 76;
  /**
   * Index 77 holds the same text as index 108 (LABEL_AM_SELECTION), which is another pair of
   * duplicated slots.
   */
  public static final int PROMPT_SEL_AM = 77;
  public static final int DEPLOY_8I_TEXT = 78;
  /**
   * Index 79 is spelled with the letters JDNI in its constant name, but its text is identical to
   * index 39 (PROMPT_JNDI_PATH).
   */
  public static final int PROMPT_JDNI_PATH = 79;
  /**
   * Index 80 holds a short lowercase ASCII word rather than escaped text, unlike the prompts
   * around it.
   */
  public static final int DEF_JNDI_PATH = 80;
  public static final int SEL_BUS_PROJ = 81;
  public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;
  public static final int TITLE_AMINFO = 83;
  public static final int ERR_TITLE = 84;
  public static final int ERR_SELAM = 85;
  /**
   * Index 86 closes the run of display strings that comes before the block of image entries.
   */
  public static final int JDBC_CONNECTION_PANEL_TEXT = 86;
  /**
   * Indexes 87 to 94 hold relative image file paths rather than display text, in four pairs. Each
   * pair is a path followed by its ...dis.gif counterpart: delete, insert, orderup and orderdown.
   * Code that uses them gets a path string, not words for the user.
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
   * Indexes 95 to 97 each hold a single uppercase letter, "M", "U" and "V", instead of a sentence.
   * Keep each as one character when editing.
   */
  public static final int PROMPT_SEL_AM_MNEMONIC = 95;
  public static final int SEL_BUS_PROJ_MNEMONIC = 96;
  public static final int SEL_VIEW_OBJ_MNEMONIC = 97;
  /**
   * Index 98 and index 106 (APPMODULE_PANEL_DESC_TEXT) have similarly named constants but
   * different texts; index 106 is the longer one.
   */
  public static final int APPMODULE_PANEL_DESCRIPTIVE_TEXT = 98;
  public static final int WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT = 99;
  /**
   * The text at index 100 has two sentences and mixes the ASCII letters ADF with escaped
   * characters.
   */
  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 100;
  /**
   * Index 101 contains the MessageFormat-style placeholders {0} to {3}. Formatting it therefore
   * needs four argument values in that order; for example, arguments A, 2, 5 and B produce text
   * starting "A - ", then escaped words, then "2/5: B".
   */
  public static final int WIZARD_TITLE = 101;
	/**
	 * Indexes 102 and 103 are short titles of two escaped words each.
	 */
	public static final int WELCOME_PAGE_LABEL = 102;
	public static final int FINISH_PAGE_LABEL = 103;

	/**
	 * Index 104 carries the parenthesised ampersand marker described at index 1.
	 */
	public static final int WELCOME_CHECBOX_TEXT = 104;

	/**
	 * Index 105 holds the same text as index 128 (SELECTED_MODEL), including its parenthesised
	 * part.
	 */
	public static final int APPMODEL_TREE_PROMPT = 105;

	/**
	 * The text at index 106 lists three items and mixes in the ASCII letters ADF.
	 */
	public static final int APPMODULE_PANEL_DESC_TEXT = 106;

	/**
	 * Indexes 107 and 108 both end with a colon, so they read as field labels.
	 */
	public static final int LABEL_BC4J_PROJECT = 107;
	public static final int LABEL_AM_SELECTION = 108;
	
  /**
   * Index 109 is a short phrase with no trailing colon or full stop.
   */
  public static final int CLASS_BROWSE_TXT = 109;
  
  /**
   * Index 110 has no closing full stop, unlike most of the sentence entries around it.
   */
  public static final int YOU_NEED_A_CONFIG = 110;
  /**
   * Index 111 contains a single {0} placeholder inside parentheses, so formatting it needs one
   * argument.
   */
  public static final int PROVIDE_PASSWORD_AT_RUNTIME = 111;
	
  /**
   * Indexes 112 to 117 are short labels. Index 113 is a single escaped character, which is not an
   * empty string.
   */
  public static final int AVAILABLE_COMPONENTS = 112;
  public static final int TEXT_EMPTY = 113;
  public static final int TEXT_DATAMODEL = 114;
  public static final int TEXT_ERROR = 115;
  public static final int TEXT_TITLE = 116;
  public static final int TEXT_VALUES = 117;
  /**
   * Indexes 118 to 121 form a set of four value-list actions. Index 121 pairs with index 120 for
   * the down and up directions.
   */
  public static final int TEXT_INSERTNEWVALUE = 118;
  public static final int TEXT_DELETESELECTEDVALUE = 119;
  /**
   * The constant name spells SELECTEC, but its value 120 still reaches the up-direction entry next
   * to index 121.
   */
  public static final int TEXT_MOVESELECTECVALUESUP   = 120;
  public static final int TEXT_MOVESELECTEDVALUESDOWN = 121;
	
	/**
	 * The text at index 122 holds two sentences in one string.
	 */
	public static final int ONLY_SELECT_VIEWLINKS = 122;
	/**
	 * Indexes 123 and 125 are different texts even though the constant names SELECT_VIEWOBJECT and
	 * SELECT_A_VIEWOBJECT differ only slightly.
	 */
	public static final int SELECT_VIEWOBJECT = 123;
	public static final int SELECT_AM_PROJ_CONFIG = 124;
	/**
	 * Index 126 and index 127 each carry the parenthesised ampersand marker, and so does index
	 * 129.
	 */
	public static final int SELECT_A_VIEWOBJECT= 125;
	public static final int SELECT_DATADEFINITION= 126;
	public static final int SELECT_APPMODULE= 127;
	public static final int SELECTED_MODEL= 128;
	public static final int NEW_DATADEFINITION= 129;

  /**
   * Index 130 is a short title, and index 131 is the single-sentence detail that goes with it.
   */
  public static final int BASECLASS_TITLE= 130;
  public static final int BASECLASS_DETAIL= 131;
  /**
   * Indexes 132 and 133 both end with a colon and a trailing space inside the literal.
   */
  public static final int APPMODULE_EXT= 132;
  public static final int VIEWOBJECT_EXT= 133;
  
  /**
   * Index 134 is a single title-style phrase without a line break.
   */
  public static final int SELECT_MODEL_AND_VIEW_OBJECT = 134;
  /**
   * The texts at indexes 135 and 136 each contain one embedded \n between two sentences.
   */
  public static final int SELECT_DATADEF_INTRO = 135;
  public static final int SELECT_DATADEF_AND_VIEWOBJECT_INTRO = 136;
  
  /**
   * Index 137 is both the highest constant and the last array entry, so contents holds 138
   * entries. A new constant would take 138, and its text must be appended after this entry. The
   * text at 137 also contains an embedded \n.
   */
  public static final int ERROR_NO_AM_IN_PROJECT = 137;
  
  /**
   * Returns the one static contents array itself, so every call hands back the same array
   * instance. The int constants above are positions into it, and its entries are all String
   * literals even though it is typed as Object[].
   */
  protected Object[] getContents()
  {
    return contents;
  }

  // ------- STATIC CONTENT TABLE --- DO NOT MODIFY ANYTHING BELOW THIS LINE -------

  private static final Object[] contents =
  {
    /* 000 */      "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9", 
    /* 001 */      "JSP\u8981\u7d20(&J)...", 
    /* 002 */      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", 
    /* 003 */      "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u306f\u3001\u30a8\u30c7\u30a3\u30bf\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u958b\u3044\u305fJSP\u30d5\u30a1\u30a4\u30eb\u3068\u306e\u307f\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002", 
    /* 004 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", 
    /* 005 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", 
    /* 006 */      "\u30c1\u30e3\u30fc\u30c8\u30fb\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002\u30c1\u30e3\u30fc\u30c8\u30fb\u30a2\u30a4\u30b3\u30f3\u306e1\u3064\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
    /* 007 */      "\u5236\u5fa1\u8a2d\u5b9a", 
    /* 008 */      "\u5236\u5fa1\u30bf\u30a4\u30d7\u306e\u9078\u629e", 
    /* 009 */      "\u9078\u629e\u6e08\u306e\u5c5e\u6027:", 
    /* 010 */      "\u5236\u5fa1\u30bf\u30a4\u30d7:", 
    /* 011 */      "\u30d7\u30ed\u30f3\u30d7\u30c8", 
    /* 012 */      "\u30ea\u30f3\u30af\u5143\u30d3\u30e5\u30fc:", 
    /* 013 */      "\u30c7\u30fc\u30bf\u5c5e\u6027:", 
    /* 014 */      "\u8868\u793a\u5c5e\u6027:", 
    /* 015 */      "\u5024\u30ea\u30b9\u30c8(LOV)\u306e\u4f7f\u7528",                  // Use LOV
    /* 016 */      "\u30d8\u30eb\u30d7URL:", 
    /* 017 */      "Edit", 
    /* 018 */      "TextArea", 
    /* 019 */      "ListBox", 
    /* 020 */      "ComboBox", 
    /* 021 */      "Hidden", 
    /* 022 */      "Date", 
    /* 023 */      "Radio Button Group", 
    /* 024 */      "CheckBox Group", 
    /* 025 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3", 
    /* 026 */      "\u5c5e\u6027\u540d", 
    /* 027 */      "\u5024",
    /* 028 */      "\u306f\u6709\u52b9\u306a\u8b58\u5225\u5b50\u3067\u306f\u3042\u308a\u307e\u305b\u3093'",
    /* 029 */      "\u306f\u6709\u52b9\u306a\u30af\u30e9\u30b9\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093'",
    /* 030 */      "\u5c5e\u6027\u306e\u5024'",
    /* 031 */      "' \u306e\u5024\u304c\u306a\u3044\u304b\u7121\u52b9\u3067\u3059\u3002",
    /* 032 */      "Web\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",                          // "Web Objects",
    /* 033 */      "\u524a\u9664", // "Delete",
    /* 034 */      "\u30af\u30e9\u30b9\u306e\u7de8\u96c6...", // "Edit...",
    /* 035 */      "WebBean\u306e\u7de8\u96c6", // "Edit WebBean",
    
    /* 036 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e\u5185\u5bb9", // View Object Selection",
    /* 037 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // "View Object:",
    /* 038 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3001CORBA\u30b5\u30fc\u30d0\u30fc\u3068\u3057\u3066Oracle8i\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3078\u306e\u63a5\u7d9a\u306bJSP\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308bIIOP\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
    // "Application Modules are deployed to Oracle8i as a CORBA server. Please select an IIOP connection that the JSP Application will use to connect to the Application Module."
    /* 039 */      "JNDI\u30d1\u30b9:", 
    /* 040 */      "\u65b0\u898f...", // New...
    /* 041 */      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002", // Invokes the Business Component Wizard.
    /* 042 */      "JSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d", 
    /* 043 */      "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001JSP\u8981\u7d20\u3001\u30c6\u30fc\u30de\u3001Web Beans\u304a\u3088\u3073\n\u30c7\u30fc\u30bfWeb Beans\u3092JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3078\u633f\u5165\u3067\u304d\u307e\u3059\u3002", 
    /* 044 */      "\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
    /* 045 */      "\u30d3\u30e5\u30fc\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u9078\u629e", 
    /* 046 */      "\nJSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002", 
    /* 047 */      "\n\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306b\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u633f\u5165\u3055\u308c\u307e\u3059\u3002", 
    /*  048 */      "Web\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u633f\u5165", 
    /*  049 */      "\u6c34\u5e73\u65b9\u5411", 
    /*  050 */      "\u9589\u3058\u308b", // Close
    /*  051 */      "\u30bf\u30b0\u306e\u633f\u5165", // "Insert Tag",
    /*  052 */      "\u30d8\u30eb\u30d7", // "Help",
    /* 053: NodeType Locals */   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // Application Modules
    
    /* 054 */      "Web Bean\u30a8\u30c7\u30a3\u30bf", // Edit WebBean
    /* 055 */      "OK", // OK
    /* 056 */      "\u53d6\u6d88", // Cancel
    /* 057 */      "\u8aac\u660e", // Description
    /* 058 */      "\u30af\u30e9\u30b9\u540d", // Class Name:
    /* 059 */      "\u5c5e\u6027\u5024\u306e\u5165\u529b:", 
    /* 060 */      "\u5c5e\u6027\u5024", // "Property Values",
    
    /* 061 */      "\u63a5\u7d9a\u306e\u9078\u629e\u5185\u5bb9", // "Connection Selection",
    /* 062 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306fCORBA\u30b5\u30fc\u30d0\u30fc\u3068\u3057\u3066Oracle8i\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3078\u63a5\u7d9a\u3059\u308b\u969b\u306bJSP\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308bIIOP\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //  "Application Modules are deployed to an Oracle8i CORBA SERVER. Please select an IIOP connection that the JSP Application will use to connect to the Application Module.", 
    /* 063 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u30ed\u30fc\u30ab\u30eb\u306b\u30c7\u30d7\u30ed\u30a4\u3055\u308c\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u4f7f\u7528\u3059\u308bJDBC\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // Application Modules are deployed locally. Please select a JDBC connection that the Application Module will use to connect to the database."
    /* 064 */      "\u63a5\u7d9a\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // Please select a Connection."
    /* 065 */      "JSP\u8981\u7d20\u306e\u9078\u629e\u5185\u5bb9", // JSP Element Selection"
    /* 066 */      "JSP\u8981\u7d20\u306e\u9078\u629e", // Select JSP Element:", 
    /* 067 */      "JSP\u8981\u7d20", // JSP Element", 
    
    /* 068 */      "\u30b0\u30e9\u30d5\u306e\u30d7\u30ed\u30d1\u30c6\u30a3",   // Chart Properties
    /* 069 */      "\u30b0\u30e9\u30d5\u306e\u8ef8",
    /* 070 */      "\u5217",
    /* 071 */      "\u30b0\u30e9\u30d5\u306e\u30bf\u30a4\u30d7",
    /* 072 */      "\u30b0\u30e9\u30d5\u306e\u30bf\u30a4\u30d7:",
    /* 073 */      "\u69cb\u6210\u306e\u9078\u629e:",
    /* 074 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30c7\u30d7\u30ed\u30a4", // Application Module Deployment 
    /* 075 */      "\u65b0\u898f...", 
    /* 076 */      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002", 
    /* 077 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb:", 
    /* 078 */      "Oracle8i\u30c7\u30d7\u30ed\u30a4\u7528\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", 
    /* 079 */      "JNDI\u30d1\u30b9:", 
    /* 080 */      "test", 
    /* 081 */      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8:", 
    /* 082 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30c7\u30d7\u30ed\u30a4", // Application Module Deployment
    /* 083 */      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
    /* 084 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", // Error Title
    /* 085 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // Please select an AM
    /* 086 */      "JDBC\u63a5\u7d9a\u540d\u306e\u9078\u629e", // Select JDBC Connection Name:
    
    /* 087 */      "images/delete.gif", // DEL_ICON constant - PLEASE DO NOT CHANGE!
    /* 088 */      "images/deletedis.gif", // DEL_DISICON constant - PLEASE DO NOT CHANGE!
    /* 089 */      "images/insert.gif", // INS_ICON constant - PLEASE DO NOT CHANGE!
    /* 090 */      "images/insertdis.gif", // INS_DISICON constant - PLEASE DO NOT CHANGE!
    /* 091 */      "images/orderup.gif", // UP_ICON constant - PLEASE DO NOT CHANGE!
    /* 092 */      "images/orderupdis.gif", // UP_DISICON constant - PLEASE DO NOT CHANGE!
    /* 093 */      "images/orderdown.gif", // DOWN_ICON constant - PLEASE DO NOT CHANGE!
    /* 094 */      "images/orderdowndis.gif", // DOWN_DISICON constant - PLEASE DO NOT CHANGE!
    /* 095 */      "M",
    /* 096 */      "U",
    /* 097 */      "V",
    
    /* 098 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304a\u3088\u3073\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    /* 099 */      "\u3053\u306e\u30b9\u30c6\u30c3\u30d7\u3067\u306f\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    /*100 */      "\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u306bADF\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002ADF\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u3066\u304b\u3089\u3001\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // To add a Bean I need a Business Components project in the workspace. There was no Business Components Project found in workspace. Please create one and invoke this wizard again.
    /*101 */      "{0} - \u30b9\u30c6\u30c3\u30d7{1}/{2}: {3}", //     addWebObjWiz.title=JSP Element Wizard - Step {0}/{1}: {2}
    /*102 */      "\u3088\u3046\u3053\u305d", // welcome.page.title=Welcome
    /*103 */      "\u30b5\u30de\u30ea\u30fc", // finish.page.title=Summary
    
    /*104 */      "\u6b21\u56de\u306b\u3053\u306e\u30da\u30fc\u30b8\u3092\u8868\u793a(&S)", // welcome.page.checkbox=Show this page next time
    
    /*105 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u968e\u5c64(\u9078\u629e\u306e\u5fc5\u8981\u306a\u3057):", // appModelTreePanel.prompt=Application Module Hierarchy (Selection Optional):
    
    /*106 */      "ADF\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304a\u3088\u3073\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    
    /*107 */      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8:", // os.label.ps=ADF Business Components Project:  
    /*108 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb:", // os.label.am=Application Module:
    
    /*109 */      "\u30af\u30e9\u30b9\u306e\u53c2\u7167", //  "Browse for Class", 
    /*110 */      "\u6709\u52b9\u306a\u69cb\u6210\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059", // html.tag.wizard.must.select.a.config=You must select a valid configuration 
    /*111 */      "\u63a5\u7d9a({0})\u306b\u3088\u308a\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",       // html.tag.wizard.connection.provide.password={0} requires that the passwords are deployed to run applications locally
    
    /*112 */      "\u4f7f\u7528\u53ef\u80fd\u306a\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8", // html.tag.wizard.available.components=Available Components
    /*113 */      "\u7a7a", // html.tag.wizard.empty=Empty
    /*114 */      "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb", // html.tag.wizard.data.model=Data Model
    /*115 */      "\u30a8\u30e9\u30fc", // html.tag.wizard.error=Error
    /*116 */      "\u30bf\u30a4\u30c8\u30eb", // html.tag.wizard.title=Title
    /*117 */      "\u5024", // html.tag.wizard.values=Values
    /*118 */      "\u65b0\u3057\u3044\u5024\u3092\u633f\u5165", // html.tag.wizard.insert.a.new.value=Insert a new value
    /*119 */      "\u9078\u629e\u3057\u305f\u5024\u306e\u524a\u9664", // html.tag.wizard.delete.selected.value=Delete selected value
    /*120 */      "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0a\u306b\u79fb\u52d5", // html.tag.wizard.move.selected.values.up=Move selected values up
    /*121 */      "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0b\u306b\u79fb\u52d5", // html.tag.wizard.move.selected.values.down=Move selected values down
    
    /*122 */      "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306e\u307f\u9078\u629e\u3067\u304d\u307e\u3059\u3002\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // html.tag.wizard.view.link.only.be.sel= You may only select a view link. Please select a view link.
    /*123 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // html.tag.wizard.select.a.view.object=Please select a View Object.
    
    /*124 */      "ADF\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u69cb\u6210\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    /*125 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e:",
    /*126 */      "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u306e\u9078\u629e(&D):",
    /*127 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e(&M):",
    /*128 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u968e\u5c64(\u9078\u629e\u306e\u5fc5\u8981\u306a\u3057):",
    /*129 */      "\u65b0\u898f\u4f5c\u6210(&W)...",
    /*130 */      "\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u30c6\u30b9\u30c8",
    /*131 */      "\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u3001\u6b21\u306e\u30c6\u30b9\u30c8\u30fb\u30af\u30e9\u30b9\u306b\u5bfe\u3057\u3066\u5225\u306e\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
    
    /*132 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u62e1\u5f35:", 
    /*133 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u62e1\u5f35:", 
    
    /*134 */      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30c7\u30eb\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e",
    /*135 */      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u95a2\u4fc2\u3092\u542b\u3080\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u3092\u9078\u629e\u3057\u307e\u3059\u3002\n\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u3092\u307e\u3060\u5b9a\u7fa9\u3057\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
    /*136 */      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u4f7f\u7528\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u5b9a\u7fa9\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002\n\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u3092\u307e\u3060\u5b9a\u7fa9\u3057\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
    
    /*137 */      "\u9078\u629e\u3057\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4e2d\u6b62\u3057\u3001\n\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u8ffd\u52a0\u3057\u3066\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u5909\u66f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
  };
}
