/*
 * Maps each entity-editor string name to a fixed int position and supplies the string table
 * through getContents, which returns whatever array a freshly built Res_en produces instead of
 * keeping a table of its own. Callers read a string by passing one of these constants as an index
 * into that array, so the constants and the array order must stay in step. The keys run from 0 to
 * 306 with no gaps or repeats, one per constant, so every key resolves only if the array holds at
 * least 307 entries. No state is kept between calls, and every lookup ends in the Res_en table.
 */
package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Integer keys that index the entity editor's user interface strings.
 */
public final class Res_ja extends ArrayResourceBundle
  {
    
    /**
     * Indices start at zero and climb by one in declaration order; the blank lines between groups
     * are layout only and do not skip numbers. These are static final ints set to literals, so
     * Java treats them as constant variables and copies their values into every class that refers
     * to them. Changing a number here without rebuilding each referring class leaves those classes
     * reading the old position.
     */
    public final static int AttributeMismatch              = 0;
    public final static int EventSelectTitle              = 1;
    public final static int MessageAttributes              = 2;
    public final static int QueryInitError = 3;
    public final static int QueryAssocError = 4;
    public final static int ValidatorNotCreatedError = 5;
    public final static int SaveError = 6;
    public final static int SubscribeMessagePanel = 7;
    public final static int AttributePanelTab = 8;
    public final static int ValueAttributeTab = 9;
    public final static int AttributesTab = 10;
    public final static int CustomCodeTab                   = 11;
    public final static int ConnectionTab = 12;
    public final static int EntityNameTab = 13;
    public final static int ValidatorTab = 14;
    public final static int EntitiesTab = 15;
    public final static int AuthorizationTab = 16;
    public final static int SQLTab = 17;
    public final static int PropertiesTab = 18;

    /**
     * DeclaredValidator stands apart visually but continues the run at 19, directly after
     * PropertiesTab at 18.
     */
    public final static int DeclaredValidator = 19;

    /**
     * The six Wait keys take 20 through 25. JavaSaveWait at 21 and JavaSaveWait2 at 25 are
     * separate positions, so they resolve to two different entries even though their names differ
     * only by the trailing digit.
     */
    public final static int KeySearchWait                   = 20;
    public final static int JavaSaveWait                   = 21;
    public final static int DefaultViewWait            = 22;
    public final static int UpdateXMLWait                  = 23;
    public final static int JavaGenerationWait             = 24;
    public final static int JavaSaveWait2                  = 25;

    /**
     * Upper-case keys begin here at 26. The naming style changes but the numbering does not
     * restart, so mixed-case and upper-case keys share one index space and must never collide.
     */
    public final static int NEW_FROM_TABLE_TITLE = 26;
    public final static int WIZINIT_ERROR = 27;
    public final static int CONNECT_ERROR = 28;
    public final static int PRECISION_RULE = 29;
    public final static int PRECISION_LABEL = 30;
    public final static int SCALE_LABEL = 31;
    public final static int PRECISION_COLUNM = 32;
    public final static int BEAN_PANEL_NAME = 33;
    public final static int BEANATTRIBUTE_ERRORMSG = 34;

    /**
     * Keys 35 to 50 continue the sequence. NEWBUTTON, NEWBUTTON2 and NEWBUTTON_JAWS are three
     * separate positions, 38, 39 and 40, so each one reads its own entry.
     */
    public final static int SYNCBUTTON = 35;
    public final static int SYNCBUTTON_HINT = 36;
    public final static int ENTITY_ATTR_LABEL = 37;
    public final static int NEWBUTTON = 38;
    public final static int NEWBUTTON2 = 39;
    public final static int NEWBUTTON_JAWS = 40;
    public final static int ADDBUTTON = 41;
    public final static int DELETEBUTTON = 42;
    public final static int OVERRIDEBUTTON = 43;
    public final static int PRIMARY_KEY_ERROR = 44;
    public final static int ATTR_PRIMARY_KEY_ERROR = 45;
    public final static int ADD_ATTRIBUTE_ERROR = 46;
    public final static int EO_ATTR_PANEL_HINT = 47;
    public final static int SUPER_ATTR_HINT = 48;
    public final static int DELETEERRORTITLE = 49;
    public final static int TYPE_NAME_ERROR = 50;

    /**
     * SUPER_ATTR_PANEL_NAME at 51 follows DELETEERRORTITLE at 50 and TYPE_NAME_ERROR, so this
     * group of six ends at TABLE_ATTR_HINT, 56.
     */
    public final static int SUPER_ATTR_PANEL_NAME = 51;
    public final static int SIEO_ATTR_PANEL_HINT = 52;
    public final static int SCHEMA_OBJECT = 53;
    public final static int AVAIL_ATTR = 54;
    public final static int SELECTED_ATTR = 55;
    public final static int TABLE_ATTR_HINT = 56;

    /**
     * SEQ_NAME_, SEQ_SUFFIX and SEQ_SEED_ at 64 to 66 sit beside TIP_SEQ_NAME and TIP_SEQ_SEED at
     * 67 and 68 and the INVALID_SEQ keys at 69 and 70. They are related by name only, since
     * nothing in this class links a key to its tip.
     */
    public final static int SELECT_ATTR = 57;
    public final static int EDIT_ATTR_PANEL = 58;
    public final static int ATTR_UPDATE_ERROR = 59;
    public final static int COLUMN_NAME_ERROR = 60;
    public final static int INVALID_PRIMARY_KEY_ERROR = 61;
    public final static int ROWID_AS_PRIMARY_KEY = 62;
    public final static int SEQUENCE = 63;
    public final static int SEQ_NAME_ = 64;
    public final static int SEQ_SUFFIX = 65;
    public final static int SEQ_SEED_ = 66;
    public final static int TIP_SEQ_NAME = 67;
    public final static int TIP_SEQ_SEED = 68;
    public final static int INVALID_SEQ_NAME = 69;
    public final static int INVALID_SEQ_SEED = 70;

    /**
     * A trailing underscore is part of the identifier. It is what separates VALUE_ at 98 from
     * VALUE at 77, and CLASS_ at 78 is an ordinary key like any other.
     */
    public final static int IMPORT_DOMAIN = 71;
    public final static int UPDATEABILITY = 72;
    public final static int ATTRIBUTE = 73;
    public final static int COLUMN = 74;
    public final static int DATABASE_COLUMN = 75;
    public final static int PROPERTIES = 76;
    public final static int VALUE = 77;
    public final static int CLASS_ = 78;
    public final static int EXTENDS_ = 79;
    public final static int FILE_ = 80;
    public final static int LABEL_ = 81;
    public final static int LABEL2_ = 82;
    public final static int TYPE_ = 83;
    public final static int TYPE2_ = 84;
    public final static int SELECT_TYPE = 85;
    public final static int PRIMARY_KEY = 86;
    public final static int QUERIABLE = 87;
    public final static int PERSISTENT = 88;
    public final static int UNIQUE = 89;

    /**
     * MANDATORY is 90 here while MANDATORY1 further down is 298, and CHANGE_INDICATOR at 93
     * differs from CHANGE_INDICATOR_ at 111. Names that look alike still hold distinct indices in
     * this class.
     */
    public final static int MANDATORY = 90;
    public final static int DISCR_COLUMN = 91;
    public final static int DISCR_VALUE = 92;
    public final static int CHANGE_INDICATOR = 93;
    public final static int REFRESH_ON_INSERT = 94;
    public final static int REFRESH_ON_UPDATE = 95;
    public final static int REFRESH_AFTER = 96;
    public final static int DEFAULT_VALUE_ = 97;
    public final static int VALUE_ = 98;
    public final static int VALUE_TYPE_ = 99;
    public final static int VALUE_LITERAL_ = 100;
    public final static int VALUE_EXPRESSION_ = 101;
    public final static int ELEMENT_TYPE_ = 102;
    public final static int UPDATEABLE = 103;
    public final static int WHILE_NEW = 104;
    public final static int ALWAYS = 105;
    public final static int NEVER = 106;
    public final static int HISTORY_COLUMN = 107;
    public final static int EFFECTIVE_DATE = 108;
    public final static int EFFECTIVE_START_DATE = 109;
    public final static int EFFECTIVE_END_DATE = 110;
    public final static int CHANGE_INDICATOR_ = 111;

    /**
     * ATTR_UNIQUE_ERROR and UPDATE_ERROR take 112 and 113, closing the run that began with
     * MANDATORY at 90.
     */
    public final static int ATTR_UNIQUE_ERROR = 112;
    public final static int UPDATE_ERROR = 113;

    /**
     * Int and Number at 114 and 115 differ from NUMBER at 117 only by letter case. Java
     * identifiers are case sensitive, so these are three keys with three positions.
     */
    public final static int Int = 114;
    public final static int Number = 115;
    public final static int ARRAY = 116;
    public final static int NUMBER = 117;
    public final static int ARRAY_TYPE_SUFFIX = 118;
    public final static int VARCHAR = 119;
    public final static int TIP_ELEMENT_TYPE = 120;
    public final static int TIP_PRIMARY_KEY = 121;
    public final static int TIP_MANDATORY = 122;
    public final static int TIP_DISCR_COLUMN = 123;
    public final static int TIP_PERSISTENT = 124;
    public final static int TIP_REFRESH_ON_UPDATE = 125;
    public final static int TIP_REFRESH_ON_INSERT = 126;
    public final static int TIP_UNIQUE = 127;
    public final static int TIP_ALWAYS = 128;
    public final static int TIP_NEVER = 129;
    public final static int TIP_DEFAULT = 130;
    public final static int TIP_CALCULATED = 131;
    public final static int TIP_WHILE_NEW = 132;
    public final static int TIP_QUERIABLE = 133;
    public final static int TIP_DEFAULT_VALUE = 134;
    public final static int TIP_VALUE = 135;
    public final static int TIP_LITERAL = 136;
    public final static int TIP_EXPRESSION = 137;
    public final static int TIP_HISTORY_COLUMN = 138;
    public final static int TIP_CHANGE_INDICATOR = 139;
    public final static int TIP_EFFECTIVE_START_DATE = 140;
    public final static int TIP_EFFECTIVE_END_DATE = 141;
    public final static int TIP_EFFECTIVE_DATE = 142;
    public final static int INVALID_ELEMENT_TYPE = 143;
    public final static int INVALID_ATTR_NAME = 144;
    public final static int INVALID_COL_TYPE = 145;
    public final static int INVALID_COL_NAME = 146;
    public final static int DEFAULTING_COLUMN_INFO = 147;
    public final static int ERROR_DOMAIN_REFRESH_ON = 148;
    public final static int ERROR_NO_HISTORY_COLUMN = 149;
    public final static int ERROR_INVALID_HISTORY_COLUMN = 150;
    public final static int HINTS_PANEL_NAME = 151;
    public final static int EXPRESSION = 152;
    public final static int EXPRESSION_ = 153;
    public final static int ATTR_EXPRESSION = 154;
    public final static int HINT_ATTR_EXPRESSION = 155;
    public final static int FIX_SQL_COL_TYPE = 156;
    public final static int NO_SQL_COL_EXPR = 157;
    public final static int TIP_PRECISION_RULE = 158;
    public final static int PRECISION_RULE_LABEL = 159;
    public final static int COL_DBNAME_INVALID = 160;
    public final static int XML_DOMAIN = 161;
    public final static int ALIAS_ = 162;
    public final static int DEFAULT_VALUE_TITLE = 163;
    public final static int RECALCULATE = 164;
    public final static int DISPLAY_NAME = 165;
    public final static int DESCRIPTION = 166;
    public final static int EFFDATE_SEQ = 167;
    public final static int EFFDATE_SEQ_FLAG = 168;
    public final static int TABLE_COLUMN = 169;
    public final static int TABLE_GENERATION = 170;
    public final static int COLUMN_NAME = 171;
    public final static int COLUMN_TYPE = 172;
    public final static int REFRESH_ON_INSERT2 = 173;
    public final static int REFRESH_ON_UPDATE2 = 174;
    public final static int RECALC_EXPR_TXT_LABEL = 175;
    public final static int EXPRESSIONPANEL_BORDER = 176;
    public final static int RECALC_ALWAY = 177;
    public final static int RECALC_NEVER = 178;
    public final static int RECALC_USE_EXPR = 179;
    public final static int RECALC_DESCRIPTION = 180;
    public final static int TIP_RECALC_ALWAYS = 181;
    public final static int TIP_RECALC_NEVER = 182;
    public final static int TIP_RECALC_USE_EXPR = 183;

    /**
     * The operator keys run 184 through 193 in a fixed sequence. Inserting a new key anywhere
     * above the last one shifts every later number by one. Appending after 306, with a matching
     * entry placed at the same position of the array, keeps existing keys stable.
     */
    public final static int EQUALS = 184;
    public final static int NOT_EQUALS = 185;
    public final static int LESS_THAN = 186;
    public final static int GREATER_THAN = 187;
    public final static int LESS_OR_EQUAL = 188;
    public final static int GREATER_OR_EQUAL = 189;
    public final static int IS_IN = 190;
    public final static int IS_NOT_IN = 191;
    public final static int BETWEEN = 192;
    public final static int NOT_BETWEEN = 193;
    public final static int LITERAL = 194;
    public final static int LITERALS = 195;
    public final static int SQL = 196;
    public final static int BUSINESS_OBJECT = 197;
    public final static int VIEW_ACCESSOR_ATTRIBUTE = 198;
    public final static int ATTR = 199;
    public final static int EXPR = 200;

    /**
     * Keys 201 to 210 pick up directly after EXPR at 200, one key per name, with no combined keys.
     */
    public final static int DATATYPE = 201;
    public final static int CHARACTER = 202;
    public final static int BYTE = 203;
    public final static int CASE_INSENSITIVE = 204;
    public final static int MULTILINE = 205;
    public final static int DOTALL = 206;
    public final static int UNICODE_CASE = 207;
    public final static int CANON_EQ = 208;
    public final static int MATCHES = 209;
    public final static int NOT_MATCHES = 210;

    /**
     * ATTRIBUTE__, with two underscores, is 211 and is a different key from ATTRIBUTE at 73 and
     * ATTRIBUTES at 272.
     */
    public final static int ATTRIBUTE__ = 211;
    public final static int OPERATION_ = 212;
    public final static int COMPARE_WITH = 213;
    public final static int LIST = 214;
    public final static int RANGE = 215;
    public final static int LENGTH = 216;
    public final static int UNIQUEPK = 217;
    public final static int MIN_VALUE = 218;
    public final static int MAX_VALUE = 219;
    public final static int ACCESSOR__ = 220;
    public final static int OPERATION = 221;
    public final static int SUM = 222;
    public final static int AVG = 223;
    public final static int COUNT = 224;
    public final static int MIN = 225;
    public final static int MAX = 226;
    public final static int ENTER_VALUE = 227;

    /**
     * ENTER_LOV at 228 follows ENTER_VALUE at 227 directly; the blank line between them does not
     * skip a number.
     */
    public final static int ENTER_LOV = 228;
    public final static int ENTER_SQL = 229;
    public final static int ENTER_LENGTH = 230;
    public final static int LENGTH_TITLE = 231;
    public final static int ENTER_PATTERN = 232;
    public final static int ENTER_EXPRESSION = 233;
    public final static int SELECT_ATTRIBUTE = 234;
    public final static int REGEXP_PANEL_LABEL = 235;
    public final static int PREDEFINED_REGEXP = 236;
    public final static int REGEXP_ADD = 237;
    public final static int NO_ATTRS_FOUND = 238;
    public final static int EXPRESSION_QUALIFIERS = 239;
    public final static int REG_EXPR_DEFN = 240;
    public final static int ENTITY_NAME = 241;
    public final static int VALUE_NAME = 242;
    public final static int ENTITY_DEF = 243;
    public final static int ENTITY_COLLECTION = 244;
    public final static int ENTITY_OBJECT_CLASS = 245;
    public final static int GEN_ACCESSORS = 246;
    public final static int TOOLTIP_GEN_ACCESSORS = 247;

    /**
     * GEN and TOOLTIP_GEN keys alternate from 248 to 255, so each GEN key's tooltip sits one
     * position after it. Any reordering must keep that spacing consistent with the array.
     */
    public final static int GEN_REMOVE = 248;
    public final static int TOOLTIP_GEN_REMOVE = 249;
    public final static int GEN_VALIDATE = 250;
    public final static int TOOLTIP_GEN_VALIDATE = 251;
    public final static int GEN_CREATE = 252;
    public final static int TOOLTIP_GEN_CREATE = 253;
    public final static int GEN_DATAMETHODS = 254;
    public final static int TOOLTIP_GEN_DATAMETHODS = 255;
    public final static int ENTITY_BLU_CLASS = 256;
    public final static int GEN_BEFOREPOST = 257;
    public final static int GEN_AFTERPOST = 258;
    public final static int GEN_BEFORECOMMIT = 259;
    public final static int GEN_AFTERCOMMIT = 260;
    public final static int JAVA_HINT = 261;
    public final static int GENERATE = 262;
    public final static int TRUE = 263;
    public final static int FALSE = 264;

    /**
     * GENDEFJAVATREE, GENCOLLJAVATREE and GENJAVATREE take 265 to 267, right after FALSE at 264.
     */
    public final static int GENDEFJAVATREE = 265;
    public final static int GENCOLLJAVATREE = 266;
    public final static int GENJAVATREE = 267;

    /**
     * The event keys take 268 to 277. REMOVE__, with its double underscore, is a distinct key from
     * REMOVE_PUBLISHED at 269 and REMOVE_EVENT_TEXT at 276.
     */
    public final static int PUBLISHED_EVENTS = 268;
    public final static int REMOVE_PUBLISHED = 269;
    public final static int NEW_EVENT_DEF_DIALOG = 270;
    public final static int EDIT_EVENT_DEF_DIALOG = 271;
    public final static int ATTRIBUTES = 272;
    public final static int PUBLISH_EVENT_TAB = 273;
    public final static int DEFAULT_EVENTNAME = 274;
    public final static int PUBLISH_EVENT_HINT = 275;
    public final static int REMOVE_EVENT_TEXT = 276;
    public final static int REMOVE__ = 277;

    /**
     * The last group runs from 278 to 306. SELECT_REFERENCES at 306 is the highest key, so the
     * array from getContents needs at least 307 entries for it to have a string. UNIQUE1 at 291
     * and MANDATORY1 at 298 stay separate from UNIQUE at 89 and MANDATORY at 90.
     */
    public final static int DEFAULT_VIEW = 278;
    public final static int SEL_KEY_ATTRS = 279;
    public final static int KEY_PANEL_NAME = 280;
    public final static int TABLE_PANEL_NAME = 281;
    public final static int KEY_DB_NAME_ = 282;
    public final static int TABLES = 283;
    public final static int VIEWS = 284;
    public final static int SYNONYMS = 285;
    public final static int KEY_TYPE = 286;
    public final static int KEY_CONSTRAINT_TYPE = 287;
    public final static int KEY_DBNAME_ERROR = 288;
    public final static int KEY_DBNAME_INVALID = 289;
    public final static int PRIMARY = 290;
    public final static int UNIQUE1 = 291;
    public final static int CHECK = 292;
    public final static int FOREIGN = 293;
    public final static int ALTERNATE = 294;
    public final static int DEFERRABLE = 295;
    public final static int INIT_DEFERRED = 296;
    public final static int DISABLE_VAL = 297;
    public final static int MANDATORY1 = 298;
    public final static int ENABLE_VAL = 299;
    public final static int ENABLE_VAL2 = 300;
    public final static int CASCADE_DEL = 301;
    public final static int REFERENCES_ = 302;
    public final static int CONDITION_ = 303;
    public final static int NO_CHECK_CONDITION = 304;
    public final static int NO_REFERENCES = 305;
    public final static int SELECT_REFERENCES = 306;

    /**
     * This table has no Japanese strings of its own; lookups read the English table.
     */
    protected Object[] getContents()
      {
        // Builds a new Res_en on every call and returns its array, so this class holds no table
        // and caches nothing between calls. Res_en needs no import, which means it resolves from
        // this same package. A lookup through this bundle yields exactly what the Res_en table
        // holds at the same index. That table must therefore keep its entries in the order of the
        // constants above, because position is the only link between a key name and its string.
        // Any exception raised while building Res_en or calling its getContents passes out of this
        // method unchanged.
        return new Res_en().getContents();
      }
  }
