package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents and swap in a different or reordered
 * table behind the same constants. The class has no constructor of its own and no instance fields,
 * so every instance exposes the same shared static array.
 */
public final class UIHintsArb_ja extends ArrayResourceBundle {
  
    /**
     * Each constant is the zero-based slot of its entry in contents. The values run from 0 upward
     * by exactly one per declaration, in the same order as the array, so inserting, removing or
     * reordering an array entry silently shifts every later lookup. For example, dropping entry 5
     * would make RANGE_SIZE (6) return what RANGE_SIZE + 1 now holds. New keys belong at the end,
     * with the next free number and a matching array entry appended last.
     */
    public static final int SELECT_DATADEF = 0;
    public static final int CHOOSE_ATTRIBUTE = 1;
    /**
     * Slots 2, 3 and 4 (CHOOSE_VIEW, SELECTED_ITERATOR_VIEW, ITERATOR_DATA_COLLECTION) hold
     * character-for-character identical escape sequences. They are still separate entries, so each
     * one can change on its own without affecting the other two keys.
     */
    public static final int CHOOSE_VIEW = 2;
    public static final int SELECTED_ITERATOR_VIEW = 3;
    public static final int ITERATOR_DATA_COLLECTION = 4;
    public static final int DATA_COLLECTION_BOUND_TO = 5;
    /**
     * Unlike the neighbouring label entries at 1 to 5, the entry at this slot carries its (&R)
     * marker with no trailing colon, so any caller that appends its own colon or strips one gets a
     * different result here than for the labels around it.
     */
    public static final int RANGE_SIZE = 6;
    /**
     * The entry at slot 7 is one long multi-sentence text rather than a short label, so a
     * component that shows it needs room for wrapping. Slot 9 (ITER_PANEL_DETAILS_INST_TEXT) holds
     * a single short sentence by comparison.
     */
    public static final int ITER_PANEL_INST_TEXT = 7;
    /**
     * From here on, the contents array often puts two or more entries on one source line, so the
     * slot of an entry must be found by counting entries (commas), not array lines. ITERATOR_ID
     * (8) and ITER_PANEL_DETAILS_INST_TEXT (9) share one line.
     */
    public static final int ITERATOR_ID = 8;
    public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
    /**
     * AVAIL_ATTS (10) and SELECTED_ATTS (11) sit on one array line, and each carries its own (&X)
     * marker letter (V and S) so the two labels do not collide.
     */
    public static final int AVAIL_ATTS = 10;
    public static final int SELECTED_ATTS = 11;
    public static final int DISPLAY_ATTS = 12;
    public static final int ITER_PANEL_HELP_TEXT = 13;
    /**
     * Entries 22 and 23 are paired texts that spell out Alt-Up and Alt-Down in Latin letters
     * inside the escaped text. Entry 22 ends with a trailing space and entry 23 does not, so the
     * two differ in length beyond their wording.
     */
    public static final int SORT_PANEL_HELP_TEXT = 14;
    public static final int ITER_TAB_PANEL_TEXT = 15;
    /**
     * Slot 24 (RULES) and slot 96 (RULES_HEADER) hold the same short escape sequence. Editing one
     * of them leaves the other unchanged, because each key reads only its own slot.
     */
    public static final int SORT_TAB_PANEL_TEXT = 16;
    public static final int SORT_TAB_CONST_NOSORT = 17;
    /**
     * The entry at slot 26 ends with a space after its (&P) marker, while slot 27 next to it is a
     * full sentence with no marker at all.
     */
    public static final int SORT_TAB_CONST_ASCEN = 18;
    public static final int SORT_TAB_CONST_DESC = 19;
    public static final int SORT_ATT_COL_TEXT = 20;
    public static final int SORT_ORDER_COL_TEXT = 21;
    public static final int MOVEUP_SORT = 22;
    public static final int MOVEDOWN_SORT = 23;
    public static final int RULES = 24;
    public static final int CHECK_RULES = 25;
    public static final int POLYMORPH_DEF = 26;
    public static final int LEAFNODE_DEF = 27;
    /**
     * Slots 28 to 30 are the three entries with (&R), (&M) and (&N) markers that share two array
     * lines with ROOT_VO (31). Counting these lines as one entry each would misplace every later
     * slot by several positions.
     */
    public static final int DEFINE_ROOT = 28;
    public static final int MODIFY_CURR_RULE = 29;
    public static final int ADD_NEW_RULE = 30;
    public static final int ROOT_VO = 31;
    public static final int SELECT_VIEW = 32;
    public static final int SELECT_VIEW_DEF = 33;
    /**
     * The entry at NONE is a short word wrapped in literal angle brackets, in the same bracketed
     * style as the entry at NULL_VALUE (346).
     */
    public static final int VIEW_TYPE_DEF = 34;
    /**
     * Slots 43 to 48 are full-sentence entries, several of them split across separate array lines.
     * NO_RULES_ERROR (46) shares its array line with ACCESSOR_DEFINITION_ERROR (45).
     */
    public static final int SELECT_ATT = 35;
    public static final int POLYMORPH_LABEL = 36;
    public static final int ATT_DEFINITION = 37;
    public static final int SELECT_ACCESSOR = 38;
    public static final int ACCESSOR_DEF = 39;
    public static final int SHOW_RULES = 40;
    /**
     * This entry embeds a {0} placeholder in Latin characters, so it must have a value substituted
     * before display. Shown raw, the braces and digit appear literally. Under
     * java.text.MessageFormat rules a single quote in the text would also be special, but this
     * entry contains none.
     */
    public static final int EDIT_RULE = 41;
    public static final int NONE = 42;
    /**
     * Slots 51 and 52 share one array line and form a pair of accessible descriptions. Their
     * constant names are used as they stand, and their spelling does not affect the lookup because
     * only the int value reaches the base class.
     */
    public static final int INVALID_DEFINITION_ERROR = 43;
    public static final int HIBRID_DEFINITION_ERROR = 44;
    /**
     * Slots 53 and 54 are the two longest hint texts in this part of the table, each several
     * sentences. MODIFY_RULES_TAB_HINT (54) quotes a tab title inside corner-bracket characters
     * within its escaped text.
     */
    public static final int ACCESSOR_DEFINITION_ERROR = 45;
    public static final int NO_RULES_ERROR = 46;
    /**
     * Slots 55, 56 and 57 all sit on one array line: a message, a title and a second message, in
     * that order. MOD_RULE_CONFIRM_MESSAGE therefore comes right after ADD_RULE_CONFIRM_TITLE, not
     * after the message it pairs with.
     */
    public static final int NO_ROOT_ERROR = 47;
    public static final int NO_ROOT_RULE_ERROR = 48;
    public static final int NO_ROOT_RULE_ERROR_HELP = 49;
    public static final int NO_ACCESSOR_RULE_ERROR = 50;
    public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
    /**
     * ADD_BUTTON (60) carries the (&A) marker and REMOVE_BUTTON (61) the (&R) marker. ADD_BUTTON_2
     * (335) is a separate entry with a different marker, so the two add labels can be set apart on
     * one screen.
     */
    public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
    public static final int RULES_TAB_HINT = 53;
    /**
     * Slot 62 is a multi-sentence instruction that names the LOV abbreviation in Latin letters. It
     * shares its array line with ADD_BUTTON and REMOVE_BUTTON.
     */
    public static final int MODIFY_RULES_TAB_HINT = 54;
    public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
    public static final int ADD_RULE_CONFIRM_TITLE = 56;
    public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
    public static final int VO_RULE = 58;
    /**
     * Slots 67 to 72 are six accessible-description sentences. The first three share one array
     * line and the next three share another, so three entries per line must be counted here.
     */
    public static final int DS_RULE = 59;
    public static final int ADD_BUTTON = 60;
    public static final int REMOVE_BUTTON = 61;
    public static final int SELECT_VIEWOBJECTS = 62;
    public static final int LOV_VIEWOBJECT = 63;
    public static final int TARGET_VIEWOBJECT = 64;
    /**
     * The entries at slots 73 and 74 are the one-character strings "e" and "w", not labels. Unlike
     * the (&X) markers embedded elsewhere, these keys hold only a bare letter, so a caller gets a
     * mnemonic character on its own rather than text to display.
     */
    public static final int LOV_SOURCE_ITER = 65;
    public static final int TARGET_ITER = 66;
    /**
     * Slot 75 shares its array line with the "e" and "w" entries above it. Slots 76 and 77 share
     * the next line, and slots 78 and 79 share the one after that.
     */
    public static final int SELECT_LOV_ITERATOR_ACCESIBLE_DESC = 67;
    public static final int SELECT_TARGET_ITERATOR_ACCESIBLE_DESC = 68;
    public static final int LOV_ITERATOR_DETAILS_ACCESIBLE_DESC = 69;
    public static final int TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC = 70;
    /**
     * READ_ONLY_VIEW_ERROR holds a two-sentence message. It is placed on the same array line as
     * REMOVE_BUTTON_ACCESIBLE_DESC (78), which is easy to miss when counting.
     */
    public static final int LOV_ITERATOR_NEW_ACCESIBLE_DESC = 71;
    public static final int TARGET_ITERATOR_NEW_ACCESIBLE_DESC = 72;
    /**
     * Slots 81 and 82 are short column-style captions. Slot 81 ends the array line that begins
     * with VARIABLE_ITERATOR_IN_SOURCE_ERROR (80).
     */
    public static final int TARGET_ITERATOR_DETAILS_MNEMONIC = 73;
    public static final int TARGET_ITERATOR_NEW_MNEMONIC = 74;
    /**
     * The entries at DEFINE_BINDING (83) and LOV_UPDATE_DETAILS (88) are the same two-sentence
     * escape sequence repeated. They are stored twice, so a change to one does not reach the
     * other.
     */
    public static final int SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC = 75;
    /**
     * Slots 84 to 87 share one array line. Only slot 84 carries a (&D) marker, and slots 85 to 87
     * are unmarked captions.
     */
    public static final int SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC = 76;
    public static final int ADD_BUTTON_ACCESIBLE_DESC = 77;
    public static final int REMOVE_BUTTON_ACCESIBLE_DESC = 78;
    public static final int READ_ONLY_VIEW_ERROR = 79;
    public static final int VARIABLE_ITERATOR_IN_SOURCE_ERROR = 80;
    /**
     * The entry at LOV_DISPLAY_DETAILS ends with a trailing space after its last sentence and has
     * no closing punctuation mark before it.
     */
    public static final int LOV_ATTS = 81;
    /**
     * Slots 90 to 95 are six short error messages placed two per array line. ATTRIBUTE_ERROR and
     * ATTRIBUTELIST_ERROR (90, 91) share the first of these lines.
     */
    public static final int TARGET_ATTS = 82;
    public static final int DEFINE_BINDING = 83;
    public static final int SEL_ATTS = 84;
    public static final int SEL_LOVATTS = 85;
    public static final int DISP_LOVATTS = 86;
    public static final int DEFINE_LOV = 87;
    /**
     * Slots 96 to 99 are four header captions on one array line. OPENICON_HEADER and
     * CLOSEDICON_HEADER (98, 99) hold text here, not icon file names like DEL_ICON and the slots
     * after it.
     */
    public static final int LOV_UPDATE_DETAILS = 88;
    public static final int LOV_DISPLAY_DETAILS = 89;
    public static final int ATTRIBUTE_ERROR = 90;
    public static final int ATTRIBUTELIST_ERROR = 91;
    /**
     * Tooltip entries 100 to 102 spell out their keystrokes in Latin text: ALT+ in capitals at
     * 100, Alt+ at 101, and Alt+D at 102. This text is for display only and is not parsed by this
     * class.
     */
    public static final int VIEW_ERROR = 92;
    public static final int LOVVIEW_ERROR = 93;
    public static final int LOVLINK_ERROR = 94;
    /**
     * HELP_TEXT holds a single-sentence entry that shares its array line with DELETE_TT (102).
     */
    public static final int LOVDISPLAY_ERROR = 95;
    /**
     * Slots 104 to 109 are labels whose markers run F, A, E, T, V and D. All six end with a colon
     * except ACCESSOR_LBL (105).
     */
    public static final int RULES_HEADER = 96;
    public static final int ICON_HEADER = 97;
    public static final int OPENICON_HEADER = 98;
    public static final int CLOSEDICON_HEADER = 99;
    public static final int MOVEUP_TT = 100;
    public static final int MOVEDOWN_TT = 101;
    /**
     * Slot 110 sits alone on its array line. It is followed by the two validation messages
     * BOOLEAN_ERROR (111) and INT_ERROR (112), each also alone on its own line.
     */
    public static final int DELETE_TT = 102;
    public static final int HELP_TEXT = 103;
    public static final int FOLDER_LBL = 104;
    /**
     * Slots 113, 114 and 115 share one array line. Only USEEST_LABEL (114) and SET_OF_VALUES (115)
     * carry markers, E and V.
     */
    public static final int ACCESSOR_LBL = 105;
    public static final int ENABLE_FILTER_LBL = 106;
    public static final int FILTER_ATTR_LBL = 107;
    public static final int FILTER_VAL_LBL = 108;
    public static final int ROOT_DS_LBL = 109;
    /**
     * Slots 118 to 121 share one array line. TRUE_LABEL (120) and FALSE_LABEL (121) carry the
     * markers S and U.
     */
    public static final int TREE_LVL_RULES = 110;
    public static final int BOOLEAN_ERROR = 111;
    public static final int INT_ERROR = 112;
    public static final int CURRENTROW_LABEL = 113;
    /**
     * Slots 122 to 129 describe mask characters. Several of them name the java.lang.Character
     * tests in Latin text: isDigit at 122, isLetter at 124, 125 and 127, and both at 126.
     * MASK_HEX_DESCR (129) lists the ranges 0-9, a-f and A-F, which match what Character.digit
     * accepts for radix 16.
     */
    public static final int USEEST_LABEL = 114;
    public static final int SET_OF_VALUES = 115;
    public static final int ENUM_ERROR = 116;
    public static final int ENUM_CHOOSE_VIEW = 117;
    public static final int LIST_SELECTION = 118;
    public static final int NULL_SELECTION = 119;
    /**
     * MASK_ANY_DESCR is one of the shortest text entries in the table, a single word with no
     * marker. It follows MASK_ANY_CHAR on the same array line.
     */
    public static final int TRUE_LABEL = 120;
    public static final int FALSE_LABEL = 121;
    /**
     * Slots 130 to 132 are choice labels marked U, O and T and stored together on one array line.
     */
    public static final int MASK_POUND_DESCR = 122;
    public static final int MASK_ESCAPE_DESCR = 123;
    public static final int MASK_UPPER_DESCR = 124;
    /**
     * LABEL_TEST_MASK (133) ends with a colon and a trailing space, while TEXT_TEST_MASK (134) on
     * the same line has neither.
     */
    public static final int MASK_LOWER_DESCR = 125;
    public static final int MASK_CHAR_NUMBER_DESCR = 126;
    /**
     * Slot 135 shares its array line with the first four icon entries (136 to 139), so that line
     * holds five slots.
     */
    public static final int MASK_ANY_CHAR = 127;
    /**
     * Slots 136 to 143 are plain ASCII file names, not display text: delete.gif, deletedis.gif,
     * insert.gif, insertdis.gif, orderup.gif, orderupdis.gif, orderdown.gif and orderdowndis.gif.
     * Each even slot holds a base name and the odd slot after it holds the same name with a "dis"
     * suffix. For example, UP_ICON (140) gives orderup.gif and UP_DISICON (141) gives
     * orderupdis.gif.
     */
    public static final int MASK_ANY_DESCR = 128;
    public static final int MASK_HEX_DESCR = 129;
    public static final int US_PHONE = 130;
    public static final int US_SOCIAL_SECURITY = 131;
    public static final int CUSTOM_FORMAT = 132;
    public static final int LABEL_TEST_MASK = 133;
    public static final int TEXT_TEST_MASK = 134;
    public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 135;
    /**
     * EDITOR_DETAILS (144) and EDITOR_WITH_ITER_DETAILS (145) hold identical escape sequences,
     * each on its own array line.
     */
    public static final int DEL_ICON = 136;
    public static final int DEL_DISICON = 137;
    /**
     * BOOLEAN_EDITORS_DETAILS (146) and BOOLEAN_ENUM_BINDPANEL_DETAILS (149) hold the same
     * multi-sentence escape sequence. The two entries in between, 147 and 148, are different
     * texts.
     */
    public static final int INS_ICON = 138;
    public static final int INS_DISICON = 139;
    public static final int UP_ICON = 140;
    public static final int UP_DISICON = 141;
    /**
     * Slots 150 and 151 are the last of the long detail texts in this run. Each is stored alone on
     * its array line.
     */
    public static final int DOWN_ICON = 142;
    public static final int DOWN_DISICON = 143;
    /**
     * MIN_RANGE (152) and MAX_RANGE (153) carry the markers N and X. All three range labels (152
     * to 154) share one array line.
     */
    public static final int EDITOR_DETAILS = 144;
    public static final int EDITOR_WITH_ITER_DETAILS = 145;
    public static final int BOOLEAN_EDITORS_DETAILS = 146;
    /**
     * MIN_NUM_ERROR (155) and EXTENT_NUM_ERROR (156) are single-sentence messages stored together
     * on one array line.
     */
    public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 147;
    public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 148;
    /**
     * Slots 157 to 161 share one array line. SELECT_DATA_COLLECTION (157) ends its text with a
     * sentence-ending mark after the (&C) marker.
     */
    public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 149;
    public static final int MIN_MAX_BINDPANEL_DETAILS = 150;
    public static final int ACTION_BIND_PANEL_DETAILS = 151;
    /**
     * PARAM_TABLE_COLUMN1 to PARAM_TABLE_COLUMN4 (160 to 163) are four consecutive captions. They
     * are split as two on one array line and two on the next, so column n is at slot 159 + n.
     */
    public static final int MIN_RANGE = 152;
    public static final int MAX_RANGE = 153;
    public static final int EXTENT = 154;
    public static final int MIN_NUM_ERROR = 155;
    /**
     * PARAMETERS (164) ends with a colon and a space and shares its array line with
     * RADIO_ITERATOR_LEVEL_LABEL (165).
     */
    public static final int EXTENT_NUM_ERROR = 156;
    public static final int SELECT_DATA_COLLECTION = 157;
    public static final int ACTION_SELECT = 158;
    public static final int BUTTON_TEXT = 159;
    /**
     * Slots 168 to 171 carry SQL or Java in Latin letters. The two pattern labels (168, 169) both
     * use the P marker and end with a trailing space, while the radio labels (170, 171) use Q and
     * J.
     */
    public static final int PARAM_TABLE_COLUMN1 = 160;
    public static final int PARAM_TABLE_COLUMN2 = 161;
    public static final int PARAM_TABLE_COLUMN3 = 162;
    public static final int PARAM_TABLE_COLUMN4 = 163;
    /**
     * FORMAT_SPECIFY (172) ends with a colon and a trailing space. INST_LABEL (173) shares its
     * array line and quotes another caption inside corner-bracket characters.
     */
    public static final int PARAMETERS = 164;
    public static final int RADIO_ITERATOR_LEVEL_LABEL = 165;
    public static final int RADIO_BINDING_CONTAINER_LEVEL_LABEL = 166;
    public static final int CHECK_ITERATOR_LEVEL = 167;
    /**
     * Slots 176 to 185 are ten one-word captions. Only FORMAT_AM_PM (183) is pure ASCII, "AM/PM".
     * The first eight share one array line with GROUP_PANEL and FORMAT_PANEL (174, 175), and the
     * last two sit on the next line.
     */
    public static final int SQL_FM_PATTTERN = 168;
    public static final int JAVA_FM_PATTERN = 169;
    public static final int SQL_RADIO_LABEL = 170;
    public static final int JAVA_RADIO_LABEL = 171;
    public static final int FORMAT_SPECIFY = 172;
    public static final int INST_LABEL = 173;
    public static final int GROUP_PANEL = 174;
    public static final int FORMAT_PANEL = 175;
    public static final int FORMAT_DAY = 176;
    public static final int FORMAT_MONTH = 177;
    /**
     * Slots 186 to 188 are accessible descriptions. The first stands alone on its array line and
     * the other two share the next one.
     */
    public static final int FORMAT_YEAR = 178;
    public static final int FORMAT_ERA = 179;
    public static final int FORMAT_HOUR = 180;
    public static final int FORMAT_MINUTES = 181;
    /**
     * The entry at ARRAY_DELIMITER is the single character "|", the same separator that appears
     * inside the entries at VALUES_COMBO_FIELDS (191) and DATE_FORMATS (199). "|" is a
     * regular-expression metacharacter, so splitting those entries with String.split needs it
     * quoted, for example with Pattern.quote.
     */
    public static final int FORMAT_SECONDS = 182;
    /**
     * This entry holds two fields joined by "|", so splitting it on ARRAY_DELIMITER yields two
     * items.
     */
    public static final int FORMAT_AM_PM = 183;
    /**
     * STEP_LABEL (192) uses the V marker. Slots 193 and 195 both use T, and slots 194 and 196 both
     * use E, so those pairs carry matching markers on number and date variants of the same kind of
     * field.
     */
    public static final int FORMAT_TIMEZONE = 184;
    public static final int FORMAT_SEPARATOR = 185;
    public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 186;
    public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 187;
    public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 188;
    /**
     * SPINNER_NUMBER_PANEL_TITLE (197) and SPINNER_DATE_PANEL_TITLE (198) are short unmarked
     * titles stored on the same array line as slots 194 to 196.
     */
    public static final int VALUES_COMBO_LABEL = 189;
    public static final int ARRAY_DELIMITER = 190;
    /**
     * This entry is ASCII, not display text: seven java.text.SimpleDateFormat patterns joined by
     * "|". They are MM/dd/yy, MM/dd/yyyy, dd/MM/yy, dd/MM/yyyy, MM:dd:yy, MM:dd:yyyy and EEE, MMM
     * d, ''yy. Under SimpleDateFormat rules the doubled single quote in the last pattern prints
     * one literal apostrophe before the two-digit year. The EEE and MMM fields give day and month
     * names that depend on the formatter's locale.
     */
    public static final int VALUES_COMBO_FIELDS = 191;
    /**
     * DATE_FORMAT_LABEL (200) shares its array line with the pattern list at 199.
     */
    public static final int STEP_LABEL = 192;
    /**
     * Slots 201 to 205 share one array line. CURRENT_DATE (201) and CURRENT_NUMBER (202) use the
     * markers D and N, and CREATE_ITERATOR (205) ends with an ellipsis written as three ASCII
     * dots.
     */
    public static final int SPINNER_NUMBER_PANEL_LABEL_MIN = 193;
    public static final int SPINNER_NUMBER_PANEL_LABEL_MAX = 194;
    public static final int SPINNER_DATE_PANEL_LABEL_START = 195;
    public static final int SPINNER_DATE_PANEL_LABEL_END = 196;
    public static final int SPINNER_NUMBER_PANEL_TITLE = 197;
    /**
     * Slots 206 to 208 share one array line. ITERATOR_DETAILS (206) carries the D marker, while
     * EDIT_ITERATOR (207) is an unmarked caption ending with a colon.
     */
    public static final int SPINNER_DATE_PANEL_TITLE = 198;
    public static final int DATE_FORMATS = 199;
    public static final int DATE_FORMAT_LABEL = 200;
    /**
     * Slots 209 to 211 are messages and a caption on one array line. ITERATOR_ID_LABEL (210) has
     * no marker, unlike ITERATOR_ID (8).
     */
    public static final int CURRENT_DATE = 201;
    public static final int CURRENT_NUMBER = 202;
    public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 203;
    /**
     * ITERATOR_EXIST (212) is a two-sentence message, and ERROR_OCURRED (213) shares its array
     * line.
     */
    public static final int SELECT_ITERATOR = 204;
    public static final int CREATE_ITERATOR = 205;
    /**
     * Slots 214 to 216 share one array line. ERROR_DIASPLAY (214) is a short caption ending with a
     * colon.
     */
    public static final int ITERATOR_DETAILS = 206;
    public static final int EDIT_ITERATOR = 207;
    public static final int INVALID_ITERATOR_ID = 208;
    public static final int ITERATOR_ID_EMPTY = 209;
    public static final int ITERATOR_ID_LABEL = 210;
    /**
     * FORMATTER_COMBO (219) is the only marked entry among the formatter names at 219 to 225. Each
     * of 220 to 224 is an unmarked name, and SELECT_OPTION (225) ends the line with its own S
     * marker.
     */
    public static final int ITERATOR_CREATION_ERROR = 211;
    public static final int ITERATOR_EXIST = 212;
    public static final int ERROR_OCURRED = 213;
    public static final int ERROR_DIASPLAY = 214;
    public static final int BINDING_EDITOR_TITLE = 215;
    public static final int SELECT_ITERATOR_ACCESIBLE_DESC = 216;
    public static final int CREATE_ITERATOR_ACCESIBLE_DESC = 217;
    /**
     * TAB_TREE_ROOT (226) stands alone on its line. TAB_TREE_ATTRIBUTE_NODE (227) holds the same
     * escape sequence as SORT_ATT_COL_TEXT (20), and the two are still stored separately.
     */
    public static final int ITERATOR_DETAILS_ACCESIBLE_DESC = 218;
    public static final int FORMATTER_COMBO = 219;
    public static final int DATE_FORMATTER = 220;
    /**
     * SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL (229) ends with a colon and a space, while the output
     * label (230) on the same line ends with a colon only.
     */
    public static final int MASK_FORMATTER = 221;
    public static final int DEFAULT_FORMATTER = 222;
    public static final int NUMBER_FORMATTER = 223;
    /**
     * Slots 232 and 233 are instruction texts. The second is two sentences and sits alone on its
     * array line.
     */
    public static final int REGEXP_FORMATTER = 224;
    public static final int SELECT_OPTION = 225;
    /**
     * BINDING_PROPERTIES (234) ends with a trailing space, and it shares its array line with slots
     * 235 to 238.
     */
    public static final int TAB_TREE_ROOT = 226;
    public static final int TAB_TREE_ATTRIBUTE_NODE = 227;
    public static final int TAB_TREE_FORMAT_NODE = 228;
    /**
     * AVAIL (237) and SELECTED (238) carry the markers A and S, while their accessibility
     * counterparts at 239 and 240 carry none.
     */
    public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 229;
    public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 230;
    public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 231;
    public static final int NAVBAR_ITER_PANEL_INST_TEXT = 232;
    public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 233;
    public static final int BINDING_PROPERTIES = 234;
    /**
     * RESET_BUTTON (243) shares its array line with PROPERTY_EDITOR_DETAILS (242), which is the
     * entry carrying the E marker.
     */
    public static final int ATTRIBUTE_PROPERTIES = 235;
    /**
     * Slots 244 to 249 are stored on one array line. EDIT_BUTTON (248) is the ASCII string "...",
     * three dots and no text, distinct from EDIT_BUTTON_TEXT (247), which holds a word.
     */
    public static final int COLUMN_ATTRIBUTES = 236;
    public static final int AVAIL = 237;
    public static final int SELECTED = 238;
    public static final int AVAIL_ACCESIBILITY = 239;
    public static final int SELECTED_ACCESIBILITY = 240;
    public static final int TREE_SHUTTLE_HINT = 241;
    /**
     * EDITOR_PROPERTIES (250) and LOV_BINDING_TITLE (251) share one array line, and DIALOG_DETAILS
     * (252) stands alone on the next.
     */
    public static final int PROPERTY_EDITOR_DETAILS = 242;
    public static final int RESET_BUTTON = 243;
    public static final int ATTRIBUTE_NAME_HEADER = 244;
    /**
     * BINDING_DETAILS (253) is a two-sentence text. Slots 254 to 256 then share one array line,
     * with the B and C markers on 254 and 256.
     */
    public static final int WIDTH_HEADER = 245;
    public static final int EDITOR_HEADER = 246;
    public static final int EDIT_BUTTON_TEXT = 247;
    public static final int EDIT_BUTTON = 248;
    /**
     * RUN_TIME_LOV_TITLE (257) ends with an ASCII semicolon inside its text, and it shares its
     * array line with slot 258.
     */
    public static final int DEFAULT = 249;
    public static final int EDITOR_PROPERTIES = 250;
    public static final int LOV_BINDING_TITLE = 251;
    public static final int DIALOG_DETAILS = 252;
    /**
     * Slots 261 to 263 share one array line. LOV_LOCATION_X (263) and LOV_LOCATION_Y (264) use the
     * X and Y markers and end with colons.
     */
    public static final int BINDING_DETAILS = 253;
    public static final int BINDING_LIST_LABEL = 254;
    public static final int CREATE_BINDING_LABEL = 255;
    public static final int CREATE_BUTTON = 256;
    /**
     * Slots 265 to 268 are the size group, mirroring the location group at 261 to 264.
     * LOV_SIZE_WIDTH (267) uses W and LOV_SIZE_HEIGHT (268) uses G.
     */
    public static final int RUN_TIME_LOV_TITLE = 257;
    public static final int RUN_TIME_LOV_DETAILS_TAB = 258;
    public static final int LOV_DETAILS_INST = 259;
    public static final int LOV_DETAILS_TITLE = 260;
    /**
     * Slots 269 to 274 are six accessible descriptions placed two per array line. The X/Y pair
     * comes first, then height before width, which is the reverse of the label order at 267 and
     * 268.
     */
    public static final int LOV_DETAILS_LOCATION = 261;
    public static final int LOV_LOCATION_DEFAULT = 262;
    public static final int LOV_LOCATION_X = 263;
    public static final int LOV_LOCATION_Y = 264;
    public static final int LOV_SIZE_PANE = 265;
    public static final int LOV_SIZE_DEFAULT = 266;
    /**
     * FORMAT_STRING (275) ends with a space, a colon and a trailing space after its R marker.
     * Slots 276 and 277 share its array line.
     */
    public static final int LOV_SIZE_WIDTH = 267;
    public static final int LOV_SIZE_HEIGHT = 268;
    public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 269;
    /**
     * Slots 278 to 280 share one array line. GRANT_PERMISSION (279) carries the P marker.
     */
    public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 270;
    public static final int LOV_HEIGHT_ACCESIBLE_DESC = 271;
    public static final int LOV_WIDTH_ACCESIBLE_DESC = 272;
    /**
     * Slots 281 to 286 span one array line. CHOOSE_DATACONTROLS (281) and TO_ROLE (282) use C and
     * R, and SELECT_USERS (286) uses U.
     */
    public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 273;
    public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 274;
    public static final int FORMAT_STRING = 275;
    public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 276;
    public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 277;
    public static final int DC_PANEL_TITLE = 278;
    /**
     * SELECT_USERS_ACCESIBLE_DESC (287) and SELECT_USERS_PANEL_TITLE (288) share the array line
     * that starts with AUTH_USERS (285).
     */
    public static final int GRANT_PERMISSION = 279;
    public static final int AUTHORIZATION_DETAILS = 280;
    public static final int CHOOSE_DATACONTROLS = 281;
    /**
     * NULL_PANEL_DESCRIPTION (290) is a multi-sentence text and shares its array line with
     * USER_MANAGER_ERROR (289).
     */
    public static final int TO_ROLE = 282;
    /**
     * Slots 291 to 294 share one array line. ADD_TO_END (292) and NULL_EXPRESSION (294) both use
     * the E marker, and ADD_TO_START (291) uses I.
     */
    public static final int ROLE_COL_TEXT = 283;
    public static final int EL_PICKER_TITLE = 284;
    public static final int AUTH_USERS = 285;
    public static final int SELECT_USERS = 286;
    /**
     * The entry at DEFAULT_VAL is the ASCII string "<NULL>", angle brackets included. Code that
     * compares a stored value with this entry must use it exactly as written.
     */
    public static final int SELECT_USERS_ACCESIBLE_DESC = 287;
    public static final int SELECT_USERS_PANEL_TITLE = 288;
    /**
     * Slots 297 to 301 follow the names of the java.util.regex.Pattern flags. Entries 299 to 301
     * hold Latin captions (DotAll, Unicode Case, Canon Eq) with markers D, U and N. These are only
     * strings and carry no flag values.
     */
    public static final int USER_MANAGER_ERROR = 289;
    public static final int NULL_PANEL_DESCRIPTION = 290;
    public static final int ADD_TO_START = 291;
    public static final int ADD_TO_END = 292;
    public static final int SUPPORTS_NULL = 293;
    /**
     * PREDEFINED_REGEXP (302) is an unmarked caption stored on the same array line as slots 298 to
     * 301.
     */
    public static final int NULL_EXPRESSION = 294;
    /**
     * RADIOBUTTONn_TEXT sits at slot 302 + n and RADIOBUTTONn_EXPR at slot 306 + n, so each label
     * is exactly four slots before its expression. For example, RADIOBUTTON2_TEXT (304) shows
     * [0-9] and =10 in its text, and RADIOBUTTON2_EXPR (308) holds the matching pattern. The
     * labels use the markers A, R, W and Y.
     */
    public static final int DEFAULT_VAL = 295;
    public static final int ENTER_PATTERN = 296;
    public static final int CASE_INSENSITIVE = 297;
    public static final int MULTILINE = 298;
    /**
     * Slots 307 to 310 are ASCII regular expressions: [a-zA-Z]{1,10}, \d{1,10}, \w{1,10} and
     * .{1,10}. The source shows \\d and \\w because a Java string literal needs the backslash
     * doubled. Each requires 1 to 10 characters, so with String.matches "12345" passes \d{1,10},
     * eleven digits fail, and the empty string fails. By default \w means [a-zA-Z_0-9], and .
     * excludes line terminators unless DOTALL is set.
     */
    public static final int DOTALL = 299;
    public static final int UNICODE_CASE = 300;
    public static final int CANON_EQ = 301;
    public static final int PREDEFINED_REGEXP = 302;
    /**
     * LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR (311) and the _EXIST_ variant (312) are multi-sentence
     * messages, each alone on its array line. The title at 313 shares a line with
     * READ_ONLY_ATTR_ERROR (314).
     */
    public static final int RADIOBUTTON1_TEXT = 303;
    public static final int RADIOBUTTON2_TEXT = 304;
    public static final int RADIOBUTTON3_TEXT = 305;
    public static final int RADIOBUTTON4_TEXT = 306;
    /**
     * Slots 315 to 318 share one array line. ADD_DS (317) ends with an ASCII ellipsis after its A
     * marker.
     */
    public static final int RADIOBUTTON1_EXPR = 307;
    public static final int RADIOBUTTON2_EXPR = 308;
    public static final int RADIOBUTTON3_EXPR = 309;
    /**
     * The entry at SOURCE_DS_ADD_MNEMONIC is the single ASCII character ".", not a letter, unlike
     * the "e" and "w" entries at 73 and 74.
     */
    public static final int RADIOBUTTON4_EXPR = 310;
    /**
     * Slots 319 to 321 share one array line with the markers L, D and F. MODEL_DRIVEN_LIST (322)
     * starts the next line with the O marker.
     */
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 311;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 312;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE =313;
    public static final int READ_ONLY_ATTR_ERROR = 314;
    /**
     * DYNAMIC_LIST_ATTRIBUTE_MAP (323) and BASE_DS_ATTRS (324) share their array line with
     * MODEL_DRIVEN_LIST (322).
     */
    public static final int SELECT_BASE_DS = 315;
    public static final int SELECT_DS = 316;
    /**
     * Slots 325 to 327 share one array line. Slot 328 holds a sentence and shares the next line
     * with DISPLAY_ATTR (329), which uses the T marker.
     */
    public static final int ADD_DS = 317;
    public static final int SOURCE_DS_ADD_MNEMONIC = 318;
    public static final int LIST_DATA_SOURCE = 319;
    public static final int DYNAMIC_LIST = 320;
    public static final int FIXED_LIST = 321;
    /**
     * Slots 330 to 333 are four unmarked captions stored two per line. Beginning and end
     * alternate, so the beginning variants are at the even slots 330 and 332.
     */
    public static final int MODEL_DRIVEN_LIST = 322;
    public static final int DYNAMIC_LIST_ATTRIBUTE_MAP = 323;
    public static final int BASE_DS_ATTRS = 324;
    public static final int BASE_DS_HINT = 325;
    /**
     * SELECTION_REQUIRED (334) and ADD_BUTTON_2 (335) share one array line. ADD_BUTTON_2 uses the
     * D marker where ADD_BUTTON (60) uses A.
     */
    public static final int LIST_DS_ATTRS = 326;
    public static final int LIST_ITEMS = 327;
    /**
     * LIST_EDITOR_HINT_NEW (336) is a two-sentence text alone on its array line, and so are
     * DS_ADD_TITLE (337) and DS_ADD_HINT (338).
     */
    public static final int LIST_ITEMS_HINT = 328;
    public static final int DISPLAY_ATTR = 329;
    public static final int INCLUDE_BLANK_ITEM_BEGINNING = 330;
    /**
     * Slots 339 to 341 share one array line. SELECT_MULTIPLE (341) ends with an ASCII ellipsis and
     * has no marker.
     */
    public static final int INCLUDE_BLANK_ITEM_END = 331;
    public static final int INCLUDE_LABELED_ITEM_BEGINNING = 332;
    public static final int INCLUDE_LABELED_ITEM_END = 333;
    public static final int SELECTION_REQUIRED = 334;
    /**
     * SELECT_MULTIPLE_DIALOG_HINT (343) quotes an example in Latin text, two words separated by a
     * space, inside its escaped sentence.
     */
    public static final int ADD_BUTTON_2 = 335;
    /**
     * Slots 344 to 346 share one array line. The two hints (344, 345) end with ASCII ellipses, and
     * NULL_VALUE (346) is wrapped in literal angle brackets.
     */
    public static final int LIST_EDITOR_HINT_NEW = 336;
    public static final int DS_ADD_TITLE = 337;
    public static final int DS_ADD_HINT = 338;
    /**
     * Slots 347 to 349 share one array line. BASE_DS_ATTRS_LBL (347) uses S and
     * SERVER_LIST_ATTRS_LBL (348) uses L.
     */
    public static final int DS_PANEL_DATA_CONTROLS_LABEL = 339;
    public static final int DS_PANEL_ITERATOR_LABEL = 340;
    public static final int SELECT_MULTIPLE = 341;
    public static final int SELECT_MULTIPLE_DIALOG_TITLE = 342;
    /**
     * LOV_TARGET_DATA_SAME_ERR (351) stands alone on its array line. It is followed by the four
     * MRU entries (352 to 355), which all share the next line.
     */
    public static final int SELECT_MULTIPLE_DIALOG_HINT = 343;
    public static final int SELECT_LIST_DATA_SOURCE_HINT = 344;
    public static final int SELECT_DATA_SOURCE_HINT = 345;
    public static final int NULL_VALUE = 346;
    public static final int BASE_DS_ATTRS_LBL = 347;
    /**
     * ERR_NO_MRU_VALUES_SELECTED (356) shares its array line with slots 357 to 359. BROWSE_BUTTON
     * (357) ends with an ASCII ellipsis.
     */
    public static final int SERVER_LIST_ATTRS_LBL = 348;
    public static final int BASE_DS_NOT_SELECTED = 349;
    public static final int LIST_DS_NOT_SELECTED = 350;
    public static final int LOV_TARGET_DATA_SAME_ERR = 351;
    /**
     * CUSTOM (360) ends with an ASCII ellipsis and has no marker. RENAME_PERMISSION_TITLE (361)
     * and EMPTY_NAME (362) share the last array line.
     */
    public static final int MRU = 352;
    public static final int MRU_COUNT = 353;
    /**
     * EMPTY_NAME (362) is the highest slot, so the next key must take 363 and its entry must be
     * appended after the final array element.
     */
    public static final int MRU_ID = 354;
    public static final int MRU_VALUE = 355;
    public static final int ERR_NO_MRU_VALUES_SELECTED = 356;
    public static final int BROWSE_BUTTON = 357;
    public static final int PERMISSION_NAME = 358;
    public static final int DATA_MAPPING = 359;
    public static final int CUSTOM = 360;
    public static final int RENAME_PERMISSION_TITLE = 361;
    public static final int EMPTY_NAME = 362;
    /**
     * One array is shared by every instance and every caller, because it is static and created
     * once with the class. Entries are Strings even though the type is Object[], and none is null
     * or empty. Slot order matters, not source lines: several lines hold two to six entries, so
     * counting lines gives wrong positions.
     */
    private static final Object [] contents = {
      "\u4f7f\u7528\u3059\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30c7\u30eb\u306e\u9078\u629e",
      "\u5c5e\u6027(&A):",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
      "\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&B):",
      "\u30ec\u30f3\u30b8\u30fb\u30b5\u30a4\u30ba(&R)",
      "\u8868\u793a\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3092\u540c\u4e00\u306e\u30a2\u30af\u30bb\u30b9\u65b9\u6cd5\u3092\u4f7f\u7528\u3057\u3066ADF\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u63d0\u4f9b\u3057\u307e\u3059\u3002",
      "\u30a4\u30c6\u30ec\u30fc\u30bfID(&I):", "\u9078\u629e\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3067\u3059\u3002",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027(&V):", "\u5c5e\u6027\u306e\u8868\u793a(&S):",
      "\u3069\u306e\u5c5e\u6027\u3092\u8868\u793a\u3057\u307e\u3059\u304b\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e",
      "\u30bd\u30fc\u30c8\u9806\u5e8f\u3092\u9078\u629e\u3057\u3066\u3001\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u306b\u30bd\u30fc\u30c8\u57fa\u6e96\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30a4\u30c6\u30ec\u30fc\u30bf", "\u30bd\u30fc\u30c8\u57fa\u6e96",
      "\u30bd\u30fc\u30c8\u306a\u3057", "\u6607\u9806", "\u964d\u9806",
      "\u5c5e\u6027", "\u30bd\u30fc\u30c8\u9806\u5e8f",
      "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0a\u306b\u79fb\u52d5(Alt-Up) ", "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0b\u306b\u79fb\u52d5(Alt-Down)",
      "\u30eb\u30fc\u30eb", "\u30eb\u30fc\u30eb\u5b9a\u7fa9\u306e\u78ba\u8a8d",
      "\u591a\u76f8\u5236\u9650(&P) ", "\u3053\u308c\u306f\u30ea\u30fc\u30d5\u30fb\u30ce\u30fc\u30c9\u5b9a\u7fa9\u3067\u3059",
      "\u30eb\u30fc\u30c8\u306e\u5b9a\u7fa9(&R)", "\u73fe\u5728\u306e\u30eb\u30fc\u30eb\u306e\u5909\u66f4(&M)",
      "\u65b0\u898f\u30eb\u30fc\u30eb\u306e\u8ffd\u52a0(&N)", "\u30eb\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3:",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C)", "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9(&D)",
      "\u30d3\u30e5\u30fc\u30fb\u30bf\u30a4\u30d7\u306e\u5b9a\u7fa9", "\u5c5e\u6027\u306e\u8868\u793a(&A)", "\u591a\u76f8\u5b9a\u7fa9\u306e\u5b9a\u7fa9(\u5c5e\u6027/\u5024)(&F)",
      "\u5c5e\u6027\u5b9a\u7fa9", "\u30d6\u30e9\u30f3\u30c1\u30fb\u30eb\u30fc\u30eb\u30fb\u30a2\u30af\u30bb\u30c3\u30b5(&B)", "\u30a2\u30af\u30bb\u30c3\u30b5\u5b9a\u7fa9",
      "\u30eb\u30fc\u30eb\u306e\u8868\u793a", "\u30eb\u30fc\u30eb\u306e\u7de8\u96c6",
      "<\u306a\u3057>", "\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059\u3002\u30eb\u30fc\u30c8\u3082\u30eb\u30fc\u30eb\u3082\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
      "1\u3064\u306e\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u306b\u5bfe\u3057\u3066\u3001\u591a\u76f8\u5236\u9650\u30eb\u30fc\u30eb\u3068\u975e\u5236\u9650\u30eb\u30fc\u30eb\u306e\u4e21\u65b9\u3092\u7d44\u307f\u5408\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u3053\u306e\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u306e\u975e\u5236\u9650\u30eb\u30fc\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002", "\u30eb\u30fc\u30eb\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
      "\u5b9a\u7fa9\u3055\u308c\u305f\u30eb\u30fc\u30c8\u304c\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306b\u3042\u308a\u307e\u305b\u3093\u3002",
      "\u3053\u306e\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u306b\u5bfe\u3059\u308b\u30eb\u30fc\u30eb\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "{0}\u306e\u30eb\u30fc\u30eb\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044", "\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u5bfe\u3059\u308b\u30eb\u30fc\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
      "\u591a\u76f8\u5b9a\u7fa9\u306e\u5c5e\u6027\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u591a\u76f8\u5b9a\u7fa9\u306e\u5024\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u7de8\u96c6\u3059\u308b\u30eb\u30fc\u30eb\u306e\u9078\u629e\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ea\u30b9\u30c8\u306e\u6700\u521d\u306e\u30eb\u30fc\u30eb\u306b\u3088\u3063\u3066\u30c4\u30ea\u30fc\u968e\u5c64\u306e\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u304c\u5b9a\u7fa9\u3055\u308c\u3001\u305d\u306e\u6b21\u306e\u30eb\u30fc\u30eb\u304c\u30d6\u30e9\u30f3\u30c1\u3068\u3057\u3066\u8868\u793a\u3055\u308c\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u300c\u30eb\u30fc\u30eb\u306e\u8868\u793a\u300d\u30bf\u30d6\u3067\u9078\u629e\u3057\u305f\u30eb\u30fc\u30eb\u306e\u5909\u66f4\u307e\u305f\u306f\u65b0\u3057\u3044\u30eb\u30fc\u30eb\u5b9a\u7fa9\u306e\u4f5c\u6210\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u5b9a\u7fa9\u3092\u9078\u629e\u3057\u3001\u5c5e\u6027\u3092\u8868\u793a\u3057\u3066\u3001\u30c4\u30ea\u30fc\u306b\u8868\u793a\u3055\u308c\u308b\u30d6\u30e9\u30f3\u30c1\u3054\u3068\u306b\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u9593\u3092\u6a2a\u65ad\u3059\u308b\u4e00\u610f\u306e\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u3001\u8a73\u7d30\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u8fd4\u3057\u3066\u30d6\u30e9\u30f3\u30c1\u30fb\u30eb\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u300c\u30eb\u30fc\u30eb\u306e\u8868\u793a\u300d\u30d1\u30cd\u30eb\u306b\u65b0\u3057\u3044\u30eb\u30fc\u30eb\u304c\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f", "\u78ba\u8a8d\u30c0\u30a4\u30a2\u30ed\u30b0", "\u9078\u629e\u3057\u305f\u30eb\u30fc\u30eb\u304c\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f",
      "\u30eb\u30fc\u30eb:", "\u591a\u76f8\u6027\u30eb\u30fc\u30eb:",
      "\u8ffd\u52a0(&A)", "\u524a\u9664(&R)", "\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u305d\u306e\u5f8c\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u518d\u5ea6\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u8ffd\u52a0\u306e\u5c5e\u6027\u304c\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u307e\u3059\u3002",
      "LOV(\u30bd\u30fc\u30b9)\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&L):", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&T):",
      "LOV\u30bd\u30fc\u30b9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&S):", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&I):",
      "LOV\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "LOV\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "LOV\u7528\u306e\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "e", "w", "LOV(\u30bd\u30fc\u30b9)\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u5c5e\u6027\u3092\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u5c5e\u6027\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u3001\u8aad\u53d6\u308a\u5c02\u7528\u30a2\u30af\u30bb\u30b9\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u66f4\u65b0\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u9078\u629e\u3057\u305f\u30bd\u30fc\u30b9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u5909\u6570\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u306f\u3067\u304d\u307e\u305b\u3093\u3002", "LOV\u5c5e\u6027",
      "\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027", "\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u8ffd\u52a0\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u518d\u5ea6\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u8868\u793a\u3059\u308b\u5c5e\u6027(&D):", "LOV\u306e\u8868\u793a\u5c5e\u6027", "\u8868\u793a\u3055\u308c\u305fLOV\u5c5e\u6027", "LOV\u306e\u66f4\u65b0\u5c5e\u6027",
      "\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d0\u30a4\u30f3\u30c9\u3059\u308bLOV\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304b\u3089\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u8ffd\u52a0\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u518d\u5ea6\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "LOV\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30bd\u30fc\u30b9\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059 ",
      "\u3053\u308c\u306f\u3001\u4e0d\u5b8c\u5168\u306a\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u5b9a\u7fa9\u3067\u3059", "\u3053\u308c\u306f\u3001\u4e0d\u5b8c\u5168\u306a\u5c5e\u6027\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u5b9a\u7fa9\u3067\u3059",
      "\u3053\u308c\u306f\u4e0d\u5b8c\u5168\u306a\u30d3\u30e5\u30fc\u5b9a\u7fa9\u3067\u3059", "LOV\u307e\u305f\u306f\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093",
      "\u30ea\u30f3\u30af\u5217\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093", "\u8868\u793a\u5024\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
      "\u30eb\u30fc\u30eb", "\u30a2\u30a4\u30b3\u30f3", "\u30aa\u30fc\u30d7\u30f3\u30fb\u30a2\u30a4\u30b3\u30f3", "\u30af\u30ed\u30fc\u30ba\u30fb\u30a2\u30a4\u30b3\u30f3",
      "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0a\u306b\u79fb\u52d5(ALT+\u4e0a\u77e2\u5370)", "\u9078\u629e\u3057\u305f\u5024\u3092\u4e0b\u306b\u79fb\u52d5(Alt+\u4e0b\u77e2\u5370)",
      "\u9078\u629e\u3057\u305f\u5024\u306e\u524a\u9664(Alt+D)", "\u30c4\u30ea\u30fc\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30eb\u30fc\u30eb\u306e\u4f5c\u6210\u3001\u5909\u66f4\u307e\u305f\u306f\u524a\u9664\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",
      "\u30d5\u30a9\u30eb\u30c0\u30fb\u30e9\u30d9\u30eb(&F):", "\u30a2\u30af\u30bb\u30c3\u30b5(&A)", "\u30d5\u30a3\u30eb\u30bf\u306e\u6709\u52b9\u5316(&E):",
      "\u30d5\u30a3\u30eb\u30bf\u5c5e\u6027(&T):", "\u30d5\u30a3\u30eb\u30bf\u5024(&V):", "\u30eb\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D):",
      "\u30c4\u30ea\u30fc\u30fb\u30ec\u30d9\u30eb\u30fb\u30eb\u30fc\u30eb:",
      "\u9078\u629e\u72b6\u614b\u304a\u3088\u3073\u9078\u629e\u89e3\u9664\u72b6\u614b\u306e\u5024\u3092\u5165\u529b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u6700\u5c0f\u8868\u793a\u5024\u3001\u6700\u5927\u8868\u793a\u5024\u307e\u305f\u306f\u5897\u5206\u5024\u306e\u3044\u305a\u308c\u304b\u304c\u6574\u6570\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
      "\u73fe\u5728\u306e\u884c\u306b\u30b9\u30af\u30ed\u30fc\u30eb", "\u30b9\u30af\u30ed\u30fc\u30eb\u7bc4\u56f2\u306e\u63a8\u5b9a(&E)", "\u4e00\u9023\u306e\u5024(&V):",
      "\u5217\u6319\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059", "\u30d0\u30a4\u30f3\u30c9\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3",
      "\u30ea\u30b9\u30c8\u5024\u306e\u9078\u629e", "NULL\u5024\u306e\u9078\u629e", "\u9078\u629e\u72b6\u614b\u306e\u5024(&S):", "\u9078\u629e\u89e3\u9664\u72b6\u614b\u306e\u5024(&U):",
      "\u4efb\u610f\u306e\u6709\u52b9\u306a\u6570\u5024\u3002Character.isDigit\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002", "\u30a8\u30b9\u30b1\u30fc\u30d7\u6587\u5b57\u3002\u3044\u305a\u308c\u304b\u306e\u7279\u5b9a\u306e\u66f8\u5f0f\u5316\u6587\u5b57\u306e\u30a8\u30b9\u30b1\u30fc\u30d7\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",
      "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002\u3059\u3079\u3066\u306e\u5c0f\u6587\u5b57\u304c\u5927\u6587\u5b57\u306b\u30de\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002", "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002\u3059\u3079\u3066\u306e\u5927\u6587\u5b57\u304c\u5c0f\u6587\u5b57\u306b\u30de\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002",
      "\u4efb\u610f\u306e\u6587\u5b57\u307e\u305f\u306f\u6570\u5024(Character.isLetter\u307e\u305f\u306fCharacter.isDigit)", "\u4efb\u610f\u306e\u6587\u5b57(Character.isLetter)\u3002", "\u4efb\u610f", "\u4efb\u610f\u306e16\u9032\u6570\u306e\u6587\u5b57(0-9\u3001a-f\u307e\u305f\u306fA-F)\u3002",
      "\u96fb\u8a71\u756a\u53f7(\u7c73\u56fd)(&U)", "\u793e\u4f1a\u4fdd\u969c\u756a\u53f7(&O)", "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&T)",
      "\u30c6\u30b9\u30c8\u30fb\u30de\u30b9\u30af: ", "\u5165\u529b\u5024\u3092\u5165\u529b\u3057\u3066\u5165\u529b\u30de\u30b9\u30af\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3092\u30de\u30b9\u30af\u3057\u307e\u3059\u3002\u30de\u30b9\u30af\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "delete.gif", "deletedis.gif", "insert.gif", "insertdis.gif",
      "orderup.gif", "orderupdis.gif", "orderdown.gif", "orderdowndis.gif",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u8fd4\u3055\u308c\u308b\u5024\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e\u72b6\u614b\u306e\u5909\u66f4\u6642\u306b\u6c7a\u5b9a\u3055\u308c\u307e\u3059\u3002\u6709\u52b9\u306a\u9078\u629e\u72b6\u614b\u306e\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5fc5\u8981\u306a\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3055\u308c\u305f\u5c5e\u6027\u306b\u3001\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u5c5e\u6027\u3092\u30d0\u30a4\u30f3\u30c9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u3088\u3063\u3066\u3001\u30e6\u30fc\u30b6\u30fc\u304c\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u66f4\u65b0\u306b\u9078\u629e\u3067\u304d\u308b\u5024\u306e\u30ea\u30b9\u30c8(LOV)\u304c\u5b9a\u7fa9\u3055\u308c\u307e\u3059\u3002",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3001\u30e6\u30fc\u30b6\u30fc\u304c\u9078\u629e\u53ef\u80fd\u306a\u4e00\u9023\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6709\u52b9\u306a\u9078\u629e\u80a2\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5165\u529b\u3055\u308c\u308b\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u8fd4\u3055\u308c\u308b\u5024\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u9078\u629e\u72b6\u614b\u306e\u5909\u66f4\u6642\u306b\u6c7a\u5b9a\u3055\u308c\u307e\u3059\u3002\u6709\u52b9\u306a\u9078\u629e\u72b6\u614b\u306e\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u5fc5\u8981\u306a\u5024\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6709\u52b9\u306a\u8868\u793a\u5024\u3092\u63d0\u4f9b\u3059\u308b\u306b\u306f\u3001\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u5c5e\u6027\u306b\u3088\u3063\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u5024\u306e\u7bc4\u56f2\u3092\u77e5\u3063\u3066\u304a\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3001\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u958b\u59cb\u3059\u308b\u64cd\u4f5c\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u3001\u9078\u629e\u3057\u305f\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u64cd\u4f5c\u3092\u958b\u59cb\u3057\u307e\u3059\u3002",
      "\u6700\u5c0f\u8868\u793a\u5024(&N):", "\u6700\u5927\u8868\u793a\u5024(&X):", "\u5897\u5206\u5024(&):",
      "\u6700\u5c0f\u8868\u793a\u5024\u306b\u306f\u3001\u6700\u5927\u8868\u793a\u5024\u3088\u308a\u5c0f\u3055\u3044\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", "\u5897\u5206\u5024\u306b\u306f\u3001\u6700\u5927\u8868\u793a\u5024\u3068\u6700\u5c0f\u8868\u793a\u5024\u306e\u5dee\u3088\u308a\u5927\u304d\u3044\u5024\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&C)\u3002", "\u64cd\u4f5c(&O):", "\u30dc\u30bf\u30f3\u30fb\u30c6\u30ad\u30b9\u30c8(&B)", "\u540d\u524d", "\u30bf\u30a4\u30d7",
      "\u5024", "\u30aa\u30d7\u30b7\u30e7\u30f3", "\u30d1\u30e9\u30e1\u30fc\u30bf: ", "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30ec\u30d9\u30eb(&T)",
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u30fb\u30ec\u30d9\u30eb(&B)", "\u30da\u30fc\u30b8\u5b9a\u7fa9\u5185\u306e\u3059\u3079\u3066\u306e\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u9069\u7528(&A)",
      "SQL\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3(&P): ", "Java\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3(&P): ",
      "SQL\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30de\u30b9\u30af(&Q)", "Java\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30de\u30b9\u30af(&J)",
      "\u6b21\u3092\u4f7f\u7528\u3057\u3066\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u6307\u5b9a: ", "\u30b0\u30eb\u30fc\u30d7\u3092\u9078\u629e\u3057\u3001\u300c\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u300d\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30b0\u30eb\u30fc\u30d7(&G)", "\u66f8\u5f0f\u8a2d\u5b9a(&R)", "\u65e5", "\u6708", "\u5e74", "\u6642\u4ee3", "\u6642\u9593", "\u5206", "\u79d2", "AM/PM",
      "\u30bf\u30a4\u30e0\u30be\u30fc\u30f3", "\u30bb\u30d1\u30ec\u30fc\u30bf",
      "\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002\u65e5\u4ed8\u6587\u5b57\u5217\u3092\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u8a2d\u5b9a\u3059\u308b\u30d1\u30bf\u30fc\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "Java\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002", "SQL\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30cd\u30eb\u3067\u3059\u3002",
      "\u5024\u306e\u9078\u629e(&S):", "|",
      "\u9759\u7684\u5024|\u5024\u306e\u7bc4\u56f2", "\u30b9\u30c6\u30c3\u30d7\u5024(&V)", "\u958b\u59cb\u756a\u53f7(&T)",
      "\u7d42\u4e86\u756a\u53f7(&E)", "\u958b\u59cb\u65e5(&T)", "\u7d42\u4e86\u65e5(&E)", "\u756a\u53f7\u5024\u306e\u6307\u5b9a", "\u65e5\u4ed8\u5024\u306e\u6307\u5b9a",
      "MM/dd/yy|MM/dd/yyyy|dd/MM/yy|dd/MM/yyyy|MM:dd:yy|MM:dd:yyyy|EEE, MMM d, ''yy", "\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&F)",
      "\u73fe\u5728\u306e\u65e5\u4ed8(&D)", "\u73fe\u5728\u306e\u756a\u53f7(&N)", "\u5024\u3092\u66f8\u5f0f\u8a2d\u5b9a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3(\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30bf)\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u9078\u629e(&I):", "\u65b0\u898f(&N)...",
      "\u8a73\u7d30(&D)", "\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30:", "\u6307\u5b9a\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bfID\u306b\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002",
      "\u30a4\u30c6\u30ec\u30fc\u30bfID\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002", "\u30a4\u30c6\u30ec\u30fc\u30bfID", "\u9078\u629e\u3057\u305f\u30ce\u30fc\u30c9\u306b\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u6307\u5b9a\u306eID\u306b\u3088\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u5225\u306e\u4e00\u610f\u306eID\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30a4\u30c6\u30ec\u30fc\u30bf\u3067\u6b21\u306e\u30a8\u30e9\u30fc\u304c\u767a\u751f",
      "\u30a8\u30e9\u30fc:", "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", "\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u65b0\u3057\u3044\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u9078\u629e\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u8a73\u7d30\u3092\u8868\u793a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30bf(&F):", "\u65e5\u4ed8\u30d5\u30a9\u30fc\u30de\u30c3\u30bf", "\u30de\u30b9\u30af\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30bf",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30bf", "\u6570\u5024\u30d5\u30a9\u30fc\u30de\u30c3\u30bf", "\u6b63\u898f\u8868\u73fe\u30d5\u30a9\u30fc\u30de\u30c3\u30bf", "\u9078\u629e(&S):",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
      "\u5c5e\u6027", "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8", "\u65e5\u4ed8: ", "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u8a2d\u5b9a\u3055\u308c\u305f\u51fa\u529b:",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d1\u30bf\u30fc\u30f3:", "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u7528\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u9078\u629e",
      "\u52d5\u7684\u8868\u7528\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u3059\u3079\u3066\u306e\u5c5e\u6027\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002",
      "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0 ", "\u5c5e\u6027\u30d7\u30ed\u30d1\u30c6\u30a3", "\u5217\u5c5e\u6027", "\u4f7f\u7528\u53ef\u80fd(&A):", "\u9078\u629e\u6e08(&S):",
      "\u4f7f\u7528\u53ef\u80fd\u306a\u5c5e\u6027", "\u9078\u629e\u6e08\u306e\u5c5e\u6027", "\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059(\u8907\u6570\u53ef)\u3002",
      "\u5404\u5c5e\u6027\u540d\u306b\u5bfe\u3057\u3066\u8868\u793a\u3055\u308c\u308b\u5c5e\u6027\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u7de8\u96c6(&E)", "\u30ea\u30bb\u30c3\u30c8(&R)",
      "\u5c5e\u6027\u540d", "\u5e45", "\u30a8\u30c7\u30a3\u30bf", "\u7de8\u96c6", "...", "\u30c7\u30d5\u30a9\u30eb\u30c8",
      "\u30a8\u30c7\u30a3\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3", "\u30a8\u30c7\u30a3\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8868\u793a",
      "\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9078\u629e\u307e\u305f\u306f\u4f5c\u6210\u3092\u8a31\u53ef",
      "\u5c5e\u6027\u5217\u306e\u30a8\u30c7\u30a3\u30bf\u3068\u3057\u3066\u4f7f\u7528\u3059\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u300c\u4f5c\u6210\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002",
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0(&B):", "\u5165\u529b\u30bf\u30a4\u30d7:", "\u4f5c\u6210(&C)",
      "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30bf\u30a4\u30c8\u30eb;", "\u30e9\u30f3\u30bf\u30a4\u30e0LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8a73\u7d30",
      "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30bf\u30a4\u30c8\u30eb(&T):",
      "\u5834\u6240", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5834\u6240(&D)", "X\u5ea7\u6a19(&X):",
      "Y\u5ea7\u6a19(&Y):", "\u30b5\u30a4\u30ba", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba(&S)", "\u5e45(&W):", "\u9ad8\u3055(&G):",
      "\u5834\u6240\u306eX\u5ea7\u6a19\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u5834\u6240\u306eY\u5ea7\u6a19\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u9ad8\u3055\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u5e45\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5834\u6240\u3002", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u3002LOV\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306e\u4f7f\u7528\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&R) : ", "\u6570\u5024\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30d1\u30cd\u30eb\u3002\u6570\u5024\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002", "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u6587\u5b57\u5217\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30ea\u30b9\u30c8", "\u6a29\u9650\u306e\u4ed8\u4e0e(&P):", "\u540d\u524d\u4ed8\u304d\u6a29\u9650\u30921\u3064\u4ee5\u4e0a\u306e\u30ed\u30fc\u30eb\u306b\u4ed8\u4e0e\u3057\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&C)", "\u30ed\u30fc\u30eb\u3078(&R):", "\u30ed\u30fc\u30eb", "\u5909\u6570", "\u30e6\u30fc\u30b6\u30fc\u306e\u9078\u629e(&U)",
      "\u30e6\u30fc\u30b6\u30fc:", "\u8868\u793a\u3055\u308c\u305f\u30ea\u30b9\u30c8\u304b\u3089\u30e6\u30fc\u30b6\u30fc\u3092\u9078\u629e", "\u30e6\u30fc\u30b6\u30fc\u30fb\u30ea\u30b9\u30c8",
      "\u30e6\u30fc\u30b6\u30fc\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u521d\u671f\u5316\u4e2d\u30a8\u30e9\u30fc", "\u66f4\u65b0\u3059\u308b\u5c5e\u6027\u3067NULL\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u304b\u3069\u3046\u304b\u3092\u9078\u629e\u3057\u3001NULL\u5024\u3092\u8868\u3059\u5f0f\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u307e\u305f\u3001\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u5f0f\u304c\u8868\u793a\u3055\u308c\u308b\u5834\u6240\u3092\u6700\u521d\u306e\u30a8\u30f3\u30c8\u30ea\u307e\u305f\u306f\u6700\u5f8c\u306e\u30a8\u30f3\u30c8\u30ea\u3068\u3057\u3066\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u5148\u982d\u306b\u5f0f\u3092\u8868\u793a(&I)", "\u6700\u5f8c\u306b\u5f0f\u3092\u8868\u793a(&E)", "NULL\u306e\u30b5\u30dd\u30fc\u30c8(&S)", "NULL\u3092\u8868\u3059\u5f0f(&E):",
      "<NULL>", "\u6b63\u898f\u8868\u73fe\u306e\u5165\u529b(&E)", "\u5927\u6587\u5b57\u30fb\u5c0f\u6587\u5b57\u3092\u533a\u5225\u3057\u306a\u3044(&C)",
      "\u8907\u6570\u884c(&M)", "DotAll(&D)", "Unicode Case(&U)", "Canon Eq(&N)", "\u4e8b\u524d\u5b9a\u7fa9\u6e08\u6b63\u898f\u8868\u73fe",
      "\u82f1\u5b57[a-zA-Z]\u3002\u6700\u5927\u9577=10(&A)", "\u6570\u5b57[0-9]\u3002\u6700\u5927\u9577=10(&R)", "\u82f1\u6570\u5b57[a-zA-Z_0-9]\u3002\u6700\u5927\u9577=10(&W)",
      "\u4efb\u610f\u306e\u6587\u5b57\u3002\u6700\u5927\u9577=10(&Y)", "[a-zA-Z]{1,10}", "\\d{1,10}", "\\w{1,10}", ".{1,10}",
      "\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u3068\u3057\u3066\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30de\u30c3\u30d7\u6e08\u5c5e\u6027\u306e\u884c\u30921\u3064\u306e\u307f\u306b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u4ed6\u306e\u884c\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u6700\u521d\u306e\u884c\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u306f\u30a2\u30af\u30bb\u30c3\u30b5\u3067\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u304c\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306e\u5834\u5408\u3001\u30de\u30c3\u30d4\u30f3\u30b0\u306f1\u3064\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u884c\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u3092\u5909\u66f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u30de\u30c3\u30d7\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002", "\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u306f\u3001\u8aad\u53d6\u308a\u5c02\u7528\u30a2\u30af\u30bb\u30b9\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u66f4\u65b0\u53ef\u80fd\u306a\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&B):", "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&D):", "\u8ffd\u52a0(&A)...", ".",
      "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9(&L):", "\u52d5\u7684\u30ea\u30b9\u30c8(&D)", "\u56fa\u5b9a\u30ea\u30b9\u30c8(&F)",
      "\u30e2\u30c7\u30eb\u30c9\u30ea\u30d6\u30f3\u30fb\u30ea\u30b9\u30c8(&O)", "\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u5024\u306b1\u3064\u4ee5\u4e0a\u306e\u30ea\u30b9\u30c8\u5c5e\u6027\u5024\u3092\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002", "\u30c7\u30fc\u30bf\u5024",
      "\u30ea\u30b9\u30c8\u5024\u3067\u66f4\u65b0\u3059\u308b\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9", "\u30ea\u30b9\u30c8\u5c5e\u6027", "\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0",
      "\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0\u8868\u793a\u5024\u3092\u63d0\u4f9b\u3059\u308b\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059\u3002", "\u5c5e\u6027\u306e\u8868\u793a(&T):",
      "\u7a7a\u306e\u30a2\u30a4\u30c6\u30e0(\u30ea\u30b9\u30c8\u306e\u6700\u521d)", "\u7a7a\u306e\u30a2\u30a4\u30c6\u30e0(\u30ea\u30b9\u30c8\u306e\u6700\u5f8c)",
      "\u30e9\u30d9\u30eb\u4ed8\u304d\u30a2\u30a4\u30c6\u30e0(\u30ea\u30b9\u30c8\u306e\u6700\u521d)", "\u30e9\u30d9\u30eb\u4ed8\u304d\u30a2\u30a4\u30c6\u30e0(\u30ea\u30b9\u30c8\u306e\u6700\u5f8c)",
      "\u9078\u629e\u5fc5\u9808", "\u8ffd\u52a0(&D)",
      "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u3092\u69cb\u6210\u3057\u3001\u305d\u306e\u623b\u308a\u5024\u3092\u30da\u30fc\u30b8\u306e\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306b\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002\u30ea\u30b9\u30c8\u306b\u5bfe\u3057\u3066\u56fa\u5b9a\u306e\u5024\u30ea\u30b9\u30c8\u3092\u4f5c\u6210\u3059\u308b\u304b\u3001\u5b9f\u884c\u6642\u306b\u52d5\u7684\u306b\u5024\u3092\u79fb\u5165\u3067\u304d\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u9078\u629e\u3057\u3001\u65b0\u898f\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u30a4\u30c6\u30ec\u30fc\u30bf\u540d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&D):", "\u30a4\u30c6\u30ec\u30fc\u30bf\u540d(&I):", "\u8907\u6570\u306e\u9078\u629e...",
      "\u8907\u6570\u306e\u8868\u793a\u5c5e\u6027\u306e\u9078\u629e",
      "\u8907\u6570\u306e\u5c5e\u6027\u5024\u306f\u3001\u30ea\u30b9\u30c8\u30fb\u30a2\u30a4\u30c6\u30e0\u3067\u306f\u7a7a\u767d\u3067\u533a\u5207\u3063\u3066\u8868\u793a\u3055\u308c\u307e\u3059(\u4f8b: FirstName LastName)\u3002",
      "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u9078\u629e...", "\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306e\u9078\u629e...", "<\u9078\u629e\u306a\u3057>",
      "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u5c5e\u6027(&S):", "\u30b5\u30fc\u30d0\u30fc\u30fb\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u540d(&L):", "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
      "\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
      "\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304a\u3088\u3073\u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u306f\u540c\u3058\u30d3\u30e5\u30fc\u306b\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002",
      "MRU(&M)", "MRU\u30ab\u30a6\u30f3\u30c8(&C):", "MRU ID(&I):", "MRU\u5024(&V):",
      "1\u3064\u4ee5\u4e0a\u306eMRU\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u7a7a\u767d\u306e\u307e\u307e\u3067\u3059\u3002\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u53c2\u7167(&B)...", "\u6a29\u9650\u540d(&P):", "\u30c7\u30fc\u30bf\u30fb\u30de\u30c3\u30d4\u30f3\u30b0(&M):",
      "\u30ab\u30b9\u30bf\u30e0...", "\u6a29\u9650\u306e\u540d\u524d\u5909\u66f4", "\u6a29\u9650\u540d\u306f\u7a7a\u306e\u6587\u5b57\u5217\u306b\u3067\u304d\u307e\u305b\u3093\u3002"
    };

    /**
     * Returns the static array itself rather than a copy, so each call hands out the same
     * instance. Anything that writes into the returned array changes the entry that every later
     * lookup through this class sees. The method is protected, which keeps the array reachable
     * only from this package and from code that extends ArrayResourceBundle, and the class being
     * final means no subclass of this class can reach it.
     */
    protected Object[] getContents() {
        return contents;
    }
}
