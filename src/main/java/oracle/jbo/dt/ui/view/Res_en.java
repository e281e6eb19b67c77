/*
 * Stores the English text for a set of view-object editor screens as one positional table. Each
 * public int constant equals the position of its string in the contents array, and getContents
 * hands that array to the ArrayResourceBundle superclass. The constants run without gaps from 0 to
 * 550, and contents holds exactly 551 strings, so the two stay in step; for example SQLTab is 9
 * and the tenth string is "Query". No code here fills placeholders such as {0} or removes the
 * ampersands inside labels, so every string is handed out exactly as written.
 */
package oracle.jbo.dt.ui.view;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace getContents with another table. Its whole job is to
 * supply the array through that one protected method; the int constants carry no behaviour of
 * their own and are plain compile-time values.
 */
public final class Res_en extends ArrayResourceBundle
{
    /**
     * Indices 0 to 3 hold error texts. Two of them, 2 and 3, carry a {0} slot; FetchSizeError is 2
     * and contents[2] reads "{0} is not a valid fetch size value.", so the rejected number has to
     * be put in by whoever formats the text, because nothing here does it.
     */
    public static final int QueryInitError = 0;
    /**
     * ViewLinkError's text begins in lower case with "is not a valid object..." and has no slot,
     * so on its own it is a sentence fragment; whatever names the object must be placed in front
     * of it by the caller.
     */
    public static final int ViewLinkError = 1;
    public static final int FetchSizeError = 2;
    public static final int MaxFetchSizeError = 3;
    /**
     * Indices 4 to 12 are tab and panel titles. The number is the only link to the text:
     * ValueListHandlerAttributeTab is 4 and the fifth string is "Value List Attribute". Inserting
     * or deleting one string anywhere above index 550 shifts every later string, so every later
     * constant would then pick up its neighbour's text.
     */
    public static final int ValueListHandlerAttributeTab = 4;
    public static final int AttributePanelTab = 5;
    public static final int EntityAttributePanelTab = 6;
    public static final int AttributesTab = 7;
    public static final int CustomCodeTab = 8;
    public static final int SQLTab = 9;
    public static final int MappingTab = 10;
    public static final int EntitiesTab = 11;
    public static final int EJBEntitiesTab = 12;
    /**
     * Indices 13 to 17 hold the bare upper-case keywords SELECT, FROM, ORDER BY, GROUP BY and
     * WHERE, with no leading or trailing spaces, so any code that joins them into a statement has
     * to supply its own separators.
     */
    public static final int Select = 13;
    /**
     * ALIAS_ through EXPRESSION_ (22 to 25) are field labels ending in a colon; 22 ("Alia&s:") and
     * 25 ("&Expression:") contain an ampersand that stays in the returned text, since getContents
     * returns the literals unchanged.
     */
    public static final int From = 14;
    public static final int OrderBy = 15;
    public static final int GroupBy = 16;
    public static final int Where = 17;
    public static final int Attribute = 18;
    public static final int COLUMN = 19;
    public static final int PROPERTIES = 20;
    /**
     * UPDATEABLE (29) reads "Updatable" and UPDATEABLE_ (103) reads the same; identical text under
     * two numbers is allowed because lookups go by position, and editing one slot never changes
     * the other.
     */
    public static final int UPDATEABILITY = 21;
    public static final int ALIAS_ = 22;
    public static final int LABEL_ = 23;
    public static final int TYPE_ = 24;
    public static final int EXPRESSION_ = 25;
    public static final int WHILE_NEW = 26;
    public static final int SEL_JAVA = 27;
    /**
     * ALIAS_ERROR ends with a {0} slot, while UNIQUE_ERROR (37) ends with a bare colon and has no
     * slot, so a caller that wants to show the offending name for 37 must append it rather than
     * format it in. Period-ended variants of both sit later at 216 and 217.
     */
    public static final int READ_ONLY = 28;
    public static final int UPDATEABLE = 29;
    public static final int UPDATEABLE_NEW = 30;
    public static final int QUERIABLE = 31;
    public static final int PERSISTENT = 32;
    public static final int ENTITY_DERIVED = 33;
    /**
     * NEW_ATTR's text "N&ew..." appears again at 377 under CREATE_VARIABLE_BUTTON; the two entries
     * are independent strings in the array even though they match character for character.
     */
    public static final int HINT_ENTITY_DERIVED = 34;
    public static final int MANDATORY = 35;
    public static final int ALIAS_ERROR = 36;
    public static final int UNIQUE_ERROR = 37;
    /**
     * Entries 46 and 47 both take the entity name in {0}; with the argument "Dept", 46 reads "The
     * attributes that represent the primary key of Dept have been inserted into your query." and
     * 47 ends "are missing from your query." instead.
     */
    public static final int UPDATE_ERROR = 38;
    public static final int SELECT_ENTITY = 39;
    public static final int AVAILABLE_ENTITIES = 40;
    public static final int SELECT_ATTRS = 41;
    public static final int NEW_ATTR = 42;
    public static final int DELETE_ATTR = 43;
    public static final int EDIT_ATTR = 44;
    public static final int SELECT_ERROR = 45;
    /**
     * EDIT__ ("&Edit...") and EDIT2_ ("Ed&it...") differ only in where the ampersand sits, so two
     * labels with the same visible words can still be told apart by that character.
     */
    public static final int ATTR_PRIMARY_KEY_FIX = 46;
    public static final int ATTR_PRIMARY_KEY_ERR = 47;
    public static final int ATTRIBUTE = 48;
    public static final int QUERY_STATEMENT = 49;
    public static final int CALCED_QUERY_STATEMENT = 50;
    public static final int QUERY_CLAUSES = 51;
    public static final int SELECT_ = 52;
    /**
     * EXPERT_MODE_ON and EXPERT_MODE_ON_ differ only in the case of the last word, "On" at 61 and
     * "ON" at 62; the trailing underscore in the name is the only thing that separates the two
     * constants.
     */
    public static final int FROM_ = 53;
    public static final int EDIT__ = 54;
    public static final int EDIT2_ = 55;
    public static final int EDIT_WHERE = 56;
    public static final int EDIT_ORDER = 57;
    /**
     * COMMA is the one-character string ","; keeping it in the table lets a list separator be
     * looked up by index like any other entry.
     */
    public static final int WHERE_ = 58;
    public static final int ORDERBY = 59;
    public static final int GROUPBY = 60;
    public static final int EXPERT_MODE_ON = 61;
    public static final int EXPERT_MODE_ON_ = 62;
    public static final int SELECT_ATTRS_ = 63;
    public static final int QUERY_ = 64;
    /**
     * EXPORT_INTERFACE_BOX has one {0} slot, placed after "Export Interface: ", for the interface
     * name.
     */
    public static final int ATTRIBUTES = 65;
    public static final int COMMA = 66;
    public static final int ENTER_EXTENDS = 67;
    public static final int CLICK_TO_BROWSE = 68;
    public static final int EXTENDS_ = 69;
    public static final int EXTENDS___ = 70;
    /**
     * EXPORT_WARNING contains embedded "\n" line breaks and ends with "Affected Application
     * Modules in this project:\n" without any slot, so the list of modules can only be shown by
     * text placed after this string.
     */
    public static final int PROGRAMMATIC_OBJECT_CHECK = 71;
    public static final int BINDVARIABLE_ACCESSORS_CHECK = 72;
    public static final int EXPORT_INTERFACE_BOX = 73;
    public static final int SUPERCLASS_ERROR = 74;
    public static final int EMPTY_SUPERCLASS = 75;
    public static final int CUSTOMIZE = 76;
    public static final int TUNING = 77;
    public static final int HINT_EXPORT = 78;
    public static final int EXPORT_WARNING = 79;
    public static final int SPECIFY_JOINS = 80;
    public static final int QUERY_NAME = 81;
    /**
     * SELECT_EO_SIEO and SERVICE_ENTITY_HINT (92) both describe the rule that an object based on a
     * service interface entity uses that one entity only; the text states it, but no code in this
     * class enforces it.
     */
    public static final int ENTITY_USAGE = 82;
    public static final int OTHER_USAGES = 83;
    public static final int REL_ASSOCIATIONS = 84;
    public static final int WHERE_CLAUSE = 85;
    public static final int VIEW_NAME = 86;
    public static final int ENTITY_OBJECTS = 87;
    public static final int SELECTED_ENTITIES = 88;
    public static final int SELECT_EO = 89;
    /**
     * DEFINE_NEW_VIEW reads "New Calculated Attribute" with no slot, while DEFINE_NEW_ATTR (99)
     * and EDIT_VIEW (100) take the kind in {0}; with "Transient" as argument, 99 gives "New
     * Transient Attribute" and 100 gives "Edit Transient Attribute".
     */
    public static final int SELECT_EO_SIEO = 90;
    public static final int EJB_SELECT_EO = 91;
    public static final int SERVICE_ENTITY_HINT = 92;
    public static final int SUBTYPE_BTN = 93;
    public static final int ENTITY_ = 94;
    public static final int ALIAS__ = 95;
    public static final int JOIN_CLAUSE = 96;
    public static final int REFERENCE = 97;
    public static final int DEFINE_NEW_VIEW = 98;
    public static final int DEFINE_NEW_ATTR = 99;
    public static final int EDIT_VIEW = 100;
    public static final int EXPRESSION__ = 101;
    public static final int PRIMARY_KEY = 102;
    public static final int UPDATEABLE_ = 103;
    /**
     * FIX_SQL_COL_TYPE separates its three sentences with "\n\n" and places {0} inside its closing
     * question, for the proposed column type; the plural form at 113 asks the same question
     * without a slot.
     */
    public static final int UNIQUE = 104;
    public static final int BROWSE = 105;
    public static final int FINDER_LABEL = 106;
    public static final int FINDER_BUTTON = 107;
    public static final int INVALID_HOME_CLASS = 108;
    public static final int VALUE_LIST_HANDLER = 109;
    /**
     * WORKSHEET and WORKSHEET2 both read "Explain Plan..." and differ only in the letter after the
     * ampersand ("Ex&plain" and "E&xplain").
     */
    public static final int VIEW_OBJECT = 110;
    public static final int INVALID_COL_TYPE = 111;
    public static final int FIX_SQL_COL_TYPE = 112;
    public static final int FIX_SQL_COL_TYPES = 113;
    public static final int EXPERT_SWITCH = 114;
    public static final int EXPERT_SWITCH_NOATTRS = 115;
    public static final int WHERE_CLAUSE_EDITED = 116;
    public static final int TEST = 117;
    /**
     * Indices 126 to 128 are the three binding-style choices, each a short label with no colon and
     * no ampersand; BINDING_STYLE_LABEL (125) is the caption that goes with them.
     */
    public static final int WORKSHEET = 118;
    public static final int WORKSHEET2 = 119;
    public static final int QUERY_BUILDER = 120;
    public static final int QUERY_MODE_LABEL = 121;
    public static final int EXPERT = 122;
    public static final int SQLIND = 123;
    public static final int BINDING = 124;
    public static final int BINDING_STYLE_LABEL = 125;
    /**
     * MODE_WARNING's {0} names the mode being switched to; with "Expert" it reads "You will lose
     * your custom edits if you switch to Expert.  Proceed?", keeping the two spaces between the
     * sentences that are already in the literal.
     */
    public static final int BINDING_STYLE_ORACLE = 126;
    public static final int BINDING_STYLE_JDBC = 127;
    /**
     * TRUE and FALSE hold the capitalised display words "True" and "False", not Java booleans;
     * Boolean.toString returns lower-case "true" and "false", so comparing the two kinds of text
     * needs a case-insensitive match.
     */
    public static final int BINDING_STYLE_ORACLE_NAME = 128;
    public static final int NORMAL = 129;
    /**
     * GENROWJAVATREE and GENOBJJAVATREE each end with a {0} slot after "Class: ", for the
     * generated class name.
     */
    public static final int DEFAULTSQLERROR = 130;
    public static final int DEFAULTSQLVALID = 131;
    public static final int EXPERTMODE = 132;
    public static final int NORMALMODE = 133;
    public static final int MODE_WARNING = 134;
    /**
     * CUSTOM_WHERE_WARNING puts "\n\n" before its {0}, so whatever is put into the slot shows as a
     * separate paragraph below the warning.
     */
    public static final int UNMAPPED_ATTRS = 135;
    public static final int TRUE = 136;
    /**
     * Entries 145 to 151 are full explanatory sentences ending in a period rather than short
     * labels; the texts are written for entities in a view object and carry no slots.
     */
    public static final int FALSE = 137;
    public static final int GENROWJAVATREE = 138;
    public static final int GENOBJJAVATREE = 139;
    public static final int ADD_ENTITY_ERROR = 140;
    public static final int SINGLE_EJB_ERROR = 141;
    public static final int SINGLE_EJB_ERROR2 = 142;
    public static final int CUSTOM_WHERE_WARNING = 143;
    public static final int AMPANEL_HINT = 144;
    public static final int READONLYCBTT = 145;
    public static final int REFERENCECBTT = 146;
    public static final int JOINCBTT = 147;
    /**
     * TYPE_LABEL_TEXT is the prompt for the five data-source choices that follow at 157 to 161;
     * each choice carries its own ampersand, and the fifth ends with "(Static List)" in
     * parentheses.
     */
    public static final int DELETEJOINEOCBTT = 148;
    public static final int ENTITIESButtonTT = 149;
    public static final int DELETEEOButtonTT = 150;
    public static final int USAGE_END_SELECTOR_TT = 151;
    public static final int USAGE_END_SELECTOR = 152;
    public static final int SOURCE_USAGE_LABEL = 153;
    public static final int ASSOC_END_NONE = 154;
    public static final int ASSOC_END_DEFAULT = 155;
    public static final int TYPE_LABEL_TEXT = 156;
    /**
     * VO_WELCOME_MAIN holds exactly the same sentence as VIEW_HINT at 163; both slots must be
     * edited if that wording is to change everywhere.
     */
    public static final int ENTITY_RADIO = 157;
    /**
     * VO_WELCOME_STEPS and EJBVO_WELCOME_STEPS (168) start with two line breaks, so text joined
     * right after 165 or 167 begins a new paragraph; their step lists are built from "\n" plus
     * spaces and hyphens inside the literal.
     */
    public static final int VOSQL_RADIO = 158;
    public static final int PROG_RADIO = 159;
    public static final int PLSQL_RADIO = 160;
    public static final int STATIC_RADIO = 161;
    public static final int PROPERTY_SET = 162;
    public static final int VIEW_HINT = 163;
    /**
     * ATTR_WITH_INFO_LABEL is the pattern "{0}: {1}"; with "Name" and the word held at 173
     * ("extended") it yields "Name: extended".
     */
    public static final int ADDNEWATTRBUTTONTT = 164;
    public static final int VO_WELCOME_MAIN = 165;
    public static final int VO_WELCOME_STEPS = 166;
    public static final int EJBVO_WELCOME_MAIN = 167;
    public static final int EJBVO_WELCOME_STEPS = 168;
    /**
     * ATTR_LIST_LABEL is "{0}({1})" with no space before the parenthesis; "Name" and "Transient"
     * give "Name(Transient)".
     */
    public static final int EJBVO_NAME = 169;
    /**
     * FROM (178) holds lower-case "from", while From (14) holds "FROM" and FROM_ (53) holds
     * "From:"; Java names are case-sensitive, so all three constants coexist and point at
     * different slots.
     */
    public static final int DELETEEXPERTATTRIBUTECONFIRM = 170;
    public static final int OVERRIDE_USAGES_WARNING = 171;
    public static final int ATTR_WITH_INFO_LABEL = 172;
    public static final int EXTENDEDATTR_LABEL = 173;
    /**
     * Indices 182 to 196 come in pairs: a checkbox or field label, then at the next index a HINT_
     * sentence that explains it, such as ATTR_MAPPED at 182 with its explanation at 183.
     */
    public static final int OVERRIDEATTR_LABEL = 174;
    public static final int CALCULATED = 175;
    public static final int TRANSIENT = 176;
    public static final int ATTR_LIST_LABEL = 177;
    public static final int FROM = 178;
    public static final int SELECT_ATTR = 179;
    public static final int EDIT_ATTR_PANEL = 180;
    public static final int ATTR_UPDATE_ERROR = 181;
    /**
     * NO_XSD_ATTR_MAP has one {0} slot inside the sentence, for the attribute that needs a mapped
     * view attribute.
     */
    public static final int ATTR_MAPPED = 182;
    public static final int HINT_ATTR_MAPPED = 183;
    public static final int ATTR_SELECTED = 184;
    public static final int HINT_ATTR_SELECTED = 185;
    public static final int ATTR_SDO = 186;
    public static final int HINT_ATTR_SDO = 187;
    public static final int ATTR_XSD_TYPE = 188;
    public static final int HINT_ATTR_XSD_TYPE = 189;
    /**
     * TIP_DISCR_VO and TIP_DISCR_EO (199) are explanations, while DISCR_VO (200) and DISCR_EO
     * (201) are the single words "View" and "Entity"; DISCR_COLUMN (202) is the caption shown with
     * them.
     */
    public static final int NO_XSD_ATTR_MAP = 190;
    public static final int ATTR_KEY = 191;
    public static final int HINT_ATTR_KEY = 192;
    public static final int ATTR_HISTORY_COLUMN = 193;
    public static final int HINT_HISTORY_COLUMN = 194;
    public static final int ATTR_PASSIVATE = 195;
    /**
     * IMPORT_DOMAIN stores its angle brackets as part of the text, "<Import Domain...>", which
     * sets it apart from ordinary type names at 206 and 207.
     */
    public static final int HINT_ATTR_PASSIVATE = 196;
    public static final int MAPPING_REMOVED = 197;
    /**
     * Int holds the lower-case Java keyword "int" and NUMBER (207) holds "NUMBER"; both are stored
     * as display text only and are not tied to java.lang types here.
     */
    public static final int TIP_DISCR_VO = 198;
    public static final int TIP_DISCR_EO = 199;
    public static final int DISCR_VO = 200;
    /**
     * NORMALHINT, EXPERTHINT and SQLINDHINT (209 to 211) are the three explanations that go with
     * the SQL mode labels "Normal" (129), "Expert" (122) and "Declarative" (123).
     */
    public static final int DISCR_EO = 201;
    public static final int DISCR_COLUMN = 202;
    public static final int NO_SQL_COL_EXPR = 203;
    public static final int IMPORT_DOMAIN = 204;
    public static final int ATTR_UNIQUE_ERROR = 205;
    public static final int Int = 206;
    public static final int NUMBER = 207;
    /**
     * Entries 216 to 219 are complete sentences ending in a period with no slots, unlike the
     * colon-ended 37 and the slot-carrying 36.
     */
    public static final int QUERYCOLUMN = 208;
    public static final int NORMALHINT = 209;
    public static final int EXPERTHINT = 210;
    public static final int SQLINDHINT = 211;
    public static final int MAP = 212;
    public static final int MAPPINGCOLUMN1HEADER = 213;
    public static final int MAPPINGCOLUMN2HEADER = 214;
    /**
     * Indices 223 to 225 are plain column headers without colons; 226 to 228 repeat two of the
     * words with a colon and an ampersand, for use as field labels.
     */
    public static final int HINT_MAPPING = 215;
    public static final int BADATTRNAMEERROR = 216;
    public static final int BADALIASNAMEERROR = 217;
    public static final int BADATTRTYPEERROR = 218;
    public static final int PERSISTENTCALCATTRERROR = 219;
    public static final int HINT_VOATTR = 220;
    public static final int HINT_VOATTR2 = 221;
    /**
     * COLUMN_NOT_MATCH_ERROR uses two slots in order, attribute then column; with "Ename" and
     * "EMP_NAME" it reads "Attribute Ename does not match select column EMP_NAME." followed by the
     * rule about column order.
     */
    public static final int EJB_HINT_VOATTR = 222;
    public static final int SELECTED = 223;
    public static final int AVAILABLE = 224;
    public static final int NOT_MAPPED = 225;
    public static final int SELECTED_ = 226;
    /**
     * REPLACE_USAGE_ENTITY takes three arguments: {0} is the usage, {1} the entity it leaves and
     * {2} the entity it moves to, which extends {1}.
     */
    public static final int AVAILABLE_ = 227;
    public static final int SELECTEDATTRS_ = 228;
    public static final int SET_AS_TRANSIENT = 229;
    public static final int COLUMN_NOT_MATCH_ERROR = 230;
    public static final int TRANSIENT_ATTR_NAME = 231;
    public static final int ROW_EXPORT_TAB = 232;
    public static final int SELECT_EXTENDEDOBJECT = 233;
    /**
     * Entries 236 to 243 describe fetch behaviour; the string at 242 carries a trailing source
     * comment inside the array, which does not affect its text.
     */
    public static final int EJBSELECT_EXTENDEDOBJECT = 234;
    public static final int REPLACE_USAGE_ENTITY = 235;
    /**
     * ASNEEDED and ALLATONCE are the two fetch-mode labels that TIP_ASNEEDED (238) and
     * TIP_ALLATONCE (239) explain.
     */
    public static final int TIP_FULL_LAST_PAGE = 236;
    public static final int FULL_LAST_PAGE_CHECKBOX = 237;
    public static final int TIP_ASNEEDED = 238;
    /**
     * OPTIMIZER_HINT is sample text listing two hint words; it is shown as plain text and is not
     * checked against anything here.
     */
    public static final int TIP_ALLATONCE = 239;
    public static final int TIP_FETCHSIZE = 240;
    public static final int TIP_MAXFETCHSIZE = 241;
    public static final int TIP_FIRSTNFETCHSIZE = 242;
    /**
     * Entries 251 to 257 cover passivation: the check-box labels come first, then two tooltips,
     * then three choice labels running from no transient values, to all transient values, to none
     * at all.
     */
    public static final int TIP_RANGESIZE = 243;
    public static final int ASNEEDED = 244;
    public static final int ALLATONCE = 245;
    public static final int OPTIMIZER_LABEL = 246;
    public static final int OPTIMIZER_HINT = 247;
    public static final int TIP_TUNING_OPTIMIZER_EDIT = 248;
    public static final int TIP_TUNING_OPTIMIZER = 249;
    public static final int VLACCESSORRETAIN_TITLE = 250;
    /**
     * BATCHES_LABEL is the text "in &Batches of:", which begins in lower case; RETRIEVE_FROM_DB
     * (260) through NO_ROWS (264) give the heading and four row-count choices for retrieval.
     */
    public static final int PASSIVATE_TITLE = 251;
    public static final int BTN_PASSIVATE_OVERRIDE = 252;
    public static final int TIP_PASSIVATE_TITLE = 253;
    public static final int TIP_TUNING_PASSIVATE_OVERRIDE = 254;
    public static final int PASSIVATE_NOTRANSIENT = 255;
    public static final int PASSIVATE_TRANSIENT = 256;
    public static final int NO_PASSIVATION = 257;
    public static final int HINT_TUNING_PANEL = 258;
    public static final int BATCHES_LABEL = 259;
    public static final int RETRIEVE_FROM_DB = 260;
    public static final int ALL_ROWS = 261;
    public static final int FIRST_N_ROWS = 262;
    public static final int ONE_ROW = 263;
    /**
     * TIP_VO_RANGESIZE states in its text that -1 means all rows; RangeSizeError (274) wraps a
     * rejected value in {0}, so an entry of "abc" reads "abc is not a valid range size value.".
     */
    public static final int NO_ROWS = 264;
    public static final int USE_ANSI_JOINS = 265;
    public static final int USE_INNER_JOIN = 266;
    public static final int ENABLE_SQL_INDEPENDENCE = 267;
    public static final int TIP_ENABLE_SQL_INDEPENDENCE = 268;
    /**
     * Indices 277 to 281 are the five access-mode choices listed under ACCESS_MODE (276); three of
     * them start with "Range Paging".
     */
    public static final int SELECT_ALL_ATTRIBUTES = 269;
    public static final int TIP_SELECT_ALL_ATTRIBUTES = 270;
    public static final int TIP_RETAIN_ACCESSOR = 271;
    public static final int TIP_VO_RANGESIZE = 272;
    public static final int RANGE_SIZE = 273;
    /**
     * TIP_RANGEPAGINGFACTOR escapes its inner quotes as \" so the literal holds "Range Paging
     * Incremental" in quotation marks; RangePagingFactorError (284) takes the rejected value in
     * {0}.
     */
    public static final int RangeSizeError = 274;
    public static final int TIP_ACCESSMODE = 275;
    public static final int ACCESS_MODE = 276;
    public static final int SCROLLABLE = 277;
    public static final int FORWARD_ONLY = 278;
    /**
     * VIA_Format is "{0} via {1}"; with "EmpView" and "DeptLink" it yields "EmpView via DeptLink".
     */
    public static final int RANGE_PAGING = 279;
    public static final int RANGE_PAGING_AUTO_POST = 280;
    public static final int RANGE_PAGING_INCR = 281;
    public static final int TIP_RANGEPAGINGFACTOR = 282;
    /**
     * NULLVALUEINPARA names the parameter in {0} and asks whether to continue, spelling EMPTY in
     * capitals twice within the text.
     */
    public static final int RANGE_PAGING_FACTOR = 283;
    public static final int RangePagingFactorError = 284;
    public static final int POLYPANEL_NAME = 285;
    public static final int POLY_HINT = 286;
    public static final int VIA_Format = 287;
    public static final int SQL_PARAMETERS = 288;
    public static final int SQLParametersKey = 289;
    /**
     * SQL_ERROR_MESSAGE takes the error text in {0} after "SQL Query Error Message: "; TESTSUCESS
     * (297) is its success counterpart and has no slot.
     */
    public static final int SQLParametersValue = 290;
    public static final int NULLVALUEINPARA = 291;
    public static final int SQL_QUERY_TEST_PARAMETER = 292;
    public static final int SQL_EXP_TEST_PARAMETER = 293;
    public static final int SQL_QUERY_TEST_HINT = 294;
    /**
     * Indices 303 to 306 are four lower-case history labels, pairing the words created or modified
     * with on or by.
     */
    public static final int SQL_EXP_TEST_HINT = 295;
    public static final int SQL_EMPTYSQLVALUE = 296;
    public static final int TESTSUCESS = 297;
    public static final int SQL_ERROR_MESSAGE = 298;
    public static final int SQLQUERYDIRTY = 299;
    public static final int REMOVE_WHERE = 300;
    public static final int REMOVE_ORDERBY = 301;
    /**
     * UN_OVERRIDE_WARNING, OVERRIDE_WARNING (311) and DELETE_EXTENDED_ERROR (314) all put {0}
     * after a blank line, below the question; 311 also breaks its question across lines with "
     * \n".
     */
    public static final int SQL_EXPLAINPANE = 302;
    public static final int HISTORY_DATE_CREATE = 303;
    /**
     * RENAME_ERROR and RENAME_ERROR_2 (416) hold the same "{0} cannot be renamed to {1}." pattern:
     * old name first, new name second.
     */
    public static final int HISTORY_DATE_MODIFY = 304;
    public static final int HISTORY_USER_CREATE = 305;
    public static final int HISTORY_USER_MODIFY = 306;
    /**
     * Indices 315 to 318 share the same opening two questions word for word and differ only in
     * their last clause, which names the entity, join type or source-usage change involved.
     */
    public static final int VO_NAME = 307;
    public static final int REF_NAME = 308;
    public static final int VOREF_ATTR_LABEL = 309;
    public static final int UN_OVERRIDE_WARNING = 310;
    public static final int OVERRIDE_WARNING = 311;
    public static final int RENAME_ERROR = 312;
    public static final int USAGE_CREATE_ERROR = 313;
    public static final int DELETE_EXTENDED_ERROR = 314;
    public static final int OVERWRITE_WHERECLAUSE_ADDENTITY_WARNING = 315;
    /**
     * INDICES_HINT (325) asks for a comma-separated list and INDICES_EX (326) shows "Example:
     * 0,2"; these strings only describe the format, since no parsing happens here.
     */
    public static final int OVERWRITE_WHERECLAUSE_REMOVEENTITY_WARNING = 316;
    public static final int OVERWRITE_WHERECLAUSE_CHANGEJOIN_WARNING = 317;
    public static final int OVERWRITE_WHERECLAUSE_CHANGESRCUSAGE_WARNING = 318;
    public static final int SELECT_ASSOCIATION_PANEL_TITLE = 319;
    public static final int INVALID_ASSOC_SELECTED = 320;
    public static final int BIND_PARAM_NAME = 321;
    public static final int SQL_TAB_PANEL = 322;
    public static final int INDEX_ = 323;
    public static final int INDICES = 324;
    public static final int INDICES_HINT = 325;
    public static final int INDICES_EX = 326;
    public static final int INDICES_LABEL = 327;
    public static final int MISSING_INDICES = 328;
    public static final int INVALID_INDEX = 329;
    public static final int VO_CRITERIA_PANEL_HINT = 330;
    public static final int VIEW_CRITERIA_LABEL = 331;
    /**
     * OPERAND/VALUE/PARAMETER labels come in pairs (340 and 341, 345 and 346, 352 and 353) whose
     * visible words match and whose ampersand sits on a different letter.
     */
    public static final int VIEW_CRITERIA_TAB = 332;
    public static final int CRITERIA_TREE = 333;
    public static final int VO_CRITERIA_EDIT_PANEL_HINT = 334;
    public static final int VO_CRITERIA_SELECT_PANEL_HINT = 335;
    public static final int CRITERIA_DEFINITION = 336;
    public static final int ATTRIBUTES_LIST_LABEL = 337;
    public static final int OPERATORS_LABEL = 338;
    public static final int CONJUNCTION_LABEL = 339;
    public static final int SECOND_ARGUMENT_LABEL = 340;
    public static final int SECOND_ARGUMENT2_LABEL = 341;
    public static final int LOGICAL_OPERATOR_LABEL = 342;
    public static final int CRITERIA_OPERATOR_LABEL = 343;
    public static final int ATTRIBUTE_OPERATOR_LABEL = 344;
    public static final int VALUE_LABEL = 345;
    /**
     * Indices 354 to 357 name the four operand sources a criteria item can use, from a literal to
     * an inline view criteria.
     */
    public static final int VALUE2_LABEL = 346;
    public static final int OPTION_LABEL = 347;
    public static final int IGNORE_CASE = 348;
    public static final int IGNORE_NULL_VALUES = 349;
    public static final int CRITERIA_NAME = 350;
    /**
     * Indices 359 to 366 hold operator symbols and keywords as display text; "<>" and "<" are
     * ordinary characters inside Java string literals and need no escaping.
     */
    public static final int MODE_LABEL = 351;
    public static final int PARAMETER_LABEL = 352;
    public static final int PARAMETER2_LABEL = 353;
    public static final int LITERAL_COMBO_PICK = 354;
    public static final int BIND_VARIABLE_COMBO_PICK = 355;
    public static final int CRITERIA_USAGE_COMBO_PICK = 356;
    public static final int CRITERIA_COMBO_PICK = 357;
    public static final int OPTIONS = 358;
    /**
     * Indices 367 to 369 are the three validation levels; the same "Selectively Required" wording
     * comes back in the message at 380.
     */
    public static final int OPERATOR_EXISTS = 359;
    public static final int OPERATOR_EQUAL = 360;
    public static final int OPERATOR_NOT_EQUAL = 361;
    /**
     * UPPER_CASE_DEFAULT holds "Default", the same text as ASSOC_END_DEFAULT at 155, under a
     * separate slot.
     */
    public static final int OPERATOR_LIKE = 362;
    public static final int OPERATOR_AND = 363;
    public static final int OPERATOR_OR = 364;
    public static final int OPERATOR_GREATER_THAN = 365;
    public static final int OPERATOR_LESS_THAN = 366;
    public static final int OPTION_REQUIRED = 367;
    public static final int OPTION_SELECTIVELY_REQUIRED = 368;
    public static final int OPTION_OPTIONAL = 369;
    public static final int UPPER_CASE_DEFAULT = 370;
    public static final int ADD_ITEM_BUTTON = 371;
    public static final int ADD_ROW_BUTTON = 372;
    /**
     * EMPTY_BIND_VARS and EMPTY_CRITERIA_ROWS (382) are messages about criteria items and rows;
     * 382 ends in a question, while 381 states a rule and asks nothing.
     */
    public static final int ADD_CRITERIA_BUTTON = 373;
    public static final int ADD_USAGE_BUTTON = 374;
    /**
     * MODE_QUERY, MODE_CACHE and MODE_QUERY_CACHE give "Database", "In Memory" and "Both", and the
     * messages at 391 and 499 quote two of these words in escaped quotes.
     */
    public static final int UPDATE_BUTTON = 375;
    public static final int DELETE_BUTTON = 376;
    public static final int CREATE_VARIABLE_BUTTON = 377;
    public static final int CREATE_VARIABLE_BUTTON2 = 378;
    public static final int ABANDON_EDIT = 379;
    public static final int SELECTIVELY_REQUIRED_ITEM = 380;
    public static final int EMPTY_BIND_VARS = 381;
    public static final int EMPTY_CRITERIA_ROWS = 382;
    /**
     * NONQUERIABLE_ATTR_NOT_ALLOWED has no slot, while NONQUERIABLE_ATTR_NOT_ALLOWED_2 (499) ends
     * with ": {0}." for the attribute names.
     */
    public static final int MODE_QUERY = 383;
    public static final int MODE_CACHE = 384;
    public static final int MODE_QUERY_CACHE = 385;
    public static final int NAMED_ITEM_LABEL = 386;
    public static final int NAMED_ITEM_BUTTON = 387;
    public static final int NEW_NAMED_ITEM_CB = 388;
    public static final int DEPENDENT_CRITERIA = 389;
    public static final int NO_VALUE_ERROR = 390;
    public static final int NONQUERIABLE_ATTR_NOT_ALLOWED = 391;
    /**
     * INVALID_VALUE takes row in {0}, column in {1} and the expected kind in {2}; with 3, 2 and
     * "NUMBER" it reads "Invalid value at row 3, column 2. Expect NUMBER.", and NULL_VALUE_ERROR
     * (401) uses only the first two slots.
     */
    public static final int CRITERIA_ITEM = 392;
    public static final int PLSQL_NAME = 393;
    public static final int GETDBOBJECTLIST = 394;
    public static final int DATABASEOBJ = 395;
    public static final int SELECT_DBPROCEDURE = 396;
    /**
     * ViewAccessorHint and ViewAccessorHintJAWS (406) give two wordings of the same instruction,
     * the second describing the steps with the tree and the right arrow.
     */
    public static final int STATIC_LIST = 397;
    public static final int HINT_STATIC_LIST = 398;
    public static final int IMPORT_LABEL = 399;
    public static final int INVALID_VALUE = 400;
    public static final int NULL_VALUE_ERROR = 401;
    public static final int GEN_RESOURCE_BUNDLE = 402;
    public static final int TITLE_GEN_RESOURCE_BUNDLE = 403;
    public static final int VIEW_ACCESSORS = 404;
    public static final int ViewAccessorHint = 405;
    /**
     * NeedUsageDetailError and NameUsedError (415) each take one name in {0}; RecursiveLinkError
     * (418) instead puts its {0} after a blank line.
     */
    public static final int ViewAccessorHintJAWS = 406;
    public static final int DEF_LABEL = 407;
    public static final int ViewsLabel = 408;
    public static final int ViewAccessorLabel = 409;
    public static final int RefNameLabel = 410;
    public static final int RenameLabel = 411;
    public static final int AddInstance = 412;
    public static final int RemoveInstance = 413;
    public static final int NeedUsageDetailError = 414;
    /**
     * ALTERNATE_INSERT_POSITION_WARNING uses {2} twice and {0} and {1} once each; slots are filled
     * by index, not by where they appear, so with "A", "B", "C" it reads "You cannot insert an
     * instance of C as a child of A." and then asks about a child of B.
     */
    public static final int NameUsedError = 415;
    public static final int RENAME_ERROR_2 = 416;
    public static final int DUPLICATE_VIEW_USAGE_WARNING = 417;
    public static final int RecursiveLinkError = 418;
    public static final int BadViewSelectionError = 419;
    public static final int VIEWACCESSORTREE = 420;
    public static final int VIEWLINKTREE = 421;
    public static final int EJBVIEWLINKTREE = 422;
    public static final int ALTERNATE_INSERT_POSITION_WARNING = 423;
    public static final int DELETEERROR = 424;
    public static final int VIEW_ACCESSOR_EDITOR = 425;
    /**
     * Indices 434 to 448 cover list-of-values setup: the enable checkbox, dialog titles, field
     * labels, tooltips and two column headers; NO_VIEWATTRIBUTE_ERROR (448) names the list
     * attribute in {0}.
     */
    public static final int QUERY_DEFINITION_TAB = 426;
    public static final int BIND_PARAMETER_VALUES = 427;
    public static final int QUERY_DEFINITION_HINT = 428;
    public static final int BindRowValues = 429;
    public static final int BindRowValues_ToolTip = 430;
    public static final int VIEWDEF = 431;
    public static final int DataMappingHint = 432;
    public static final int AttributeSelectHint = 433;
    public static final int EnableLOV = 434;
    public static final int NEW_LIST_OF_VALUES = 435;
    public static final int EDIT_LIST_OF_VALUES = 436;
    public static final int LIST_DATA_SOURCE = 437;
    public static final int LOV_NAME_LABEL = 438;
    public static final int LIST_VIEW_ACC_LABEL = 439;
    public static final int LIST_ATTR_LABEL = 440;
    /**
     * VIEWACCESSOR_NO_KEY_MSG (450) is a warning for a view without keys, while
     * VIEWACCESSOR_NO_KEY_ERROR (451) states that a static view without a key is not allowed; both
     * share the title at 449.
     */
    public static final int LIST_RETURN_VALUES = 441;
    public static final int EDIT_LIST_UI_HINTS = 442;
    public static final int NEW_MAP_TOOLTIP = 443;
    public static final int DELETE_MAP_TOOLTIP = 444;
    public static final int NEW_VA_TOOLTIP = 445;
    public static final int BASE_ATTRIBUTES = 446;
    public static final int SOURCE_ATTRIBUTES = 447;
    public static final int NO_VIEWATTRIBUTE_ERROR = 448;
    public static final int VIEWACCESSOR_NO_KEY_TITLE = 449;
    public static final int VIEWACCESSOR_NO_KEY_MSG = 450;
    public static final int VIEWACCESSOR_NO_KEY_ERROR = 451;
    /**
     * HINT_BIND_PARAMETER_MAPPING adds a clause about values sourced from the base object, and
     * HINT_BIND_PARAMETER_MAPPING2 (461) is the same sentence without it.
     */
    public static final int CONFIG_TAB_LABEL = 452;
    public static final int NONE_SPECIFIED = 453;
    public static final int UIHINTS_TAB_LABEL = 454;
    public static final int ENTITY_VIEWACCESSOR_MSG = 455;
    public static final int VIEW_USAGE_EDITOR = 456;
    public static final int VU_QUERY_DEFINITION_HINT = 457;
    /**
     * HINTS repeats "UI Hints" from UIHINTS_TAB_LABEL (454) under its own slot.
     */
    public static final int VIEW_INSTANCE_NAME = 458;
    public static final int HINT_APPLY_VIEW_CRITERIA = 459;
    public static final int HINT_BIND_PARAMETER_MAPPING = 460;
    public static final int HINT_BIND_PARAMETER_MAPPING2 = 461;
    public static final int TYPE = 462;
    /**
     * BASIC_ITEM to NONE_ITEM (471 to 474) give "Basic", "Advanced", "All" and "Never" with
     * capitals, while 486 to 489 are lower-case rendered-mode phrases under separate slots.
     */
    public static final int MORE_BUTTON = 463;
    public static final int VIEW_CRITERIA_ADD_TAB = 464;
    public static final int VIEW_CRITERIA_EDIT_TAB = 465;
    public static final int HINTS = 466;
    public static final int AUTO_EXECUTE = 467;
    public static final int SHOW_IN_LIST = 468;
    public static final int SHOW_CONJUNCTION_OVERRIDE = 469;
    public static final int DISPLAY_OPERATORS_LABEL = 470;
    public static final int BASIC_ITEM = 471;
    public static final int ADVANCED_ITEM = 472;
    public static final int BOTH_ITEM = 473;
    public static final int NONE_ITEM = 474;
    public static final int DISPLAY_MODE_LABEL = 475;
    public static final int DISPLAY_NAME_LABEL = 476;
    public static final int CRITERIA_UIHINT = 477;
    public static final int CRITERIA_ITEM_HINT = 478;
    public static final int CRITERIA_SEARCH_REGION = 479;
    public static final int CRITERIA_ITEM_HINTS_LABEL = 480;
    public static final int CRITERIA_ITEM_SELECTED = 481;
    public static final int CRITERIA_SEARCH_LIST = 482;
    public static final int CRITERIA_SEARCH_LIST_UIHINT = 483;
    /**
     * Indices 492 to 496 are the five join-type choices in lower case, from "none" to "full outer
     * join"; JOIN_TYPE (498) is their label.
     */
    public static final int ITEM_DISPLAY_MODE_LABEL = 484;
    public static final int ALLOW_MULTIPLE_VALUES_HINT = 485;
    public static final int ALWAYS = 486;
    public static final int NEVER = 487;
    public static final int IN_BASIC_MODE = 488;
    public static final int IN_ADVANCED_MODE = 489;
    public static final int INVALID_ATTR_NAME = 490;
    public static final int VC_WHERE_LABEL = 491;
    /**
     * GEN_JAVA through GEN_JAVA_SDO (500 to 503) all read "Generate Java File" and differ only in
     * which letter follows the ampersand.
     */
    public static final int NONE_JOIN = 492;
    public static final int INNER_JOIN = 493;
    public static final int LEFT_OUTER_JOIN = 494;
    public static final int RIGHT_OUTER_JOIN = 495;
    public static final int FULL_OUTER_JOIN = 496;
    public static final int DELETE_JOIN_EO = 497;
    public static final int JOIN_TYPE = 498;
    public static final int NONQUERIABLE_ATTR_NOT_ALLOWED_2 = 499;
    public static final int GEN_JAVA = 500;
    public static final int GEN_JAVA_2 = 501;
    public static final int GEN_JAVA_3 = 502;
    public static final int GEN_JAVA_SDO = 503;
    public static final int GEN_ACCESSORS = 504;
    public static final int GEN_REMOTE_ACCESSORS = 505;
    /**
     * VIEW_OBJECT_CLASS, VIEW_ROW_CLASS and VIEW_DEF_CLASS (514 to 516) each take the class name
     * in {0}; the plain labels at 510 to 513 come without slots.
     */
    public static final int SDO_TITLE = 506;
    public static final int SDO_NAME_LABEL = 507;
    public static final int SDO_NAMESPACE_LABEL = 508;
    public static final int SDO_SERVICE_WARNINGS = 509;
    public static final int VIEW_OBJECT_CLASS = 510;
    /**
     * DEPENDENT_SERVICE ends in "\n\n" with no slot, so the list of dependent modules has to
     * follow this string as separate text.
     */
    public static final int VIEW_ROW_CLASS = 511;
    public static final int VIEW_DEF_CLASS = 512;
    public static final int VIEW_SDO_CLASS = 513;
    public static final int EJB_VIEW_OBJECT_CLASS = 514;
    public static final int EJB_VIEW_ROW_CLASS = 515;
    public static final int EJB_VIEW_DEF_CLASS = 516;
    public static final int EJB_JAVA_HINT = 517;
    public static final int JAVA_HINT = 518;
    public static final int DEPENDENT_SERVICE = 519;
    public static final int BIND_PARAM_PANEL = 520;
    public static final int REQUIRED_CHECKBOX = 521;
    public static final int DELETE_DECLWHERE_ = 522;
    public static final int DELETE_DECLARATIVE_WHERE = 523;
    public static final int SORT_CRITERIA = 524;
    public static final int HINT_SORT_CRITERIA_PANEL = 525;
    public static final int SORT_ORDER_LABEL = 526;
    public static final int SORT_ORDER_ASC = 527;
    public static final int SORT_ORDER_DESC = 528;
    public static final int ALTKEY_PANEL_NAME = 529;
    /**
     * ALTKEY_MISSING_ATTR puts {0}, indented by two spaces, after a blank line for the list of
     * attributes missing from the view object.
     */
    public static final int ALTKEYS_LABEL = 530;
    public static final int NEWBUTTON = 531;
    public static final int DELETEBUTTON = 532;
    /**
     * HINT_ADD_BUTTON to HINT_DUPLICATE_BUTTON (541 to 543) write their key combinations in
     * parentheses inside the text; the strings only show them and bind no keys.
     */
    public static final int ALTKEY_COLUMN_HINT = 533;
    public static final int ADD_ALTKEY_ERROR = 534;
    public static final int ALTKEY_TITLE = 535;
    public static final int ALTKEY_NAME_LABEL = 536;
    public static final int INVALID_ALTKEY_NAME = 537;
    public static final int ALTKEY_MISSING_ATTR = 538;
    public static final int ALTKEY_ENTITY_USAGE = 539;
    public static final int ENTITY_ALTKEY = 540;
    public static final int HINT_ADD_BUTTON = 541;
    /**
     * SELECTCOLUMNS_SELECTED is the last index, 550, matching the 551st and final string
     * "Selected:"; a new entry must take 551 and be appended after it so every earlier pairing
     * stays where it is.
     */
    public static final int HINT_DELETE_BUTTON = 542;
    public static final int HINT_DUPLICATE_BUTTON = 543;
    public static final int RESET_BUTTON = 544;
    public static final int SETATTRORDER_TITLE = 545;
    public static final int SETATTRORDER_ATTRS = 546;
    public static final int SETATTRORDER_HINT = 547;
    public static final int SELECTCOLUMNS_TITLE = 548;
    public static final int SELECTCOLUMNS_AVAILABLE = 549;
    public static final int SELECTCOLUMNS_SELECTED = 550;


