package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can add keys or replace getContents. The keys and the strings
 * they select stay in one class, so one edit can keep the two lists in step.
 */
public final class Res_en extends ArrayResourceBundle
{
    public static final int AttributeMismatch = 0;
    /**
     * Value 1 selects "JBO - Add Attributes to Message", a dialog-style title. The key name says
     * nothing about messages, so find an entry by its index, not by its name.
     */
    public static final int EventSelectTitle = 1;
    public static final int MessageAttributes = 2;
    /**
     * QueryInitError (3) and QueryAssocError (4) are plain sentences with no placeholder. Entry 4
     * starts in lower case ("is not a valid object..."), so on its own it does not read as a
     * complete sentence.
     */
    public static final int QueryInitError = 3;
    public static final int QueryAssocError = 4;
    /**
     * ValidatorNotCreatedError (5) and SaveError (6) have no placeholder. Entry 6 ends with a
     * colon, after "for object:", with nothing following it in the string.
     */
    public static final int ValidatorNotCreatedError = 5;
    public static final int SaveError = 6;
    public static final int SubscribeMessagePanel = 7;
    /**
     * Keys 8 through 18 yield short captions such as "Entity Attribute" (8), "Attributes" (10) and
     * "Java Customizations" (11). None of them has an ampersand or a placeholder, unlike many of
     * the label entries further down.
     */
    public static final int AttributePanelTab = 8;
    public static final int ValueAttributeTab = 9;
    public static final int AttributesTab = 10;
    public static final int CustomCodeTab = 11;
    /**
     * ConnectionTab (12) reads "Connect" and EntityNameTab (13) reads "Name". Index 13 is a bare
     * word, while LABEL_ at 81 reads "&Name:" with an ampersand and a colon.
     */
    public static final int ConnectionTab = 12;
    public static final int EntityNameTab = 13;
    public static final int ValidatorTab = 14;
    public static final int EntitiesTab = 15;
    public static final int AuthorizationTab = 16;
    public static final int SQLTab = 17;
    public static final int PropertiesTab = 18;
    public static final int DeclaredValidator = 19;
    /**
     * Keys 20 to 25 yield status sentences. KeySearchWait (20) and SEARCHING_FOR_KEYS (401) hold
     * the same text, "Searching for related keys.", in two separate slots. Editing one does not
     * change the other.
     */
    public static final int KeySearchWait = 20;
    public static final int JavaSaveWait = 21;
    public static final int DefaultViewWait = 22;
    public static final int UpdateXMLWait = 23;
    public static final int JavaGenerationWait = 24;
    /**
     * JavaSaveWait2 (25) is "Saving files for", with no trailing name and no placeholder.
     * SAVING_JAVA (395) instead reads "Updating files for {0}", so only 395 can take a name
     * through a placeholder.
     */
    public static final int JavaSaveWait2 = 25;
    public static final int NEW_FROM_TABLE_TITLE = 26;
    /**
     * WIZINIT_ERROR (27) and CONNECT_ERROR (28) are short sentences ending in a full stop, with no
     * placeholder for a cause or detail.
     */
    public static final int WIZINIT_ERROR = 27;
    public static final int CONNECT_ERROR = 28;
    /**
     * PRECISION_RULE (29) is "P&recision Scale Rule" and PRECISION_RULE_LABEL (159) is "&Precision
     * Rule". The two differ in wording and in where the ampersand sits, so neither can stand in
     * for the other without changing what is displayed.
     */
    public static final int PRECISION_RULE = 29;
    /**
     * PRECISION_LABEL (30) "Pr&ecision:" and SCALE_LABEL (31) "&Scale:" place their ampersands on
     * different letters, e and S. Keep that in mind when moving either one next to other labels.
     */
    public static final int PRECISION_LABEL = 30;
    public static final int SCALE_LABEL = 31;
    public static final int PRECISION_COLUNM = 32;
    public static final int BEAN_PANEL_NAME = 33;
    /**
     * BEANATTRIBUTE_ERRORMSG (34) says the default value does not suit the attribute type. Despite
     * its name, it holds no attribute name and no placeholder.
     */
    public static final int BEANATTRIBUTE_ERRORMSG = 34;
    public static final int SYNCBUTTON = 35;
    public static final int SYNCBUTTON_HINT = 36;
    public static final int ENTITY_ATTR_LABEL = 37;
    /**
     * NEWBUTTON (38) "Ne&w..." and NEWBUTTON2 (39) "N&ew..." hold the same visible word and differ
     * only in the letter after the ampersand. NEWBUTTON_JAWS (40) has no ampersand and reads "New
     * Attribute...".
     */
    public static final int NEWBUTTON = 38;
    public static final int NEWBUTTON2 = 39;
    public static final int NEWBUTTON_JAWS = 40;
    public static final int ADDBUTTON = 41;
    public static final int DELETEBUTTON = 42;
    public static final int OVERRIDEBUTTON = 43;
    /**
     * PRIMARY_KEY_ERROR (44) asks the user to pick attributes, while ATTR_PRIMARY_KEY_ERROR (45)
     * points to editing the entity object. Both contain double spaces after the first sentence,
     * and that spacing is part of the string.
     */
    public static final int PRIMARY_KEY_ERROR = 44;
    public static final int ATTR_PRIMARY_KEY_ERROR = 45;
    public static final int ADD_ATTRIBUTE_ERROR = 46;
    public static final int EO_ATTR_PANEL_HINT = 47;
    /**
     * SUPER_ATTR_HINT (48) begins with {0}, so the supplied value comes before "Click Override to
     * customize settings of an inherited attribute." Filling {0} with "Hint:" would give "Hint:
     * Click Override to customize settings of an inherited attribute."
     */
    public static final int SUPER_ATTR_HINT = 48;
    public static final int DELETEERRORTITLE = 49;
    /**
     * TYPE_NAME_ERROR (50) puts its {0} after a full stop: "Type name cannot be modified. {0}".
     * Whatever fills the slot is shown as a second sentence.
     */
    public static final int TYPE_NAME_ERROR = 50;
    public static final int SUPER_ATTR_PANEL_NAME = 51;
    public static final int SIEO_ATTR_PANEL_HINT = 52;
    public static final int SCHEMA_OBJECT = 53;
    public static final int AVAIL_ATTR = 54;
    public static final int SELECTED_ATTR = 55;
    public static final int TABLE_ATTR_HINT = 56;
    public static final int SELECT_ATTR = 57;
    public static final int EDIT_ATTR_PANEL = 58;
    public static final int ATTR_UPDATE_ERROR = 59;
    /**
     * COLUMN_NAME_ERROR (60) and COL_DBNAME_INVALID (160) both end with ": {0}" after the same
     * complaint. 160 adds "The specified" at the front. The value passed in is shown after the
     * colon, for example "...not legal: ORDER".
     */
    public static final int COLUMN_NAME_ERROR = 60;
    public static final int INVALID_PRIMARY_KEY_ERROR = 61;
    /**
     * ROWID_AS_PRIMARY_KEY (62) is phrased as a yes/no question, unlike the statements at 44 and
     * 45 that open with the same sentence.
     */
    public static final int ROWID_AS_PRIMARY_KEY = 62;
    public static final int SEQUENCE = 63;
    public static final int SEQ_NAME_ = 64;
    /**
     * SEQ_SUFFIX (65) holds the three upper-case letters "SEQ". It is a short, code-like fragment
     * with no ampersand or colon, unlike the sequence labels at 64 and 66.
     */
    public static final int SEQ_SUFFIX = 65;
    public static final int SEQ_SEED_ = 66;
    public static final int TIP_SEQ_NAME = 67;
    /**
     * The sequence tooltips and errors agree on one range. TIP_SEQ_SEED (68) asks for a positive
     * integer, and INVALID_SEQ_SEED (70) asks for an integer greater than zero. So 1 is the
     * smallest start value the text allows, and 0 falls under the error message.
     */
    public static final int TIP_SEQ_SEED = 68;
    public static final int INVALID_SEQ_NAME = 69;
    public static final int INVALID_SEQ_SEED = 70;
    /**
     * IMPORT_DOMAIN (71) is wrapped in angle brackets, "<Import Domain...>". The same style
     * appears at 238, 351 and 463, which sets these entries apart from ordinary names in a list.
     */
    public static final int IMPORT_DOMAIN = 71;
    public static final int UPDATEABILITY = 72;
    public static final int ATTRIBUTE = 73;
    /**
     * COLUMN (74) and DATABASE_COLUMN (75) both yield "Database Column". They are two slots with
     * identical text, so a wording change has to be made in both if they should still match.
     */
    public static final int COLUMN = 74;
    public static final int DATABASE_COLUMN = 75;
    public static final int PROPERTIES = 76;
    public static final int VALUE = 77;
    public static final int CLASS_ = 78;
    public static final int EXTENDS_ = 79;
    public static final int FILE_ = 80;
    /**
     * LABEL_ (81) "&Name:" and LABEL2_ (82) "N&ame:" differ only in ampersand placement. The same
     * holds for TYPE_ (83) and TYPE2_ (84), and for NAME__ (324) and NAME2__ (325). Entry 324 is
     * character for character the same as 81.
     */
    public static final int LABEL_ = 81;
    public static final int LABEL2_ = 82;
    public static final int TYPE_ = 83;
    public static final int TYPE2_ = 84;
    public static final int SELECT_TYPE = 85;
    public static final int PRIMARY_KEY = 86;
    public static final int QUERIABLE = 87;
    public static final int PERSISTENT = 88;
    public static final int UNIQUE = 89;
    public static final int MANDATORY = 90;
    public static final int DISCR_COLUMN = 91;
    /**
     * DISCR_VALUE (92) yields "Default Value:", the same words as the title at 163 but with a
     * trailing colon. The text does not mention a discriminator.
     */
    public static final int DISCR_VALUE = 92;
    /**
     * CHANGE_INDICATOR (93) carries an ampersand, "Chan&ge Indicator". CHANGE_INDICATOR_ at 111
     * holds the same words without one.
     */
    public static final int CHANGE_INDICATOR = 93;
    /**
     * REFRESH_ON_INSERT (94) "&Insert" and REFRESH_ON_UPDATE (95) "&Update" are single words.
     * REFRESH_ON_INSERT2 (173) and REFRESH_ON_UPDATE2 (174) spell out "Refresh on Insert" and
     * "Refresh on Update" with no ampersand.
     */
    public static final int REFRESH_ON_INSERT = 94;
    public static final int REFRESH_ON_UPDATE = 95;
    public static final int REFRESH_AFTER = 96;
    public static final int DEFAULT_VALUE_ = 97;
    public static final int VALUE_ = 98;
    public static final int VALUE_TYPE_ = 99;
    public static final int VALUE_LITERAL_ = 100;
    public static final int VALUE_EXPRESSION_ = 101;
    public static final int ELEMENT_TYPE_ = 102;
    public static final int UPDATEABLE = 103;
    public static final int WHILE_NEW = 104;
    /**
     * ALWAYS (105) "Al&ways" and NEVER (106) "Ne&ver" are separate from RECALC_ALWAY (177)
     * "&Always", RECALC_NEVER (178) "&Never" and BUSE_ALWAYS (655) "Always". Each pair shows the
     * same word with a different ampersand letter, or none at all.
     */
    public static final int ALWAYS = 105;
    public static final int NEVER = 106;
    public static final int HISTORY_COLUMN = 107;
    public static final int EFFECTIVE_DATE = 108;
    /**
     * EFFECTIVE_START_DATE (109) and EFFECTIVE_END_DATE (110) are the bare words "Start" and
     * "End". The full phrasing is in the tooltips at 140 and 141 and the labels at 765 and 766.
     */
    public static final int EFFECTIVE_START_DATE = 109;
    public static final int EFFECTIVE_END_DATE = 110;
    public static final int CHANGE_INDICATOR_ = 111;
    public static final int ATTR_UNIQUE_ERROR = 112;
    public static final int UPDATE_ERROR = 113;
    /**
     * Int (114) yields lower-case "int", Number (115) yields "Number", and NUMBER (117) yields
     * upper-case "NUMBER". Java treats Number and NUMBER as different identifiers, so choosing the
     * wrong one changes the letter case of the result.
     */
    public static final int Int = 114;
    public static final int Number = 115;
    public static final int ARRAY = 116;
    public static final int NUMBER = 117;
    /**
     * ARRAY_TYPE_SUFFIX (118) holds the literal fragment "_TYPE(10)". It starts with an underscore
     * and has no spaces, and it has to be kept exactly as written; it is not sentence text.
     */
    public static final int ARRAY_TYPE_SUFFIX = 118;
    /**
     * VARCHAR (119) is upper case, like NUMBER at 117, and unlike the mixed-case "Array" at 116
     * and "Number" at 115.
     */
    public static final int VARCHAR = 119;
    /**
     * Keys 120 to 142 hold tooltip sentences. Most start with "Set" or "Select" and state the
     * condition for ticking a box, for example 122: "Set Mandatory, if attribute value can not be
     * null".
     */
    public static final int TIP_ELEMENT_TYPE = 120;
    public static final int TIP_PRIMARY_KEY = 121;
    public static final int TIP_MANDATORY = 122;
    public static final int TIP_DISCR_COLUMN = 123;
    public static final int TIP_PERSISTENT = 124;
    public static final int TIP_REFRESH_ON_UPDATE = 125;
    public static final int TIP_REFRESH_ON_INSERT = 126;
    public static final int TIP_UNIQUE = 127;
    /**
     * TIP_ALWAYS (128), TIP_NEVER (129) and TIP_WHILE_NEW (132) describe three levels of
     * updatability. Across transactions, never, and only before the row is committed match the
     * labels at 105, 106 and 104.
     */
    public static final int TIP_ALWAYS = 128;
    public static final int TIP_NEVER = 129;
    /**
     * TIP_DEFAULT (130) says the expression is evaluated once, when a new record is created.
     * TIP_CALCULATED (131) says it may be re-evaluated, depending on a recalculate expression.
     */
    public static final int TIP_DEFAULT = 130;
    public static final int TIP_CALCULATED = 131;
    public static final int TIP_WHILE_NEW = 132;
    public static final int TIP_QUERIABLE = 133;
    public static final int TIP_DEFAULT_VALUE = 134;
    /**
     * TIP_VALUE (135) gives two cases in one string. Persistent attributes take a literal or an
     * expression, and transient attributes take a transient expression. It contains a double space
     * between its sentences.
     */
    public static final int TIP_VALUE = 135;
    /**
     * TIP_LITERAL (136) and TIP_EXPRESSION (137) are parallel sentences that differ only in "a
     * literal value" versus "an expression". They refer to the value "below", so they assume a
     * field placed under the choice.
     */
    public static final int TIP_LITERAL = 136;
    public static final int TIP_EXPRESSION = 137;
    public static final int TIP_HISTORY_COLUMN = 138;
    public static final int TIP_CHANGE_INDICATOR = 139;
    public static final int TIP_EFFECTIVE_START_DATE = 140;
    public static final int TIP_EFFECTIVE_END_DATE = 141;
    public static final int TIP_EFFECTIVE_DATE = 142;
    /**
     * Keys 143 to 146 are single-sentence validation errors for the element type, identifier,
     * column type and column name. None of them has a placeholder naming the rejected value.
     */
    public static final int INVALID_ELEMENT_TYPE = 143;
    public static final int INVALID_ATTR_NAME = 144;
    public static final int INVALID_COL_TYPE = 145;
    public static final int INVALID_COL_NAME = 146;
    /**
     * DEFAULTING_COLUMN_INFO (147) reports that a default column name or type, or both, has been
     * set. It is worded as information, not as an error.
     */
    public static final int DEFAULTING_COLUMN_INFO = 147;
    /**
     * ERROR_DOMAIN_REFRESH_ON (148) ties two settings together. A domain with refresh-on-insert or
     * refresh-on-update cannot be applied when update batching is on, which matches the limit
     * described in HINT_TUNING_PANEL2 at 496.
     */
    public static final int ERROR_DOMAIN_REFRESH_ON = 148;
    public static final int ERROR_NO_HISTORY_COLUMN = 149;
    public static final int ERROR_INVALID_HISTORY_COLUMN = 150;
    public static final int HINTS_PANEL_NAME = 151;
    public static final int EXPRESSION = 152;
    public static final int EXPRESSION_ = 153;
    public static final int ATTR_EXPRESSION = 154;
    public static final int HINT_ATTR_EXPRESSION = 155;
    /**
     * FIX_SQL_COL_TYPE (156) contains two \n\n escapes, so it shows as three paragraphs, and it
     * ends with a {0} question. With {0} filled by "NUMBER", the last paragraph reads "Do you wish
     * to set column type to NUMBER?"
     */
    public static final int FIX_SQL_COL_TYPE = 156;
    /**
     * NO_SQL_COL_EXPR (157) goes with the SQL-derived option labelled at 154. It is the message
     * for having chosen that option without entering an expression.
     */
    public static final int NO_SQL_COL_EXPR = 157;
    public static final int TIP_PRECISION_RULE = 158;
    public static final int PRECISION_RULE_LABEL = 159;
    public static final int COL_DBNAME_INVALID = 160;
    public static final int XML_DOMAIN = 161;
    public static final int ALIAS_ = 162;
    public static final int DEFAULT_VALUE_TITLE = 163;
    public static final int RECALCULATE = 164;
    public static final int DISPLAY_NAME = 165;
    public static final int DESCRIPTION = 166;
    public static final int EFFDATE_SEQ = 167;
    public static final int EFFDATE_SEQ_FLAG = 168;
    public static final int TABLE_COLUMN = 169;
    public static final int TABLE_GENERATION = 170;
    public static final int COLUMN_NAME = 171;
    public static final int COLUMN_TYPE = 172;
    public static final int REFRESH_ON_INSERT2 = 173;
    public static final int REFRESH_ON_UPDATE2 = 174;
    /**
     * RECALC_EXPR_TXT_LABEL (175), EXPRESSIONPANEL_BORDER (176) and RECALC_DESCRIPTION (180) label
     * the recalculation area. The three choices at 177 to 179 have tooltips at 181 to 183, in the
     * same order.
     */
    public static final int RECALC_EXPR_TXT_LABEL = 175;
    public static final int EXPRESSIONPANEL_BORDER = 176;
    public static final int RECALC_ALWAY = 177;
    public static final int RECALC_NEVER = 178;
    public static final int RECALC_USE_EXPR = 179;
    public static final int RECALC_DESCRIPTION = 180;
    public static final int TIP_RECALC_ALWAYS = 181;
    public static final int TIP_RECALC_NEVER = 182;
    /**
     * TIP_RECALC_USE_EXPR (183) contains escaped double quotes, so "true" and "false" show in
     * quote marks. The text maps true to the Always choice and false to the Never choice.
     */
    public static final int TIP_RECALC_USE_EXPR = 183;
    /**
     * Keys 184 to 193 hold operator names written as joined words with no spaces, such as
     * "NotEquals" and "GreaterOrEqualTo". MATCHES and NOT_MATCHES at 209 and 210 use a space
     * instead ("Not Matches").
     */
    public static final int EQUALS = 184;
    public static final int NOT_EQUALS = 185;
    public static final int LESS_THAN = 186;
    public static final int GREATER_THAN = 187;
    public static final int LESS_OR_EQUAL = 188;
    public static final int GREATER_OR_EQUAL = 189;
    public static final int IS_IN = 190;
    public static final int IS_NOT_IN = 191;
    public static final int BETWEEN = 192;
    public static final int NOT_BETWEEN = 193;
    /**
     * Keys 194 to 200 yield the compare-with source names. SQL (196) gives "Query Result",
     * BUSINESS_OBJECT (197) gives "View Object Attribute", ATTR (199) gives "Entity Attribute" and
     * EXPR (200) gives "Expression". Use the index, since the key names do not spell out the text.
     */
    public static final int LITERAL = 194;
    public static final int LITERALS = 195;
    public static final int SQL = 196;
    public static final int BUSINESS_OBJECT = 197;
    public static final int VIEW_ACCESSOR_ATTRIBUTE = 198;
    public static final int ATTR = 199;
    public static final int EXPR = 200;
    /**
     * DATATYPE (201) yields "&Comparison Type:". CHARACTER (202) and BYTE (203) follow it with
     * "Character" and "Byte".
     */
    public static final int DATATYPE = 201;
    public static final int CHARACTER = 202;
    public static final int BYTE = 203;
    /**
     * Keys 204 to 208 are checkbox labels for regular-expression options, each with an ampersand.
     * The matching help texts are at 801 to 805, in a different order: 801 case, 802 multiline,
     * 803 dotall, 804 canon eq, 805 unicode.
     */
    public static final int CASE_INSENSITIVE = 204;
    public static final int MULTILINE = 205;
    public static final int DOTALL = 206;
    public static final int UNICODE_CASE = 207;
    public static final int CANON_EQ = 208;
    public static final int MATCHES = 209;
    public static final int NOT_MATCHES = 210;
    /**
     * ATTRIBUTE__ (211), OPERATION_ (212) and COMPARE_WITH (213) are field labels ending in
     * colons. OPERATION_ yields "&Operator:", while OPERATION at 221 yields "O&peration:".
     */
    public static final int ATTRIBUTE__ = 211;
    public static final int OPERATION_ = 212;
    public static final int COMPARE_WITH = 213;
    public static final int LIST = 214;
    public static final int RANGE = 215;
    public static final int LENGTH = 216;
    /**
     * UNIQUEPK (217) "&Unique Primary Key" is a rule label. It is not the same text as
     * UNIQUEPK_VALIDATOR_NAME (447) "UniqueKey" or VALIDATOR_UNIQUEPK (466) "UniquePKValidator".
     */
    public static final int UNIQUEPK = 217;
    public static final int MIN_VALUE = 218;
    public static final int MAX_VALUE = 219;
    public static final int ACCESSOR__ = 220;
    public static final int OPERATION = 221;
    /**
     * Keys 222 to 226 name aggregate operations. AVG (223) is spelled out as "Average", while MIN
     * and MAX stay "Min" and "Max".
     */
    public static final int SUM = 222;
    public static final int AVG = 223;
    public static final int COUNT = 224;
    public static final int MIN = 225;
    public static final int MAX = 226;
    /**
     * Keys 227 to 233 are "&Enter ..." prompts, and several share the same ampersand on the first
     * E. ENTER_LENGTH (230) breaks the pattern and reads "&Value:", the same text as VALUE_ at 98.
     */
    public static final int ENTER_VALUE = 227;
    public static final int ENTER_LOV = 228;
    public static final int ENTER_SQL = 229;
    public static final int ENTER_LENGTH = 230;
    public static final int LENGTH_TITLE = 231;
    public static final int ENTER_PATTERN = 232;
    public static final int ENTER_EXPRESSION = 233;
    public static final int SELECT_ATTRIBUTE = 234;
    /**
     * REGEXP_PANEL_LABEL (235) tells the user to click Add, while the button beside it, REGEXP_ADD
     * (237), is labelled "U&se Pattern". The two texts are independent strings.
     */
    public static final int REGEXP_PANEL_LABEL = 235;
    public static final int PREDEFINED_REGEXP = 236;
    public static final int REGEXP_ADD = 237;
    /**
     * NO_ATTRS_FOUND (238) uses angle brackets, "<No matching attributes found>", which fits it
     * for use as a placeholder row rather than a real attribute name.
     */
    public static final int NO_ATTRS_FOUND = 238;
    public static final int EXPRESSION_QUALIFIERS = 239;
    public static final int REG_EXPR_DEFN = 240;
    /**
     * ENTITY_NAME (241) yields "Entity" and VALUE_NAME (242) yields "Facade". These are
     * single-word labels with no ampersand.
     */
    public static final int ENTITY_NAME = 241;
    public static final int VALUE_NAME = 242;
    public static final int ENTITY_DEF = 243;
    public static final int ENTITY_COLLECTION = 244;
    public static final int ENTITY_OBJECT_CLASS = 245;
    /**
     * The five GEN_ keys from 246 to 254 each have a TOOLTIP_ key at the next index. The tooltips
     * name methods in code form: remove() at 249, validateEntity() at 251, create() at 253, and
     * lock() and doDML() at 255.
     */
    public static final int GEN_ACCESSORS = 246;
    public static final int TOOLTIP_GEN_ACCESSORS = 247;
    public static final int GEN_REMOVE = 248;
    public static final int TOOLTIP_GEN_REMOVE = 249;
    public static final int GEN_VALIDATE = 250;
    public static final int TOOLTIP_GEN_VALIDATE = 251;
    public static final int GEN_CREATE = 252;
    public static final int TOOLTIP_GEN_CREATE = 253;
    public static final int GEN_DATAMETHODS = 254;
    public static final int TOOLTIP_GEN_DATAMETHODS = 255;
    public static final int ENTITY_BLU_CLASS = 256;
    /**
     * GEN_BEFOREPOST through GEN_AFTERCOMMIT (257 to 260) are labels with ampersands on P, A, C
     * and M. Unlike the group at 246 to 254, they have no tooltip entries.
     */
    public static final int GEN_BEFOREPOST = 257;
    public static final int GEN_AFTERPOST = 258;
    public static final int GEN_BEFORECOMMIT = 259;
    public static final int GEN_AFTERCOMMIT = 260;
    public static final int JAVA_HINT = 261;
    public static final int GENERATE = 262;
    /**
     * TRUE (263) and FALSE (264) are display words, "True" and "False". They are Strings like the
     * other entries, not Boolean values.
     */
    public static final int TRUE = 263;
    public static final int FALSE = 264;
    /**
     * Keys 265 to 267 each hold one {0}. With {0} filled by "DeptEOImpl", GENJAVATREE (267) reads
     * "Generate Entity Class: DeptEOImpl".
     */
    public static final int GENDEFJAVATREE = 265;
    public static final int GENCOLLJAVATREE = 266;
    public static final int GENJAVATREE = 267;
    public static final int PUBLISHED_EVENTS = 268;
    public static final int REMOVE_PUBLISHED = 269;
    public static final int NEW_EVENT_DEF_DIALOG = 270;
    public static final int EDIT_EVENT_DEF_DIALOG = 271;
    public static final int ATTRIBUTES = 272;
    public static final int PUBLISH_EVENT_TAB = 273;
    public static final int DEFAULT_EVENTNAME = 274;
    public static final int PUBLISH_EVENT_HINT = 275;
    /**
     * REMOVE_EVENT_TEXT (276) is a question with {0} holding the event name: "Have you deleted all
     * subscriptions for the event: {0}?"
     */
    public static final int REMOVE_EVENT_TEXT = 276;
    public static final int REMOVE__ = 277;
    public static final int DEFAULT_VIEW = 278;
    public static final int SEL_KEY_ATTRS = 279;
    public static final int KEY_PANEL_NAME = 280;
    public static final int TABLE_PANEL_NAME = 281;
    public static final int KEY_DB_NAME_ = 282;
    /**
     * TABLES (283), VIEWS (284) and SYNONYMS (285) have no ampersands. The object-type choices at
     * 735 to 737 use the same words with ampersands.
     */
    public static final int TABLES = 283;
    public static final int VIEWS = 284;
    public static final int SYNONYMS = 285;
    public static final int KEY_TYPE = 286;
    public static final int KEY_CONSTRAINT_TYPE = 287;
    /**
     * KEY_DBNAME_ERROR (288) covers a name that is not unique and has no placeholder.
     * KEY_DBNAME_INVALID (289) covers a reserved or illegal name and shows it through {0}.
     */
    public static final int KEY_DBNAME_ERROR = 288;
    public static final int KEY_DBNAME_INVALID = 289;
    /**
     * Keys 290 to 294 name key types, each with an ampersand. UNIQUE1 (291) "&Unique" is separate
     * from UNIQUE (89) "Uni&que", and MANDATORY1 (298) "&Mandatory" is separate from MANDATORY
     * (90) "Mandat&ory".
     */
    public static final int PRIMARY = 290;
    public static final int UNIQUE1 = 291;
    public static final int CHECK = 292;
    public static final int FOREIGN = 293;
    public static final int ALTERNATE = 294;
    public static final int DEFERRABLE = 295;
    public static final int INIT_DEFERRED = 296;
    public static final int DISABLE_VAL = 297;
    public static final int MANDATORY1 = 298;
    /**
     * ENABLE_VAL (299) and ENABLE_VAL2 (300) differ in meaning, not only in their ampersand. The
     * second adds ", validate existing data".
     */
    public static final int ENABLE_VAL = 299;
    public static final int ENABLE_VAL2 = 300;
    public static final int CASCADE_DEL = 301;
    /**
     * REFERENCES_ (302) and CONDITION_ (303) start in lower case, "&references:" and
     * "c&ondition:", unlike most labels here. NO_CHECK_CONDITION (304) and NO_REFERENCES (305) are
     * the matching prompts for empty input.
     */
    public static final int REFERENCES_ = 302;
    public static final int CONDITION_ = 303;
    public static final int NO_CHECK_CONDITION = 304;
    public static final int NO_REFERENCES = 305;
    public static final int SELECT_REFERENCES = 306;
    public static final int ENTITY_KEYS = 307;
    public static final int NO_KEY_TYPE = 308;
    public static final int NO_KEY_ATTRIBUTES = 309;
    public static final int ENTITY_CONSTRAINT = 310;
    public static final int ENTITY_KEY_WELCOME_MAIN = 311;
    /**
     * ENTITY_KEY_WELCOME_STEPS (312) starts with two newlines, followed by lines that begin "\n-
     * ". Shown after ENTITY_KEY_WELCOME_MAIN (311), it leaves a blank line and then a dashed list.
     * ENTITY_WELCOME_STEPS (406) has the same layout.
     */
    public static final int ENTITY_KEY_WELCOME_STEPS = 312;
    /**
     * VALIDATE_ (313) "validate" and VALIDATE_METHOD_XXX (314) "validateXXX" are lower-case,
     * identifier-like strings with no spaces or ampersands. Translating them would change that
     * form.
     */
    public static final int VALIDATE_ = 313;
    public static final int VALIDATE_METHOD_XXX = 314;
    public static final int SELECT_METH = 315;
    public static final int DEFAULT_VALMETHOD_CHECK = 316;
    public static final int DEFAULT_VALMETHOD_NAME = 317;
    public static final int NO_METHOD_SELECTED2 = 318;
    /**
     * ILLEGAL_VALMETHOD_NAME (319) covers both an illegal name and a duplicate in one sentence.
     * DUP_VALMETHOD_NAME (320) covers only the duplicate case.
     */
    public static final int ILLEGAL_VALMETHOD_NAME = 319;
    public static final int DUP_VALMETHOD_NAME = 320;
    public static final int READ_ONLY_OBJECT_ERROR = 321;
    /**
     * ENTITY_JAVA_FILE_DOES_NOT_EXIST (322) ends with a question, so its answer decides whether a
     * default Java file is created.
     */
    public static final int ENTITY_JAVA_FILE_DOES_NOT_EXIST = 322;
    public static final int METHOD_SIGNATURE_CHANGED = 323;
    public static final int NAME__ = 324;
    public static final int NAME2__ = 325;
    public static final int TABLE_NAME = 326;
    public static final int SELECTED_SCHEMA = 327;
    public static final int PACKAGE_ = 328;
    /**
     * BROWSE_ (329) and XEBROWSE_ (331) both read "B&rowse...". PKBROWSE_ (332) is "&Browse...",
     * DBBROWSE_ (333) is "Bro&wse...", and ELEMBROWSE_ (334) has no ampersand.
     */
    public static final int BROWSE_ = 329;
    public static final int EXTENDEDENTITY_ = 330;
    public static final int XEBROWSE_ = 331;
    public static final int PKBROWSE_ = 332;
    public static final int DBBROWSE_ = 333;
    public static final int ELEMBROWSE_ = 334;
    public static final int BTN_EDIT_ = 335;
    public static final int DOTDOTDOT = 336;
    public static final int DEFAULT_ = 337;
    public static final int CALCULATED_ = 338;
    public static final int SELECT_PARENT = 339;
    public static final int SELECT_EXTENDEDENTITY = 340;
    /**
     * Keys 341 to 344 put a prefix before {0}. With {0} filled by "EMP", TABLENAMETREE (344) reads
     * "Schema Object: EMP".
     */
    public static final int NAMETREE = 341;
    public static final int CONSTRAINTNAMETREE = 342;
    public static final int EXTENDSTREE = 343;
    public static final int TABLENAMETREE = 344;
    public static final int ACCESS_PKG_BROWSE = 345;
    public static final int ACCESS_EXT_BROWSE = 346;
    public static final int ACCESS_DB_BROWSE = 347;
    /**
     * EXISTING_OBJECT (348) "Existing O&bject" names the option that SCHEMA_INVALID (356) tells
     * the user to unselect when the name entered is not an existing object.
     */
    public static final int EXISTING_OBJECT = 348;
    public static final int ILLEGAL_SUPERCLASS = 349;
    public static final int ILLEGAL_PACKAGE = 350;
    public static final int NO_VALID_CONNECTION = 351;
    public static final int DATABASE_SCHEMA = 352;
    public static final int GETDBOBJECTLIST = 353;
    /**
     * NO_TABLE_NAME (354) offers {0} as a name. With {0} filled by "DEPT", it asks "Do you want to
     * use DEPT as the name of the schema object?"
     */
    public static final int NO_TABLE_NAME = 354;
    public static final int DBNAME_INVALID = 355;
    public static final int SCHEMA_INVALID = 356;
    public static final int PROPERTY_SET = 357;
    public static final int ENTITY_HINT = 358;
    public static final int DATA_SOURCE = 359;
    public static final int DATA_SOURCE_HINT = 360;
    /**
     * DB_SCHEMA_OBJECT_RADIO (361) and SERVICE_INTERFACE_RADIO (362) are the two choices that
     * DATA_SOURCE_HINT (360) describes.
     */
    public static final int DB_SCHEMA_OBJECT_RADIO = 361;
    public static final int SERVICE_INTERFACE_RADIO = 362;
    public static final int WSDL_DOC_URL = 363;
    public static final int WSDL_BROWSE = 364;
    public static final int SVU_INSTANCE = 365;
    public static final int SELECT_WSDL = 366;
    public static final int FILE_WSDL = 367;
    public static final int ITEM_FILESYSTEM = 368;
    public static final int ITEM_UDDIREGISTRY = 369;
    public static final int TITLE_PARSING_WSDL = 370;
    public static final int PARSING_WSDL = 371;
    public static final int SVU_DETAIL = 372;
    /**
     * ERROR_WSDL_URL (373) puts the URL into {0} after a colon. WSDL_INVALID (374) has no
     * placeholder and names the missing Find operation.
     */
    public static final int ERROR_WSDL_URL = 373;
    public static final int WSDL_INVALID = 374;
    public static final int EDIT_ATTR = 375;
    public static final int NEW_ATTR = 376;
    public static final int PUBLISH_EVENT = 377;
    public static final int OWNING_OBJECT = 378;
    public static final int PUBLISH_DIALOG_HINT = 379;
    public static final int PARAMETERS = 380;
    public static final int EVENT_SUBSCRIPTION = 381;
    /**
     * OWNING_OBJECT_ (382) has the same text as OWNING_OBJECT (378), "Owning Object", in a
     * separate slot.
     */
    public static final int OWNING_OBJECT_ = 382;
    public static final int NONE = 383;
    public static final int ALL = 384;
    public static final int DELIVER_EVENTS = 385;
    public static final int TO_ENTITIES = 386;
    public static final int BY_ = 387;
    public static final int AVAILABLE_EVENTS = 388;
    public static final int SELECTED_EVENTS = 389;
    public static final int METHODS = 390;
    /**
     * SUBSCRIBE_NONE (391) and SUBSCRIBE_ASSOC (392) have tooltips at 396 and 397. The tooltips
     * describe delivery only to listeners registered in code, versus delivery to every associated
     * entity.
     */
    public static final int SUBSCRIBE_NONE = 391;
    public static final int SUBSCRIBE_ASSOC = 392;
    public static final int SUBSCRIBE_PANEL_NAME = 393;
    public static final int JAVA_GENERATION = 394;
    /**
     * SAVING_JAVA (395) reads "Updating files for {0}". The key says saving while the text says
     * updating, so choose it by its text.
     */
    public static final int SAVING_JAVA = 395;
    public static final int TIP_SUBSCRIBE_NONE = 396;
    public static final int TIP_SUBSCRIBE_ASSOC = 397;
    public static final int TIP_ASSOC_LIST = 398;
    public static final int TIP_METHODS = 399;
    public static final int NO_METHOD_SELECTED = 400;
    public static final int SEARCHING_FOR_KEYS = 401;
    public static final int SAVING_JAVA_XML = 402;
    public static final int DEFAULT_VIEW_CREATE = 403;
    public static final int DEFAULT_AM_CREATE = 404;
    /**
     * ENTITY_WELCOME_MAIN (405) and ENTITY_HINT (358) differ by one word, "of" versus "for". They
     * are separate entries, so keeping them in line takes two edits.
     */
    public static final int ENTITY_WELCOME_MAIN = 405;
    public static final int ENTITY_WELCOME_STEPS = 406;
    public static final int AMPANEL_HINT = 407;
    /**
     * CREATE_EO (408) carries {0}, while CREATE_EO2 (409) "Creating entity object..." has none.
     * They cannot replace each other when a name has to appear.
     */
    public static final int CREATE_EO = 408;
    public static final int CREATE_EO2 = 409;
    public static final int CREATE_KEY = 410;
    public static final int CREATE_VL = 411;
    public static final int REMOVE_OLD_FILES = 412;
    public static final int CREATE_ASSOC = 413;
    /**
     * SAVE_ASSOC (414) takes three values: "Saving {0} of {1} associations: {2}". With 2, 5 and
     * "EmpDeptFkAssoc" it reads "Saving 2 of 5 associations: EmpDeptFkAssoc".
     */
    public static final int SAVE_ASSOC = 414;
    public static final int SAVE_EO = 415;
    public static final int SAVE_VO = 416;
    public static final int CREATE_AM = 417;
    /**
     * STEP_TEXT (418) takes a position and a total. With 3 and 7 it reads "Step 3 of 7".
     */
    public static final int STEP_TEXT = 418;
    public static final int PARAMETER_COUNT_ERROR = 419;
    public static final int METHOD_ = 420;
    public static final int SUBSCRIBEMETHODNAME = 421;
    public static final int SUBSCRIBE_METHOD_HINT = 422;
    public static final int TOP_LEVEL_HINT = 423;
    public static final int CLIENT_EXPOSE = 424;
    /**
     * TIP_CLIENT_EXPOSE (425) is wrapped in escaped quotes, so the shown text begins and ends with
     * a double-quote character.
     */
    public static final int TIP_CLIENT_EXPOSE = 425;
    /**
     * ENTER_RULE_ERROR_BRACKET (426) is ENTER_RULE_ERROR_ (427) with " {0}" added. Only 426 can
     * show an extra value after the label.
     */
    public static final int ENTER_RULE_ERROR_BRACKET = 426;
    public static final int ENTER_RULE_ERROR_ = 427;
    public static final int TIP_ENTER_RULE_ERROR = 428;
    public static final int VALIDATION_BEAN = 429;
    public static final int CREATE_NEW_VALIDATION_BEAN = 430;
    public static final int ADD_RULE_FOR = 431;
    public static final int EDIT_RULE_FOR = 432;
    public static final int RULES = 433;
    public static final int RULES_ = 434;
    public static final int DECLARED_RULES = 435;
    public static final int COLLECTION_VALIDATOR_NAME = 436;
    /**
     * Keys 436 to 448 name rule types. USER_VALIDATOR_ID (438) shows "Custom",
     * EXPRESSION_VALIDATOR_NAME (439) shows "Script Expression" and UNIQUEPK_VALIDATOR_NAME (447)
     * shows "UniqueKey".
     */
    public static final int COMPARE_VALIDATOR_NAME = 437;
    public static final int USER_VALIDATOR_ID = 438;
    public static final int EXPRESSION_VALIDATOR_NAME = 439;
    public static final int EXISTS_VALIDATOR_NAME = 440;
    public static final int LENGTH_VALIDATOR_NAME = 441;
    public static final int LIST_VALIDATOR_NAME = 442;
    public static final int METHOD_VALIDATOR_NAME = 443;
    public static final int REGEXP_VALIDATOR_NAME = 444;
    public static final int RANGE_VALIDATOR_NAME = 445;
    public static final int REQUIRED_VALIDATOR_NAME = 446;
    public static final int UNIQUEPK_VALIDATOR_NAME = 447;
    public static final int DB_CONSTRAINT_VALIDATOR_NAME = 448;
    public static final int VALIDATION_LEVEL = 449;
    public static final int DELETE_VALIDATOR = 450;
    public static final int CONFIRM = 451;
    /**
     * ADD_ (452) "N&ew..." has the same text as NEWBUTTON2 (39). EDIT_ (454) matches BTN_EDIT_
     * (335). REMOVE (457) matches DELETEBUTTON (42). They are still separate slots.
     */
    public static final int ADD_ = 452;
    public static final int CREATE_RULE = 453;
    public static final int EDIT_ = 454;
    public static final int EDITX_ = 455;
    public static final int PROPERTIES_ = 456;
    public static final int REMOVE = 457;
    public static final int REMOVEX = 458;
    /**
     * ErrorNotInDirectory (460) starts in lower case. ErrorFileExists (461) and ErrorClassExists
     * (462) end in " :" with no placeholder, so on their own they stop at the colon.
     */
    public static final int ErrorSpecifyClassName = 459;
    public static final int ErrorNotInDirectory = 460;
    public static final int ErrorFileExists = 461;
    public static final int ErrorClassExists = 462;
    public static final int NO_MATCHING_METHOD = 463;
    public static final int NEW_METHOD_DLG_TITLE = 464;
    public static final int NEW_VALIDATION_MTH_LABEL = 465;
    /**
     * Keys 466 to 469 yield joined identifiers such as "CompareValidator", with no spaces or
     * ampersands. They differ in form from the display names at 436 to 448.
     */
    public static final int VALIDATOR_UNIQUEPK = 466;
    public static final int VALIDATOR_COMPARE = 467;
    public static final int VALIDATOR_LIST = 468;
    public static final int VALIDATOR_RANGE = 469;
    public static final int INCOMPLETE_RULE = 470;
    public static final int INCOMPLETE_ERROR_MSG = 471;
    public static final int NO_RULE_SELECTED = 472;
    public static final int INVALID_RULE_PARAM = 473;
    public static final int ERROR_TITLE = 474;
    public static final int READ_ONLY_ERROR = 475;
    public static final int HINT_METHOD_SIGNATURE = 476;
    /**
     * HINT_RULES_PANEL (477) takes {0} in "Select the {0} or one of its attributes". With {0}
     * filled by "entity" it reads "Select the entity or one of its attributes...".
     * HINT_AUTHORIZATION_PANEL (522) uses the same pattern.
     */
    public static final int HINT_RULES_PANEL = 477;
    public static final int HINT_ATTR_RULES_PANEL = 478;
    /**
     * Keys 479 to 492 start with "Hint:". The blank lines between groups in contents are layout
     * only and do not change any index.
     */
    public static final int HINT_COMPARE_LITERAL = 479;
    public static final int HINT_COMPARE_SQL = 480;
    public static final int HINT_COMPARE_VO = 481;
    public static final int HINT_COMPARE_ATTR = 482;
    public static final int HINT_COMPARE_EXPR = 483;
    public static final int HINT_LIST_LITERAL = 484;
    public static final int HINT_LIST_SQL = 485;
    public static final int HINT_LIST_SQL1 = 486;
    public static final int HINT_LIST_VO = 487;
    public static final int HINT_RANGE = 488;
    public static final int HINT_UNIQUEPK = 489;
    public static final int HINT_LENGTH = 490;
    public static final int HINT_REGEXP = 491;
    public static final int HINT_COLLEC_COMPARE = 492;
    /**
     * JROWID (493) yields "RowID". Its letter case differs from the "ROWID" written inside
     * ROWID_AS_PRIMARY_KEY (62).
     */
    public static final int JROWID = 493;
    public static final int TUNING_PANEL_TITLE = 494;
    public static final int HINT_TUNING_PANEL = 495;
    /**
     * HINT_TUNING_PANEL2 (496) lists when batching is unavailable: refresh-on-insert or
     * refresh-on-update attributes, CHAR or ROWID column types, or streaming types.
     */
    public static final int HINT_TUNING_PANEL2 = 496;
    public static final int BATCH_JDBC = 497;
    public static final int TIP_BATCH_JDBC = 498;
    public static final int TIP_RETAIN_ACCESSOR = 499;
    public static final int BATCH_JDBC_THRESHOLD = 500;
    /**
     * Taken together, TIP_BATCH_JDBC (498) and TIP_BATCH_JDBC_THRESHOLD (501) describe a strict
     * greater-than test. With a threshold of 5, five modified rows are not batched and six are.
     * ERROR_THRESHOLD_VALUE (502) rules out 0 and below.
     */
    public static final int TIP_BATCH_JDBC_THRESHOLD = 501;
    public static final int ERROR_THRESHOLD_VALUE = 502;
    public static final int ENTITY_NOT_BATCHING_READY = 503;
    public static final int ASACCESSORRETAIN_CB = 504;
    public static final int HISTORY_TYPE = 505;
    public static final int ADD_BUTTON = 506;
    public static final int REMOVE_BUTTON = 507;
    public static final int SELECT_ROLE = 508;
    public static final int ENTITY__ = 509;
    public static final int DEFINED_PERMISSIONS = 510;
    public static final int ATTRIBUTE_READ_PERMISSION = 511;
    public static final int ATTRIBUTE_UPDATE_PERMISSION = 512;
    public static final int ATTRIBUTE_UPDATE_WHILE_NEW_PERMISSION = 513;
    public static final int NO_ATTRS_ERROR = 514;
    public static final int BAD_ATTRS_ERROR = 515;
    public static final int DUP_ATTRS_ERROR = 516;
    public static final int AUTHORIZATION_HINT = 517;
    public static final int AUTHORIZATION_TYPE = 518;
    public static final int DELETE_PERMISSION = 519;
    /**
     * MISSING_PERMISSION (520) uses {0} twice, inside escaped quotes. A role of Manager appears in
     * both quoted spots: "granted to role "Manager"" and "granted to role "Manager"?"
     */
    public static final int MISSING_PERMISSION = 520;
    /**
     * DEFAULT_PERMISSION_INFO (521) holds one quoted {0}. It states that attributes without a
     * permission for that role get the UPDATABLE privilege at runtime.
     */
    public static final int DEFAULT_PERMISSION_INFO = 521;
    public static final int HINT_AUTHORIZATION_PANEL = 522;
    public static final int HINT_ATTR_AUTHORIZATION_PANEL = 523;
    public static final int SAME_PERMISSION_EXIST = 524;
    public static final int ENTITY_PERMISSION_LOWER = 525;
    public static final int GETPERMISSIONOBJECTS = 526;
    public static final int NO_JAAS = 527;
    public static final int ACCESSOR_ATTR_ID = 528;
    public static final int ACCESSOR_ISCOLLECTION = 529;
    public static final int ACCESSOR_ATTR_TYPE = 530;
    public static final int ACCESSOR_ARRAY_ELEMENT = 531;
    public static final int ACCESSOR_BEAN_CLASS = 532;
    public static final int ACCESSOR_COL_BEAN_CLASS = 533;
    public static final int ACCESSOR_PROP_TITLE = 534;
    /**
     * ACCESSOR_ERROR_MSG (535) covers an empty Id and ACCESSOR_ERROR_MSG_ID (536) covers an
     * invalid one. These are the two failure cases for the field labelled at 528.
     */
    public static final int ACCESSOR_ERROR_MSG = 535;
    public static final int ACCESSOR_ERROR_MSG_ID = 536;
    public static final int BEAN_EDITOR_ERROR_MSG = 537;
    public static final int BEAN_EDITOR_ERROR_TITLE = 538;
    public static final int RULE_DEFINITION = 539;
    public static final int VALIDATION_EXECUTION = 540;
    public static final int FAILURE_HANDLING = 541;
    public static final int VALIDATION_LEVEL_HINT = 542;
    /**
     * ENTITY_LEVEL (543) and TRANSACTION_LEVEL (544) are the two choices that
     * VALIDATION_LEVEL_HINT (542) describes. Their help texts are at 807 and 808.
     */
    public static final int ENTITY_LEVEL = 543;
    public static final int TRANSACTION_LEVEL = 544;
    public static final int VALIDATION_LEVEL_TITLE = 545;
    public static final int EXPOSE_TO_CLIENT_HINT = 546;
    public static final int EXPOSE_TO_CLIENT = 547;
    public static final int CLIENT_EXECUTION = 548;
    /**
     * TRIGG_ATTR_HINT (549) is the checkbox label. AVL_ATTR (550) and SEL_ATTR (551) head the two
     * lists, and TRIGG_ATTR (552) is the group title.
     */
    public static final int TRIGG_ATTR_HINT = 549;
    public static final int AVL_ATTR = 550;
    public static final int SEL_ATTR = 551;
    public static final int TRIGG_ATTR = 552;
    public static final int ON_CONDITION_SEPARATOR = 553;
    /**
     * ON_CONDITION_HINT (554) says that with no condition given, the rule always runs. An empty
     * condition is therefore shown to mean "always execute", not "never".
     */
    public static final int ON_CONDITION_HINT = 554;
    public static final int ON_CONDITION_LABEL = 555;
    public static final int ON_CONDITION_TEXT = 556;
    public static final int VAL_SEVERITY = 557;
    /**
     * SEV_ERROR (558) "&Error" and SEV_WARNING (559) "Informational &Warning" are the two severity
     * choices. Their help texts are at 786 and 787.
     */
    public static final int SEV_ERROR = 558;
    public static final int SEV_WARNING = 559;
    public static final int ERR_MSG_HINT = 560;
    public static final int MSG_TEXT = 561;
    public static final int INSERT_BTN_TEXT = 562;
    public static final int FAILURE_MESSAGE = 563;
    public static final int PARAM_NAME = 564;
    public static final int PARAM_VALUE = 565;
    public static final int ERROR_MSG_PARAMS = 566;
    /**
     * INVALID_EXPR_PARAM (567) ends with "!" and has no placeholder, so it does not say which
     * message expression failed.
     */
    public static final int INVALID_EXPR_PARAM = 567;
    public static final int EXPR_ERROR_TITLE = 568;
    public static final int SELECT_RESOURCE_STRING = 569;
    public static final int ERROR_MSG_ID_EMPTY = 570;
    public static final int ERROR_MSG_ID_EXISTS = 571;
    /**
     * APOSTROPHE_WILL_BE_ADDED (572) explains, using escaped double quotes, that inside an error
     * message two single quotes stand for one quote, and that a missing quote will be added.
     */
    public static final int APOSTROPHE_WILL_BE_ADDED = 572;
    public static final int COLUMN_HEADER_PARAMETER = 573;
    public static final int COLUMN_HEADER_TYPE = 574;
    public static final int COLUMN_HEADER_VALUE = 575;
    public static final int BUTTON_EDIT = 576;
    public static final int BUTTON_EXPLAIN = 577;
    public static final int BUTTON_EXPLAIN_PLAN = 578;
    public static final int BUTTON_TEST = 579;
    public static final int TABLE_SQL_BIND_PARAMETERS_LABEL = 580;
    /**
     * Select (581) yields upper-case "SELECT". Its value is 581 and it has nothing to do with
     * SELECT_ATTR (57) or the other "Select..." prompts.
     */
    public static final int Select = 581;
    public static final int DEFAULTSQLVALID = 582;
    public static final int DEFAULTSQLERROR = 583;
    /**
     * SQL_QUERY_TEST_HINT (584) and SQL_EXP_TEST_HINT (586) start with the same words and differ
     * in the action: testing the query versus generating the explain plan. Their titles are at 585
     * and 587.
     */
    public static final int SQL_QUERY_TEST_HINT = 584;
    public static final int SQL_QUERY_TEST_PARAMETER = 585;
    public static final int SQL_EXP_TEST_HINT = 586;
    public static final int SQL_EXP_TEST_PARAMETER = 587;
    public static final int SQL_PARAMETERS = 588;
    public static final int BINDING_STYLE_LABEL = 589;
    /**
     * Keys 590 to 592 name three binding styles: two positional and one named. BINDING_STYLE_LABEL
     * (589) is the label that goes with them.
     */
    public static final int BINDING_STYLE_ORACLE = 590;
    public static final int BINDING_STYLE_JDBC = 591;
    public static final int BINDING_STYLE_ORACLE_NAME = 592;
    public static final int TABLE_VIEW_BIND_PARAMETERS_LABEL = 593;
    public static final int OP_NOT_NULL = 594;
    public static final int OP_NULL = 595;
    public static final int VALIDATION_TARGET_TYPE = 596;
    /**
     * CURRENT_ENTITY_ATTRS (597) "{0} &Entity Attributes" and TABLE_HEADER_LEFT (599) "{0} Entity
     * Attributes" differ only by the ampersand. Both put the supplied name first.
     */
    public static final int CURRENT_ENTITY_ATTRS = 597;
    public static final int VALIDATION_TARGET_ATTRS = 598;
    public static final int TABLE_HEADER_LEFT = 599;
    public static final int TABLE_HEADER_RIGHT = 600;
    public static final int ADD_ROW = 601;
    public static final int REMOVE_ROW = 602;
    public static final int ENTITY_OBJECT = 603;
    public static final int VIEW_OBJECT = 604;
    public static final int VIEW_ACCESSOR = 605;
    public static final int EXISTS_VAL_HINT = 606;
    public static final int EXISTENCE_CHECK_DEFINITION = 607;
    public static final int DUPLICATE_ATTRS_ERR = 608;
    /**
     * ATTR_MISMATCH_ERROR (609) contains \n\n, so its two sentences show as separate paragraphs,
     * and it asks that the triggering attributes keep the same order as in the rule definition
     * table.
     */
    public static final int ATTR_MISMATCH_ERROR = 609;
    public static final int VIEW_MISMATCH_ERR = 610;
    public static final int ASSOC_NAME = 611;
    public static final int ASSOC_DIRECTION = 612;
    public static final int ASSOC_DIR_FORWARD = 613;
    public static final int ASSOC_DIR_REVERSE = 614;
    public static final int UNUSED_PARAMS_WARNING = 615;
    /**
     * VIEW_MISMATCH_ERR (610) and VIEW_ACC_MISMATCH_ERR (616) share the same sentence and differ
     * only in "View" versus "View Accessor" at the end.
     */
    public static final int VIEW_ACC_MISMATCH_ERR = 616;
    public static final int ASSOC_NOT_SPECIFIED_ERR = 617;
    public static final int ATTR_MAPPING_NOT_SPECIFIED_ERR = 618;
    public static final int UNIQUE_KEY_HINT = 619;
    public static final int KEYS_LABEL = 620;
    public static final int UNIQUE_KEY_TITLE = 621;
    public static final int BEAN_METHOD_ACCESSOR_ID = 622;
    public static final int BEAN_METHOD_ACCESSOR_TYPE = 623;
    public static final int BEAN_METHOD_COLLECTION_TYPE = 624;
    public static final int BEAN_METHOD_RETURN_NODE_NAME = 625;
    public static final int BEAN_METHOD_BEAN_CLASS = 626;
    public static final int BEAN_METHOD_ATTRIBUTES_PROPERTIES = 627;
    public static final int BEAN_METHOD_ATTRIBUTE_PROPERTIES = 628;
    public static final int BEAN_EVENTDEF_NAME = 629;
    public static final int BEAN_EVENTPANEL_HINT = 630;
    public static final int BEAN_EVENTPANEL_NAME = 631;
    /**
     * BEAN_EVENTPANEL_ADD (632) is upper-case "ADD", while DELETE (633) and EDIT (634) are
     * "Delete" and "Edit". BEAN_EVENTPANEL_HINT (630) contains an ampersand followed by a space,
     * in "Edit & Delete".
     */
    public static final int BEAN_EVENTPANEL_ADD = 632;
    public static final int BEAN_EVENTPANEL_DELETE = 633;
    public static final int BEAN_EVENTPANEL_EDIT = 634;
    public static final int BEAN_EVENTPANEL_DEFINITIONS = 635;
    public static final int BEAN_EVENTPANEL_ERRORMSG = 636;
    public static final int VIEW_ACCESSORS = 637;
    public static final int SELECT_VIEW_ACC_ATTR = 638;
    public static final int EXPR_LABEL = 639;
    public static final int EXPR_HINT_TOP = 640;
    public static final int EXPR_HINT_BOTTOM = 641;
    public static final int BUSE_NEWDEF = 642;
    public static final int BUSE_EDITDEF = 643;
    /**
     * BUSE_NEW (644) "&New" and BUSE_NEW2 (645) "N&ew" differ only in the ampersand, as do
     * BUSE_DELETE (646) and BUSE_DELETE2 (647). Only the *DEF keys at 642 and 643 end in "...".
     */
    public static final int BUSE_NEW = 644;
    public static final int BUSE_NEW2 = 645;
    public static final int BUSE_DELETE = 646;
    public static final int BUSE_DELETE2 = 647;
    public static final int BUSE_EVENTNAME = 648;
    public static final int BUSE_EVENT = 649;
    public static final int BUSE_EVENTPOINT = 650;
    public static final int BUSE_CONDITION = 651;
    public static final int BUSE_ATTRIBUTE = 652;
    public static final int BUSE_VALUE = 653;
    public static final int BUSE_HINT = 654;
    public static final int BUSE_ALWAYS = 655;
    public static final int BUSE_ONLYIFCHANGED = 656;
    public static final int BUSE_ENITY_ATTR = 657;
    public static final int BUSE_VALUE_SENT = 658;
    public static final int BUSE_DEFINE_HINT = 659;
    public static final int BUSE_NAME = 660;
    public static final int BUSE_PAYLOAD = 661;
    public static final int BUSE_HEADER = 662;
    public static final int BUSE_EVENT_NAME_CANNOT_BE_EMPTY = 663;
    /**
     * BUSE_EVENT_NAME_ALREADY_EXISTS (664) and BUSE_EVENT_NAME_IS_INVALID (665) put {0} in escaped
     * quotes. A name of OrderCreated shows as "OrderCreated" in quote marks.
     */
    public static final int BUSE_EVENT_NAME_ALREADY_EXISTS = 664;
    public static final int BUSE_EVENT_NAME_IS_INVALID = 665;
    public static final int BUSE_EVENT_PAYLOAD_CANNOT_BE_EMPTY = 666;
    public static final int BUSE_CREATE_DEF = 667;
    public static final int BUSE_EDIT_DEF = 668;
    public static final int BUSE_EVENTS = 669;
    public static final int BUSE_EVENT_DETAILS = 670;
    public static final int BUSE_HEADER_ATTRS = 671;
    public static final int BUSE_PAYLOAD_ATTRS = 672;
    public static final int BUSE_EVENT_DEFS = 673;
    public static final int BUSE_EVENT_PUBS = 674;
    public static final int BUSE_BUS_EVENTS = 675;
    public static final int BUSE_EVENT_POINTS = 676;
    public static final int BUSE_RAISE_CONDS = 677;
    /**
     * BUSE_PUB_HINT (678) states that when several raise conditions are defined, meeting any one
     * of them raises the event, so the conditions work as an OR.
     */
    public static final int BUSE_PUB_HINT = 678;
    public static final int BUSE_INVALID_RAISE_COND = 679;
    /**
     * BUSE_DUP_PUB (680) takes two values, the event first and the event point second. With
     * OrderCreated and Create it reads "Duplicate publication for event "OrderCreated" at "Create"
     * event point".
     */
    public static final int BUSE_DUP_PUB = 680;
    public static final int BUSE_INVALID_EVENT_POINT = 681;
    /**
     * BUSE_EVENT_DEF_NOT_FOUND (682) also takes two quoted values: {0} for the definition and {1}
     * for the entity. Swapping the arguments swaps the names in the sentence.
     */
    public static final int BUSE_EVENT_DEF_NOT_FOUND = 682;
    public static final int BUSE_EDIT_PUBS = 683;
    public static final int BUSLOGIC_GROUP_TITLE = 684;
    public static final int BUSLOGIC_GROUP_HINT = 685;
    public static final int BUSLOGIC_GROUP_NAME = 686;
    public static final int BUSLOGIC_DISCR_ATTR = 687;
    public static final int BUSLOGIC_GROUP_NAME_EMPTY = 688;
    /**
     * BUSLOGIC_GROUP_NAME_EMPTY (688) and BUSLOGIC_GROUP_NAME_EXISTS (689) cover the empty and
     * duplicate cases for the group name. Only 689 carries a quoted {0}.
     */
    public static final int BUSLOGIC_GROUP_NAME_EXISTS = 689;
    public static final int BUSLOGIC_UNIT_HEADER_DESC = 690;
    public static final int BUSLOGIC_UNIT_DIALOG_TITLE = 691;
    public static final int BUSLOGIC_UNIT_ENTITY_NAME = 692;
    public static final int BUSLOGIC_UNIT_ENTITY_BROWSE = 693;
    public static final int BUSLOGIC_UNIT_ENTITY_ACCESS_BROWSE = 694;
    public static final int BUSLOGIC_UNIT_GROUP_NAME = 695;
    public static final int BUSLOGIC_UNIT_NAME = 696;
    public static final int BUSLOGIC_UNIT_SELECT_ENTITY_TITLE = 697;
    /**
     * Keys 698 to 700 each start with "Please specify a valid", followed by the entity, the group
     * and the unit name. None of them names the rejected value.
     */
    public static final int BUSLOGIC_UNIT_ENTITY_INVALID = 698;
    public static final int BUSLOGIC_UNIT_GROUP_INVALID = 699;
    public static final int BUSLOGIC_UNIT_NAME_INVALID = 700;
    public static final int MULTI_MESSAGE_ID = 701;
    public static final int MULTI_MESSAGE_STRING = 702;
    public static final int MULTI_MESSAGE_ID_TBL = 703;
    public static final int MULTI_MESSAGE_STRING_TBL = 704;
    /**
     * MULTI_MESSAGE_ID (701) and MULTI_MESSAGE_STRING (702) carry ampersands. The _TBL forms at
     * 703 and 704 hold the same words without them.
     */
    public static final int MULTI_MESSAGE_BUNDLE_ID = 705;
    public static final int MULTI_MESSAGE_ADD = 706;
    public static final int MULTI_MESSAGE_UPDATE = 707;
    public static final int MULTI_MESSAGE_REMOVE = 708;
    public static final int MULTI_MESSAGE_NAME = 709;
    public static final int MULTI_MESSAGE_VALUE = 710;
    public static final int MULTI_UNIQUE_PARAMS_WARNING = 711;
    /**
     * MULTI_UNIQUE_PARAMS_EXIST_WARNING (712) shows the clashing Id through {0}.
     * MULTI_UNIQUE_PARAMS_WARNING (711) covers the same demand for a unique Id without naming one.
     */
    public static final int MULTI_UNIQUE_PARAMS_EXIST_WARNING = 712;
    public static final int IDE_VALIDATOR_PANEL_TEXT = 713;
    public static final int IDE_VALIDATOR_HINT_TEXT = 714;
    /**
     * IDE_VALIDATOR_TABLE_COLUMN1 to COLUMN4 (715 to 718) are the four column headings, in order:
     * Register, Name, Validator Class, Description.
     */
    public static final int IDE_VALIDATOR_TABLE_COLUMN1 = 715;
    public static final int IDE_VALIDATOR_TABLE_COLUMN2 = 716;
    public static final int IDE_VALIDATOR_TABLE_COLUMN3 = 717;
    public static final int IDE_VALIDATOR_TABLE_COLUMN4 = 718;
    public static final int IDE_VALIDATOR_PICKLIBRARY_TXT = 719;
    public static final int IDE_VALIDATOR_NO_NAME = 720;
    public static final int LIBRARYPICKER_SELECTLIBARARY = 721;
    public static final int LIBRARYPICKER_USER = 722;
    public static final int VIEW_DSIMPL_CLASS = 723;
    public static final int DSIMPL_CLASS = 724;
    public static final int GEN_JAVA = 725;
    public static final int PLUGGABLE_DATASOURCE = 726;
    /**
     * DATASOURCE_HINT (727) ends with {0}. The value given is shown as the interface name that the
     * implementation class must implement.
     */
    public static final int DATASOURCE_HINT = 727;
    public static final int ATTR_DEPENDENCY = 728;
    public static final int HINT_ATTR_DEPENDENCY = 729;
    /**
     * TBSEL_HINT (730) mentions the Auto-Query choice labelled at TBSEL_AUTOQUERY (739). The
     * object types run from 735 to 738, with Materialized Views at 738.
     */
    public static final int TBSEL_HINT = 730;
    public static final int TBSEL_PANELNAME = 731;
    public static final int TBSEL_OBJECTTYPE = 732;
    public static final int TBSEL_OBJECTNAME = 733;
    public static final int TBSEL_AVAILABLES = 734;
    public static final int TBSEL_TABLE = 735;
    public static final int TBSEL_VIEW = 736;
    public static final int TBSEL_ALIAS = 737;
    public static final int TBSEL_SNAP = 738;
    public static final int TBSEL_AUTOQUERY = 739;
    public static final int TBSEL_QUERY = 740;
    public static final int ALTKEY_PANEL_NAME = 741;
    public static final int ALTKEYS_LABEL = 742;
    public static final int ALTKEY_COLUMN_HINT = 743;
    public static final int ADD_ALTKEY_ERROR = 744;
    public static final int ALTKEY_TITLE = 745;
    public static final int ALTKEY_NAME_LABEL = 746;
    public static final int INVALID_ALTKEY_NAME = 747;
    /**
     * ALTKEY_DUPNAME_ERROR (748) places {0} inside the sentence, so the duplicate key name appears
     * between "name" and "is not unique".
     */
    public static final int ALTKEY_DUPNAME_ERROR = 748;
    /**
     * CONFIRM_MISSING_ERROR_MESSAGE_IS_OK (749) contains \n\n and describes both answers: OK
     * creates the rule without a message, and Cancel leads back to the Failure Handling tab.
     */
    public static final int CONFIRM_MISSING_ERROR_MESSAGE_IS_OK = 749;
    public static final int SERVICE_LABEL = 750;
    public static final int SDO_LABEL = 751;
    public static final int INSERT_OP_LABEL = 752;
    public static final int UPDATE_OP_LABEL = 753;
    /**
     * Keys 752 to 758 name service operations, each ending in a colon. None of them has an
     * ampersand.
     */
    public static final int DELETE_OP_LABEL = 754;
    public static final int GET_BY_KEY_OP_LABEL = 755;
    public static final int FIND_OP_LABEL = 756;
    public static final int PROCESS_OP_LABEL = 757;
    public static final int PROCESS_CHANGE_SUMMARY_OP_LABEL = 758;
    public static final int EFFDT_PI_EDITOR_PANEL_LABEL = 759;
    public static final int EFFDT_PI_EDITOR_TIP_EFFDTSTART = 760;
    public static final int EFFDT_PI_EDITOR_TIP_EFFDTEND = 761;
    public static final int EFFDT_PI_EDITOR_TIP_EFFDTSEQ = 762;
    public static final int EFFDT_PI_EDITOR_TIP_EFFDTSEQFLAG = 763;
    public static final int EFFDT_PI_EDITOR_EFFDTTYPE = 764;
    public static final int EFFDT_PI_EDITOR_EFFDTSTART = 765;
    public static final int EFFDT_PI_EDITOR_EFFDTEND = 766;
    public static final int EFFDT_PI_EDITOR_EFFDTSEQ = 767;
    public static final int EFFDT_PI_EDITOR_EFFDTSEQFLAG = 768;
    /**
     * EFFDT_PI_EDITOR_NONEVAL (769) yields "None", the same text as NONE at 383 but in a separate
     * slot.
     */
    public static final int EFFDT_PI_EDITOR_NONEVAL = 769;
    public static final int HINT_LITERAL_VALUE = 770;
    public static final int HINT_LENGTH_VALUE = 771;
    public static final int HINT_REGULAR_EXPRESSION = 772;
    /**
     * HINT_SELECT_MESSAGE_BUTTON (773) names ALT-S in its text, which is the same letter as
     * EDIT_FAILURE_MESSAGE_MNEOMONIC (792) and HINT_EDIT_FAILURE_MESSAGE (789).
     */
    public static final int HINT_SELECT_MESSAGE_BUTTON = 773;
    public static final int HINT_TEST_BUTTON = 774;
    public static final int HINT_MIN_VALUE = 775;
    /**
     * HINT_MIN_VALUE (775) and HINT_MAX_VALUE (776) have the same wording apart from minimum
     * versus maximum. Keeping the pair in line takes two edits.
     */
    public static final int HINT_MAX_VALUE = 776;
    public static final int HINT_RULETYPE_COMBOBOX = 777;
    public static final int HINT_OPERATION_COMBOBOX = 778;
    public static final int HINT_ACCESSOR_COMBOBOX = 779;
    public static final int HINT_ATTRIBUTE_COMBOBOX = 780;
    public static final int HINT_OPERATOR_COMBOBOX = 781;
    public static final int HINT_RULE_LIST_LISTTYPE_COMBOBOX = 782;
    public static final int HINT_RULE_LENGTH_COMPARISONTYPE_COMBOBOX = 783;
    /**
     * HINT_RULE_COMPARE_COMPAREWITH_COMBOBOX (784) and HINT_RULE_COLLECTION_COMPAREWITH_COMBOBOX
     * (785) hold identical text, "Select the appropriate Comparison Value."
     */
    public static final int HINT_RULE_COMPARE_COMPAREWITH_COMBOBOX = 784;
    public static final int HINT_RULE_COLLECTION_COMPAREWITH_COMBOBOX = 785;
    public static final int HINT_FAILUREHANDLING_ERROR_BUTTON = 786;
    public static final int HINT_FAILUREHANDLING_INFORMATIONAL_BUTTON = 787;
    /**
     * HINT_ADD_FAILURE_MESSAGE (788), HINT_EDIT_FAILURE_MESSAGE (789) and
     * HINT_DELETE_FAILURE_MESSAGE (790) name ALT-A, ALT-S and ALT-D. The single letters at 791 to
     * 793 are a, s and d. Changing a letter without its hint, or the reverse, makes the two
     * disagree.
     */
    public static final int HINT_ADD_FAILURE_MESSAGE = 788;
    public static final int HINT_EDIT_FAILURE_MESSAGE = 789;
    public static final int HINT_DELETE_FAILURE_MESSAGE = 790;
    /**
     * ADD_FAILURE_MESSAGE_MNEOMONIC (791) holds the single lower-case character "a". It has no
     * ampersand or punctuation, unlike the labels.
     */
    public static final int ADD_FAILURE_MESSAGE_MNEOMONIC = 791;
    public static final int EDIT_FAILURE_MESSAGE_MNEOMONIC = 792;
    public static final int DELETE_FAILURE_MESSAGE_MNEOMONIC = 793;
    public static final int HINT_CREATE_N_SELECT_METHOD = 794;
    public static final int HINT_METHOD_NAME = 795;
    public static final int HINT_METHOD_LIST = 796;
    public static final int HINT_PREDEFINED_EXPRESSION_COMBOBOX = 797;
    public static final int HINT_USE_PATTERN_BUTTON = 798;
    public static final int HINT_TARGET_TYPE = 799;
    public static final int HINT_ASSOC_NAME = 800;
    public static final int HINT_CASE_INSES = 801;
    public static final int HINT_MULTILINE = 802;
    /**
     * HINT_DOTALL (803) and HINT_UNICODE_CASE (805) are statements, while most hints in this range
     * begin with "Check this" or "Select". They go with the checkboxes at 206 and 207.
     */
    public static final int HINT_DOTALL = 803;
    public static final int HINT_CANON_EQ = 804;
    public static final int HINT_UNICODE_CASE = 805;
    public static final int HINT_TRIGGERING_CHECKBOX = 806;
    public static final int HINT_VALIDATION_EXECUTION_EXECUTE = 807;
    public static final int HINT_VALIDATION_EXECUTION_DEFER = 808;
    public static final int HINT_FAILURE_HANDLING_TABLE = 809;
    public static final int HINT_ERROR_MESSAGE_TABLE = 810;
    /**
     * WARNING_DIALOG_ID (811) holds a token bracketed by # signs, with underscores instead of
     * spaces. That sets it apart from the prose around it, so it has to be kept character for
     * character.
     */
    public static final int WARNING_DIALOG_ID = 811;
    /**
     * WARNING (812) yields "Confirm override", not the word "Warning". CHECKBOX_MESSAGE (813) is
     * "Don't warn me again".
     */
    public static final int WARNING = 812;
    public static final int CHECKBOX_MESSAGE = 813;
    /**
     * WARNING_MESSAGE (814) and OVERRIDE_MESSAGE (815) end with a question. Whether the text of an
     * existing resource changes depends on the answer.
     */
    public static final int WARNING_MESSAGE = 814;
    public static final int OVERRIDE_MESSAGE = 815;
    /**
     * At 816, NAME_CHANGE_ERROR is the highest key and selects the last array entry. A new key
     * would take 817, with its string appended after entry 816, so that no existing index moves.
     */
    public static final int NAME_CHANGE_ERROR = 816;

