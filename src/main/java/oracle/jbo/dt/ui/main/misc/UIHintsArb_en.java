/*
 * Holds the English text for a group of design-time binding, list, formatter, tree-rule and
 * permission dialogs as one fixed table. Each public int constant is the position of one string in
 * the private contents array, and getContents returns that array to the ArrayResourceBundle base
 * class. Nothing ties a name to its text except matching position, so the constants and the array
 * entries must stay in the same order with no gaps. Besides labels and messages, the table holds
 * image file names, bare single characters, date patterns, regular expressions and lists joined by
 * a bar character.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final and without instance fields: every instance shares the static constants and the one static
 * array, so creating more than one instance copies no text.
 */
public final class UIHintsArb_en extends ArrayResourceBundle {
    /**
     * Indexes start at 0 and rise by one per entry up to EMPTY_NAME = 362, so the array must hold
     * exactly 363 strings. The comment in front of each array entry repeats the constant name it
     * belongs to; that label is the only visible check that slot n really holds the text for the
     * constant whose value is n.
     */
    public static final int SELECT_DATADEF = 0;
    public static final int CHOOSE_ATTRIBUTE = 1;
    /**
     * CHOOSE_VIEW, SELECTED_ITERATOR_VIEW and ITERATOR_DATA_COLLECTION (2, 3, 4) all map to the
     * same text "Data &Collection:". They stay separate indexes so the wording on one screen can
     * change without touching the others.
     */
    public static final int CHOOSE_VIEW = 2;
    public static final int SELECTED_ITERATOR_VIEW = 3;
    public static final int ITERATOR_DATA_COLLECTION = 4;
    public static final int DATA_COLLECTION_BOUND_TO = 5;
    public static final int RANGE_SIZE = 6;
    /**
     * ITER_PANEL_INST_TEXT and ITER_PANEL_DETAILS_INST_TEXT (7 and 9) are instruction sentences
     * rather than field labels, with ITERATOR_ID at 8 between them; their order in the array must
     * follow these numbers, not grouping by meaning.
     */
    public static final int ITER_PANEL_INST_TEXT = 7;
    public static final int ITERATOR_ID = 8;
    public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
    public static final int AVAIL_ATTS = 10;
    public static final int SELECTED_ATTS = 11;
    public static final int DISPLAY_ATTS = 12;
    public static final int ITER_PANEL_HELP_TEXT = 13;
    public static final int SORT_PANEL_HELP_TEXT = 14;
    public static final int ITER_TAB_PANEL_TEXT = 15;
    public static final int SORT_TAB_PANEL_TEXT = 16;
    /**
     * The three sort choices sit at 17, 18 and 19 in the order No Sort, Ascending, Descending,
     * next to the column headers at 20 and 21 ("Attribute", "Sort Order").
     */
    public static final int SORT_TAB_CONST_NOSORT = 17;
    public static final int SORT_TAB_CONST_ASCEN = 18;
    public static final int SORT_TAB_CONST_DESC = 19;
    public static final int SORT_ATT_COL_TEXT = 20;
    public static final int SORT_ORDER_COL_TEXT = 21;
    /**
     * MOVEUP_SORT and MOVEDOWN_SORT (22, 23) carry tooltip-style text naming Alt-Up and Alt-Down;
     * the similar MOVEUP_TT and MOVEDOWN_TT at 100 and 101 spell the same keys differently, so
     * changing one pair does not change the other.
     */
    public static final int MOVEUP_SORT = 22;
    public static final int MOVEDOWN_SORT = 23;
    /**
     * RULES (24) and RULES_HEADER (96) both hold "Rules" but are independent entries.
     */
    public static final int RULES = 24;
    public static final int CHECK_RULES = 25;
    public static final int POLYMORPH_DEF = 26;
    public static final int LEAFNODE_DEF = 27;
    /**
     * DEFINE_ROOT through ADD_NEW_RULE (28 to 30) are rule-editor labels; each marks one letter
     * with a preceding ampersand, a pattern most labels in this table follow.
     */
    public static final int DEFINE_ROOT = 28;
    public static final int MODIFY_CURR_RULE = 29;
    public static final int ADD_NEW_RULE = 30;
    public static final int ROOT_VO = 31;
    public static final int SELECT_VIEW = 32;
    public static final int SELECT_VIEW_DEF = 33;
    public static final int VIEW_TYPE_DEF = 34;
    public static final int SELECT_ATT = 35;
    public static final int POLYMORPH_LABEL = 36;
    public static final int ATT_DEFINITION = 37;
    public static final int SELECT_ACCESSOR = 38;
    public static final int ACCESSOR_DEF = 39;
    public static final int SHOW_RULES = 40;
    public static final int EDIT_RULE = 41;
    public static final int NONE = 42;
    /**
     * Indexes 43 to 50 are validation messages for tree rule definitions: missing root, missing
     * rules, mixing restricted and non-restricted rules for one collection, and missing accessor
     * rules.
     */
    public static final int INVALID_DEFINITION_ERROR = 43;
    public static final int HIBRID_DEFINITION_ERROR = 44;
    public static final int ACCESSOR_DEFINITION_ERROR = 45;
    public static final int NO_RULES_ERROR = 46;
    public static final int NO_ROOT_ERROR = 47;
    public static final int NO_ROOT_RULE_ERROR = 48;
    /**
     * NO_ROOT_RULE_ERROR_HELP (49) contains the placeholder {0}, the argument syntax of
     * java.text.MessageFormat. Formatting it with the single argument "DeptView" yields "Please
     * define a rule for DeptView"; used unformatted, the braces appear literally in the text.
     */
    public static final int NO_ROOT_RULE_ERROR_HELP = 49;
    public static final int NO_ACCESSOR_RULE_ERROR = 50;
    public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
    public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
    /**
     * RULES_TAB_HINT and MODIFY_RULES_TAB_HINT (53, 54) are the longest tree-rule texts; the
     * second refers to the "Show Rules" tab, whose title is SHOW_RULES at 40.
     */
    public static final int RULES_TAB_HINT = 53;
    public static final int MODIFY_RULES_TAB_HINT = 54;
    /**
     * ADD_RULE_CONFIRM_MESSAGE and ADD_RULE_CONFIRM_TITLE (55, 56) are a message and its dialog
     * title; MOD_RULE_CONFIRM_MESSAGE at 57 has no title entry of its own.
     */
    public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
    public static final int ADD_RULE_CONFIRM_TITLE = 56;
    public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
    public static final int VO_RULE = 58;
    public static final int DS_RULE = 59;
    public static final int ADD_BUTTON = 60;
    public static final int REMOVE_BUTTON = 61;
    /**
     * SELECT_VIEWOBJECTS (62) repeats, after its first sentence, the same instructions stored at
     * DEFINE_BINDING (83) and LOV_UPDATE_DETAILS (88); the three are separate strings, so editing
     * one leaves the other two unchanged.
     */
    public static final int SELECT_VIEWOBJECTS = 62;
    public static final int LOV_VIEWOBJECT = 63;
    public static final int TARGET_VIEWOBJECT = 64;
    public static final int LOV_SOURCE_ITER = 65;
    public static final int TARGET_ITER = 66;
    public static final int SELECT_LOV_ITERATOR_ACCESIBLE_DESC = 67;
    public static final int SELECT_TARGET_ITERATOR_ACCESIBLE_DESC = 68;
    public static final int LOV_ITERATOR_DETAILS_ACCESIBLE_DESC = 69;
    public static final int TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC = 70;
    public static final int LOV_ITERATOR_NEW_ACCESIBLE_DESC = 71;
    public static final int TARGET_ITERATOR_NEW_ACCESIBLE_DESC = 72;
    /**
     * TARGET_ITERATOR_DETAILS_MNEMONIC and TARGET_ITERATOR_NEW_MNEMONIC (73, 74) hold a bare
     * single letter, "e" and "w", with no ampersand, unlike the label entries around them.
     */
    public static final int TARGET_ITERATOR_DETAILS_MNEMONIC = 73;
    public static final int TARGET_ITERATOR_NEW_MNEMONIC = 74;
    public static final int SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC = 75;
    public static final int SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC = 76;
    public static final int ADD_BUTTON_ACCESIBLE_DESC = 77;
    public static final int REMOVE_BUTTON_ACCESIBLE_DESC = 78;
    /**
     * READ_ONLY_VIEW_ERROR and VARIABLE_ITERATOR_IN_SOURCE_ERROR (79, 80) are messages about the
     * chosen target and source; READ_ONLY_ATTR_ERROR at 314 is the attribute-level counterpart of
     * the first.
     */
    public static final int READ_ONLY_VIEW_ERROR = 79;
    public static final int VARIABLE_ITERATOR_IN_SOURCE_ERROR = 80;
    public static final int LOV_ATTS = 81;
    public static final int TARGET_ATTS = 82;
    public static final int DEFINE_BINDING = 83;
    public static final int SEL_ATTS = 84;
    public static final int SEL_LOVATTS = 85;
    public static final int DISP_LOVATTS = 86;
    public static final int DEFINE_LOV = 87;
    public static final int LOV_UPDATE_DETAILS = 88;
    public static final int LOV_DISPLAY_DETAILS = 89;
    /**
     * Indexes 90 to 95 are incomplete-definition messages, one sentence each, for attribute,
     * attribute list, view and LOV bindings.
     */
    public static final int ATTRIBUTE_ERROR = 90;
    public static final int ATTRIBUTELIST_ERROR = 91;
    public static final int VIEW_ERROR = 92;
    public static final int LOVVIEW_ERROR = 93;
    public static final int LOVLINK_ERROR = 94;
    public static final int LOVDISPLAY_ERROR = 95;
    public static final int RULES_HEADER = 96;
    public static final int ICON_HEADER = 97;
    public static final int OPENICON_HEADER = 98;
    public static final int CLOSEDICON_HEADER = 99;
    /**
     * MOVEUP_TT, MOVEDOWN_TT and DELETE_TT (100 to 102) are tooltip texts that name their keyboard
     * shortcuts inside the string itself.
     */
    public static final int MOVEUP_TT = 100;
    public static final int MOVEDOWN_TT = 101;
    public static final int DELETE_TT = 102;
    public static final int HELP_TEXT = 103;
    public static final int FOLDER_LBL = 104;
    /**
     * INT_ERROR (112) states that the minimum, maximum and increment values must be integers, the
     * same three fields labelled at MIN_RANGE, MAX_RANGE and EXTENT (152 to 154).
     */
    public static final int ACCESSOR_LBL = 105;
    public static final int ENABLE_FILTER_LBL = 106;
    public static final int FILTER_ATTR_LBL = 107;
    public static final int FILTER_VAL_LBL = 108;
    public static final int ROOT_DS_LBL = 109;
    public static final int TREE_LVL_RULES = 110;
    public static final int BOOLEAN_ERROR = 111;
    public static final int INT_ERROR = 112;
    public static final int CURRENTROW_LABEL = 113;
    public static final int USEEST_LABEL = 114;
    public static final int SET_OF_VALUES = 115;
    public static final int ENUM_ERROR = 116;
    public static final int ENUM_CHOOSE_VIEW = 117;
    public static final int LIST_SELECTION = 118;
    public static final int NULL_SELECTION = 119;
    /**
     * TRUE_LABEL and FALSE_LABEL (120, 121) label the selected and unselected state values;
     * BOOLEAN_ERROR at 111 is the message that asks for both of them.
     */
    public static final int TRUE_LABEL = 120;
    public static final int FALSE_LABEL = 121;
    /**
     * Indexes 122 to 129 describe mask character classes. Several cite the JDK predicates
     * Character.isDigit and Character.isLetter, which accept Unicode digits and letters as well as
     * ASCII. MASK_HEX_DESCR limits hex to 0-9, a-f and A-F.
     */
    public static final int MASK_POUND_DESCR = 122;
    public static final int MASK_ESCAPE_DESCR = 123;
    public static final int MASK_UPPER_DESCR = 124;
    public static final int MASK_LOWER_DESCR = 125;
    public static final int MASK_CHAR_NUMBER_DESCR = 126;
    public static final int MASK_ANY_CHAR = 127;
    public static final int MASK_ANY_DESCR = 128;
    public static final int MASK_HEX_DESCR = 129;
    /**
     * US_PHONE, US_SOCIAL_SECURITY and CUSTOM_FORMAT (130 to 132) are three choice labels,
     * followed by the test-mask label and hint at 133 and 134.
     */
    public static final int US_PHONE = 130;
    public static final int US_SOCIAL_SECURITY = 131;
    public static final int CUSTOM_FORMAT = 132;
    public static final int LABEL_TEST_MASK = 133;
    public static final int TEXT_TEST_MASK = 134;
    public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 135;
    /**
     * Indexes 136 to 143 hold image file names, not display text, in pairs: each icon is followed
     * by a variant whose name adds "dis" before ".gif", for example "delete.gif" then
     * "deletedis.gif". The eight entries form four pairs: delete, insert, order up and order down.
     */
    public static final int DEL_ICON = 136;
    public static final int DEL_DISICON = 137;
    public static final int INS_ICON = 138;
    public static final int INS_DISICON = 139;
    public static final int UP_ICON = 140;
    public static final int UP_DISICON = 141;
    public static final int DOWN_ICON = 142;
    public static final int DOWN_DISICON = 143;
    /**
     * EDITOR_DETAILS and EDITOR_WITH_ITER_DETAILS (144, 145) hold identical text, as do
     * BOOLEAN_EDITORS_DETAILS and BOOLEAN_ENUM_BINDPANEL_DETAILS (146, 149). Each stays a separate
     * entry, so each panel's text can diverge.
     */
    public static final int EDITOR_DETAILS = 144;
    public static final int EDITOR_WITH_ITER_DETAILS = 145;
    public static final int BOOLEAN_EDITORS_DETAILS = 146;
    public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 147;
    public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 148;
    public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 149;
    public static final int MIN_MAX_BINDPANEL_DETAILS = 150;
    public static final int ACTION_BIND_PANEL_DETAILS = 151;
    /**
     * MIN_RANGE, MAX_RANGE and EXTENT (152 to 154) label the three numbers that the errors at 155
     * and 156 constrain.
     */
    public static final int MIN_RANGE = 152;
    public static final int MAX_RANGE = 153;
    public static final int EXTENT = 154;
    /**
     * The text of MIN_NUM_ERROR and EXTENT_NUM_ERROR (155, 156) states two rules: minimum below
     * maximum, and increment no larger than maximum minus minimum. For example, minimum 10 and
     * maximum 50 allow an increment up to 40; an increment of 45 breaks the second rule, and a
     * minimum of 50 breaks the first.
     */
    public static final int MIN_NUM_ERROR = 155;
    public static final int EXTENT_NUM_ERROR = 156;
    public static final int SELECT_DATA_COLLECTION = 157;
    public static final int ACTION_SELECT = 158;
    public static final int BUTTON_TEXT = 159;
    /**
     * PARAM_TABLE_COLUMN1 to PARAM_TABLE_COLUMN4 (160 to 163) are four consecutive column headers,
     * in the order Name, Type, Value, Option; the numeric suffix is one more than the offset from
     * 160.
     */
    public static final int PARAM_TABLE_COLUMN1 = 160;
    public static final int PARAM_TABLE_COLUMN2 = 161;
    public static final int PARAM_TABLE_COLUMN3 = 162;
    public static final int PARAM_TABLE_COLUMN4 = 163;
    public static final int PARAMETERS = 164;
    /**
     * RADIO_ITERATOR_LEVEL_LABEL and RADIO_BINDING_CONTAINER_LEVEL_LABEL (165, 166) are two radio
     * labels, with CHECK_ITERATOR_LEVEL at 167 as the related checkbox text.
     */
    public static final int RADIO_ITERATOR_LEVEL_LABEL = 165;
    public static final int RADIO_BINDING_CONTAINER_LEVEL_LABEL = 166;
    public static final int CHECK_ITERATOR_LEVEL = 167;
    /**
     * SQL_FM_PATTTERN through JAVA_RADIO_LABEL (168 to 171) pair an SQL and a Java variant of a
     * pattern label and a radio label; FORMAT_SPECIFY at 172 is the caption above them.
     */
    public static final int SQL_FM_PATTTERN = 168;
    public static final int JAVA_FM_PATTERN = 169;
    public static final int SQL_RADIO_LABEL = 170;
    public static final int JAVA_RADIO_LABEL = 171;
    public static final int FORMAT_SPECIFY = 172;
    public static final int INST_LABEL = 173;
    public static final int GROUP_PANEL = 174;
    public static final int FORMAT_PANEL = 175;
    /**
     * FORMAT_DAY through FORMAT_SEPARATOR (176 to 185) are ten consecutive group names for
     * building date formats, ordered from Day and Month down to Time Zone and Separator.
     */
    public static final int FORMAT_DAY = 176;
    public static final int FORMAT_MONTH = 177;
    public static final int FORMAT_YEAR = 178;
    public static final int FORMAT_ERA = 179;
    public static final int FORMAT_HOUR = 180;
    public static final int FORMAT_MINUTES = 181;
    public static final int FORMAT_SECONDS = 182;
    public static final int FORMAT_AM_PM = 183;
    public static final int FORMAT_TIMEZONE = 184;
    public static final int FORMAT_SEPARATOR = 185;
    public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 186;
    public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 187;
    public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 188;
    public static final int VALUES_COMBO_LABEL = 189;
    /**
     * ARRAY_DELIMITER (190) holds the bar character that joins items in VALUES_COMBO_FIELDS and
     * DATE_FORMATS. Splitting "Static Values|Range of Values" on it gives two items. String.split
     * takes a regular expression, and an unquoted bar matches the empty string, so it must be
     * quoted, for example with Pattern.quote, to split on the literal character.
     */
    public static final int ARRAY_DELIMITER = 190;
    /**
     * VALUES_COMBO_FIELDS (191) packs two choices into one string separated by the ARRAY_DELIMITER
     * character; adding a choice means adding another bar-separated item, not a new index.
     */
    public static final int VALUES_COMBO_FIELDS = 191;
    public static final int STEP_LABEL = 192;
    public static final int SPINNER_NUMBER_PANEL_LABEL_MIN = 193;
    public static final int SPINNER_NUMBER_PANEL_LABEL_MAX = 194;
    public static final int SPINNER_DATE_PANEL_LABEL_START = 195;
    public static final int SPINNER_DATE_PANEL_LABEL_END = 196;
    /**
     * The spinner labels at 193 to 196 come in number and date pairs (start and end), and the
     * titles at 197 and 198 follow the same number-then-date order.
     */
    public static final int SPINNER_NUMBER_PANEL_TITLE = 197;
    public static final int SPINNER_DATE_PANEL_TITLE = 198;
    /**
     * DATE_FORMATS (199) is seven java.text.SimpleDateFormat patterns joined by the bar character.
     * In that syntax MM is the month and dd the day, so MM/dd/yy and dd/MM/yy swap their order,
     * and yy gives a two-digit year while yyyy gives four digits. In the last pattern the doubled
     * quote '' stands for one literal apostrophe before the two-digit year.
     */
    public static final int DATE_FORMATS = 199;
    public static final int DATE_FORMAT_LABEL = 200;
    /**
     * CURRENT_DATE and CURRENT_NUMBER (201, 202) are labels for using the current value;
     * DEFAULT_FORMAT_PANEL_INST_TEXT at 203 explains choosing no formatting.
     */
    public static final int CURRENT_DATE = 201;
    public static final int CURRENT_NUMBER = 202;
    public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 203;
    public static final int SELECT_ITERATOR = 204;
    public static final int CREATE_ITERATOR = 205;
    public static final int ITERATOR_DETAILS = 206;
    public static final int EDIT_ITERATOR = 207;
    /**
     * INVALID_ITERATOR_ID, ITERATOR_ID_EMPTY, ITERATOR_CREATION_ERROR and ITERATOR_EXIST (208,
     * 209, 211, 212) are the iterator validation messages. ERROR_OCURRED and ERROR_DIASPLAY at 213
     * and 214 are generic prefixes placed before a specific error.
     */
    public static final int INVALID_ITERATOR_ID = 208;
    public static final int ITERATOR_ID_EMPTY = 209;
    public static final int ITERATOR_ID_LABEL = 210;
    public static final int ITERATOR_CREATION_ERROR = 211;
    public static final int ITERATOR_EXIST = 212;
    public static final int ERROR_OCURRED = 213;
    public static final int ERROR_DIASPLAY = 214;
    public static final int BINDING_EDITOR_TITLE = 215;
    public static final int SELECT_ITERATOR_ACCESIBLE_DESC = 216;
    public static final int CREATE_ITERATOR_ACCESIBLE_DESC = 217;
    public static final int ITERATOR_DETAILS_ACCESIBLE_DESC = 218;
    /**
     * FORMATTER_COMBO (219) labels a choice among the five names that follow at 220 to 224 (date,
     * mask, default, number and regular expression); the label itself is not one of the choices.
     */
    public static final int FORMATTER_COMBO = 219;
    public static final int DATE_FORMATTER = 220;
    public static final int MASK_FORMATTER = 221;
    public static final int DEFAULT_FORMATTER = 222;
    public static final int NUMBER_FORMATTER = 223;
    public static final int REGEXP_FORMATTER = 224;
    public static final int SELECT_OPTION = 225;
    /**
     * TAB_TREE_ROOT, TAB_TREE_ATTRIBUTE_NODE and TAB_TREE_FORMAT_NODE (226 to 228) are three node
     * captions, root first; "FormatBinding" is written as one word, unlike the other captions.
     */
    public static final int TAB_TREE_ROOT = 226;
    public static final int TAB_TREE_ATTRIBUTE_NODE = 227;
    public static final int TAB_TREE_FORMAT_NODE = 228;
    /**
     * Indexes 229 to 231 label a sample area: an input date, the formatted output and the pattern
     * used to produce it.
     */
    public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 229;
    public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 230;
    public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 231;
    public static final int NAVBAR_ITER_PANEL_INST_TEXT = 232;
    public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 233;
    public static final int BINDING_PROPERTIES = 234;
    public static final int ATTRIBUTE_PROPERTIES = 235;
    public static final int COLUMN_ATTRIBUTES = 236;
    /**
     * AVAIL and SELECTED (237, 238) are visible labels with a marked letter, while
     * AVAIL_ACCESIBILITY and SELECTED_ACCESIBILITY (239, 240) are longer descriptive texts for the
     * same two lists.
     */
    public static final int AVAIL = 237;
    public static final int SELECTED = 238;
    public static final int AVAIL_ACCESIBILITY = 239;
    public static final int SELECTED_ACCESIBILITY = 240;
    public static final int TREE_SHUTTLE_HINT = 241;
    public static final int PROPERTY_EDITOR_DETAILS = 242;
    public static final int RESET_BUTTON = 243;
    public static final int ATTRIBUTE_NAME_HEADER = 244;
    public static final int WIDTH_HEADER = 245;
    public static final int EDITOR_HEADER = 246;
    /**
     * EDIT_BUTTON_TEXT (247) is the word "Edit" and EDIT_BUTTON (248) is just "..."; they are
     * distinct entries, so swapping the indexes changes which text a button shows.
     */
    public static final int EDIT_BUTTON_TEXT = 247;
    public static final int EDIT_BUTTON = 248;
    public static final int DEFAULT = 249;
    public static final int EDITOR_PROPERTIES = 250;
    public static final int LOV_BINDING_TITLE = 251;
    public static final int DIALOG_DETAILS = 252;
    public static final int BINDING_DETAILS = 253;
    public static final int BINDING_LIST_LABEL = 254;
    public static final int CREATE_BINDING_LABEL = 255;
    public static final int CREATE_BUTTON = 256;
    /**
     * Indexes 257 to 274 cover the runtime list dialog settings: title, location (default or X and
     * Y) and size (default or width and height), followed by descriptive texts for the same fields
     * at 269 to 274.
     */
    public static final int RUN_TIME_LOV_TITLE = 257;
    public static final int RUN_TIME_LOV_DETAILS_TAB = 258;
    public static final int LOV_DETAILS_INST = 259;
    public static final int LOV_DETAILS_TITLE = 260;
    public static final int LOV_DETAILS_LOCATION = 261;
    public static final int LOV_LOCATION_DEFAULT = 262;
    public static final int LOV_LOCATION_X = 263;
    public static final int LOV_LOCATION_Y = 264;
    public static final int LOV_SIZE_PANE = 265;
    public static final int LOV_SIZE_DEFAULT = 266;
    public static final int LOV_SIZE_WIDTH = 267;
    public static final int LOV_SIZE_HEIGHT = 268;
    public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 269;
    public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 270;
    public static final int LOV_HEIGHT_ACCESIBLE_DESC = 271;
    public static final int LOV_WIDTH_ACCESIBLE_DESC = 272;
    public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 273;
    public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 274;
    public static final int FORMAT_STRING = 275;
    public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 276;
    public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 277;
    public static final int DC_PANEL_TITLE = 278;
    /**
     * GRANT_PERMISSION through ROLE_COL_TEXT (279 to 283) describe granting a named permission to
     * roles; the user-selection texts follow at 285 to 289, ending with USER_MANAGER_ERROR.
     */
    public static final int GRANT_PERMISSION = 279;
    public static final int AUTHORIZATION_DETAILS = 280;
    public static final int CHOOSE_DATACONTROLS = 281;
    public static final int TO_ROLE = 282;
    public static final int ROLE_COL_TEXT = 283;
    public static final int EL_PICKER_TITLE = 284;
    public static final int AUTH_USERS = 285;
    public static final int SELECT_USERS = 286;
    public static final int SELECT_USERS_ACCESIBLE_DESC = 287;
    public static final int SELECT_USERS_PANEL_TITLE = 288;
    public static final int USER_MANAGER_ERROR = 289;
    /**
     * NULL_PANEL_DESCRIPTION (290) explains the four controls that follow: the start or end
     * placement choices (291, 292), the supports-NULL checkbox (293) and the expression field
     * (294).
     */
    public static final int NULL_PANEL_DESCRIPTION = 290;
    public static final int ADD_TO_START = 291;
    public static final int ADD_TO_END = 292;
    public static final int SUPPORTS_NULL = 293;
    public static final int NULL_EXPRESSION = 294;
    public static final int DEFAULT_VAL = 295;
    /**
     * ENTER_PATTERN (296) labels the expression field, and the five entries after it (297 to 301)
     * carry the same names as the java.util.regex.Pattern flag constants CASE_INSENSITIVE,
     * MULTILINE, DOTALL, UNICODE_CASE and CANON_EQ. Here they are only label strings, not flag
     * values.
     */
    public static final int ENTER_PATTERN = 296;
    public static final int CASE_INSENSITIVE = 297;
    public static final int MULTILINE = 298;
    public static final int DOTALL = 299;
    public static final int UNICODE_CASE = 300;
    public static final int CANON_EQ = 301;
    public static final int PREDEFINED_REGEXP = 302;
    /**
     * RADIOBUTTONn_TEXT at 303 to 306 and RADIOBUTTONn_EXPR at 307 to 310 pair by n: each
     * expression sits exactly four slots after its label. Inserting an entry between the two
     * groups would break that fixed offset.
     */
    public static final int RADIOBUTTON1_TEXT = 303;
    public static final int RADIOBUTTON2_TEXT = 304;
    public static final int RADIOBUTTON3_TEXT = 305;
    public static final int RADIOBUTTON4_TEXT = 306;
    /**
     * The expressions are stored as Java literals, so "\\d{1,10}" holds the pattern \d{1,10}. By
     * default that matches one to ten ASCII digits: "12345" fully matches, but eleven digits fail
     * a full match. \w matches [a-zA-Z_0-9], agreeing with the label text, and . excludes line
     * terminators unless DOTALL is set.
     */
    public static final int RADIOBUTTON1_EXPR = 307;
    public static final int RADIOBUTTON2_EXPR = 308;
    public static final int RADIOBUTTON3_EXPR = 309;
    public static final int RADIOBUTTON4_EXPR = 310;
    /**
     * LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR, its _EXIST_ variant and the title at 313 describe one
     * rule: when the target attribute is an accessor, only one mapping row may exist.
     */
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 311;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 312;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE = 313;
    public static final int READ_ONLY_ATTR_ERROR = 314;
    public static final int SELECT_BASE_DS = 315;
    public static final int SELECT_DS = 316;
    public static final int ADD_DS = 317;
    /**
     * SOURCE_DS_ADD_MNEMONIC (318) holds a single period, not a letter, unlike the other entries
     * whose names end in _MNEMONIC.
     */
    public static final int SOURCE_DS_ADD_MNEMONIC = 318;
    public static final int LIST_DATA_SOURCE = 319;
    /**
     * DYNAMIC_LIST, FIXED_LIST and MODEL_DRIVEN_LIST (320 to 322) are the three list-kind choices;
     * the mapping hint and column headers that follow (323 to 326) use "Data Value" and "List
     * Attribute" for the two sides of a mapping.
     */
    public static final int DYNAMIC_LIST = 320;
    public static final int FIXED_LIST = 321;
    public static final int MODEL_DRIVEN_LIST = 322;
    public static final int DYNAMIC_LIST_ATTRIBUTE_MAP = 323;
    public static final int BASE_DS_ATTRS = 324;
    public static final int BASE_DS_HINT = 325;
    public static final int LIST_DS_ATTRS = 326;
    public static final int LIST_ITEMS = 327;
    public static final int LIST_ITEMS_HINT = 328;
    public static final int DISPLAY_ATTR = 329;
    /**
     * Indexes 330 to 333 are four entry-placement choices: blank or labeled items, each first or
     * last in the list; SELECTION_REQUIRED at 334 is a separate option after them.
     */
    public static final int INCLUDE_BLANK_ITEM_BEGINNING = 330;
    public static final int INCLUDE_BLANK_ITEM_END = 331;
    public static final int INCLUDE_LABELED_ITEM_BEGINNING = 332;
    public static final int INCLUDE_LABELED_ITEM_END = 333;
    public static final int SELECTION_REQUIRED = 334;
    /**
     * ADD_BUTTON_2 (335) is "A&dd", marking a different letter from ADD_BUTTON "&Add" at 60, so
     * both can appear on one screen under separate indexes.
     */
    public static final int ADD_BUTTON_2 = 335;
    public static final int LIST_EDITOR_HINT_NEW = 336;
    public static final int DS_ADD_TITLE = 337;
    public static final int DS_ADD_HINT = 338;
    public static final int DS_PANEL_DATA_CONTROLS_LABEL = 339;
    public static final int DS_PANEL_ITERATOR_LABEL = 340;
    public static final int SELECT_MULTIPLE = 341;
    public static final int SELECT_MULTIPLE_DIALOG_TITLE = 342;
    /**
     * SELECT_MULTIPLE_DIALOG_HINT (343) states that several display attributes are shown separated
     * by white space, for example "FirstName LastName" for two attributes.
     */
    public static final int SELECT_MULTIPLE_DIALOG_HINT = 343;
    public static final int SELECT_LIST_DATA_SOURCE_HINT = 344;
    public static final int SELECT_DATA_SOURCE_HINT = 345;
    public static final int NULL_VALUE = 346;
    public static final int BASE_DS_ATTRS_LBL = 347;
    public static final int SERVER_LIST_ATTRS_LBL = 348;
    /**
     * BASE_DS_NOT_SELECTED, LIST_DS_NOT_SELECTED and LOV_TARGET_DATA_SAME_ERR (349 to 351) are the
     * list-binding validation messages; the last states that the base and list data sources may
     * not be bound to the same view.
     */
    public static final int BASE_DS_NOT_SELECTED = 349;
    public static final int LIST_DS_NOT_SELECTED = 350;
    public static final int LOV_TARGET_DATA_SAME_ERR = 351;
    /**
     * MRU through MRU_VALUE (352 to 355) label the checkbox and three fields;
     * ERR_NO_MRU_VALUES_SELECTED at 356 is the message for leaving any of those fields blank.
     */
    public static final int MRU = 352;
    public static final int MRU_COUNT = 353;
    public static final int MRU_ID = 354;
    public static final int MRU_VALUE = 355;
    public static final int ERR_NO_MRU_VALUES_SELECTED = 356;
    public static final int BROWSE_BUTTON = 357;
    public static final int PERMISSION_NAME = 358;
    public static final int DATA_MAPPING = 359;
    public static final int CUSTOM = 360;
    public static final int RENAME_PERMISSION_TITLE = 361;
    /**
     * EMPTY_NAME (362) is the highest index, so the array's last entry must be its text. A new
     * string needs the constant 363 and a new last array entry; inserting anywhere else shifts
     * every later string one slot and misaligns all later constants.
     */
    public static final int EMPTY_NAME = 362;