  /**
   * Returns the static contents array itself, so every call hands back the same array object. The
   * superclass gets the whole table only through this method.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Built once when the class is initialised and shared by all instances; final fixes the
   * reference but not the elements. The comma after the last literal is legal Java and adds no
   * extra element, so the length stays 551.
   */
  private static final Object[] contents =
  {
    "Error initializing query object.",
    "is not a valid object for the specified association.",
    "{0} is not a valid fetch size value.",
    "{0} is not a valid maximum fetch size value.",
    "Value List Attribute",
    "View Attribute",
    "Entity Attribute",
    "Attributes",
    "Java Customizations",
    "Query",
    "Attribute Mappings",
    "Entity Objects",
    "EJB Entity Facades",
    "SELECT",
    "FROM",
    "ORDER BY",
    "GROUP BY",
    "WHERE",
    "Attribute",
    "Column",
    "Properties",
    "Updatability:",
    "Alia&s:",
    "Label:",
    "Type:",
    "&Expression:",
    "Wh&ile New",
    "Select Java Type for attribute",
    "&Updatable",
    "Updatable",
    "While New",
    "Queryable",
    "Persistent",
    "Mapped to Entity",
    "Selected if this Attribute is mapped to an Entity Attribute",
    "Mandatory",
    "Alias name is not unique or not legal: {0}",
    "Attribute name is not unique or not legal:",
    "Error updating attribute.",
    "Entity Object:",
    "Available Entities",
    "Entity Attributes:",
    "N&ew...",
    "&Delete...",
    "Edit Attribute...",
    "Please select at least one attribute for your query.",
    "The attributes that represent the primary key of {0} have been inserted into your query.",
    "The attributes that represent the primary key of {0} are missing from your query.",
    "Attribute",
    "Query Statement",
    "Generated Statement",
    "Query Clauses",
    "Select:",
    "From:",
    "&Edit...",
    "Ed&it...",
    "Edit Where Clause",
    "Edit Order by Clause",
    "&Where:",
    "&Order By:",
    "Group By:",
    "Expert Mode On",
    "Expert Mode ON",
    "Select Attributes",
    "Query:",
    "Attributes",
    ",",
    "Enter class that extends required subclass",
    "Click to browse for subclasses",
    "Extends:",
    "Classes &Extend...",
    "Include c&ustom Java data source methods",
    "Include bind &variable accessors",
    "Export Interface: {0}",
    "Illegal superclass specification.",
    "No superclass entered.  It has been replaced with the default value.",
    "Java",
    "Tuning",
    "Select the methods that will be available for clients using this object.  Available methods are those with simple or serializable attributes and return types.",
    "Warning: Your changes require this View Object's remote interface to be modified.  \nRemotable Application Modules depending on this View Object will need to be revisited in the wizard.  \nAffected Application Modules in this project:\n",
    "Specify Query Joins",
    "Query Name:",
    "Entity Usage:",
    "Other Entity Usages:",
    "Relevant Associations:",
    "Where Clause:",
    "View Name:",
    "Entity Objects:",
    "Selected Entities",
    "Select entity objects for this view object.",
    "Base this view object on a single service interface entity object, or one or more database schema entity objects.",
    "Select the EJB entity facade for this EJB finder view object.",
    "This entity is based on a service interface. Joins to other entity objects are not supported.",
    "Sub&types...",
    "Entity:",
    "A&lias:",
    "Join Clause:",
    "Re&ference",
    "New Calculated Attribute",
    "New {0} Attribute",
    "Edit {0} Attribute",
    "Expression:",
    "Primary Key",
    "Updatable",
    "Unique",
    "Browse...",
    "Finder:",
    "B&rowse...",
    "Unable to find EJB home class.  Check to make sure that the class definition or AppServer connection is valid.",
    "EJB Finder View Object",
    "View Object",
    "Invalid Database Column Type specified.",
    "Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
    "Attributes selected in query with no column type found!\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set default column type for these attributes?",
    "The view object has been modified to be in expert mode.",
    "The view object has been modified to be in expert mode because it has no attributes.",
    "The where clause has been modified manually. It will no longer be automatically maintained.",
    "&Test",
    "Ex&plain Plan...",
    "E&xplain Plan...",
    "&Query Builder...",
    "SQL &Mode:",
    "Expert",
    "Declarative",
    "&Use ? Style Parameters",
    "Bindin&g Style:",
    "Oracle Positional",
    "JDBC Positional",
    "Oracle Named",
    "Normal",
    "Cannot complete query to determine the view attributes.  Either the query is invalid or timeout occurs.  Please revise the query or create the view attributes manually.",
    "Query is valid.",
    "Any work done in Expert Query mode will be lost if you later leave Expert Query mode.  Do you wish to enter Expert Query mode?",
    "Your Query statement will revert to the default, losing your custom edits.  Proceed?",
    "You will lose your custom edits if you switch to {0}.  Proceed?",
    "Each row in the Query Result Columns must be mapped to a unique Query Attribute in the Mapped Entity columns.",
    "True",
    "False",
    "Generate View Row Class: {0}",
    "Generate View Object Class: {0}",
    "An error occurred adding the entity to the view object.",
    "This is an EJB based Entity Object.  A View can only support a single Entity, if it is EJB based.",
    "This view already has an EJB Entity Facade.  No additional entities may be added.",
    "Warning: This view object has a custom where clause.  To avoid losing your custom changes, you will need to update the where clause manually in the Query Panel.\n\n{0}",
    "Select the checkbox to add an instance of this view object to an application module.  If the specified application module does not exist, it will be created.",
    "Make all view attributes based on this entity updatable.",
    "Make all attributes based on this entity refresh when the lookup information changes.",
    "Specify the join type between this entity and the base entity.",
    "Delete this entity when the view row is deleted.",
    "Insert an instance of this entity into the view object.",
    "Remove the selected entity instance in the view object.",
    "Select association end that defines the relation between selected entities",
    "Asso&ciation:",
    "Source Usa&ge:",
    "None",
    "Default",
    "Select the data source type you want to use as the basis for this view object.",
    "&Updatable access through entity objects",
    "Rea&d-only access through SQL query",
    "R&ows populated programmatically, not based on a query",
    "Rows populated by a stored &procedure",
    "Rows populated a&t design time (Static List)",
    "&Property Set:",
    "View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
    "Add a new Calculated or Transient View Attribute.",
    "View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
    "\n\nYou will be asked to specify the following information:\n    - The view object name and package.\n    - The kind of data you need the view object to manage.\n    - The Java files you want to generate.\nIn addition, based on the kind of view object you choose, you may be asked to supply:\n    - The view object's entity and entity attributes.\n    - The view object's query statement.",
    "EJB finder view objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
    "\n\nYou will be asked to specify the following information:\n- The EJB finder view object name and package.\n- The EJB finder view object's EJB entity facade and attributes.\n- The entity bean finder method.\n- The Java files you want to generate.",
    "EJB Finder View Object",
    "One or more of the selected attribute(s) is mapped to an attribute in the SQL statement.  After you remove the attribute(s), you should also remove the attribute in the SQL statement to resolve the mapping.\n\nAre you sure you want to remove the attribute(s)?",
    "To add the selected attributes, the following entity usage(s) will need to be overridden from the base view object.\n\n{0}",
    "{0}: {1}",
    "extended",
    "overridden",
    "Calculated",
    "Transient",
    "{0}({1})",
    "from",
    "Se&lect Attribute:",
    "Attribute Settings",
    "Unable to update attribute:",
    "Mapped to &Column or SQL",
    "Selected if this attribute is mapped to a column or SQL Expression",
    "Selected in &Query",
    "Selected if this attribute participates in the SQL Query for the View Object",
    "SDO Propert&y",
    "Selected if this attribute is included in the SDO for this View Object; ignored if this View Object is not service-enabled.",
    "&XSD Type:",
    "Overrides the default XSD type mapping for the SDO property for this attribute; ignored if this View Object is not service-enabled.",
    "Please select a view attribute to map to the {0} attribute for the XSD type.",
    "&Key Attribute",
    "Selected if this attribute is part of the key-attributes for this View Object",
    "His&tory Column",
    "Selected if this attribute is a history column for this View Object",
    "&Passivate",
    "Set, if attribute value should be passivated during View Object passivation.",
    "No expression text specified, resetting Mapped to Column or SQL.",
    "The attribute is used for view object discriminator.",
    "The attribute is used for entity object discriminator only and it is not to used for VO subclassing.",
    "View",
    "Entity",
    "Dis&criminator:",
    "No expression defined for Mapped to Column or SQL.",
    "<Import Domain...>",
    "Attribute name is either a reserved word or an attribute of the given name already exists.",
    "int",
    "NUMBER",
    "Query Column",
    "By default, the SELECT list and FROM clause are automatically maintained.  To override this mechanism, select Expert Mode.",
    "Enter your custom SELECT statement and click Test to check its syntax.  Provide the ORDER BY clause separately.",
    "The SELECT list and FROM clause will be generated at runtime.  Provide the View Criteria and Sort Criteria separately, which will be used to generate the WHERE and ORDER BY clauses.",
    "Mapping of Query Columns to View Object Attributes",
    "Query Columns",
    "View Attributes",
    "To remap a query column, click on its current view attribute and select a new one from the list.  Attribute mapping only applies to Expert Mode.",
    "Attribute name is not unique or not legal.",
    "Alias name is not unique or not legal.",
    "Attribute type is not unique or not legal.",
    "Calculated attributes cannot be persistent.",
    "Select the attributes you want to include in this view object.  Use the New button to add a new view attribute.",
    "Use the New button to add a new view attribute.",
    "Select the attributes you want to include in this EJB finder view object.",
    "Selected",
    "Available",
    "Unmapped",
    "&Selected:",
    "A&vailable:",
    "Attribute&s:",
    "The following attribute(s) will be set as transient, derived expression will be lost.",
    "Attribute {0} does not match select column {1}.  Select columns must be in the same order as view attributes.",
    "(Transient)",
    "Edit Client Row Interface",
    "Select View Object to be extended:",
    "Select EJB Finder View Object to be extended:",
    "The entity usage {0} will be updated from the entity {1} to the entity {2} which extends it.",
    "Select if the iterator should fill up the page on the last page (if not, the last page is partially filled).",
    "Fill &Last Page of Rows when Paging through Rowset",
    "As needed will cause view rows to be fetched as needed from the database.",
    "All at Once will cause all view rows to be fetched from the database upon first retrieval.",
    "Number of records to fetch for this view per roundtrip to the database.",
    "Maximum number of rows to fetch for this view from the database.",
    "Stop retrieving rows after a specified number of rows have been returned.",  // first n fetch size
    "The scroll size of the client buffer",
    "As Nee&ded",
    "All at &Once",
    "&Query Optimizer Hint:",
    "e.g FIRST_ROWS, ALL_ROWS, etc.",
    "Enter hint for the SQL Query Optimizer used when executing this View Object.",
    "Query Optimizer Hint to pass into the Select clause of the query for this View Object.",
    "Retain &View Link Accessor Rowset",
    "&Passivate State (e.g. Current Row, Bind Values, etc.)",
    "Including All &Transient Values",
    "Disable Passivation if this View Object should not be passivated for failover support.",
    "Select if transient attribute values should be passivated for all rows in this View Object.",
    "Passivate with No Transient Values",
    "Passivate with All Transient Values",
    "No Passivation",
    "Enter tuning parameters for this View, to control SQL execution and how data is fetched from the database.",
    "in &Batches of:",
    "Retrieve from the Database",
    "All &Rows",
    "Only &up to row number",
    "At &Most One Row",
    "No Ro&ws (i.e. used only for inserting new rows)",
    "Use &Ansi style outer-join syntax while generating SQL for Join View Objects",
    "G&enerate only equi-joins by default",
    "E&nable Declarative SQL mode for new objects",
    "Generate SQL for View Objects, View Links, and Associations only at runtime",
    "Include all attributes in runtime-&generated query",
    "Include all attributes in the generated query regardless if used by the client application",
    "Select to keep the detail row set for a view link accessor, so that multiple calls to the accessor returns the same row set.",
    "The default range size for iterators created on this view object.  -1 means all rows.",
    "Range Size:",
    "{0} is not a valid range size value.",
    "Specify the row set access mode for this view object.",
    "Access Mode:",
    "Scrollable",
    "Forward Only",
    "Range Paging",
    "Range Paging Auto Post",
    "Range Paging Incremental",
    "The multiplicative factor by which \"Range Paging Incremental\" caches view rows.",
    "Range Paging Cache Factor:",
    "{0} is not a valid range paging cache factor value.",
    "Select Subtypes",
    "Select subtypes of entities in the view object that could be used in a polymorphic view.",
    "{0} via {1}",
    "View Object SQL Query Statement",
    "Parameter",
    "Value",
    "Warning, there is an EMPTY value in the parameter {0}.  Do you wish to continue with the EMPTY parameter value?",
    "View Object Test Query: Query Parameters",
    "View Object SQL Explain Plan: Query Parameters",
    "Enter values for your query parameters, then click OK to test the query.",
    "Enter values for your query parameters, then click OK to generate the explain plan.",
    "Warning, the SQL statement is empty and will not function correctly at runtime.",
    "SQL Query Statement test successfully!",
    "SQL Query Error Message: {0}",
    "Would you like to test the SQL query syntax for correctness?",
    "It is not necessary to put WHERE in the WHERE CLAUSE, would you like to remove it?",
    "It is not necessary to put ORDER BY in the ORDER BY CLAUSE, would you like to remove it?",
    "SQL Explain Plan",
    "created on",
    "modified on",
    "created by",
    "modified by",
    "View Definition: {0}",
    "View Instance: {0}",
    "&View Instance Attributes:",
    "This Entity Usage overrides one from the base view object.  Would you like to remove the override?\n\n{0}",
    "There is already an Entity Usage for the selected entity object.  \nWould you like to override the existing Entity Usage?  \nOtherwise a new Entity Usage will be created.\n\n{0}",
    "{0} cannot be renamed to {1}.",
    "Unable to create the entity usage for the entity.",
    "This Entity Usage is extended from the base view object.  Unable to remove it.\n\n{0}",
    "The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually add a join clause for the new entity in the where clause.",
    "The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually remove the join condition for the removed entity in the where clause.",
    "The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually modify the join clause in the where clause for the updated join type.",
    "The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually modify the join clause in the where clause for the updated source usage.",
    "Select Association",
    "The source and destination entity objects of the selected association must map to the entity of the selected entity usage and an entity of another entity usage in the view object.  ",
    "Bind Variables",
    "Query",
    "Index",
    "Bind Positions:",
    "Specify a comma-separated list of bind positions that will be assigned this named parameter's value.",
    "Example: 0,2",
    "Select one or more bind indices for this variable.",
    "Warning: No indices selected for this bind variable.",
    "Invalid index number:",
    "View criteria are named expressions for queries.  Click new to create a new view criteria.",
    "V&iew Criteria:",
    "View Criteria",
    "Selected:",
    "Use the expression builder to create expressions for queries.",
    "Select the desired View Criteria.",
    "Criteria Definition",
    "Attri&bute:",
    "Ope&rator:",
    "Con&junction:",
    "&Operand:",
    "Opera&nd:",
    "Row Ope&rator:",
    "Cri&teria Operator:",
    "Ite&m Operator:",
    "&Value:",
    "Va&lue:",
    "&Validation:",
    "Ignore &Case",
    "Ignore &Null Values",
    "&Criteria Name:",
    "&Query Execution Mode:",
    "&Parameter:",
    "Param&eter:",
    "Literal",
    "Bind Variable",
    "View Criteria Reference",
    "Inline View Criteria",
    "Options",
    "EXISTS",
    "=",
    "<>",
    "LIKE",
    "AND",
    "OR",
    ">",
    "<",
    "Required",
    "Selectively Required",
    "Optional",
    "Default",
    "Add &Item",
    "Add &Group",
    "Add &Criteria",
    "Add &Named Criteria...",
    "&Update",
    "&Delete",
    "N&ew...",
    "Ne&w...",
    "There are unsaved changes in the view criteria item.  Do you want to abandon the changes?",
    "View criteria cannot contain only one item with Selectively Required usage.",
    "View criteria cannot contain items with Bind Variable operand and empty parameter value.",
    "There are empty criteria or rows.  Would you like to remove them?",
    "Database",
    "In Memory",
    "Both",
    "C&riteria:",
    "B&rowse...",
    "New Cri&teria",
    "The following view criteria have dependencies on the view criteria being deleted.  Continue with the delete?",
    "No literal value or bind variable parameter is specified.  Please specify a literal value or a bind variable parameter.",
    "Only queriable attributes are allowed in \"Both\" or \"Database\" query execution modes.",
    "Criteria Item",
    "PLSQL Name",
    "Getting database objects...",
    "Database Objects",
    "Please select a stored procedure or function.",
    "Static List",
    "Click plus or minus icon to add or remove a row to or from the static list data table. Click import button to import static list data from a CSV file to the static list data table.",
    "I&mport",
    "Invalid value at row {0}, column {1}. Expect {2}.",
    "Null value is invalid at row {0}, column {1}.",
    "Generate static list in the resource bundle...",
    "Generate Static List",
    "View Accessors",
    "Select a view object or shared view instance and shuttle it to the selected list to create a view accessor.",
    "Select a view object from the tree of available view objects, and click the right arrow to create an view accessor of the view object.",
    "Definition:",
    "A&vailable View Objects:",
    "V&iew Accessor:",
    "Na&me:",
    "Acce&ssor Name:",
    "Add Instance",
    "Remove Instance",
    "Please select the correct detail View Ref for {0}.",
    "The name {0} is not unique.",
    "{0} cannot be renamed to {1}.",
    "An instance of a View Object with the name {0} has already been used in the data model.  Would you like to use the same instance?",
    "The view reference has already been defined or is being used recursively.\n\n{0}",
    "Invalid selections to define a view reference.",
    "View Accessors:",
    "View Link Instances:",
    "EJB Finder View Link Instances:",
    "You cannot insert an instance of {2} as a child of {0}.\nDo you wish to insert an instance of {2} as a child of {1} instead?",
    "Unable to remove the view accessor because it is currently used in the list of values.",
    "Edit View Accessor:",
    "Query Definition",
    "Bind Parameter Values",
    "Configure the view object query for this accessor.",
    "&Row-level bind values exist",
    "Does Bind parameters depend on the values from the source row?",
    "View Definition:",
    "Map any supplemental values that your list returns to the base view object (it always returns a value to the attribute for which the list is defined).",
    "Select a view accessor for the list data source, and then choose the list attribute that maps to the current view object attribute.",
    "&Enable List of Values",
    "Create List of Values",
    "Edit List of Values",
    "List Data Source",
    "List of Values &Name:",
    "List &Data Source:",
    "List &Attribute:",
    "List Return Values",
    "E&dit List UI Hints...",
    "Create return attribute map",
    "Delete selected return attribute map",
    "Create new view accessor.",
    "View Attribute",
    "List Attribute",
    "The View Attribute is not specified for the List Attribute {0} in List Return Values.",
    "View accessor without key",
    "The selected view accessor is defined by a view without keys.\nThis is not recommended for usage in a list of values, which shows most recently used entries.",
    "The selected view accessor is defined by a static view without a key.  This is not allowed for usage in a list of values.  Please select a different view accessor or create a key for the view.",
    "Configuration",
    "<None Specified>",
    "UI Hints",
    "An LOV based on an Entity-level View Accessor cannot be used in a search form.",
    "Edit View Instance:",
    "Configure the view object query for this view instance.",
    "View Instance Name:",
    "Select the view criteria that you want to apply to this view object. If you select multiple view criteria, they will be combined with an AND operator.",
    "Provide values for any bind parameters defined for this query and indicate if any of these values are sourced from this base object.",
    "Provide values for any bind parameters defined for this query.",
    "Type",
    "More...",
    "Create View Criteria",
    "Edit View Criteria",
    "UI Hints",
    "Query A&utomatically",
    "S&how in List",
    "Show Match &All and Match Any",
    "Sh&ow Operators:",
    "Basic",
    "Advanced",
    "All",
    "Never",
    "Search Region &Mode:",
    "&Display Name:",
    "Configure this view criteria's search region mode when presented in an ADF Faces Query control.",
    "Select the item to configure its display characteristics in the search region.",
    "Search Region",
    "Criteria Item UI Hints",
    "Selected Criteria Item:",
    "Saved Search List",
    "Indicate whether queries for this view criteria can be included in the Saved Search list.",
    "&Rendered Mode:",
    "Support &Multiple Value Selection",
    "always",
    "never",
    "in Basic mode",
    "in Advanced mode",
    "Invalid Identifier found in Attribute Name or Type.",
    "View Object &Where Clause:",
    "none",
    "inner join",
    "left outer join",
    "right outer join",
    "full outer join",
    "&Participate in row delete",
    "&Join Type:",
    "Non-queriable attributes are not allowed in \"Both\" or \"Database\" query execution modes: {0}.",
    "&Generate Java File",
    "Generate &Java File",
    "Generate Ja&va File",
    "Gene&rate Java File",
    "Include acce&ssors",
    "E&xpose accessors to client",
    "Service Data Object",
    "Na&me:",
    "Names&pace:",
    "Support &warnings",
    "Generate View Ob&ject Class",
    "&Generate View Row Class",
    "Generate View Object &Definition Class",
    "Gene&rate Service Data Object Class",
    "View Object Class: {0}",
    "View Object Row Class: {0}",
    "View Object Definition Class: {0}",
    "Select EJB Finder View Object Row Class to implement custom logic for calculating default values for this Row.  Select EJB Finder View Object Object Class to override methods.",
    "Optionally generate Java classes to add custom behavior.",
    "The following application modules have dependencies on this view object. Please regenerate their Service Interface after making changes.\n\n",
    "Bind Variable",
    "&Required",
    "&Clear",
    "Delete Where Clause",
    "Sort Criteria",
    "Specify the ordering to be used in the SQL query of this view object.",
    "Sort Order:",
    "Ascending",
    "Descending",
    "Alternate Keys",
    "Alternate &Keys:",
    "&New",
    "&Remove",
    "Select which entity-level alternate key (if any) should be used for each entity usage:",
    "Unable to add the alternate key.",
    "Alternate Key",
    "Alternate Key &Name:",
    "Invalid Identifier found in Alternate Key name.",
    "The alternative key(s) contains the following attribute(s) that are not included in this view object.  It may cause performance impact when running the application.  You can add the attribute(s) to this view object to avoid the performance impact.\n\n  {0}",
    "Entity Usage",
    "Entity-level Alternate Key",
    "A&dd (ALT-D)",
    "&Remove (ALT-R)",
    "Dup&licate the selected row in a table (ALT-L)",
    "&Use Defaults",
    "Set Source Order",
    "Attributes:",
    "Optionally control the order in which the attributes appear in the associated XML and, if applicable, Java source.",
    "Select Columns",
    "Available:",
    "Selected:",
  };
}