  /**
   * Returns the array of strings to the ArrayResourceBundle base class. The array's positions
   * match the int keys above, so position 13 holds "Name", the text for EntityNameTab.
   */
  protected Object[] getContents()
  {
    // Hands out the same static array on every call, with no copy. Any write into an element would
    // change the text at that index for every later use.
    return contents;
  }

  private static final Object[] contents =
    new Object[]
      {
      /* 0 */ "Attribute mismatch in event:",
      /* 1 */ "JBO - Add Attributes to Message",
      /* 2 */ "Attributes for Named Message:",
      /* 3 */ "Error initializing query object.",
      /* 4 */ "is not a valid object for the specified association.",
      /* 5 */ "Insufficient data specified for a Validation Rule.",
      /* 6 */ "Error in saving the Java files for object:",
      /* 7 */ "Subscribe Message",
      /* 8 */ "Entity Attribute",
      /* 9 */ "EJB Entity Facade Attribute",
      /* 10 */ "Attributes",
      /* 11 */ "Java Customizations",
      /* 12 */ "Connect",
      /* 13 */ "Name",
      /* 14 */ "Validation",
      /* 15 */ "Entities",
      /* 16 */ "Authorization",
      /* 17 */ "SQL",
      /* 18 */ "Properties",
      /* 19 */ "Declared Validation Rules",
      /* 20 */ "Searching for related keys.",
      /* 21 */ "Saving Java files.",
      /* 22 */ "Create default view objects.",
      /* 23 */ "Updating XML file.",
      /* 24 */ "Java Code Generation",
      /* 25 */ "Saving files for",
      /* 26 */ "Create New Entity Attributes for Columns",
      /* 27 */ "Entity Object Wizard initialization error.",
      /* 28 */ "Connection error.",
      /* 29 */ "P&recision Scale Rule",
      /* 30 */ "Pr&ecision:",
      /* 31 */ "&Scale:",
      /* 32 */ "Precision Column",
      /* 33 */ "Generic Attribute",
      /* 34 */ "Default Value entered is not valid for this attribute type.",
      /* 35 */ "&Synchronize...",
      /* 36 */ "Synchronize this entity with the database object",
      /* 37 */ "Entit&y Attributes:",
      /* 38 */ "Ne&w...",
      /* 39 */ "N&ew...",
      /* 40 */ "New Attribute...",
      /* 41 */ "New from &Table...",
      /* 42 */ "&Remove",
      /* 43 */ "&Override...",
      /* 44 */ "No attribute with the primary key property was found.  Please select the attribute(s) that identify an instance of the entity.",
      /* 45 */ "No attribute with the Primary key property was found.  If you would like to reset this value, edit the entity object where you can specify a replacement primary key.",
      /* 46 */ "Unable to add the attribute.",
      /* 47 */ "Click New to create new attributes.  Click New from Table to add attributes for unmapped columns.",
      /* 48 */ "{0} Click Override to customize settings of an inherited attribute.",
      /* 49 */ "Delete Error",
      /* 50 */ "Type name cannot be modified. {0}",
      /* 51 */ "Inherited Attributes to Override",
      /* 52 */ "Click New to create attributes. Optionally remove attributes to unmap them from the service.",
      /* 53 */ "Schema Object:",
      /* 54 */ "Available:",
      /* 55 */ "Selected:",
      /* 56 */ "Hint: Columns corresponding to existing entity attributes do not appear.",
      /* 57 */ "Se&lect Attribute",
      /* 58 */ "Attribute Settings",
      /* 59 */ "Unable to update attribute:",
      /* 60 */ "Column name is either a reserved word or not legal: {0}",
      /* 61 */ "Primary key must be persistent for entity with persistent attribute(s).",
      /* 62 */ "No attribute with the Primary key property was found.  Would you like to use ROWID as Primary key?",
      /* 63 */ "Sequence",
      /* 64 */ "Sequence &Name:",
      /* 65 */ "SEQ",
      /* 66 */ "&Start at:",
      /* 67 */ "Enter a Sequence name to be used in forward generation of database Sequence",
      /* 68 */ "Enter a positive integer at which this sequence will start",
      /* 69 */ "Invalid Sequence Name.",
      /* 70 */ "Invalid Sequence Seed Value. Should be an integer greater than zero.",
      /* 71 */ "<Import Domain...>",
      /* 72 */ "Updatability:",
      /* 73 */ "Attribute",
      /* 74 */ "Database Column",
      /* 75 */ "Database Column",
      /* 76 */ "Properties",
      /* 77 */ "Value",
      /* 78 */ "Class:",
      /* 79 */ "Extends:",
      /* 80 */ "File:",
      /* 81 */ "&Name:",
      /* 82 */ "N&ame:",
      /* 83 */ "&Type:",
      /* 84 */ "T&ype:",
      /* 85 */ "Select Java Type for attribute",
      /* 86 */ "Primary &Key",
      /* 87 */ "Que&ryable",
      /* 88 */ "Per&sistent",
      /* 89 */ "Uni&que",
      /* 90 */ "Mandat&ory",
      /* 91 */ "Dis&criminator",
      /* 92 */ "Default Value:",
      /* 93 */ "Chan&ge Indicator",
      /* 94 */ "&Insert",
      /* 95 */ "&Update",
      /* 96 */ "Refresh After",
      /* 97 */ "&Default:",
      /* 98 */ "&Value:",
      /* 99 */ "Value Type:",
      /* 100 */ "&Literal",
      /* 101 */ "&Expression",
      /* 102 */ "Eleme&nt:",
      /* 103 */ "Updatable",
      /* 104 */ "While &New",
      /* 105 */ "Al&ways",
      /* 106 */ "Ne&ver",
      /* 107 */ "Histo&ry Column",
      /* 108 */ "E&ffective Date",
      /* 109 */ "Start",
      /* 110 */ "End",
      /* 111 */ "Change Indicator",
      /* 112 */ "Attribute name is either a reserved word or an attribute of the given name already exists",
      /* 113 */ "Error updating attribute.",
      /* 114 */ "int",
      /* 115 */ "Number",
      /* 116 */ "Array",
      /* 117 */ "NUMBER",
      /* 118 */ "_TYPE(10)",
      /* 119 */ "VARCHAR",
      /* 120 */ "Select a domain that defines the type of elements for this nested array",
      /* 121 */ "Set Primary key, if attribute is or constitutes a part of primary key",
      /* 122 */ "Set Mandatory, if attribute value can not be null",
      /* 123 */ "Set Discriminator, if attribute is a discriminator column",
      /* 124 */ "Set Persistent, if attribute represents a column in a database table",
      /* 125 */ "Set Update, if attribute value should be re-fetched after an existing row is updated",
      /* 126 */ "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table",
      /* 127 */ "Set Unique to generate appropriate constraint in the DDL for the containing table",
      /* 128 */ "Updatable across transactions",
      /* 129 */ "Never updatable via the framework",
      /* 130 */ "Declarative expression is only evaluated once when a new record is created.",
      /* 131 */ "Declartive expresion can be recalculated each time the attributed is evaluated, depending on the result of a recalculate expression",
      /* 132 */ "Only updatable before row is committed to the database",
      /* 133 */ "Reset Queryable, if attribute values cannot be queried upon",
      /* 134 */ "Enter default value for this attribute in a new row",
      /* 135 */ "For persistent attributes enter a default value for this attribute in a new row, either as a literal or an expression.  For transient attributes enter a transient expression.",
      /* 136 */ "Will treat the default value below as a literal value.",
      /* 137 */ "Will treat the default value below as an expression.",
      /* 138 */ "Set history column, if attribute is to be used for change history",
      /* 139 */ "Set if difference in this attribute's value indicates that this entity's data is modified in the database",
      /* 140 */ "Set the attribute as an effective start date",
      /* 141 */ "Set the attribute as an effective end date",
      /* 142 */ "Set this attribute as an effective date start or end",
      /* 143 */ "Invalid Element Type Selection for an attribute of type Array.",
      /* 144 */ "Invalid Identifier found in Attribute Name or Type.",
      /* 145 */ "Invalid Database Column Type specified.",
      /* 146 */ "Invalid Database Column Name specified.",
      /* 147 */ "Default Database Column Name and/or Type set for this persistent Attribute.",
      /* 148 */ "Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on.",
      /* 149 */ "No history column type has been selected.",
      /* 150 */ "Attribute type is not a history column type.",
      /* 151 */ "Custom Properties",
      /* 152 */ "SQL Expression",
      /* 153 */ "&Expression:",
      /* 154 */ "&Derived from SQL Expression",
      /* 155 */ "Set to derive the attribute value from a SQL expression",
      /* 156 */ "Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
      /* 157 */ "No expression defined for SQL derived attribute.",
      /* 158 */ "If Selected Precision Scale Validation is imposed on the Attribute",
      /* 159 */ "&Precision Rule",
      /* 160 */ "The specified column name is either a reserved word or not legal: {0}",
      /* 161 */ "&Property Set:",
      /* 162 */ "A&lias:",
      /* 163 */ "Default Value",
      /* 164 */ "Recalculate:",
      /* 165 */ "Display Name:",
      /* 166 */ "Description:",
      /* 167 */ "Sequence",
      /* 168 */ "Sequence Flag",
      /* 169 */ "Table Column",
      /* 170 */ "Table Generation",
      /* 171 */ "Name:",
      /* 172 */ "Type:",
      /* 173 */ "Refresh on Insert",
      /* 174 */ "Refresh on Update",
      /* 175 */ "&Recalculated Expression:",
      /* 176 */ "Attribute Expression",
      /* 177 */ "&Always",
      /* 178 */ "&Never",
      /* 179 */ "&Based on the following expression:",
      /* 180 */ "Enter a Recalculate Expression for the expression above:",
      /* 181 */ "Always recalcuate the expression for this attribute",
      /* 182 */ "Expression should only be calculated once",
      /* 183 */ "Determine if recalculation is necessary based on the following boolean expression.  A value of \"true\" is equivalent to selecting Always.  A value of \"false\" is equivalent to selecting Never.",
      /* 184 */ "Equals",
      /* 185 */ "NotEquals",
      /* 186 */ "LessThan",
      /* 187 */ "GreaterThan",
      /* 188 */ "LessOrEqualTo",
      /* 189 */ "GreaterOrEqualTo",
      /* 190 */ "In",
      /* 191 */ "NotIn",
      /* 192 */ "Between",
      /* 193 */ "NotBetween",
      /* 194 */ "Literal Value",
      /* 195 */ "Literal Values",
      /* 196 */ "Query Result",
      /* 197 */ "View Object Attribute",
      /* 198 */ "View Accessor Attribute",
      /* 199 */ "Entity Attribute",
      /* 200 */ "Expression",
      /* 201 */ "&Comparison Type:",
      /* 202 */ "Character",
      /* 203 */ "Byte",
      /* 204 */ "&Case Insensitive",
      /* 205 */ "&Multiline",
      /* 206 */ "&DotAll",
      /* 207 */ "&Unicode Case",
      /* 208 */ "Ca&non Eq",
      /* 209 */ "Matches",
      /* 210 */ "Not Matches",
      /* 211 */ "&Attribute:",
      /* 212 */ "&Operator:",
      /* 213 */ "&Compare With:",
      /* 214 */ "&List Type:",
      /* 215 */ "&Range",
      /* 216 */ "&Length",
      /* 217 */ "&Unique Primary Key",
      /* 218 */ "&Minimum Value:",
      /* 219 */ "Maximum &Value:",
      /* 220 */ "Acce&ssor:",
      /* 221 */ "O&peration:",
      /* 222 */ "Sum",
      /* 223 */ "Average",
      /* 224 */ "Count",
      /* 225 */ "Min",
      /* 226 */ "Max",
      /* 227 */ "&Enter Literal Value",
      /* 228 */ "&Enter List of Values",
      /* 229 */ "&Enter SQL statement",
      /* 230 */ "&Value:",
      /* 231 */ "Length Definition",
      /* 232 */ "&Enter Regular Expression",
      /* 233 */ "&Enter Expression",
      /* 234 */ "&Select Entity Attribute",
      /* 235 */ "Select a predefined expression and click Add to insert the definiton below",
      /* 236 */ "&Predefined Expressions:",
      /* 237 */ "U&se Pattern",
      /* 238 */ "<No matching attributes found>",
      /* 239 */ "Expression Qualifiers",
      /* 240 */ "Regular Expression Definition",
      /* 241 */ "Entity",
      /* 242 */ "Facade",
      /* 243 */ "Generate Entity &Definition Class",
      /* 244 */ "Generate Entity Co&llection Class",
      /* 245 */ "&Generate Entity Object Class",
      /* 246 */ "Acce&ssors",
      /* 247 */ "Select Accessors to generate get/set methods, as applicable for all the attributes of this entity.",
      /* 248 */ "&Remove Method",
      /* 249 */ "Select Remove Method to override remove() method in this entity to implement custom logic.",
      /* 250 */ "Validat&ion Method",
      /* 251 */ "Select Validation Method to override validateEntity() method in this etity to implement programmatic validation logic.",
      /* 252 */ "Crea&te Method",
      /* 253 */ "Select Create Method to override create() method in this entity to implement programmatic defaulting logic.",
      /* 254 */ "Data &Manipulation Methods",
      /* 255 */ "Select Data Manipulation Methods to override lock() and doDML() methods in this entity.",
      /* 256 */ "Generate &Business Logic Unit Class",
      /* 257 */ "Before &Post Method",
      /* 258 */ "&After Post Method",
      /* 259 */ "Before &Commit Method",
      /* 260 */ "After Commit &Method",
      /* 261 */ "Optionally generate Java classes to add custom behavior.",
      /* 262 */ "Include",
      /* 263 */ "True",
      /* 264 */ "False",
      /* 265 */ "Generate Entity Definition Class: {0}",
      /* 266 */ "Generate Entity Collection Class: {0}",
      /* 267 */ "Generate Entity Class: {0}",
      /* 268 */ "&Published Events:",
      /* 269 */ "Remove Published Event",
      /* 270 */ "New Event",
      /* 271 */ "Edit Event",
      /* 272 */ "Attributes",
      /* 273 */ "Publish",
      /* 274 */ "Event",
      /* 275 */ "Click New to define an event. Send an event by calling the method of the same name.",
      /* 276 */ "Have you deleted all subscriptions for the event: {0}?",
      /* 277 */ "Remove...",
      /* 278 */ "Create default View Object",
      /* 279 */ "Select attributes of the Key :",
      /* 280 */ "Key",
      /* 281 */ "Select Database Object",
      /* 282 */ "&Constraint Name:",
      /* 283 */ "Tables",
      /* 284 */ "Views",
      /* 285 */ "Synonyms",
      /* 286 */ "Key Type",
      /* 287 */ "Key Properties",
      /* 288 */ "The specified constraint name is not unique.",
      /* 289 */ "The specified constraint name is either a reserved word or not legal: {0}",
      /* 290 */ "&Primary",
      /* 291 */ "&Unique",
      /* 292 */ "&Check",
      /* 293 */ "Forei&gn",
      /* 294 */ "Al&ternate",
      /* 295 */ "&Deferrable validation",
      /* 296 */ "&Initially deferred validation",
      /* 297 */ "Di&sable validation",
      /* 298 */ "&Mandatory",
      /* 299 */ "&Enable validation",
      /* 300 */ "Enable &validation, validate existing data",
      /* 301 */ "C&ascade delete",
      /* 302 */ "&references:",
      /* 303 */ "c&ondition:",
      /* 304 */ "Please specify the check condition.",
      /* 305 */ "Please specify the foreign key reference.",
      /* 306 */ "Select a Reference:",
      /* 307 */ "Entity Constraints",
      /* 308 */ "Please specify the key type.",
      /* 309 */ "Please specify attributes for a constraint with the specified type.",
      /* 310 */ "Entity Constraint",
      /* 311 */ "This wizard will help you create a new entity constraint.",
      /* 312 */ "\n\nYou will be asked to specify the following information:\n- The Key Constraint's object and database names.\n- The Key Constraint's attributes.\n- The Key Constraint's properties.",
      /* 313 */ "validate",
      /* 314 */ "validateXXX",
      /* 315 */ "&Select a Method to Apply as a Rule",
      /* 316 */ "&Create and Select Method",
      /* 317 */ "Me&thod Name:",
      /* 318 */ "No method was selected.",
      /* 319 */ "The specified method name is either an illegal name or a duplicate of an existing method.",
      /* 320 */ "Unable to create a method with this name.  It already exists.",
      /* 321 */ "The Selected Object has read-only access. Validation rules cannot be defined for read-only objects.",
      /* 322 */ "The Entity java file does not exist. Do you want to create a default java file for the selected Entity Object?",
      /* 323 */ "Method validator execution level has changed. Please select a new method.",
      /* 324 */ "&Name:",
      /* 325 */ "Na&me:",
      /* 326 */ "Schema Ob&ject:",
      /* 327 */ "Select object:",
      /* 328 */ "Packa&ge:",
      /* 329 */ "B&rowse...",
      /* 330 */ "E&xtends Entity:",
      /* 331 */ "B&rowse...",
      /* 332 */ "&Browse...",
      /* 333 */ "Bro&wse...",
      /* 334 */ "Browse...",
      /* 335 */ "&Edit...",
      /* 336 */ "...",
      /* 337 */ "&Default",
      /* 338 */ "&Calculated",
      /* 339 */ "Select parent package:",
      /* 340 */ "Select entity to extend:",
      /* 341 */ "Name: {0}",
      /* 342 */ "Constraint Name: {0}",
      /* 343 */ "Extends: {0}",
      /* 344 */ "Schema Object: {0}",
      /* 345 */ "Package Browse",
      /* 346 */ "Extends Entity Browse",
      /* 347 */ "Schema Object Browse",
      /* 348 */ "Existing O&bject",
      /* 349 */ "Illegal specification of class to extend.",
      /* 350 */ "Illegal specification of package.  The packa2ge does not exist or is not defined for Business Components in the project.",
      /* 351 */ "<Invalid Connection>",
      /* 352 */ "&Database Schema:",
      /* 353 */ "Getting database objects...",
      /* 354 */ "No schema object was specified.  Do you want to use {0} as the name of the schema object?",
      /* 355 */ "The specified schema object name is either a reserved word or not legal: {0}",
      /* 356 */ "The specified schema object name is not an existing object.  Unselect Existing Object or enter an existing schema object.",
      /* 357 */ "&Property Set:",
      /* 358 */ "Entity objects are used to encapsulate the business logic and database storage details for your business entities.",
      /* 359 */ "Data Source",
      /* 360 */ "Decide whether to base your entity object on a database schema object, or a Business Components service interface.",
      /* 361 */ "D&atabase Schema Object",
      /* 362 */ "S&ervice Interface",
      /* 363 */ "WSD&L Document URL:",
      /* 364 */ "B&rowse",
      /* 365 */ "Ser&vice View Instance:",
      /* 366 */ "Select Web Service Description",
      /* 367 */ "Web Service Description",
      /* 368 */ "File System...",
      /* 369 */ "UDDI Registry...",
      /* 370 */ "Reading Service WSDL",
      /* 371 */ "Opening WSDL file...",
      /* 372 */ "&Detail...",
      /* 373 */ "Failed to read service WSDL URL: {0}",
      /* 374 */ "The specified service WSDL is invalid. It is missing the Find operation.",
      /* 375 */ "Edit Entity Attribute",
      /* 376 */ "New Entity Attribute",
      /* 377 */ "JBO - Publish Event",
      /* 378 */ "Owning Object",
      /* 379 */ "Hint: Values for the selected attributes are delivered with the event.",
      /* 380 */ "Parameters",
      /* 381 */ "JBO - Event Subscription",
      /* 382 */ "Owning Object",
      /* 383 */ "None",
      /* 384 */ "All",
      /* 385 */ "Deliver Events",
      /* 386 */ "To Subscribing Entities",
      /* 387 */ "B&y:",
      /* 388 */ "&Published Events:",
      /* 389 */ "S&ubscribed Events:",
      /* 390 */ "By Invoking Methods:",
      /* 391 */ "R&egistered in Program",
      /* 392 */ "A&ssociated to Publisher",
      /* 393 */ "Subscribe",
      /* 394 */ "Java Code Generation",
      /* 395 */ "Updating files for {0}",
      /* 396 */ "Event delivered only to entities registered programmatically as listeners.",
      /* 397 */ "Event delivered automatically to all associated entities.",
      /* 398 */ "List contains association accessors between this entity and the event publisher.",
      /* 399 */ "These methods are called in sequence to handle the event.",
      /* 400 */ "Need to select a valid method and arguments.",
      /* 401 */ "Searching for related keys.",
      /* 402 */ "Saving Java and XML files.",
      /* 403 */ "Creating default view object.",
      /* 404 */ "Adding default view to the application module.",
      /* 405 */ "Entity objects are used to encapsulate the business logic and database storage details of your business entities.",
      /* 406 */ "\n\nYou will be asked to specify the following information:\n- The entity name and package.\n- The database object to use for the entity object definition.\n- The entity object's attributes and attribute properties.\n- The Java files and methods you want to generate.",
      /* 407 */ "Select the checkbox to add an instance of the view object to the specified application module.  If the application module does not exist, it will be created.",
      /* 408 */ "Create Entity Object: {0}",
      /* 409 */ "Creating entity object...",
      /* 410 */ "Creating keys...",
      /* 411 */ "Creating view links",
      /* 412 */ "Removiing old files",
      /* 413 */ "Creating associations...",
      /* 414 */ "Saving {0} of {1} associations: {2}",
      /* 415 */ "Saving entity object: {0}",
      /* 416 */ "Saving view object: {0}",
      /* 417 */ "Creating application module",
      /* 418 */ "Step {0} of {1}",
      /* 419 */ "Warning : Parameter count mismatch",
      /* 420 */ "&Method:",
      /* 421 */ "New Method",
      /* 422 */ "Select a method and its arguments, to invoke on event subscription.",
      /* 423 */ "Define the Validation you want to perform with this rule and configure the Validation Failure response.",
      /* 424 */ "Expose To Client",
      /* 425 */ "\"Unselect Expose To Client if this rule should not be exposed to client objects of this entity.\"",
      /* 426 */ "Error &Message: {0}",
      /* 427 */ "Error &Message:",
      /* 428 */ "Enter a message that should be thrown with the exception when this validation rule fails",
      /* 429 */ "ValidationBean",
      /* 430 */ "Create New Validation Rule",
      /* 431 */ "Add Validation Rule for: {0}",
      /* 432 */ "Edit Validation Rule for: {0}",
      /* 433 */ "Rules",
      /* 434 */ "&Rule Type:",
      /* 435 */ "Declared &Validation Rules:",
      /* 436 */ "Collection",
      /* 437 */ "Compare",
      /* 438 */ "Custom",
      /* 439 */ "Script Expression",
      /* 440 */ "Key Exists",
      /* 441 */ "Length",
      /* 442 */ "List",
      /* 443 */ "Method",
      /* 444 */ "Regular Expression",
      /* 445 */ "Range",
      /* 446 */ "Required",
      /* 447 */ "UniqueKey",
      /* 448 */ "Database Constraint",
      /* 449 */ "Validation Level:",
      /* 450 */ "Remove validator?",
      /* 451 */ "Confirm",
      /* 452 */ "N&ew...",
      /* 453 */ "New Rule...",
      /* 454 */ "&Edit...",
      /* 455 */ "Ed&it...",
      /* 456 */ "Properties...",
      /* 457 */ "&Remove",
      /* 458 */ "Re&move",
      /* 459 */ "Error in classname",
      /* 460 */ "not in directory",
      /* 461 */ "File exists :",
      /* 462 */ "Class exists :",
      /* 463 */ "<No Applicable Methods>",
      /* 464 */ "New validation method",
      /* 465 */ "Method Name:",
      /* 466 */ "UniquePKValidator",
      /* 467 */ "CompareValidator",
      /* 468 */ "ListValidator",
      /* 469 */ "RangeValidator",
      /* 470 */ "Properties misssing for the selected rule.",
      /* 471 */ "Error message missing for the selected rule.",
      /* 472 */ "Need to select a valid rule. Select cancel to abort adding a rule.",
      /* 473 */ "Invalid entries found for this validation rule.",
      /* 474 */ "Business Components",
      /* 475 */ "The selected attribute has read-only access. Validation rules can not be defined for read-only attributes.",
      /* 476 */ "Hint: Candidate methods have the following signature:",
      /* 477 */ "Select the {0} or one of its attributes and click the New button to apply a new validation rule.",
      /* 478 */ "Hint: Select an attribute and click the New button to apply a new validation rule.",

      /* 479 */ "Hint: Enter a valid value for the selected attribute's type.",
      /* 480 */ "Hint: First column of the first row used for comparison.",
      /* 481 */ "Hint: First row's attribute will be used for comparison.",
      /* 482 */ "Hint: The selected entity attribute's value will be used for comparison.",
      /* 483 */ "Hint: The value of the expression will be used for comparison.",

      /* 484 */ "Hint: Enter each value without quotes on a new line.",
      /* 485 */ "Hint: The first column values are used for comparison.",
      /* 486 */ "Hint: The value in the first selected column are used for the validation test.",
      /* 487 */ "Hint: Values of selected attribute are used for comparison.",
      /* 488 */ "Hint: Enter valid values for the selected attribute's type.",

      /* 489 */ "Hint: Add a unique primary key validation bean to the selected entity.",
      /* 490 */ "Hint: Enter a valid numeric value.",
      /* 491 */ "Hint: Enter a valid regular expression.",
      /* 492 */ "Hint: Enter a valid value to be compared with the result of the aggregation operation.",
      /* 493 */ "RowID",
      /* 494 */ "Tuning",
      /* 495 */ "Select Use Update Batching to have this entity object perform inserts, updates, and deletes in batches at runtime, instead of one at a time.",
      /* 496 */ "This option is not enabled when an entity has Refresh-on-insert or Refresh-on-update attributes, attributes with column-type CHAR or ROWID or attributes of streaming types like lobs or Oracle Objects.",
      /* 497 */ "&Use Update Batching",
      /* 498 */ "Use Update Batching APIs to insert, update or delete, if modified row count exceeds Batch Threshold.",
      /* 499 */ "Select to cache a detail rowset when the detail rows are not likely to change.",
      /* 500 */ "&When Number of Entities to Modify Exceeds:",
      /* 501 */ "Do not use Update Batching APIs if modified row count is less than or equals the Threshold value.",
      /* 502 */ "Error: Batch Threshold value should be a number greater than zero.",
      /* 503 */ "Error: Update Batching APIs cannot be used for this entity.\nEntity with",
      /* 504 */ "Retain Associa&tion Accessor Rowset",
      /* 505 */ "Select History Type for attribute",
      /* 506 */ "&Add",
      /* 507 */ "&Remove",
      /* 508 */ "Select R&ole:",
      /* 509 */ "&Entity:",
      /* 510 */ "Defined Updatable &Permissions:",
      /* 511 */ "Read-only Permission",
      /* 512 */ "Update Permission",
      /* 513 */ "Update While New Permission",
      /* 514 */ "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.",
      /* 515 */ "Error in the attribute definitions.",
      /* 516 */ "Duplicate attributes are defined in this association.",
      /* 517 */ "Select each pair of entity attributes for the role, then click Add.",
      /* 518 */ "&Updatable Authorization:",
      /* 519 */ "Remove Authorization",
      /* 520 */ "Not all attributes are granted to role \"{0}\". Would you like entity UPDATABLE permission granted to role \"{0}\"?",
      /* 521 */ "Attributes that do not have permission define for role \"{0}\" will have UPDATABLE privilege in runtime.",
      /* 522 */ "Select the {0} or one of its attributes and click the New button to add a new permission.",
      /* 523 */ "Hint: Click the Add button to apply a new permission.",
      /* 524 */ "Same or implies permission already exist.",
      /* 525 */ "Entity has lower permission than attribute.",
      /* 526 */ "Getting permission objects...",
      /* 527 */ "Authorization not available.",
      /* 528 */ "Attribute &Id:",
      /* 529 */ "Collection &Type:",
      /* 530 */ "&Attribute Type:",
      /* 531 */ "Array &Element Type:",
      /* 532 */ "&Bean Class:",
      /* 533 */ "C&ollection Bean Class:",
      /* 534 */ "Accessor Attribute",
      /* 535 */ "Accessor Attribute Id cannot be empty.",
      /* 536 */ "Entered Accessor Attribute Id is invalid.",
      /* 537 */ "There are no Attributes to be edited.",
      /* 538 */ "Bean Attribute Properties.",
      /* 539 */ "Rule Definition",
      /* 540 */ "Validation Execution",
      /* 541 */ "Failure Handling",
      /* 542 */ "The rule can be executed once at the transaction level for all entities, or at the entity level.",
      /* 543 */ "Execute at &Entity Level",
      /* 544 */ "Defer execution to &Transaction Level",
      /* 545 */ "Validation Level",
      /* 546 */ "Indicate whether this rule is appropriate for client use (when a user tabs out of a field, for example).",
      /* 547 */ "&Available for Real-Time Client Execution",
      /* 548 */ "Client Execution",
      /* 549 */ "E&xecute only if one of the Selected Attributes has been changed",
      /* 550 */ "A&vailable Attributes",
      /* 551 */ "&Selected Attributes",
      /* 552 */ "Triggering Attributes",
      /* 553 */ "Conditional Execution",
      /* 554 */ "To execute this rule only when certain conditions are true, provide a boolean expression. When no condition is provided, this rule always executes.",
      /* 555 */ "Conditional Execution Expression:",
      /* 556 */ "Enter a valid Conditional Execution Expression.",
      /* 557 */ "Validation Failure Severity",
      /* 558 */ "&Error",
      /* 559 */ "Informational &Warning",
      /* 560 */ "Enter text for the translatable validation failure messages.",
      /* 561 */ "&Message Text:",
      /* 562 */ "Insert Value &Binding...",
      /* 563 */ "Failure Message",
      /* 564 */ "Message Token",
      /* 565 */ "Expression",
      /* 566 */ "Token Message E&xpressions:",
      /* 567 */ "One or more error message expression(s) invalid!",
      /* 568 */ "Error",
      /* 569 */ "&Select Message...",
      /* 570 */ "Error message Id cannot be empty.",
      /* 571 */ "This Error message Id already exists. Enter a unique id.",
      /* 572 */ "Within an Error Message, \" ' ' \" represents a single quote. JDeveloper will add the missing \" ' \" to the Error Message. Select a different String if you do not want Jdeveloper to modify the current Error Message.",
      /* 573 */ "Parameter",
      /* 574 */ "Type",
      /* 575 */ "Default Value",
      /* 576 */ "&Edit",
      /* 577 */ "Ex&plain",
      /* 578 */ "Ex&plain Plan",
      /* 579 */ "&Test",
      /* 580 */ "SQL Query &Bind Parameters",
      /* 581 */ "SELECT",
      /* 582 */ "Query is valid.",
      /* 583 */ "Error in Query.",
      /* 584 */ "Enter values for your query parameters, then click OK to test the query.",
      /* 585 */ "Test Query: Query Parameters",
      /* 586 */ "Enter values for your query parameters, then click OK to generate the explain plan.",
      /* 587 */ "SQL Explain Plan: Query Parameters",
      /* 588 */ "SQL Query Statement",
      /* 589 */ "Bindin&g Style:",
      /* 590 */ "Oracle Positional",
      /* 591 */ "JDBC Positional",
      /* 592 */ "Oracle Named",
      /* 593 */ "View Object &Bind Parameters",
      /* 594 */ "Not Null",
      /* 595 */ "Null",
      /* 596 */ "Va&lidation Target Type:",
      /* 597 */ "{0} &Entity Attributes",
      /* 598 */ "Validation &Target Attributes",
      /* 599 */ "{0} Entity Attributes",
      /* 600 */ "Validation Target Attributes",
      /* 601 */ "&Add",
      /* 602 */ "&Remove",
      /* 603 */ "Entity Object",
      /* 604 */ "View Object",
      /* 605 */ "View Accessor",
      /* 606 */ "Select each pair of attributes from this entity and the validation target and click Add.",
      /* 607 */ "Existence Check Definition",
      /* 608 */ "Duplicate attributes not allowed.",
      /* 609 */ "One or more selected entity attributes not added to Triggering Attributes List. \n\nPlease ensure that the attributes in the Triggering Attributes List appear in the same order as they appear in the Rule Definition Tab table.",
      /* 610 */ "All the Validation Target Attributes should belong to the same View.",
      /* 611 */ "&Association Name:",
      /* 612 */ "Association &Direction",
      /* 613 */ "Forward",
      /* 614 */ "Reverse",
      /* 615 */ "Warning: There are unused error indices!",
      /* 616 */ "All the Validation Target Attributes should belong to the same View Accessor.",
      /* 617 */ "No association is specified!",
      /* 618 */ "No attribute mappings are specified!",
      /* 619 */ "Select the entity primary key, or an alternate key if applicable.",
      /* 620 */ "&Keys:",
      /* 621 */ "Uniqueness Check Definition",
      /* 622 */ "Method Accessor Id",
      /* 623 */ "Method Accessor Type",
      /* 624 */ "Collection Type",
      /* 625 */ "Method Return Node Name",
      /* 626 */ "Bean Class",
      /* 627 */ "Method Accessor Attribute Properties",
      /* 628 */ "Attribute Properties",
      /* 629 */ "Event Name",
      /* 630 */ "Using this panel user can Add a new event, Edit & Delete old event.",
      /* 631 */ "Event Name:",
      /* 632 */ "ADD",
      /* 633 */ "Delete",
      /* 634 */ "Edit",
      /* 635 */ "Event Definitions",
      /* 636 */ "Event Names for a Method accessor are unique. Cannot have another event with same event name.",
      /* 637 */ "&View Accessors",
      /* 638 */ "&Select View Accessor Attribute",
      /* 639 */ "E&xpression:",
      /* 640 */ "Enter the text for the validation expression. Click on Test to validate the syntax of your expression.",
      /* 641 */ "Hint: See Help for Validation Expression Syntax, special variables and examples.",
      /* 642 */ "&New...",
      /* 643 */ "&Edit...",
      /* 644 */ "&New",
      /* 645 */ "N&ew",
      /* 646 */ "&Delete",
      /* 647 */ "De&lete",
      /* 648 */ "Event Name",
      /* 649 */ "Event",
      /* 650 */ "Event Point",
      /* 651 */ "Condition",
      /* 652 */ "Attribute",
      /* 653 */ "Value",
      /* 654 */ "Define business events to publish to SOA",
      /* 655 */ "Always",
      /* 656 */ "Only if changed",
      /* 657 */ "Entity Attribute",
      /* 658 */ "Value Sent",
      /* 659 */ "Define your business event, including payload attributes published to the subscriber.",
      /* 660 */ "Name:",
      /* 661 */ "Payload:",
      /* 662 */ "Header",
      /* 663 */ "Event name cannot be empty",
      /* 664 */ "Event with name \"{0}\" already exists",
      /* 665 */ "Event name \"{0}\" is invalid",
      /* 666 */ "Event payload cannot be empty",
      /* 667 */ "Create Business Event Definition",
      /* 668 */ "Edit Business Event Definition",
      /* 669 */ "Events:",
      /* 670 */ "Event Details",
      /* 671 */ "Header Attributes:",
      /* 672 */ "Payload Attributes:",
      /* 673 */ "Event Definitions",
      /* 674 */ "Event Publications",
      /* 675 */ "Business Events",
      /* 676 */ "Event Points:",
      /* 677 */ "Raise Conditions",
      /* 678 */ "Optionally define conditions for raising the selected event at the designated event point. If you define multiple conditions, any one must be satisfied to raise the event.",
      /* 679 */ "Invalid raise condition",
      /* 680 */ "Duplicate publication for event \"{0}\" at \"{1}\" event point",
      /* 681 */ "Event point name \"{0}\" is invalid",
      /* 682 */ "Event definition \"{0}\" not found in \"{1}\" entity",
      /* 683 */ "Edit Event Publications",
      /* 684 */ "Define Business Logic Group",
      /* 685 */ "Enter the name of your Business Logic Group, and select a String-typed entity attribute as the group discriminator attribute.",
      /* 686 */ "Group Name:",
      /* 687 */ "Group Discriminator Attribute:",
      /* 688 */ "Group name cannot be empty",
      /* 689 */ "Group with name \"{0}\" already exists",
      /* 690 */ "Enter the details of your new Business Logic Unit.",
      /* 691 */ "Create Business Logic Unit",
      /* 692 */ "Base &Entity Name:",
      /* 693 */ "&Browse...",
      /* 694 */ "Base Entity Name Browse",
      /* 695 */ "Business &Logic Group:",
      /* 696 */ "&Unit Name:",
      /* 697 */ "Select Base Entity",
      /* 698 */ "Please specify a valid Base Entity Name.",
      /* 699 */ "Please specify a valid Business Logic Group.",
      /* 700 */ "Please specify a valid Business Logic Unit Name.",
      /* 701 */ "Message &Id",
      /* 702 */ "&Message String",
      /* 703 */ "Message Id",
      /* 704 */ "Message String",
      /* 705 */ "Resource Bundle",
      /* 706 */ "&Add",
      /* 707 */ "&Update",
      /* 708 */ "&Remove",
      /* 709 */ "Na&me",
      /* 710 */ "&Value",
      /* 711 */ "Please enter unique message Id",
      /* 712 */ "Message Id {0} already exist. Please enter unique message Id",
      /* 713 */ "Register Rules",
      /* 714 */ "Select a library for the rule JAR files. Provide the fully-qualified name of the validation rule class, and supply a validation rule name that will appear in the Rule Type dropdown list.",
      /* 715 */ "Register",
      /* 716 */ "Name",
      /* 717 */ "Validator Class",
      /* 718 */ "Description",
      /* 719 */ "Pick &Library...",
      /* 720 */ "Please enter a validation rule name.",
      /* 721 */ "Select Library",
      /* 722 */ "User",
      /* 723 */ "Use Pluggable Datasource",
      /* 724 */ "Implementation Class:",
      /* 725 */ "Generate &Java File",
      /* 726 */ "Pluggable Datasource",
      /* 727 */ "Enable the pluggable datasource for the object and enter the full class name of datasource implementation class. This class must implement interface: {0}.",
      /* 728 */ "Dependencies",
      /* 729 */ "Select attributes that this attribute is dependent upon. These dependencies are used during database queries and attribute recalculation.",
      /* 730 */ "Select Auto-Query if you want this search to execute automatically the next time you access this page.",
      /* 731 */ "Select Schema Object",
      /* 732 */ "Object Type:",
      /* 733 */ "Object Nam&e:",
      /* 734 */ "A&vailable Objects:",
      /* 735 */ "&Tables",
      /* 736 */ "Vie&ws",
      /* 737 */ "S&ynonyms",
      /* 738 */ "Materiali&zed Views",
      /* 739 */ "A&uto-Query",
      /* 740 */ "&Query",
      /* 741 */ "Alternate Keys",
      /* 742 */ "Alternate &Keys:",
      /* 743 */ "Select attributes of the Key:",
      /* 744 */ "Unable to add the alternate key.",
      /* 745 */ "Define Alternate Key",
      /* 746 */ "Alternate Key &Name:",
      /* 747 */ "Invalid Identifier found in Alternate Key name.",
      /* 748 */ "The Alterate Key name {0} is not unique.",
      /* 749 */ "No error message has been defined for this validation rule. Click OK to create this validation rule without an associated error message.\n\nTo create an error message, click  Cancel and then define the error message in the Failure Handling tab.",
      /* 750 */ "Service:",
      /* 751 */ "Service Data Object:",
      /* 752 */ "Insert Operation:",
      /* 753 */ "Update Operation:",
      /* 754 */ "Delete Operation:",
      /* 755 */ "Get-By-Key Operation:",
      /* 756 */ "Find Operation:",
      /* 757 */ "Process Operation:",
      /* 758 */ "Process Change Summary Operation:",
      /* 759 */ "Set Effective Date Type",
      /* 760 */ "Select an attribute that represents the start date in an effective dated row",
      /* 761 */ "Select an attribute that represents the end date in an effective dated row",
      /* 762 */ "Select an attribute that represents the effective date sequence",
      /* 763 */ "Select an attribute that represents the effective date sequence flag",
      /* 764 */ "Effective Date Type:",
      /* 765 */ "Start Date Attribute:",
      /* 766 */ "End Date Attribute:",
      /* 767 */ "Effective Date Sequence:",
      /* 768 */ "Effective Date Sequence Flag:",
      /* 769 */ "None",
      /* 770 */ "Enter a valid value for the selected attribute's type.",
      /* 771 */ "Enter the length's value.",
      /* 772 */ "Enter a valid Regular Expression.",
      /* 773 */ "Click this button to select saved messages or create/store the new message. (ALT-S)",
      /* 774 */ "Press this button to check the validity of Conditional Execution Expression.",
      /* 775 */ "Enter the valid minimum value for the selected attribute's type.",
      /* 776 */ "Enter the valid maximum value for the selected attribute's type.",
      /* 777 */ "Select the Rule Type.",
      /* 778 */ "Select the Operation you want to perform.",
      /* 779 */ "Select the composition Accessor value.",
      /* 780 */ "Select the proper Attribute's value.",
      /* 781 */ "Select the Correct Operator Method.",
      /* 782 */ "Select the appropriate List Type Value.",
      /* 783 */ "Select the appropriate Comparison Type Value.",
      /* 784 */ "Select the appropriate Comparison Value.",
      /* 785 */ "Select the appropriate Comparison Value.",
      /* 786 */ "Sets the severity of validation as Error.",
      /* 787 */ "Sets the severity of validation as Warning.",
      /* 788 */ "Add a new error message(ALT-A)",
      /* 789 */ "Browse to select an existing message.(ALT-S)",
      /* 790 */ "Remove the selected message row.(ALT-D)",
      /* 791 */ "a",
      /* 792 */ "s",
      /* 793 */ "d",
      /* 794 */ "Check this box to create or select your own method.",
      /* 795 */ "Set your method name.",
      /* 796 */ "Select an appropriate method to apply as rule.",
      /* 797 */ "Select a Predefined Expression.",
      /* 798 */ "Click to generate the Pattern.",
      /* 799 */ "Select a valid Target Type.",
      /* 800 */ "Select an Association name.",
      /* 801 */ "Check this to enable Case Insensitive.",
      /* 802 */ "Check this for Multiline Expression.",
      /* 803 */ "Expression contains all dots.",
      /* 804 */ "Select if the expression supports canon equation.",
      /* 805 */ "The expression supports unicode.",
      /* 806 */ "Check this box to enable Execution only if one of the selected Attributes has been changed.",
      /* 807 */ "Select to Execute at Entity Level.",
      /* 808 */ "Select to Defer Execution to Transaction Level.",
      /* 809 */ "Enter proper Expression for message token.",
      /* 810 */ "Displays error message String and Id.",
      /* 811 */ "#Can_User_Directly_modify_ResourceBundle#",
      /* 812 */ "Confirm override",
      /* 813 */ "Don't warn me again",
      /* 814 */ "Warning: You are about to modify the text of an existing resource.Do you wish to proceed?",
      /* 815 */ "You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource. Continue ?",
      /* 816 */ "Cannot change root document name",
      };
}