    /**
     * Returns the static contents array itself rather than a new one, so each call and each
     * instance sees the same 363 entries and no text is built per call.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Built once, when the class is initialised, as an array literal whose element order alone
     * defines the mapping. All entries are String literals, though the type is Object[]. Entry k
     * must be the text for the constant whose value is k; the name comments in front of the
     * entries are there to make that order checkable by eye.
     */
    private static final Object[] contents = new Object[] {
        /* SELECT_DATADEF */ "Select the Client Application Model you want to use",
        /* CHOOSE_ATTRIBUTE */ "&Attribute:",
        /* CHOOSE_VIEW */ "Data &Collection:",
        /* SELECTED_ITERATOR_VIEW */ "Data &Collection:",
        /* ITERATOR_DATA_COLLECTION */ "Data &Collection:",
        /* DATA_COLLECTION_BOUND_TO */ "&Bound Data Collection:",
        /* RANGE_SIZE */ "&Range Size",
        /* ITER_PANEL_INST_TEXT */ "Select a data collection from the displayed business services to define the iterator binding. The iterator provides the ADF application with uniform access to supported business service data sources.",
        /* ITERATOR_ID */ "&Iterator Id:",
        /* ITER_PANEL_DETAILS_INST_TEXT */ "Details of the Iterator selected.",
        /* AVAIL_ATTS */ "A&vailable Attributes:",
        /* SELECTED_ATTS */ "Di&splay Attributes:",
        /* DISPLAY_ATTS */ "Which attributes do you want to display?",
        /* ITER_PANEL_HELP_TEXT */ "Select a data Control",
        /* SORT_PANEL_HELP_TEXT */ "Select the sort order to impose the sort criteria on the data sources.",
        /* ITER_TAB_PANEL_TEXT */ "Iterator",
        /* SORT_TAB_PANEL_TEXT */ "Sort Criteria",
        /* SORT_TAB_CONST_NOSORT */ "No Sort",
        /* SORT_TAB_CONST_ASCEN */ "Ascending",
        /* SORT_TAB_CONST_DESC */ "Descending",
        /* SORT_ATT_COL_TEXT */ "Attribute",
        /* SORT_ORDER_COL_TEXT */ "Sort Order",
        /* MOVEUP_SORT */ "move selected value(s) up (Alt-Up) ",
        /* MOVEDOWN_SORT */ "move selected value(s) down (Alt-Down)",
        /* RULES */ "Rules",
        /* CHECK_RULES */ "Check the rules definition",
        /* POLYMORPH_DEF */ "&Polymorphic Restriction ",
        /* LEAFNODE_DEF */ "This is a leaf node definition",
        /* DEFINE_ROOT */ "Defines the &Root",
        /* MODIFY_CURR_RULE */ "&Modify Current Rule",
        /* ADD_NEW_RULE */ "Add &New Rule",
        /* ROOT_VO */ "Root Data Collection :",
        /* SELECT_VIEW */ "Data &Collection",
        /* SELECT_VIEW_DEF */ "&Data Collection Definition",
        /* VIEW_TYPE_DEF */ "View Type Definition",
        /* SELECT_ATT */ "Display &Attribute",
        /* POLYMORPH_LABEL */ "De&fine a polymorphic definition (attribute/value)",
        /* ATT_DEFINITION */ "Attribute Definition",
        /* SELECT_ACCESSOR */ "&Branch Rule Accessor",
        /* ACCESSOR_DEF */ "Accessor Definition",
        /* SHOW_RULES */ "Show Rules",
        /* EDIT_RULE */ "Edit Rule",
        /* NONE */ "<none>",
        /* INVALID_DEFINITION_ERROR */ "Invalid definition, either no root or no rules defined.",
        /* HIBRID_DEFINITION_ERROR */ "A combination of both polymorphic restricted and non-restricted rules for one collection definition not allowed.",
        /* ACCESSOR_DEFINITION_ERROR */ "A non-restricted rule for this collection definition already exists.",
        /* NO_RULES_ERROR */ "No rules defined.",
        /* NO_ROOT_ERROR */ "Defined root not found in this Application Module.",
        /* NO_ROOT_RULE_ERROR */ "No rule definition found for the root node.",
        /* NO_ROOT_RULE_ERROR_HELP */ "Please define a rule for {0}",
        /* NO_ACCESSOR_RULE_ERROR */ "No rule found for accessor.",
        /* POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC */ "Define an attribute for polymorphic definition.",
        /* POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC */ "Define value for polymorphic definition.",
        /* RULES_TAB_HINT */ "Use to select a rule to edit. Note, that the first rule in the list defines the root node of the tree hierarchy and may permit the next rule to display as a branch.",
        /* MODIFY_RULES_TAB_HINT */ "Use to modify the rule selected on the Show Rules tab or to create a new rule definition. Select a data collection definition, display attribute(s), and, for each branch the tree displays, select a unique accessor to traverse between data collections. Note, your business service must support accessors that return a detail collection to create branch rules.",
        /* ADD_RULE_CONFIRM_MESSAGE */ "A New Rule Has Been Added To The Show Rules Panel",
        /* ADD_RULE_CONFIRM_TITLE */ "Confirm Dialog",
        /* MOD_RULE_CONFIRM_MESSAGE */ "Selected Rule Has Been Successfully Modified",
        /* VO_RULE */ "Rule:",
        /* DS_RULE */ "Polymorphic rule:",
        /* ADD_BUTTON */ "&Add",
        /* REMOVE_BUTTON */ "&Remove",
        /* SELECT_VIEWOBJECTS */ "Select the data collections whose attributes you want to bind. Then click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
        /* LOV_VIEWOBJECT */ "&LOV (Source) Data Collection:",
        /* TARGET_VIEWOBJECT */ "&Target Data Collection:",
        /* LOV_SOURCE_ITER */ "&Select LOV Source Iterator:",
        /* TARGET_ITER */ "Select Target &Iterator:",
        /* SELECT_LOV_ITERATOR_ACCESIBLE_DESC */ "Select a LOV Iterator.",
        /* SELECT_TARGET_ITERATOR_ACCESIBLE_DESC */ "Select a Target Iterator.",
        /* LOV_ITERATOR_DETAILS_ACCESIBLE_DESC */ "View the details of the LOV Iterator.",
        /* TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC */ "View the details of the Target Iterator.",
        /* LOV_ITERATOR_NEW_ACCESIBLE_DESC */ "Create an Iterator for LOV.",
        /* TARGET_ITERATOR_NEW_ACCESIBLE_DESC */ "Create a Target Iterator.",
        /* TARGET_ITERATOR_DETAILS_MNEMONIC */ "e",
        /* TARGET_ITERATOR_NEW_MNEMONIC */ "w",
        /* SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC */ "Select a LOV (Source) Data Collection.",
        /* SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC */ "Select a Target Data Collection.",
        /* ADD_BUTTON_ACCESIBLE_DESC */ "Add attributes.",
        /* REMOVE_BUTTON_ACCESIBLE_DESC */ "Remove attributes.",
        /* READ_ONLY_VIEW_ERROR */ "The selected target data collection has read-only access. Please select an updateable view.",
        /* VARIABLE_ITERATOR_IN_SOURCE_ERROR */ "The selected source itearator can not be a variable iterator.",
        /* LOV_ATTS */ "LOV Attributes",
        /* TARGET_ATTS */ "Target Attributes",
        /* DEFINE_BINDING */ "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
        /* SEL_ATTS */ "Attributes to &Display:",
        /* SEL_LOVATTS */ "LOV Display Attributes",
        /* DISP_LOVATTS */ "Displayed Lov attributes",
        /* DEFINE_LOV */ "LOV Update Attributes",
        /* LOV_UPDATE_DETAILS */ "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.",
        /* LOV_DISPLAY_DETAILS */ "Select the attributes you want the LOV control to display. To view the list of available attributes, you must select a source and a target data collection ",
        /* ATTRIBUTE_ERROR */ "This is an incomplete attribute binding definition",
        /* ATTRIBUTELIST_ERROR */ "This is an incomplete attribute list binding definition",
        /* VIEW_ERROR */ "This is an incomplete view definition",
        /* LOVVIEW_ERROR */ "Either an LOV or a target definition is missing",
        /* LOVLINK_ERROR */ "There are no link columns defined",
        /* LOVDISPLAY_ERROR */ "There are no display values selected",
        /* RULES_HEADER */ "Rules",
        /* ICON_HEADER */ "Icon",
        /* OPENICON_HEADER */ "OpenIcon",
        /* CLOSEDICON_HEADER */ "ClosedIcon",
        /* MOVEUP_TT */ "move selected value(s) up (ALT+Up Arrow)",
        /* MOVEDOWN_TT */ "move selected value(s) down (Alt+Down Arrow)",
        /* DELETE_TT */ "delete selected value(s) (Alt+D)",
        /* HELP_TEXT */ "Used to create, modify or remove the rules associated with the Tree.",
        /* FOLDER_LBL */ "&Folder Label:",
        /* ACCESSOR_LBL */ "&Accessor:",
        /* ENABLE_FILTER_LBL */ "&Enable Filtering:",
        /* FILTER_ATTR_LBL */ "Fil&ter Attribute:",
        /* FILTER_VAL_LBL */ "Filter &Value:",
        /* ROOT_DS_LBL */ "Root &Data Source:",
        /* TREE_LVL_RULES */ "Tree Level Rules:",
        /* BOOLEAN_ERROR */ "You have to provide both Selected State and Unselected State value.",
        /* INT_ERROR */ "Either the Minimum Display Value, Maximum Display Value or Increment Value is not an integer.",
        /* CURRENTROW_LABEL */ "scroll to current row",
        /* USEEST_LABEL */ "&Estimate Scrolling Range",
        /* SET_OF_VALUES */ "Set of &Values:",
        /* ENUM_ERROR */ "You need to provide enumeration values",
        /* ENUM_CHOOSE_VIEW */ "Data Collection to Bind",
        /* LIST_SELECTION */ "List Value Selection",
        /* NULL_SELECTION */ "NULL Value Selection",
        /* TRUE_LABEL */ "&Selected State Value:",
        /* FALSE_LABEL */ "&Unselected State Value:",
        /* MASK_POUND_DESCR */ "Any valid number, uses Character.isDigit.",
        /* MASK_ESCAPE_DESCR */ "Escape character, used to escape any of the special formatting characters.",
        /* MASK_UPPER_DESCR */ "Any character (Character.isLetter). All lowercase letters are mapped to upper case.",
        /* MASK_LOWER_DESCR */ "Any character (Character.isLetter). All upper case letters are mapped to lower case.",
        /* MASK_CHAR_NUMBER_DESCR */ "Any character or number (Character.isLetter or Character.isDigit)",
        /* MASK_ANY_CHAR */ "Any character (Character.isLetter).",
        /* MASK_ANY_DESCR */ "Anything.",
        /* MASK_HEX_DESCR */ "Any hex character (0-9, a-f or A-F).",
        /* US_PHONE */ "&U.S. Phone Number",
        /* US_SOCIAL_SECURITY */ "S&ocial Security Number",
        /* CUSTOM_FORMAT */ "Cus&tom format",
        /* LABEL_TEST_MASK */ "Test mask : ",
        /* TEXT_TEST_MASK */ "Enter input to check the input mask",
        /* MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION */ "Mask Format panel.Select a mask format.",
        /* DEL_ICON */ "delete.gif",
        /* DEL_DISICON */ "deletedis.gif",
        /* INS_ICON */ "insert.gif",
        /* INS_DISICON */ "insertdis.gif",
        /* UP_ICON */ "orderup.gif",
        /* UP_DISICON */ "orderupdis.gif",
        /* DOWN_ICON */ "orderdown.gif",
        /* DOWN_DISICON */ "orderdowndis.gif",
        /* EDITOR_DETAILS */ "Select a data collection and the attributes you want your control to display.",
        /* EDITOR_WITH_ITER_DETAILS */ "Select a data collection and the attributes you want your control to display.",
        /* BOOLEAN_EDITORS_DETAILS */ "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.",
        /* CONTAINED_LOV_BINDPANEL_DETAILS */ "Bind the attributes of a source data collection to the attributes that your control displays. The source data collection defines the list of values (LOV) that the user may select to update the control.",
        /* CONTAINED_ENUM_BINDPANEL_DETAILS */ "Select a data collection and attribute you want your control to update and enter a set of values from which the user may select. You must know what values the bound attribute takes in order to supply meaningful choices.",
        /* BOOLEAN_ENUM_BINDPANEL_DETAILS */ "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.",
        /* MIN_MAX_BINDPANEL_DETAILS */ "Select a data collection and attribute you want your control to operate on. You must know the range of values the bound attribute defines in order to supply meaningful display values.",
        /* ACTION_BIND_PANEL_DETAILS */ "Select a data collection and the action you want your control to initiate. The control initiates the action on the data objects of the selected collection.",
        /* MIN_RANGE */ "Mi&nimum Display Value:",
        /* MAX_RANGE */ "Ma&ximum Display Value:",
        /* EXTENT */ "&Increment Value:",
        /* MIN_NUM_ERROR */ "Minimum Display Value must be less than the Maximum Display Value.",
        /* EXTENT_NUM_ERROR */ "Increment Value cannot be greater than the difference of Maximum and Minimum Display Value.",
        /* SELECT_DATA_COLLECTION */ "Data &Controls.",
        /* ACTION_SELECT */ "&Operation:",
        /* BUTTON_TEXT */ "&Button Text",
        /* PARAM_TABLE_COLUMN1 */ "Name",
        /* PARAM_TABLE_COLUMN2 */ "Type",
        /* PARAM_TABLE_COLUMN3 */ "Value",
        /* PARAM_TABLE_COLUMN4 */ "Option",
        /* PARAMETERS */ "Parameters : ",
        /* RADIO_ITERATOR_LEVEL_LABEL */ "I&terator Level",
        /* RADIO_BINDING_CONTAINER_LEVEL_LABEL */ "&Binding Container Level",
        /* CHECK_ITERATOR_LEVEL */ "&Apply to all iterators in page defintion",
        /* SQL_FM_PATTTERN */ "SQL Format &Pattern : ",
        /* JAVA_FM_PATTERN */ "Java Format &Pattern : ",
        /* SQL_RADIO_LABEL */ "S&QL Format Mask",
        /* JAVA_RADIO_LABEL */ "&Java Format Mask",
        /* FORMAT_SPECIFY */ "Specify Format Using : ",
        /* INST_LABEL */ "Select a Group and double-click the Format.",
        /* GROUP_PANEL */ "&Group",
        /* FORMAT_PANEL */ "Fo&rmat",
        /* FORMAT_DAY */ "Day",
        /* FORMAT_MONTH */ "Month",
        /* FORMAT_YEAR */ "Year",
        /* FORMAT_ERA */ "Era",
        /* FORMAT_HOUR */ "Hour",
        /* FORMAT_MINUTES */ "Minutes",
        /* FORMAT_SECONDS */ "Seconds",
        /* FORMAT_AM_PM */ "AM/PM",
        /* FORMAT_TIMEZONE */ "Time Zone",
        /* FORMAT_SEPARATOR */ "Separator",
        /* DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION */ "Date Format Panel.Select the pattern to format date string.",
        /* JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION */ "Java Date Format Panel.",
        /* SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION */ "SQL DateFormat Panel.",
        /* VALUES_COMBO_LABEL */ "&Select the Values :",
        /* ARRAY_DELIMITER */ "|",
        /* VALUES_COMBO_FIELDS */ "Static Values|Range of Values",
        /* STEP_LABEL */ "Step &Value",
        /* SPINNER_NUMBER_PANEL_LABEL_MIN */ "S&tart Number",
        /* SPINNER_NUMBER_PANEL_LABEL_MAX */ "&End Number",
        /* SPINNER_DATE_PANEL_LABEL_START */ "S&tart Date",
        /* SPINNER_DATE_PANEL_LABEL_END */ "&End Date",
        /* SPINNER_NUMBER_PANEL_TITLE */ "Specify Number Values",
        /* SPINNER_DATE_PANEL_TITLE */ "Specify Date Values",
        /* DATE_FORMATS */ "MM/dd/yy|MM/dd/yyyy|dd/MM/yy|dd/MM/yyyy|MM:dd:yy|MM:dd:yyyy|EEE, MMM d, ''yy",
        /* DATE_FORMAT_LABEL */ "Date &Format",
        /* CURRENT_DATE */ "Current &Date",
        /* CURRENT_NUMBER */ "Current &Number",
        /* DEFAULT_FORMAT_PANEL_INST_TEXT */ "Select this(Default Formatter) option when you don't want to Format your Values.",
        /* SELECT_ITERATOR */ "Select an &Iterator:",
        /* CREATE_ITERATOR */ "&New...",
        /* ITERATOR_DETAILS */ "&Details",
        /* EDIT_ITERATOR */ "Details of Iterator :",
        /* INVALID_ITERATOR_ID */ "Specified Iterator id contains invalid characters.",
        /* ITERATOR_ID_EMPTY */ "Iterator Id cannot be empty.",
        /* ITERATOR_ID_LABEL */ "Iterator Id",
        /* ITERATOR_CREATION_ERROR */ "Iterator cannot be created for the selected node.",
        /* ITERATOR_EXIST */ "A binding already exist by the given id. Please provide a different unique id.",
        /* ERROR_OCURRED */ "Following error occurred for Iterator",
        /* ERROR_DIASPLAY */ "Error :",
        /* BINDING_EDITOR_TITLE */ "Binding Editor",
        /* SELECT_ITERATOR_ACCESIBLE_DESC */ "Select an Iterator.",
        /* CREATE_ITERATOR_ACCESIBLE_DESC */ "Create a New Iterator.",
        /* ITERATOR_DETAILS_ACCESIBLE_DESC */ "View the details of the selected Iterator.",
        /* FORMATTER_COMBO */ "&Formatter :",
        /* DATE_FORMATTER */ "Date Formatter",
        /* MASK_FORMATTER */ "Mask Formatter",
        /* DEFAULT_FORMATTER */ "Default Formatter",
        /* NUMBER_FORMATTER */ "Number Formatter",
        /* REGEXP_FORMATTER */ "Regular Expression Formatter",
        /* SELECT_OPTION */ "&Select :",
        /* TAB_TREE_ROOT */ "FormatBinding",
        /* TAB_TREE_ATTRIBUTE_NODE */ "Attribute",
        /* TAB_TREE_FORMAT_NODE */ "Format",
        /* SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL */ "Date : ",
        /* SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL */ "Formatted Output :",
        /* SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN */ "Format Pattern :",
        /* NAVBAR_ITER_PANEL_INST_TEXT */ "Select a data collection for the NavigationBar",
        /* DYNTABLE_ITER_PANEL_INST_TEXT */ "Select a data collection for the Dynamic Table. All attributes in the data collection will be displayed.",
        /* BINDING_PROPERTIES */ "Attribute Binding ",
        /* ATTRIBUTE_PROPERTIES */ "Attribute Properties",
        /* COLUMN_ATTRIBUTES */ "Column Attributes",
        /* AVAIL */ "&Available:",
        /* SELECTED */ "&Selected:",
        /* AVAIL_ACCESIBILITY */ "Available attributes",
        /* SELECTED_ACCESIBILITY */ "Attributes selected",
        /* TREE_SHUTTLE_HINT */ "Select attribute(s) you want to display.",
        /* PROPERTY_EDITOR_DETAILS */ "&Edit the attribute properties listed against each attribute name",
        /* RESET_BUTTON */ "&Reset",
        /* ATTRIBUTE_NAME_HEADER */ "Attribute Name",
        /* WIDTH_HEADER */ "Width",
        /* EDITOR_HEADER */ "Editor",
        /* EDIT_BUTTON_TEXT */ "Edit",
        /* EDIT_BUTTON */ "...",
        /* DEFAULT */ "Default",
        /* EDITOR_PROPERTIES */ "Editor Properties",
        /* LOV_BINDING_TITLE */ "List Editor Properties",
        /* DIALOG_DETAILS */ "Allows you to select or create new Data Bindings",
        /* BINDING_DETAILS */ "Select a binding to be used as editor for the attribute column. You can also create new Data Binding by pressing the create button.",
        /* BINDING_LIST_LABEL */ "&Binding(s):",
        /* CREATE_BINDING_LABEL */ "Input Type:",
        /* CREATE_BUTTON */ "&Create",
        /* RUN_TIME_LOV_TITLE */ "LOV Dialog Title;",
        /* RUN_TIME_LOV_DETAILS_TAB */ "Runtime LOV Dialog Details",
        /* LOV_DETAILS_INST */ "Define the properties for the LOV dialog.",
        /* LOV_DETAILS_TITLE */ "&Title :",
        /* LOV_DETAILS_LOCATION */ "Location",
        /* LOV_LOCATION_DEFAULT */ "&Default Location",
        /* LOV_LOCATION_X */ "&X-Coordinate :",
        /* LOV_LOCATION_Y */ "&Y-Coordinate :",
        /* LOV_SIZE_PANE */ "Size",
        /* LOV_SIZE_DEFAULT */ "Default &Size",
        /* LOV_SIZE_WIDTH */ "&Width :",
        /* LOV_SIZE_HEIGHT */ "Hei&ght :",
        /* LOV_LOCATION_X_ACCESIBLE_DESC */ "Define X Coordinate for the Location.",
        /* LOV_LOCATION_Y_ACCESIBLE_DESC */ "Define Y Coordinate for the Location.",
        /* LOV_HEIGHT_ACCESIBLE_DESC */ "Define height for the LOV Dialog.",
        /* LOV_WIDTH_ACCESIBLE_DESC */ "Define width for the LOV Dialog.",
        /* LOV_LOCATION_DEFAULT_ACCESIBLE_DESC */ "Default Location.",
        /* LOV_SIZE_DEFAULT_ACCESIBLE_DESC */ "Default size. Select to use the default size of LOV dialog.",
        /* FORMAT_STRING */ "Fo&rmat : ",
        /* NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION */ "Number Format panel.Specify a number format.",
        /* FORMAT_STRING_ACCESSIBLE_DESCRIPTION */ "Specify the format string.",
        /* DC_PANEL_TITLE */ "Data Control List",
        /* GRANT_PERMISSION */ "Grant &Permission:",
        /* AUTHORIZATION_DETAILS */ "Grant privileges of a named permission to one or more roles.",
        /* CHOOSE_DATACONTROLS */ "Data &Controls:",
        /* TO_ROLE */ "To &Role:",
        /* ROLE_COL_TEXT */ "Role",
        /* EL_PICKER_TITLE */ "Variables",
        /* AUTH_USERS */ "Select &Users",
        /* SELECT_USERS */ "Users:",
        /* SELECT_USERS_ACCESIBLE_DESC */ "Select users from the displayed list",
        /* SELECT_USERS_PANEL_TITLE */ "User List",
        /* USER_MANAGER_ERROR */ "Error initializing user manager",
        /* NULL_PANEL_DESCRIPTION */ "Choose whether the attribute to be updated supports NULL values and enter the expression representing the NULL value. Also select where you want your expression to be displayed in the control, as the first entry or as the last entry.",
        /* ADD_TO_START */ "D&isplay expression at the start",
        /* ADD_TO_END */ "Dis&play expression at the &end",
        /* SUPPORTS_NULL */ "&Supports NULL",
        /* NULL_EXPRESSION */ "&Expression Representing NULL:",
        /* DEFAULT_VAL */ "<null>",
        /* ENTER_PATTERN */ "&Enter Regular Expression",
        /* CASE_INSENSITIVE */ "&Case Insensitive",
        /* MULTILINE */ "&Multiline",
        /* DOTALL */ "&DotAll",
        /* UNICODE_CASE */ "&Unicode Case",
        /* CANON_EQ */ "Ca&non Eq",
        /* PREDEFINED_REGEXP */ "Pre-defined Regular Expressions",
        /* RADIOBUTTON1_TEXT */ "&Alphabetic Characters [a-zA-Z]. Max Length = 10",
        /* RADIOBUTTON2_TEXT */ "Nume&ric Characters [0-9]. Max Length = 10",
        /* RADIOBUTTON3_TEXT */ "&Word Characters [a-zA-Z_0-9]. Max Length = 10",
        /* RADIOBUTTON4_TEXT */ "An&y Character. Max Length = 10",
        /* RADIOBUTTON1_EXPR */ "[a-zA-Z]{1,10}",
        /* RADIOBUTTON2_EXPR */ "\\d{1,10}",
        /* RADIOBUTTON3_EXPR */ "\\w{1,10}",
        /* RADIOBUTTON4_EXPR */ ".{1,10}",
        /* LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR */ "There should be only one row of mapped attribute if an Accessor attribute is selected as target. Please delete other rows.",
        /* LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR */ "Target attribute for the first row is an Accessor. There can be only one mapping if target attribute is an Accessor Attribue. Please change the target attribute to add more rows.",
        /* LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE */ "Accessor attribute map error!",
        /* READ_ONLY_ATTR_ERROR */ "The selected target attribute has read-only access. Please select an updateable attribute.",
        /* SELECT_BASE_DS */ "&Base Data Source:",
        /* SELECT_DS */ "&Data Source:",
        /* ADD_DS */ "&Add...",
        /* SOURCE_DS_ADD_MNEMONIC */ ".",
        /* LIST_DATA_SOURCE */ "&List Data Source:",
        /* DYNAMIC_LIST */ "&Dynamic List",
        /* FIXED_LIST */ "&Fixed List",
        /* MODEL_DRIVEN_LIST */ "M&odel Driven List",
        /* DYNAMIC_LIST_ATTRIBUTE_MAP */ "Map one or more list attribute values to the data values you want to update.",
        /* BASE_DS_ATTRS */ "Data Value",
        /* BASE_DS_HINT */ "The data source to be updated with the list value",
        /* LIST_DS_ATTRS */ "List Attribute",
        /* LIST_ITEMS */ "List Items",
        /* LIST_ITEMS_HINT */ "Select the data source attribute that provides the list item display value.",
        /* DISPLAY_ATTR */ "Display A&ttribute:",
        /* INCLUDE_BLANK_ITEM_BEGINNING */ "Blank Item (First of List)",
        /* INCLUDE_BLANK_ITEM_END */ "Blank Item (Last of List)",
        /* INCLUDE_LABELED_ITEM_BEGINNING */ "Labeled Item (First of List)",
        /* INCLUDE_LABELED_ITEM_END */ "Labeled Item (Last of List)",
        /* SELECTION_REQUIRED */ "Selection Required",
        /* ADD_BUTTON_2 */ "A&dd",
        /* LIST_EDITOR_HINT_NEW */ "Configure list data and map its return values to the page's base data source. You can create a fixed list of values for the list, or populate values dynamically at runtime.",
        /* DS_ADD_TITLE */ "Add Data Source",
        /* DS_ADD_HINT */ "Select a data control and enter an iterator name to create a new data source.",
        /* DS_PANEL_DATA_CONTROLS_LABEL */ "&Data Controls:",
        /* DS_PANEL_ITERATOR_LABEL */ "&Iterator Name:",
        /* SELECT_MULTIPLE */ "Select Multiple...",
        /* SELECT_MULTIPLE_DIALOG_TITLE */ "Select Multiple Display Attributes",
        /* SELECT_MULTIPLE_DIALOG_HINT */ "Multiple attribute values are displayed separated by white space in the list item (example: FirstName LastName).",
        /* SELECT_LIST_DATA_SOURCE_HINT */ "Select a List Data Source...",
        /* SELECT_DATA_SOURCE_HINT */ "Select a Data Source...",
        /* NULL_VALUE */ "<No Selection>",
        /* BASE_DS_ATTRS_LBL */ "Base Data &Source Attribute:",
        /* SERVER_LIST_ATTRS_LBL */ "Server &List Binding Name:",
        /* BASE_DS_NOT_SELECTED */ "Base Data Source is not selected.",
        /* LIST_DS_NOT_SELECTED */ "List Data Source is not selected.",
        /* LOV_TARGET_DATA_SAME_ERR */ "Base Data Source and List Data Source cannot be bound to same View.",
        /* MRU */ "&MRU",
        /* MRU_COUNT */ "MRU &Count:",
        /* MRU_ID */ "MRU &Id:",
        /* MRU_VALUE */ "MRU &Value:",
        /* ERR_NO_MRU_VALUES_SELECTED */ "One or more MRU fields have been left blank. Please enter the values.",
        /* BROWSE_BUTTON */ "&Browse...",
        /* PERMISSION_NAME */ "&Permission Name:",
        /* DATA_MAPPING */ "Data &Mapping:",
        /* CUSTOM */ "Custom...",
        /* RENAME_PERMISSION_TITLE */ "Rename Permission",
        /* EMPTY_NAME */ "Permission name cannot be empty string."
    };
}
