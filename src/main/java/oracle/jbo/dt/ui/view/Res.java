/*
 * Maps fixed int indices to the English interface text of a view object editor, covering its
 * panels, tabs, labels, hints, tooltips, warnings and error messages. Each public int constant is
 * the zero-based position of one entry in the private contents array. The static accessors pass
 * that index to a single bundle, loaded once under this class's own name when the class is
 * initialized. Callers pass a constant such as Res.FetchSizeError to getString, getChar,
 * getInteger or a format overload, which forwards it to the loaded bundle's matching Impl method.
 * Because every lookup is by position, the numbering of the constants and the order of the array
 * entries must stay in step.
 */
package oracle.jbo.dt.ui.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The class is final, so no subclass can add or reorder constants against the shared array. The
 * inherited getStringImpl, getCharImpl, getIntegerImpl and formatImpl methods are all called below
 * with a plain int index rather than a string key.
 */
public final class Res extends ArrayResourceBundle {
	/**
	 * The bundle is loaded once, during class initialization, by BundleLoader using this class's
	 * fully qualified name and this class's own class loader. The result is cast to
	 * ArrayResourceBundle. Every static accessor reads from this one object, so all callers share
	 * it. If the loader returned some other type, the cast would throw ClassCastException during
	 * initialization, and the first use of Res would fail with ExceptionInInitializerError.
	 */
	private static final ArrayResourceBundle resources =  (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),  Res.class.getClassLoader());
	/**
	 * Each constant's value is the position, counted from 0, of the contents entry whose leading
	 * comment carries the same name. QueryInitError is 0, so it selects the first entry, "Error
	 * initializing query object.". The constants are compile-time constants, so the Java compiler
	 * copies their values into every class that uses them. After any renumbering, those classes
	 * must be recompiled, or they will keep reading the old positions.
	 */
	public final static int QueryInitError = 0;
	/**
	 * ViewLinkError (1) begins in lower case with "is not a valid object…", so it reads as the end
	 * of a sentence. It carries no placeholder, and any object name has to be joined to it by the
	 * caller.
	 */
	public final static int ViewLinkError = 1;
	/**
	 * FetchSizeError is 2 and selects the third entry, "{0} is not a valid fetch size value.".
	 * Entries like this one carry a {0} placeholder and go through a format overload. In
	 * format(FetchSizeError, "abc"), "abc" is the argument for {0}, so the message names the
	 * rejected value.
	 */
	public final static int FetchSizeError = 2;
	/**
	 * MaxFetchSizeError (3) has the same single-placeholder shape as FetchSizeError, but it names
	 * the maximum fetch size, so the two cannot share an index.
	 */
	public final static int MaxFetchSizeError = 3;
	/**
	 * Indices 4 through 12 are tab and panel captions such as "Value List Attribute", "View
	 * Attribute", "Query" and "EJB Entity Facades". SQLTab (9) and SQL_TAB_PANEL (322) both hold
	 * "Query" at different positions, so changing one caption does not change the other.
	 */
	public final static int ValueListHandlerAttributeTab = 4;
	public final static int AttributePanelTab = 5;
	public final static int EntityAttributePanelTab = 6;
	public final static int AttributesTab = 7;
	public final static int CustomCodeTab = 8;
	public final static int SQLTab = 9;
	public final static int MappingTab = 10;
	public final static int EntitiesTab = 11;
	public final static int EJBEntitiesTab = 12;
	/**
	 * Select through Where (13 to 17) hold the upper-case SQL keywords "SELECT", "FROM", "ORDER
	 * BY", "GROUP BY" and "WHERE". Java names are case-sensitive: From (14, "FROM") and FROM (178,
	 * "from") are separate constants with different text. Likewise Select (13, "SELECT") and
	 * SELECT_ (52, "Select:") differ.
	 */
	public final static int Select = 13;
	public final static int From = 14;
	public final static int OrderBy = 15;
	public final static int GroupBy = 16;
	public final static int Where = 17;
	/**
	 * Attribute (18) and ATTRIBUTE (48) both hold "Attribute" but sit at separate indices. Either
	 * can be retexted on its own without affecting code that uses the other.
	 */
	public final static int Attribute = 18;
	public final static int COLUMN = 19;
	public final static int PROPERTIES = 20;
	/**
	 * UPDATEABILITY (21) ends with a colon, "Updatability:". Like many label entries below, the
	 * colon is part of the stored text, so it must not be added again where the text is shown.
	 */
	public final static int UPDATEABILITY = 21;
	/**
	 * ALIAS_ (22) is "Alia&s:", and ALIAS__ (95) is "A&lias:". The trailing underscores separate
	 * variants whose text differs only in where the & character sits. Removing one of them would
	 * change the text seen by its users.
	 */
	public final static int ALIAS_ = 22;
	public final static int LABEL_ = 23;
	public final static int TYPE_ = 24;
	public final static int EXPRESSION_ = 25;
	/**
	 * WHILE_NEW (26) is "Wh&ile New", and UPDATEABLE_NEW (30) is "While New" without an &. These
	 * are separate entries, and each keeps its own character sequence.
	 */
	public final static int WHILE_NEW = 26;
	public final static int SEL_JAVA = 27;
	/**
	 * READ_ONLY (28) holds "&Updatable". Pick constants by the text of their entry, which is what
	 * getString returns, rather than by the constant name.
	 */
	public final static int READ_ONLY = 28;
	/**
	 * UPDATEABLE (29) and UPDATEABLE_ (103) both hold "Updatable". They are distinct positions, so
	 * the same wording can be changed for one use without touching the other.
	 */
	public final static int UPDATEABLE = 29;
	public final static int UPDATEABLE_NEW = 30;
	public final static int QUERIABLE = 31;
	public final static int PERSISTENT = 32;
	/**
	 * ENTITY_DERIVED (33) is a short caption, and HINT_ENTITY_DERIVED (34), right after it, is the
	 * longer explanatory sentence. Many pairs below follow this name and HINT_name pattern at
	 * adjacent indices, for example ATTR_MAPPED (182) with HINT_ATTR_MAPPED (183).
	 */
	public final static int ENTITY_DERIVED = 33;
	public final static int HINT_ENTITY_DERIVED = 34;
	public final static int MANDATORY = 35;
	/**
	 * ALIAS_ERROR (36) ends with a {0} placeholder for the offending alias. UNIQUE_ERROR (37)
	 * instead ends at a bare colon with no placeholder, so any name shown after it has to be
	 * appended by the caller. BADATTRNAMEERROR (216) and BADALIASNAMEERROR (217) are complete
	 * sentences with no slot at all.
	 */
	public final static int ALIAS_ERROR = 36;
	public final static int UNIQUE_ERROR = 37;
	public final static int UPDATE_ERROR = 38;
	public final static int SELECT_ENTITY = 39;
	public final static int AVAILABLE_ENTITIES = 40;
	public final static int SELECT_ATTRS = 41;
	/**
	 * NEW_ATTR (42) and DELETE_ATTR (43) end in "..." after an & marker. EDIT_ATTR (44) has "..."
	 * but no & in its text.
	 */
	public final static int NEW_ATTR = 42;
	public final static int DELETE_ATTR = 43;
	public final static int EDIT_ATTR = 44;
	/**
	 * SELECT_ERROR (45) is a complete sentence with no placeholder, so getString is enough for it.
	 * The format overloads are needed only for entries containing {n}.
	 */
	public final static int SELECT_ERROR = 45;
	/**
	 * ATTR_PRIMARY_KEY_FIX (46) and ATTR_PRIMARY_KEY_ERR (47) each take one argument in {0}. That
	 * argument is the object whose primary-key attributes were inserted into, or are missing from,
	 * the query.
	 */
	public final static int ATTR_PRIMARY_KEY_FIX = 46;
	public final static int ATTR_PRIMARY_KEY_ERR = 47;
	public final static int ATTRIBUTE = 48;
	public final static int QUERY_STATEMENT = 49;
	public final static int CALCED_QUERY_STATEMENT = 50;
	public final static int QUERY_CLAUSES = 51;
	public final static int SELECT_ = 52;
	public final static int FROM_ = 53;
	/**
	 * EDIT__ (54, "&Edit...") and EDIT2_ (55, "Ed&it...") differ only in the & position. Two such
	 * controls can therefore appear together with different marked letters.
	 */
	public final static int EDIT__ = 54;
	public final static int EDIT2_ = 55;
	public final static int EDIT_WHERE = 56;
	public final static int EDIT_ORDER = 57;
	public final static int WHERE_ = 58;
	public final static int ORDERBY = 59;
	public final static int GROUPBY = 60;
	/**
	 * EXPERT_MODE_ON (61) reads "Expert Mode On" and EXPERT_MODE_ON_ (62) reads "Expert Mode ON".
	 * Only the capitalization of the last word separates them.
	 */
	public final static int EXPERT_MODE_ON = 61;
	public final static int EXPERT_MODE_ON_ = 62;
	public final static int SELECT_ATTRS_ = 63;
	public final static int QUERY_ = 64;
	public final static int ATTRIBUTES = 65;
	/**
	 * COMMA (66) stores a single "," character as a string entry. Separators built from it come
	 * out of the bundle like any other text.
	 */
	public final static int COMMA = 66;
	public final static int ENTER_EXTENDS = 67;
	public final static int CLICK_TO_BROWSE = 68;
	public final static int EXTENDS_ = 69;
	/**
	 * EXTENDS_ (69) is "Extends:", while EXTENDS___ (70) is "Classes &Extend...". The names differ
	 * only in underscore count, but the texts are unrelated.
	 */
	public final static int EXTENDS___ = 70;
	public final static int PROGRAMMATIC_OBJECT_CHECK = 71;
	public final static int BINDVARIABLE_ACCESSORS_CHECK = 72;
	/**
	 * EXPORT_INTERFACE_BOX (73) embeds one value through {0} after "Export Interface: ".
	 */
	public final static int EXPORT_INTERFACE_BOX = 73;
	public final static int SUPERCLASS_ERROR = 74;
	public final static int EMPTY_SUPERCLASS = 75;
	public final static int CUSTOMIZE = 76;
	public final static int TUNING = 77;
	public final static int HINT_EXPORT = 78;
	/**
	 * EXPORT_WARNING (79) contains embedded \n line breaks and ends with "project:\n". Any text
	 * concatenated after it therefore starts on a fresh line. DEPENDENT_SERVICE (519) ends with
	 * two line breaks for the same reason.
	 */
	public final static int EXPORT_WARNING = 79;
	public final static int SPECIFY_JOINS = 80;
	public final static int QUERY_NAME = 81;
	public final static int ENTITY_USAGE = 82;
	public final static int OTHER_USAGES = 83;
	public final static int REL_ASSOCIATIONS = 84;
	public final static int WHERE_CLAUSE = 85;
	public final static int VIEW_NAME = 86;
	public final static int ENTITY_OBJECTS = 87;
	public final static int SELECTED_ENTITIES = 88;
	public final static int SELECT_EO = 89;
	/**
	 * SELECT_EO_SIEO (90) is an alternative wording of SELECT_EO (89) that mentions service
	 * interface entity objects. Both remain, at neighbouring indices.
	 */
	public final static int SELECT_EO_SIEO = 90;
	public final static int EJB_SELECT_EO = 91;
	public final static int SERVICE_ENTITY_HINT = 92;
	public final static int SUBTYPE_BTN = 93;
	public final static int ENTITY_ = 94;
	public final static int ALIAS__ = 95;
	public final static int JOIN_CLAUSE = 96;
	public final static int REFERENCE = 97;
	public final static int DEFINE_NEW_VIEW = 98;
	/**
	 * DEFINE_NEW_ATTR (99) is "New {0} Attribute" and EDIT_VIEW (100) is "Edit {0} Attribute". One
	 * argument is placed in the middle of the text, so each needs the one-argument format
	 * overload.
	 */
	public final static int DEFINE_NEW_ATTR = 99;
	public final static int EDIT_VIEW = 100;
	public final static int EXPRESSION__ = 101;
	public final static int PRIMARY_KEY = 102;
	public final static int UPDATEABLE_ = 103;
	public final static int UNIQUE = 104;
	public final static int BROWSE = 105;
	public final static int FINDER_LABEL = 106;
	public final static int FINDER_BUTTON = 107;
	/**
	 * INVALID_HOME_CLASS (108) is a two-sentence message without a placeholder.
	 */
	public final static int INVALID_HOME_CLASS = 108;
	public final static int VALUE_LIST_HANDLER = 109;
	public final static int VIEW_OBJECT = 110;
	public final static int INVALID_COL_TYPE = 111;
	/**
	 * FIX_SQL_COL_TYPE (112) holds two blank-line breaks and a {0} for the proposed column type,
	 * and it ends as a yes/no question. FIX_SQL_COL_TYPES (113) is the plural form and has no
	 * placeholder.
	 */
	public final static int FIX_SQL_COL_TYPE = 112;
	public final static int FIX_SQL_COL_TYPES = 113;
	/**
	 * EXPERT_SWITCH (114) and EXPERT_SWITCH_NOATTRS (115) report the same mode switch. The second
	 * adds a reason clause.
	 */
	public final static int EXPERT_SWITCH = 114;
	public final static int EXPERT_SWITCH_NOATTRS = 115;
	public final static int WHERE_CLAUSE_EDITED = 116;
	public final static int TEST = 117;
	public final static int WORKSHEET = 118;
	public final static int WORKSHEET2 = 119;
	public final static int QUERY_BUILDER = 120;
	/**
	 * QUERY_MODE_LABEL (121), "SQL &Mode:", is followed by the mode names EXPERT (122, "Expert")
	 * and SQLIND (123, "Declarative"). NORMAL (129, "Normal") sits further on, with the hints
	 * NORMALHINT, EXPERTHINT and SQLINDHINT at 209 to 211.
	 */
	public final static int QUERY_MODE_LABEL = 121;
	public final static int EXPERT = 122;
	public final static int SQLIND = 123;
	public final static int BINDING = 124;
	/**
	 * BINDING_STYLE_LABEL (125) is followed by three style names, 126 to 128: "Oracle Positional",
	 * "JDBC Positional" and "Oracle Named".
	 */
	public final static int BINDING_STYLE_LABEL = 125;
	public final static int BINDING_STYLE_ORACLE = 126;
	public final static int BINDING_STYLE_JDBC = 127;
	public final static int BINDING_STYLE_ORACLE_NAME = 128;
	public final static int NORMAL = 129;
	public final static int DEFAULTSQLERROR = 130;
	public final static int DEFAULTSQLVALID = 131;
	public final static int EXPERTMODE = 132;
	public final static int NORMALMODE = 133;
	/**
	 * MODE_WARNING (134) takes the target mode name in {0} inside a question. EXPERTMODE (132) and
	 * NORMALMODE (133) are fixed questions with no placeholder.
	 */
	public final static int MODE_WARNING = 134;
	public final static int UNMAPPED_ATTRS = 135;
	/**
	 * TRUE (136) and FALSE (137) hold capitalized display words, "True" and "False". They are not
	 * the lower-case output of Boolean.toString, so the two must not be compared as if they were.
	 */
	public final static int TRUE = 136;
	public final static int FALSE = 137;
	/**
	 * GENROWJAVATREE (138) and GENOBJJAVATREE (139) each wrap one value in {0} after a fixed
	 * "Generate … Class: " prefix.
	 */
	public final static int GENROWJAVATREE = 138;
	public final static int GENOBJJAVATREE = 139;
	public final static int ADD_ENTITY_ERROR = 140;
	public final static int SINGLE_EJB_ERROR = 141;
	public final static int SINGLE_EJB_ERROR2 = 142;
	/**
	 * CUSTOM_WHERE_WARNING (143) places its {0} after two line breaks, so the substituted text
	 * appears as a separate paragraph below the warning.
	 */
	public final static int CUSTOM_WHERE_WARNING = 143;
	public final static int AMPANEL_HINT = 144;
	/**
	 * Indices 145 to 151 are tooltip sentences. In names such as READONLYCBTT and
	 * ENTITIESButtonTT, the TT ending marks tooltip text. They pair with the checkbox and button
	 * captions elsewhere in the table.
	 */
	public final static int READONLYCBTT = 145;
	public final static int REFERENCECBTT = 146;
	public final static int JOINCBTT = 147;
	public final static int DELETEJOINEOCBTT = 148;
	public final static int ENTITIESButtonTT = 149;
	public final static int DELETEEOButtonTT = 150;
	public final static int USAGE_END_SELECTOR_TT = 151;
	public final static int USAGE_END_SELECTOR = 152;
	public final static int SOURCE_USAGE_LABEL = 153;
	/**
	 * ASSOC_END_NONE (154) is "None" and ASSOC_END_DEFAULT (155) is "Default". UPPER_CASE_DEFAULT
	 * (370) also holds "Default", but at its own index.
	 */
	public final static int ASSOC_END_NONE = 154;
	public final static int ASSOC_END_DEFAULT = 155;
	public final static int TYPE_LABEL_TEXT = 156;
	/**
	 * ENTITY_RADIO through STATIC_RADIO (157 to 161) are the five data-source choices introduced
	 * by TYPE_LABEL_TEXT (156). Each carries its own & letter: U, d, o, p and t.
	 */
	public final static int ENTITY_RADIO = 157;
	public final static int VOSQL_RADIO = 158;
	public final static int PROG_RADIO = 159;
	public final static int PLSQL_RADIO = 160;
	public final static int STATIC_RADIO = 161;
	public final static int PROPERTY_SET = 162;
	/**
	 * VIEW_HINT (163) and VO_WELCOME_MAIN (165) hold identical text at different indices. A
	 * wording change must be made in each entry that should change.
	 */
	public final static int VIEW_HINT = 163;
	public final static int ADDNEWATTRBUTTONTT = 164;
	public final static int VO_WELCOME_MAIN = 165;
	/**
	 * VO_WELCOME_STEPS (166) and EJBVO_WELCOME_STEPS (168) begin with two line breaks and contain
	 * dash-led lines. Their layout comes entirely from the \n characters inside the entry.
	 */
	public final static int VO_WELCOME_STEPS = 166;
	public final static int EJBVO_WELCOME_MAIN = 167;
	public final static int EJBVO_WELCOME_STEPS = 168;
	/**
	 * EJBVO_NAME (169) and VALUE_LIST_HANDLER (109) both hold "EJB Finder View Object".
	 */
	public final static int EJBVO_NAME = 169;
	public final static int DELETEEXPERTATTRIBUTECONFIRM = 170;
	public final static int OVERRIDE_USAGES_WARNING = 171;
	/**
	 * ATTR_WITH_INFO_LABEL (172) is "{0}: {1}". With the arguments "Empno" and the text of
	 * EXTENDEDATTR_LABEL (173, "extended"), the pattern gives "Empno: extended".
	 * OVERRIDEATTR_LABEL (174, "overridden") fills {1} in the same way.
	 */
	public final static int ATTR_WITH_INFO_LABEL = 172;
	public final static int EXTENDEDATTR_LABEL = 173;
	public final static int OVERRIDEATTR_LABEL = 174;
	public final static int CALCULATED = 175;
	public final static int TRANSIENT = 176;
	/**
	 * ATTR_LIST_LABEL (177) is "{0}({1})" with no space before the parenthesis. For the values
	 * "Sal" and "Number", the pattern reads "Sal(Number)".
	 */
	public final static int ATTR_LIST_LABEL = 177;
	/**
	 * FROM (178) holds lower-case "from", unlike From (14), which holds "FROM".
	 */
	public final static int FROM = 178;
	public final static int SELECT_ATTR = 179;
	public final static int EDIT_ATTR_PANEL = 180;
	/**
	 * ATTR_UPDATE_ERROR (181) ends with a colon and no placeholder, the same shape as
	 * UNIQUE_ERROR.
	 */
	public final static int ATTR_UPDATE_ERROR = 181;
	public final static int ATTR_MAPPED = 182;
	public final static int HINT_ATTR_MAPPED = 183;
	public final static int ATTR_SELECTED = 184;
	public final static int HINT_ATTR_SELECTED = 185;
	public final static int ATTR_SDO = 186;
	public final static int HINT_ATTR_SDO = 187;
	/**
	 * ATTR_XSD_TYPE (188) is a label. NO_XSD_ATTR_MAP (190) takes the attribute name in {0}.
	 */
	public final static int ATTR_XSD_TYPE = 188;
	public final static int HINT_ATTR_XSD_TYPE = 189;
	public final static int NO_XSD_ATTR_MAP = 190;
	public final static int ATTR_KEY = 191;
	public final static int HINT_ATTR_KEY = 192;
	public final static int ATTR_HISTORY_COLUMN = 193;
	public final static int HINT_HISTORY_COLUMN = 194;
	public final static int ATTR_PASSIVATE = 195;
	public final static int HINT_ATTR_PASSIVATE = 196;
	public final static int MAPPING_REMOVED = 197;
	/**
	 * Indices 198 to 202 belong to the discriminator control. TIP_DISCR_VO and TIP_DISCR_EO are
	 * tooltips for the choices DISCR_VO ("View") and DISCR_EO ("Entity"), and DISCR_COLUMN holds
	 * the label.
	 */
	public final static int TIP_DISCR_VO = 198;
	public final static int TIP_DISCR_EO = 199;
	public final static int DISCR_VO = 200;
	public final static int DISCR_EO = 201;
	public final static int DISCR_COLUMN = 202;
	public final static int NO_SQL_COL_EXPR = 203;
	/**
	 * IMPORT_DOMAIN (204) holds "<Import Domain...>". The angle brackets are stored as ordinary
	 * characters in the entry.
	 */
	public final static int IMPORT_DOMAIN = 204;
	public final static int ATTR_UNIQUE_ERROR = 205;
	/**
	 * Int (206) holds lower-case "int" and NUMBER (207) holds "NUMBER". Both are stored the way
	 * they are written in Java and SQL source, so their case is significant.
	 */
	public final static int Int = 206;
	public final static int NUMBER = 207;
	public final static int QUERYCOLUMN = 208;
	public final static int NORMALHINT = 209;
	public final static int EXPERTHINT = 210;
	public final static int SQLINDHINT = 211;
	public final static int MAP = 212;
	/**
	 * MAPPINGCOLUMN1HEADER (213) and MAPPINGCOLUMN2HEADER (214) are the two column headings,
	 * "Query Columns" and "View Attributes", introduced by MAP (212).
	 */
	public final static int MAPPINGCOLUMN1HEADER = 213;
	public final static int MAPPINGCOLUMN2HEADER = 214;
	public final static int HINT_MAPPING = 215;
	public final static int BADATTRNAMEERROR = 216;
	public final static int BADALIASNAMEERROR = 217;
	public final static int BADATTRTYPEERROR = 218;
	public final static int PERSISTENTCALCATTRERROR = 219;
	public final static int HINT_VOATTR = 220;
	public final static int HINT_VOATTR2 = 221;
	public final static int EJB_HINT_VOATTR = 222;
	/**
	 * SELECTED (223), AVAILABLE (224) and NOT_MAPPED (225) are plain words. The variants with a
	 * trailing underscore (226 to 228) add a colon and an & marker, for example "&Selected:".
	 */
	public final static int SELECTED = 223;
	public final static int AVAILABLE = 224;
	public final static int NOT_MAPPED = 225;
	public final static int SELECTED_ = 226;
	public final static int AVAILABLE_ = 227;
	public final static int SELECTEDATTRS_ = 228;
	public final static int SET_AS_TRANSIENT = 229;
	/**
	 * COLUMN_NOT_MATCH_ERROR (230) takes two arguments. {0} is the attribute and {1} the select
	 * column, so calling format(COLUMN_NOT_MATCH_ERROR, "Ename", "Job") yields "Attribute Ename
	 * does not match select column Job…".
	 */
	public final static int COLUMN_NOT_MATCH_ERROR = 230;
	public final static int TRANSIENT_ATTR_NAME = 231;
	public final static int ROW_EXPORT_TAB = 232;
	public final static int SELECT_EXTENDEDOBJECT = 233;
	public final static int EJBSELECT_EXTENDEDOBJECT = 234;
	/**
	 * REPLACE_USAGE_ENTITY (235) uses {0}, {1} and {2} in order: the entity usage, the old entity
	 * and the new entity. This is the shape the three-argument format overload serves.
	 */
	public final static int REPLACE_USAGE_ENTITY = 235;
	public final static int TIP_FULL_LAST_PAGE = 236;
	public final static int FULL_LAST_PAGE_CHECKBOX = 237;
	/**
	 * TIP_ASNEEDED (238) and TIP_ALLATONCE (239) describe the fetch choices whose captions are
	 * ASNEEDED (244) and ALLATONCE (245), placed six positions later.
	 */
	public final static int TIP_ASNEEDED = 238;
	public final static int TIP_ALLATONCE = 239;
	public final static int TIP_FETCHSIZE = 240;
	public final static int TIP_MAXFETCHSIZE = 241;
	public final static int TIP_FIRSTNFETCHSIZE = 242;
	/**
	 * TIP_RANGESIZE (243) describes the client buffer's scroll size. TIP_VO_RANGESIZE (272) covers
	 * the view object's default range size and states that -1 means all rows.
	 */
	public final static int TIP_RANGESIZE = 243;
	public final static int ASNEEDED = 244;
	public final static int ALLATONCE = 245;
	public final static int OPTIMIZER_LABEL = 246;
	/**
	 * OPTIMIZER_HINT (247), "e.g FIRST_ROWS, ALL_ROWS, etc.", is example text next to the
	 * OPTIMIZER_LABEL (246) field.
	 */
	public final static int OPTIMIZER_HINT = 247;
	public final static int TIP_TUNING_OPTIMIZER_EDIT = 248;
	public final static int TIP_TUNING_OPTIMIZER = 249;
	public final static int VLACCESSORRETAIN_TITLE = 250;
	/**
	 * Passivation choices occupy 251 to 257. PASSIVATE_NOTRANSIENT, PASSIVATE_TRANSIENT and
	 * NO_PASSIVATION give three separate wordings for the same setting.
	 */
	public final static int PASSIVATE_TITLE = 251;
	public final static int BTN_PASSIVATE_OVERRIDE = 252;
	public final static int TIP_PASSIVATE_TITLE = 253;
	public final static int TIP_TUNING_PASSIVATE_OVERRIDE = 254;
	public final static int PASSIVATE_NOTRANSIENT = 255;
	public final static int PASSIVATE_TRANSIENT = 256;
	public final static int NO_PASSIVATION = 257;
	public final static int HINT_TUNING_PANEL = 258;
	public final static int BATCHES_LABEL = 259;
	/**
	 * RETRIEVE_FROM_DB (260) introduces the four row-limit choices ALL_ROWS to NO_ROWS (261 to
	 * 264). BATCHES_LABEL (259) is a lower-case fragment, "in &Batches of:", that continues a
	 * preceding caption.
	 */
	public final static int RETRIEVE_FROM_DB = 260;
	public final static int ALL_ROWS = 261;
	public final static int FIRST_N_ROWS = 262;
	public final static int ONE_ROW = 263;
	public final static int NO_ROWS = 264;
	public final static int USE_ANSI_JOINS = 265;
	public final static int USE_INNER_JOIN = 266;
	public final static int ENABLE_SQL_INDEPENDENCE = 267;
	public final static int TIP_ENABLE_SQL_INDEPENDENCE = 268;
	public final static int SELECT_ALL_ATTRIBUTES = 269;
	public final static int TIP_SELECT_ALL_ATTRIBUTES = 270;
	public final static int TIP_RETAIN_ACCESSOR = 271;
	public final static int TIP_VO_RANGESIZE = 272;
	public final static int RANGE_SIZE = 273;
	/**
	 * RangeSizeError (274) and RangePagingFactorError (284) each take the rejected value in {0},
	 * the same shape as FetchSizeError.
	 */
	public final static int RangeSizeError = 274;
	public final static int TIP_ACCESSMODE = 275;
	public final static int ACCESS_MODE = 276;
	/**
	 * Access modes SCROLLABLE through RANGE_PAGING_INCR (277 to 281) follow ACCESS_MODE (276).
	 * TIP_RANGEPAGINGFACTOR (282) holds escaped double quotes around the name of one of those
	 * modes.
	 */
	public final static int SCROLLABLE = 277;
	public final static int FORWARD_ONLY = 278;
	public final static int RANGE_PAGING = 279;
	public final static int RANGE_PAGING_AUTO_POST = 280;
	public final static int RANGE_PAGING_INCR = 281;
	public final static int TIP_RANGEPAGINGFACTOR = 282;
	public final static int RANGE_PAGING_FACTOR = 283;
	public final static int RangePagingFactorError = 284;
	public final static int POLYPANEL_NAME = 285;
	public final static int POLY_HINT = 286;
	/**
	 * VIA_Format (287) is "{0} via {1}", two arguments joined by a fixed word. For "Emp" and
	 * "DeptLink", it reads "Emp via DeptLink".
	 */
	public final static int VIA_Format = 287;
	public final static int SQL_PARAMETERS = 288;
	public final static int SQLParametersKey = 289;
	public final static int SQLParametersValue = 290;
	/**
	 * NULLVALUEINPARA (291) names the parameter in {0}. SQL_EMPTYSQLVALUE (296) has no
	 * placeholder.
	 */
	public final static int NULLVALUEINPARA = 291;
	public final static int SQL_QUERY_TEST_PARAMETER = 292;
	public final static int SQL_EXP_TEST_PARAMETER = 293;
	public final static int SQL_QUERY_TEST_HINT = 294;
	public final static int SQL_EXP_TEST_HINT = 295;
	public final static int SQL_EMPTYSQLVALUE = 296;
	public final static int TESTSUCESS = 297;
	/**
	 * SQL_ERROR_MESSAGE (298) prefixes a single {0} with a fixed label, so the database message
	 * passed in appears after the colon.
	 */
	public final static int SQL_ERROR_MESSAGE = 298;
	public final static int SQLQUERYDIRTY = 299;
	/**
	 * REMOVE_WHERE (300) and REMOVE_ORDERBY (301) are yes/no questions about a clause keyword
	 * typed into its own field.
	 */
	public final static int REMOVE_WHERE = 300;
	public final static int REMOVE_ORDERBY = 301;
	public final static int SQL_EXPLAINPANE = 302;
	/**
	 * Indices 303 to 306 are lower-case phrases, "created on", "modified on", "created by" and
	 * "modified by", that are not sentences on their own.
	 */
	public final static int HISTORY_DATE_CREATE = 303;
	public final static int HISTORY_DATE_MODIFY = 304;
	public final static int HISTORY_USER_CREATE = 305;
	public final static int HISTORY_USER_MODIFY = 306;
	/**
	 * VO_NAME (307) and REF_NAME (308) each take one name in {0} after a fixed prefix, "View
	 * Definition: " or "View Instance: ".
	 */
	public final static int VO_NAME = 307;
	public final static int REF_NAME = 308;
	public final static int VOREF_ATTR_LABEL = 309;
	public final static int UN_OVERRIDE_WARNING = 310;
	public final static int OVERRIDE_WARNING = 311;
	/**
	 * RENAME_ERROR (312) and RENAME_ERROR_2 (416) hold the same "{0} cannot be renamed to {1}."
	 * pattern. {0} is the current name and {1} the new one.
	 */
	public final static int RENAME_ERROR = 312;
	public final static int USAGE_CREATE_ERROR = 313;
	public final static int DELETE_EXTENDED_ERROR = 314;
	/**
	 * The four OVERWRITE_WHERECLAUSE warnings (315 to 318) share their first two sentences and
	 * differ only in the final instruction. None of them has a placeholder.
	 */
	public final static int OVERWRITE_WHERECLAUSE_ADDENTITY_WARNING = 315;
	public final static int OVERWRITE_WHERECLAUSE_REMOVEENTITY_WARNING = 316;
	public final static int OVERWRITE_WHERECLAUSE_CHANGEJOIN_WARNING = 317;
	public final static int OVERWRITE_WHERECLAUSE_CHANGESRCUSAGE_WARNING = 318;
	public final static int SELECT_ASSOCIATION_PANEL_TITLE = 319;
	public final static int INVALID_ASSOC_SELECTED = 320;
	public final static int BIND_PARAM_NAME = 321;
	public final static int SQL_TAB_PANEL = 322;
	/**
	 * INDICES_EX (326) holds the sample "Example: 0,2", which shows the comma-separated format
	 * that INDICES_HINT (325) describes.
	 */
	public final static int INDEX_ = 323;
	public final static int INDICES = 324;
	public final static int INDICES_HINT = 325;
	public final static int INDICES_EX = 326;
	public final static int INDICES_LABEL = 327;
	public final static int MISSING_INDICES = 328;
	public final static int INVALID_INDEX = 329;
	public final static int VO_CRITERIA_PANEL_HINT = 330;
	public final static int VIEW_CRITERIA_LABEL = 331;
	public final static int VIEW_CRITERIA_TAB = 332;
	public final static int CRITERIA_TREE = 333;
	public final static int VO_CRITERIA_EDIT_PANEL_HINT = 334;
	public final static int VO_CRITERIA_SELECT_PANEL_HINT = 335;
	public final static int CRITERIA_DEFINITION = 336;
	public final static int ATTRIBUTES_LIST_LABEL = 337;
	public final static int OPERATORS_LABEL = 338;
	public final static int CONJUNCTION_LABEL = 339;
	public final static int SECOND_ARGUMENT_LABEL = 340;
	public final static int SECOND_ARGUMENT2_LABEL = 341;
	public final static int LOGICAL_OPERATOR_LABEL = 342;
	public final static int CRITERIA_OPERATOR_LABEL = 343;
	public final static int ATTRIBUTE_OPERATOR_LABEL = 344;
	public final static int VALUE_LABEL = 345;
	public final static int VALUE2_LABEL = 346;
	public final static int OPTION_LABEL = 347;
	/**
	 * Indices 348 to 358 are view criteria labels and combo choices. LITERAL_COMBO_PICK through
	 * CRITERIA_COMBO_PICK (354 to 357) are the four operand kinds.
	 */
	public final static int IGNORE_CASE = 348;
	public final static int IGNORE_NULL_VALUES = 349;
	public final static int CRITERIA_NAME = 350;
	public final static int MODE_LABEL = 351;
	public final static int PARAMETER_LABEL = 352;
	public final static int PARAMETER2_LABEL = 353;
	public final static int LITERAL_COMBO_PICK = 354;
	public final static int BIND_VARIABLE_COMBO_PICK = 355;
	public final static int CRITERIA_USAGE_COMBO_PICK = 356;
	public final static int CRITERIA_COMBO_PICK = 357;
	public final static int OPTIONS = 358;
	/**
	 * The operator entries from 359 to 366 hold the literal tokens "EXISTS", "=", "<>", "LIKE",
	 * "AND", "OR", ">" and "<". Their exact characters matter wherever they are matched or shown
	 * as SQL.
	 */
	public final static int OPERATOR_EXISTS = 359;
	public final static int OPERATOR_EQUAL = 360;
	public final static int OPERATOR_NOT_EQUAL = 361;
	public final static int OPERATOR_LIKE = 362;
	public final static int OPERATOR_AND = 363;
	public final static int OPERATOR_OR = 364;
	public final static int OPERATOR_GREATER_THAN = 365;
	public final static int OPERATOR_LESS_THAN = 366;
	/**
	 * OPTION_REQUIRED, OPTION_SELECTIVELY_REQUIRED and OPTION_OPTIONAL (367 to 369) are the
	 * validation choices. SELECTIVELY_REQUIRED_ITEM (380) states the rule that a criteria cannot
	 * hold only one selectively required item.
	 */
	public final static int OPTION_REQUIRED = 367;
	public final static int OPTION_SELECTIVELY_REQUIRED = 368;
	public final static int OPTION_OPTIONAL = 369;
	public final static int UPPER_CASE_DEFAULT = 370;
	public final static int ADD_ITEM_BUTTON = 371;
	public final static int ADD_ROW_BUTTON = 372;
	public final static int ADD_CRITERIA_BUTTON = 373;
	public final static int ADD_USAGE_BUTTON = 374;
	public final static int UPDATE_BUTTON = 375;
	public final static int DELETE_BUTTON = 376;
	/**
	 * CREATE_VARIABLE_BUTTON (377, "N&ew...") and CREATE_VARIABLE_BUTTON2 (378, "Ne&w...") give
	 * two controls the same caption with different marked letters.
	 */
	public final static int CREATE_VARIABLE_BUTTON = 377;
	public final static int CREATE_VARIABLE_BUTTON2 = 378;
	public final static int ABANDON_EDIT = 379;
	public final static int SELECTIVELY_REQUIRED_ITEM = 380;
	public final static int EMPTY_BIND_VARS = 381;
	public final static int EMPTY_CRITERIA_ROWS = 382;
	/**
	 * MODE_QUERY, MODE_CACHE and MODE_QUERY_CACHE (383 to 385) display as "Database", "In Memory"
	 * and "Both". NONQUERIABLE_ATTR_NOT_ALLOWED (391) refers to the first and last of these by
	 * their quoted display text.
	 */
	public final static int MODE_QUERY = 383;
	public final static int MODE_CACHE = 384;
	public final static int MODE_QUERY_CACHE = 385;
	public final static int NAMED_ITEM_LABEL = 386;
	public final static int NAMED_ITEM_BUTTON = 387;
	public final static int NEW_NAMED_ITEM_CB = 388;
	public final static int DEPENDENT_CRITERIA = 389;
	public final static int NO_VALUE_ERROR = 390;
	public final static int NONQUERIABLE_ATTR_NOT_ALLOWED = 391;
	public final static int CRITERIA_ITEM = 392;
	public final static int PLSQL_NAME = 393;
	public final static int GETDBOBJECTLIST = 394;
	public final static int DATABASEOBJ = 395;
	public final static int SELECT_DBPROCEDURE = 396;
	public final static int STATIC_LIST = 397;
	public final static int HINT_STATIC_LIST = 398;
	/**
	 * NONQUERIABLE_ATTR_NOT_ALLOWED_2 (499) repeats the rule of index 391 and appends the
	 * offending attributes through {0}.
	 */
	public final static int IMPORT_LABEL = 399;
	/**
	 * INVALID_VALUE (400) takes three arguments, row, column and expected type, through {0}, {1}
	 * and {2}. NULL_VALUE_ERROR (401) takes only row and column.
	 */
	public final static int INVALID_VALUE = 400;
	public final static int NULL_VALUE_ERROR = 401;
	public final static int GEN_RESOURCE_BUNDLE = 402;
	public final static int TITLE_GEN_RESOURCE_BUNDLE = 403;
	public final static int VIEW_ACCESSORS = 404;
	/**
	 * ViewAccessorHint (405) and ViewAccessorHintJAWS (406) describe the same step. The second
	 * words it as tree navigation and a right-arrow action, without the drag-style shuttle
	 * wording.
	 */
	public final static int ViewAccessorHint = 405;
	public final static int ViewAccessorHintJAWS = 406;
	public final static int DEF_LABEL = 407;
	public final static int ViewsLabel = 408;
	public final static int ViewAccessorLabel = 409;
	public final static int RefNameLabel = 410;
	public final static int RenameLabel = 411;
	public final static int AddInstance = 412;
	public final static int RemoveInstance = 413;
	public final static int NeedUsageDetailError = 414;
	public final static int NameUsedError = 415;
	public final static int RENAME_ERROR_2 = 416;
	/**
	 * DUPLICATE_VIEW_USAGE_WARNING (417) takes a name in {0}. RecursiveLinkError (418) puts its
	 * {0} after two line breaks.
	 */
	public final static int DUPLICATE_VIEW_USAGE_WARNING = 417;
	public final static int RecursiveLinkError = 418;
	public final static int BadViewSelectionError = 419;
	public final static int VIEWACCESSORTREE = 420;
	public final static int VIEWLINKTREE = 421;
	public final static int EJBVIEWLINKTREE = 422;
	/**
	 * ALTERNATE_INSERT_POSITION_WARNING (423) uses placeholders out of order and repeats {2},
	 * giving "{2} as a child of {0}" and then "{2} as a child of {1}". With format(…, "A", "B",
	 * "C"), "C" appears twice, while "A" and "B" each appear once.
	 */
	public final static int ALTERNATE_INSERT_POSITION_WARNING = 423;
	public final static int DELETEERROR = 424;
	public final static int VIEW_ACCESSOR_EDITOR = 425;
	public final static int QUERY_DEFINITION_TAB = 426;
	public final static int BIND_PARAMETER_VALUES = 427;
	public final static int QUERY_DEFINITION_HINT = 428;
	public final static int BindRowValues = 429;
	public final static int BindRowValues_ToolTip = 430;
	public final static int VIEWDEF = 431;
	/**
	 * DataMappingHint (432) and AttributeSelectHint (433) are panel hints for the list of values
	 * editor. The captions for that editor follow from EnableLOV (434) to EDIT_LIST_UI_HINTS
	 * (442).
	 */
	public final static int DataMappingHint = 432;
	public final static int AttributeSelectHint = 433;
	public final static int EnableLOV = 434;
	public final static int NEW_LIST_OF_VALUES = 435;
	public final static int EDIT_LIST_OF_VALUES = 436;
	public final static int LIST_DATA_SOURCE = 437;
	public final static int LOV_NAME_LABEL = 438;
	/**
	 * BASE_ATTRIBUTES (446) holds "View Attribute", the same text as AttributePanelTab (5), and
	 * SOURCE_ATTRIBUTES (447) holds "List Attribute". NO_VIEWATTRIBUTE_ERROR (448) names the list
	 * attribute in {0}.
	 */
	public final static int LIST_VIEW_ACC_LABEL = 439;
	public final static int LIST_ATTR_LABEL = 440;
	public final static int LIST_RETURN_VALUES = 441;
	public final static int EDIT_LIST_UI_HINTS = 442;
	public final static int NEW_MAP_TOOLTIP = 443;
	public final static int DELETE_MAP_TOOLTIP = 444;
	public final static int NEW_VA_TOOLTIP = 445;
	public final static int BASE_ATTRIBUTES = 446;
	public final static int SOURCE_ATTRIBUTES = 447;
	public final static int NO_VIEWATTRIBUTE_ERROR = 448;
	public final static int VIEWACCESSOR_NO_KEY_TITLE = 449;
	/**
	 * VIEWACCESSOR_NO_KEY_MSG (450) is a warning with an embedded line break.
	 * VIEWACCESSOR_NO_KEY_ERROR (451) is the stricter message for the static case. Both share the
	 * title at 449.
	 */
	public final static int VIEWACCESSOR_NO_KEY_MSG = 450;
	public final static int VIEWACCESSOR_NO_KEY_ERROR = 451;
	public final static int CONFIG_TAB_LABEL = 452;
	public final static int NONE_SPECIFIED = 453;
	/**
	 * NONE_SPECIFIED (453) holds "<None Specified>" with literal angle brackets. UIHINTS_TAB_LABEL
	 * (454) and HINTS (466) both hold "UI Hints".
	 */
	public final static int UIHINTS_TAB_LABEL = 454;
	public final static int ENTITY_VIEWACCESSOR_MSG = 455;
	public final static int VIEW_USAGE_EDITOR = 456;
	public final static int VU_QUERY_DEFINITION_HINT = 457;
	public final static int VIEW_INSTANCE_NAME = 458;
	public final static int HINT_APPLY_VIEW_CRITERIA = 459;
	public final static int HINT_BIND_PARAMETER_MAPPING = 460;
	public final static int HINT_BIND_PARAMETER_MAPPING2 = 461;
	public final static int TYPE = 462;
	public final static int MORE_BUTTON = 463;
	public final static int VIEW_CRITERIA_ADD_TAB = 464;
	public final static int VIEW_CRITERIA_EDIT_TAB = 465;
	public final static int HINTS = 466;
	public final static int AUTO_EXECUTE = 467;
	public final static int SHOW_IN_LIST = 468;
	public final static int SHOW_CONJUNCTION_OVERRIDE = 469;
	public final static int DISPLAY_OPERATORS_LABEL = 470;
	public final static int BASIC_ITEM = 471;
	/**
	 * BASIC_ITEM to NONE_ITEM (471 to 474) display "Basic", "Advanced", "All" and "Never".
	 * BOTH_ITEM shows "All" despite its name.
	 */
	public final static int ADVANCED_ITEM = 472;
	public final static int BOTH_ITEM = 473;
	public final static int NONE_ITEM = 474;
	public final static int DISPLAY_MODE_LABEL = 475;
	public final static int DISPLAY_NAME_LABEL = 476;
	public final static int CRITERIA_UIHINT = 477;
	public final static int CRITERIA_ITEM_HINT = 478;
	public final static int CRITERIA_SEARCH_REGION = 479;
	public final static int CRITERIA_ITEM_HINTS_LABEL = 480;
	public final static int CRITERIA_ITEM_SELECTED = 481;
	public final static int CRITERIA_SEARCH_LIST = 482;
	public final static int CRITERIA_SEARCH_LIST_UIHINT = 483;
	public final static int ITEM_DISPLAY_MODE_LABEL = 484;
	public final static int ALLOW_MULTIPLE_VALUES_HINT = 485;
	/**
	 * ALWAYS (486) and NEVER (487) are lower case, unlike NONE_ITEM's capitalized "Never". Along
	 * with IN_BASIC_MODE and IN_ADVANCED_MODE, these read as sentence fragments.
	 */
	public final static int ALWAYS = 486;
	public final static int NEVER = 487;
	public final static int IN_BASIC_MODE = 488;
	public final static int IN_ADVANCED_MODE = 489;
	public final static int INVALID_ATTR_NAME = 490;
	public final static int VC_WHERE_LABEL = 491;
	public final static int NONE_JOIN = 492;
	/**
	 * NONE_JOIN through FULL_OUTER_JOIN (492 to 496) are lower-case join names starting with
	 * "none". JOIN_TYPE (498) is their label.
	 */
	public final static int INNER_JOIN = 493;
	public final static int LEFT_OUTER_JOIN = 494;
	public final static int RIGHT_OUTER_JOIN = 495;
	public final static int FULL_OUTER_JOIN = 496;
	public final static int DELETE_JOIN_EO = 497;
	public final static int JOIN_TYPE = 498;
	public final static int NONQUERIABLE_ATTR_NOT_ALLOWED_2 = 499;
	/**
	 * GEN_JAVA, GEN_JAVA_2, GEN_JAVA_3 and GEN_JAVA_SDO (500 to 503) share the same words and
	 * differ only in which letter is preceded by &.
	 */
	public final static int GEN_JAVA = 500;
	public final static int GEN_JAVA_2 = 501;
	public final static int GEN_JAVA_3 = 502;
	public final static int GEN_JAVA_SDO = 503;
	public final static int GEN_ACCESSORS = 504;
	public final static int GEN_REMOTE_ACCESSORS = 505;
	public final static int SDO_TITLE = 506;
	public final static int SDO_NAME_LABEL = 507;
	public final static int SDO_NAMESPACE_LABEL = 508;
	public final static int SDO_SERVICE_WARNINGS = 509;
	/**
	 * VIEW_OBJECT_CLASS to VIEW_SDO_CLASS (510 to 513) are checkbox captions. The EJB_ entries 514
	 * to 516 are instead "… Class: {0}" patterns that each take a class name.
	 */
	public final static int VIEW_OBJECT_CLASS = 510;
	public final static int VIEW_ROW_CLASS = 511;
	public final static int VIEW_DEF_CLASS = 512;
	public final static int VIEW_SDO_CLASS = 513;
	public final static int EJB_VIEW_OBJECT_CLASS = 514;
	public final static int EJB_VIEW_ROW_CLASS = 515;
	public final static int EJB_VIEW_DEF_CLASS = 516;
	public final static int EJB_JAVA_HINT = 517;
	public final static int JAVA_HINT = 518;
	public final static int DEPENDENT_SERVICE = 519;
	public final static int BIND_PARAM_PANEL = 520;
	public final static int REQUIRED_CHECKBOX = 521;
	/**
	 * DELETE_DECLWHERE_ (522) is the short caption "&Clear". DELETE_DECLARATIVE_WHERE (523) is the
	 * longer "Delete Where Clause".
	 */
	public final static int DELETE_DECLWHERE_ = 522;
	public final static int DELETE_DECLARATIVE_WHERE = 523;
	public final static int SORT_CRITERIA = 524;
	public final static int HINT_SORT_CRITERIA_PANEL = 525;
	public final static int SORT_ORDER_LABEL = 526;
	/**
	 * SORT_ORDER_ASC (527) and SORT_ORDER_DESC (528) display "Ascending" and "Descending" under
	 * SORT_ORDER_LABEL (526).
	 */
	public final static int SORT_ORDER_ASC = 527;
	public final static int SORT_ORDER_DESC = 528;
	public final static int ALTKEY_PANEL_NAME = 529;
	public final static int ALTKEYS_LABEL = 530;
	/**
	 * NEWBUTTON (531, "&New") and DELETEBUTTON (532, "&Remove") differ from NEW_ATTR ("N&ew...")
	 * and DELETE_BUTTON (376, "&Delete").
	 */
	public final static int NEWBUTTON = 531;
	public final static int DELETEBUTTON = 532;
	public final static int ALTKEY_COLUMN_HINT = 533;
	public final static int ADD_ALTKEY_ERROR = 534;
	public final static int ALTKEY_TITLE = 535;
	public final static int ALTKEY_NAME_LABEL = 536;
	public final static int INVALID_ALTKEY_NAME = 537;
	/**
	 * ALTKEY_MISSING_ATTR (538) puts its {0} after two line breaks and two spaces, so the
	 * substituted attribute list appears indented on its own line.
	 */
	public final static int ALTKEY_MISSING_ATTR = 538;
	public final static int ALTKEY_ENTITY_USAGE = 539;
	public final static int ENTITY_ALTKEY = 540;
	/**
	 * HINT_ADD_BUTTON to HINT_DUPLICATE_BUTTON (541 to 543) spell out the key combination in
	 * parentheses inside the text itself, as in "(ALT-D)".
	 */
	public final static int HINT_ADD_BUTTON = 541;
	public final static int HINT_DELETE_BUTTON = 542;
	public final static int HINT_DUPLICATE_BUTTON = 543;
	public final static int RESET_BUTTON = 544;
	public final static int SETATTRORDER_TITLE = 545;
	public final static int SETATTRORDER_ATTRS = 546;
	public final static int SETATTRORDER_HINT = 547;
	public final static int SELECTCOLUMNS_TITLE = 548;
	public final static int SELECTCOLUMNS_AVAILABLE = 549;
	/**
	 * SELECTCOLUMNS_SELECTED is 550, the last constant. To add text without disturbing existing
	 * callers, append a new entry at the end of contents and give its constant the next number,
	 * 551. Inserting an entry in the middle would shift every later string by one position, while
	 * the constants would keep their numbers.
	 */
	public final static int SELECTCOLUMNS_SELECTED = 550;
	
	/**
	 * Returns the static final field, so every call yields the same bundle object that the static
	 * accessors read from. Callers holding it can use the inherited Impl methods with the same
	 * index constants.
	 */
	public final static ArrayResourceBundle getInstance() {
		return resources;
	}
	
	/**
	 * Supplies entries for an instance of this class. It returns the single static array whatever
	 * instance is asked, so every Res instance exposes the same strings in the order the constants
	 * number them.
	 */
	protected Object[] getContents() {
		return contents;
	}
	
	/**
	 * The index is forwarded to the loaded bundle's getStringImpl. The text therefore comes from
	 * whatever bundle the loader returned for this class name, read at that same position. Pass
	 * one of the constants above, for example getString(SQLTab), which reads index 9.
	 */
	public final static String getString(int i) {
		return resources.getStringImpl(i);
	}
	
	/**
	 * Reads through the same index scheme as getString. Every entry in contents is a String
	 * literal, including COMMA's single ",", and the conversion to char is left to getCharImpl.
	 */
	public final static char getChar(int i) {
		return resources.getCharImpl(i);
	}
	
	/**
	 * Forwards to getIntegerImpl with the same index. No entry in contents is an Integer literal,
	 * so any conversion from text happens there.
	 */
	public final static Integer getInteger(int i){
		return resources.getIntegerImpl(i);
	}
	
	/**
	 * General form, for patterns with more than three placeholders or for arguments already
	 * collected in an array. The placeholders in the entries are numbered from {0}, matching the
	 * zero-based order of params. INVALID_VALUE's {0}, {1} and {2} correspond to params[0],
	 * params[1] and params[2].
	 */
	public static String format(int index, Object[] params) {
		return resources.formatImpl(index, params);
	}
	
	/**
	 * One-argument form for entries with only {0}, such as FetchSizeError, VO_NAME or
	 * CUSTOM_WHERE_WARNING.
	 */
	public static String format(int index, Object param1) {
		return resources.formatImpl(index, param1);
	}
	
	/**
	 * Two-argument form for entries with {0} and {1}, such as VIA_Format, ATTR_LIST_LABEL,
	 * RENAME_ERROR or NULL_VALUE_ERROR.
	 */
	public static String format(int index, Object param1, Object param2) {
		return resources.formatImpl(index, param1, param2);
	}
	
	/**
	 * Three-argument form for entries using {0} to {2}, such as REPLACE_USAGE_ENTITY,
	 * INVALID_VALUE and ALTERNATE_INSERT_POSITION_WARNING. The last of these repeats {2} and
	 * places it before {0}.
	 */
	public static String format(int index, Object param1, Object param2, Object param3) {
		return resources.formatImpl(index, param1, param2, param3);
	}
	
	/**
	 * Position is the whole contract: the entry at index n belongs to the constant whose value is
	 * n, and the comment in front of each entry names that constant. Entries keep & characters, \n
	 * escapes, escaped quotes and {n} placeholders exactly as written. The array is private, so
	 * code outside reaches it only by index through the static accessors or getContents.
	 */
	private final static Object[] contents = {
		/* QueryInitError		 */	"Error initializing query object.",
		/* ViewLinkError		 */	"is not a valid object for the specified association.",
		/* FetchSizeError		 */	"{0} is not a valid fetch size value.",
		/* MaxFetchSizeError		 */	"{0} is not a valid maximum fetch size value.",
		/* ValueListHandlerAttributeTab */	"Value List Attribute",
		/* AttributePanelTab		 */	"View Attribute",
		/* EntityAttributePanelTab	 */	"Entity Attribute",
		/* AttributesTab		 */	"Attributes",
		/* CustomCodeTab		 */	"Java Customizations",
		/* SQLTab			 */	"Query",
		/* MappingTab			 */	"Attribute Mappings",
		/* EntitiesTab			 */	"Entity Objects",
		/* EJBEntitiesTab		 */	"EJB Entity Facades",
		/* Select			 */	"SELECT",
		/* From				 */	"FROM",
		/* OrderBy			 */	"ORDER BY",
		/* GroupBy			 */	"GROUP BY",
		/* Where			 */	"WHERE",
		/* Attribute			 */	"Attribute",
		/* COLUMN			 */	"Column",
		/* PROPERTIES			 */	"Properties",
		/* UPDATEABILITY		 */	"Updatability:",
		/* ALIAS_			 */	"Alia&s:",
		/* LABEL_			 */	"Label:",
		/* TYPE_			 */	"Type:",
		/* EXPRESSION_			 */	"&Expression:",
		/* WHILE_NEW			 */	"Wh&ile New",
		/* SEL_JAVA			 */	"Select Java Type for attribute",
		/* READ_ONLY			 */	"&Updatable",
		/* UPDATEABLE			 */	"Updatable",
		/* UPDATEABLE_NEW		 */	"While New",
		/* QUERIABLE			 */	"Queryable",
		/* PERSISTENT			 */	"Persistent",
		/* ENTITY_DERIVED		 */	"Mapped to Entity",
		/* HINT_ENTITY_DERIVED		 */	"Selected if this Attribute is mapped to an Entity Attribute",
		/* MANDATORY			 */	"Mandatory",
		/* ALIAS_ERROR			 */	"Alias name is not unique or not legal: {0}",
		/* UNIQUE_ERROR			 */	"Attribute name is not unique or not legal:",
		/* UPDATE_ERROR			 */	"Error updating attribute.",
		/* SELECT_ENTITY		 */	"Entity Object:",
		/* AVAILABLE_ENTITIES		 */	"Available Entities",
		/* SELECT_ATTRS			 */	"Entity Attributes:",
		/* NEW_ATTR			 */	"N&ew...",
		/* DELETE_ATTR			 */	"&Delete...",
		/* EDIT_ATTR			 */	"Edit Attribute...",
		/* SELECT_ERROR			 */	"Please select at least one attribute for your query.",
		/* ATTR_PRIMARY_KEY_FIX		 */	"The attributes that represent the primary key of {0} have been inserted into your query.",
		/* ATTR_PRIMARY_KEY_ERR		 */	"The attributes that represent the primary key of {0} are missing from your query.",
		/* ATTRIBUTE			 */	"Attribute",
		/* QUERY_STATEMENT		 */	"Query Statement",
		/* CALCED_QUERY_STATEMENT	 */	"Generated Statement",
		/* QUERY_CLAUSES		 */	"Query Clauses",
		/* SELECT_			 */	"Select:",
		/* FROM_			 */	"From:",
		/* EDIT__			 */	"&Edit...",
		/* EDIT2_			 */	"Ed&it...",
		/* EDIT_WHERE			 */	"Edit Where Clause",
		/* EDIT_ORDER			 */	"Edit Order by Clause",
		/* WHERE_			 */	"&Where:",
		/* ORDERBY			 */	"&Order By:",
		/* GROUPBY			 */	"Group By:",
		/* EXPERT_MODE_ON		 */	"Expert Mode On",
		/* EXPERT_MODE_ON_		 */	"Expert Mode ON",
		/* SELECT_ATTRS_		 */	"Select Attributes",
		/* QUERY_			 */	"Query:",
		/* ATTRIBUTES			 */	"Attributes",
		/* COMMA			 */	",",
		/* ENTER_EXTENDS		 */	"Enter class that extends required subclass",
		/* CLICK_TO_BROWSE		 */	"Click to browse for subclasses",
		/* EXTENDS_			 */	"Extends:",
		/* EXTENDS___			 */	"Classes &Extend...",
		/* PROGRAMMATIC_OBJECT_CHECK	 */	"Include c&ustom Java data source methods",
		/* BINDVARIABLE_ACCESSORS_CHECK	 */	"Include bind &variable accessors",
		/* EXPORT_INTERFACE_BOX		 */	"Export Interface: {0}",
		/* SUPERCLASS_ERROR		 */	"Illegal superclass specification.",
		/* EMPTY_SUPERCLASS		 */	"No superclass entered.  It has been replaced with the default value.",
		/* CUSTOMIZE			 */	"Java",
		/* TUNING			 */	"Tuning",
		/* HINT_EXPORT			 */	"Select the methods that will be available for clients using this object.  Available methods are those with simple or serializable attributes and return types.",
		/* EXPORT_WARNING		 */	"Warning: Your changes require this View Object's remote interface to be modified.  \nRemotable Application Modules depending on this View Object will need to be revisited in the wizard.  \nAffected Application Modules in this project:\n",
		/* SPECIFY_JOINS		 */	"Specify Query Joins",
		/* QUERY_NAME			 */	"Query Name:",
		/* ENTITY_USAGE			 */	"Entity Usage:",
		/* OTHER_USAGES			 */	"Other Entity Usages:",
		/* REL_ASSOCIATIONS		 */	"Relevant Associations:",
		/* WHERE_CLAUSE			 */	"Where Clause:",
		/* VIEW_NAME			 */	"View Name:",
		/* ENTITY_OBJECTS		 */	"Entity Objects:",
		/* SELECTED_ENTITIES		 */	"Selected Entities",
		/* SELECT_EO			 */	"Select entity objects for this view object.",
		/* SELECT_EO_SIEO		 */	"Base this view object on a single service interface entity object, or one or more database schema entity objects.",
		/* EJB_SELECT_EO		 */	"Select the EJB entity facade for this EJB finder view object.",
		/* SERVICE_ENTITY_HINT		 */	"This entity is based on a service interface. Joins to other entity objects are not supported.",
		/* SUBTYPE_BTN			 */	"Sub&types...",
		/* ENTITY_			 */	"Entity:",
		/* ALIAS__			 */	"A&lias:",
		/* JOIN_CLAUSE			 */	"Join Clause:",
		/* REFERENCE			 */	"Re&ference",
		/* DEFINE_NEW_VIEW		 */	"New Calculated Attribute",
		/* DEFINE_NEW_ATTR		 */	"New {0} Attribute",
		/* EDIT_VIEW			 */	"Edit {0} Attribute",
		/* EXPRESSION__			 */	"Expression:",
		/* PRIMARY_KEY			 */	"Primary Key",
		/* UPDATEABLE_			 */	"Updatable",
		/* UNIQUE			 */	"Unique",
		/* BROWSE			 */	"Browse...",
		/* FINDER_LABEL			 */	"Finder:",
		/* FINDER_BUTTON		 */	"B&rowse...",
		/* INVALID_HOME_CLASS		 */	"Unable to find EJB home class.  Check to make sure that the class definition or AppServer connection is valid.",
		/* VALUE_LIST_HANDLER		 */	"EJB Finder View Object",
		/* VIEW_OBJECT			 */	"View Object",
		/* INVALID_COL_TYPE		 */	"Invalid Database Column Type specified.",
		/* FIX_SQL_COL_TYPE		 */	"Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
		/* FIX_SQL_COL_TYPES		 */	"Attributes selected in query with no column type found!\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set default column type for these attributes?",
		/* EXPERT_SWITCH		 */	"The view object has been modified to be in expert mode.",
		/* EXPERT_SWITCH_NOATTRS	 */	"The view object has been modified to be in expert mode because it has no attributes.",
		/* WHERE_CLAUSE_EDITED		 */	"The where clause has been modified manually. It will no longer be automatically maintained.",
		/* TEST				 */	"&Test",
		/* WORKSHEET			 */	"Ex&plain Plan...",
		/* WORKSHEET2			 */	"E&xplain Plan...",
		/* QUERY_BUILDER		 */	"&Query Builder...",
		/* QUERY_MODE_LABEL		 */	"SQL &Mode:",
		/* EXPERT			 */	"Expert",
		/* SQLIND			 */	"Declarative",
		/* BINDING			 */	"&Use ? Style Parameters",
		/* BINDING_STYLE_LABEL		 */	"Bindin&g Style:",
		/* BINDING_STYLE_ORACLE		 */	"Oracle Positional",
		/* BINDING_STYLE_JDBC		 */	"JDBC Positional",
		/* BINDING_STYLE_ORACLE_NAME	 */	"Oracle Named",
		/* NORMAL			 */	"Normal",
		/* DEFAULTSQLERROR		 */	"Cannot complete query to determine the view attributes.  Either the query is invalid or timeout occurs.  Please revise the query or create the view attributes manually.",
		/* DEFAULTSQLVALID		 */	"Query is valid.",
		/* EXPERTMODE			 */	"Any work done in Expert Query mode will be lost if you later leave Expert Query mode.  Do you wish to enter Expert Query mode?",
		/* NORMALMODE			 */	"Your Query statement will revert to the default, losing your custom edits.  Proceed?",
		/* MODE_WARNING			 */	"You will lose your custom edits if you switch to {0}.  Proceed?",
		/* UNMAPPED_ATTRS		 */	"Each row in the Query Result Columns must be mapped to a unique Query Attribute in the Mapped Entity columns.",
		/* TRUE				 */	"True",
		/* FALSE			 */	"False",
		/* GENROWJAVATREE		 */	"Generate View Row Class: {0}",
		/* GENOBJJAVATREE		 */	"Generate View Object Class: {0}",
		/* ADD_ENTITY_ERROR		 */	"An error occurred adding the entity to the view object.",
		/* SINGLE_EJB_ERROR		 */	"This is an EJB based Entity Object.  A View can only support a single Entity, if it is EJB based.",
		/* SINGLE_EJB_ERROR2		 */	"This view already has an EJB Entity Facade.  No additional entities may be added.",
		/* CUSTOM_WHERE_WARNING		 */	"Warning: This view object has a custom where clause.  To avoid losing your custom changes, you will need to update the where clause manually in the Query Panel.\n\n{0}",
		/* AMPANEL_HINT			 */	"Select the checkbox to add an instance of this view object to an application module.  If the specified application module does not exist, it will be created.",
		/* READONLYCBTT			 */	"Make all view attributes based on this entity updatable.",
		/* REFERENCECBTT		 */	"Make all attributes based on this entity refresh when the lookup information changes.",
		/* JOINCBTT			 */	"Specify the join type between this entity and the base entity.",
		/* DELETEJOINEOCBTT		 */	"Delete this entity when the view row is deleted.",
		/* ENTITIESButtonTT		 */	"Insert an instance of this entity into the view object.",
		/* DELETEEOButtonTT		 */	"Remove the selected entity instance in the view object.",
		/* USAGE_END_SELECTOR_TT	 */	"Select association end that defines the relation between selected entities",
		/* USAGE_END_SELECTOR		 */	"Asso&ciation:",
		/* SOURCE_USAGE_LABEL		 */	"Source Usa&ge:",
		/* ASSOC_END_NONE		 */	"None",
		/* ASSOC_END_DEFAULT		 */	"Default",
		/* TYPE_LABEL_TEXT		 */	"Select the data source type you want to use as the basis for this view object.",
		/* ENTITY_RADIO			 */	"&Updatable access through entity objects",
		/* VOSQL_RADIO			 */	"Rea&d-only access through SQL query",
		/* PROG_RADIO			 */	"R&ows populated programmatically, not based on a query",
		/* PLSQL_RADIO			 */	"Rows populated by a stored &procedure",
		/* STATIC_RADIO			 */	"Rows populated a&t design time (Static List)",
		/* PROPERTY_SET			 */	"&Property Set:",
		/* VIEW_HINT			 */	"View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
		/* ADDNEWATTRBUTTONTT		 */	"Add a new Calculated or Transient View Attribute.",
		/* VO_WELCOME_MAIN		 */	"View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
		/* VO_WELCOME_STEPS		 */	"\n\nYou will be asked to specify the following information:\n    - The view object name and package.\n    - The kind of data you need the view object to manage.\n    - The Java files you want to generate.\nIn addition, based on the kind of view object you choose, you may be asked to supply:\n    - The view object's entity and entity attributes.\n    - The view object's query statement.",
		/* EJBVO_WELCOME_MAIN		 */	"EJB finder view objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
		/* EJBVO_WELCOME_STEPS		 */	"\n\nYou will be asked to specify the following information:\n- The EJB finder view object name and package.\n- The EJB finder view object's EJB entity facade and attributes.\n- The entity bean finder method.\n- The Java files you want to generate.",
		/* EJBVO_NAME			 */	"EJB Finder View Object",
		/* DELETEEXPERTATTRIBUTECONFIRM	 */	"One or more of the selected attribute(s) is mapped to an attribute in the SQL statement.  After you remove the attribute(s), you should also remove the attribute in the SQL statement to resolve the mapping.\n\nAre you sure you want to remove the attribute(s)?",
		/* OVERRIDE_USAGES_WARNING	 */	"To add the selected attributes, the following entity usage(s) will need to be overridden from the base view object.\n\n{0}",
		/* ATTR_WITH_INFO_LABEL		 */	"{0}: {1}",
		/* EXTENDEDATTR_LABEL		 */	"extended",
		/* OVERRIDEATTR_LABEL		 */	"overridden",
		/* CALCULATED			 */	"Calculated",
		/* TRANSIENT			 */	"Transient",
		/* ATTR_LIST_LABEL		 */	"{0}({1})",
		/* FROM				 */	"from",
		/* SELECT_ATTR			 */	"Se&lect Attribute:",
		/* EDIT_ATTR_PANEL		 */	"Attribute Settings",
		/* ATTR_UPDATE_ERROR		 */	"Unable to update attribute:",
		/* ATTR_MAPPED			 */	"Mapped to &Column or SQL",
		/* HINT_ATTR_MAPPED		 */	"Selected if this attribute is mapped to a column or SQL Expression",
		/* ATTR_SELECTED		 */	"Selected in &Query",
		/* HINT_ATTR_SELECTED		 */	"Selected if this attribute participates in the SQL Query for the View Object",
		/* ATTR_SDO			 */	"SDO Propert&y",
		/* HINT_ATTR_SDO		 */	"Selected if this attribute is included in the SDO for this View Object; ignored if this View Object is not service-enabled.",
		/* ATTR_XSD_TYPE		 */	"&XSD Type:",
		/* HINT_ATTR_XSD_TYPE		 */	"Overrides the default XSD type mapping for the SDO property for this attribute; ignored if this View Object is not service-enabled.",
		/* NO_XSD_ATTR_MAP		 */	"Please select a view attribute to map to the {0} attribute for the XSD type.",
		/* ATTR_KEY			 */	"&Key Attribute",
		/* HINT_ATTR_KEY		 */	"Selected if this attribute is part of the key-attributes for this View Object",
		/* ATTR_HISTORY_COLUMN		 */	"His&tory Column",
		/* HINT_HISTORY_COLUMN		 */	"Selected if this attribute is a history column for this View Object",
		/* ATTR_PASSIVATE		 */	"&Passivate",
		/* HINT_ATTR_PASSIVATE		 */	"Set, if attribute value should be passivated during View Object passivation.",
		/* MAPPING_REMOVED		 */	"No expression text specified, resetting Mapped to Column or SQL.",
		/* TIP_DISCR_VO			 */	"The attribute is used for view object discriminator.",
		/* TIP_DISCR_EO			 */	"The attribute is used for entity object discriminator only and it is not to used for VO subclassing.",
		/* DISCR_VO			 */	"View",
		/* DISCR_EO			 */	"Entity",
		/* DISCR_COLUMN			 */	"Dis&criminator:",
		/* NO_SQL_COL_EXPR		 */	"No expression defined for Mapped to Column or SQL.",
		/* IMPORT_DOMAIN		 */	"<Import Domain...>",
		/* ATTR_UNIQUE_ERROR		 */	"Attribute name is either a reserved word or an attribute of the given name already exists.",
		/* Int				 */	"int",
		/* NUMBER			 */	"NUMBER",
		/* QUERYCOLUMN			 */	"Query Column",
		/* NORMALHINT			 */	"By default, the SELECT list and FROM clause are automatically maintained.  To override this mechanism, select Expert Mode.",
		/* EXPERTHINT			 */	"Enter your custom SELECT statement and click Test to check its syntax.  Provide the ORDER BY clause separately.",
		/* SQLINDHINT			 */	"The SELECT list and FROM clause will be generated at runtime.  Provide the View Criteria and Sort Criteria separately, which will be used to generate the WHERE and ORDER BY clauses.",
		/* MAP				 */	"Mapping of Query Columns to View Object Attributes",
		/* MAPPINGCOLUMN1HEADER		 */	"Query Columns",
		/* MAPPINGCOLUMN2HEADER		 */	"View Attributes",
		/* HINT_MAPPING			 */	"To remap a query column, click on its current view attribute and select a new one from the list.  Attribute mapping only applies to Expert Mode.",
		/* BADATTRNAMEERROR		 */	"Attribute name is not unique or not legal.",
		/* BADALIASNAMEERROR		 */	"Alias name is not unique or not legal.",
		/* BADATTRTYPEERROR		 */	"Attribute type is not unique or not legal.",
		/* PERSISTENTCALCATTRERROR	 */	"Calculated attributes cannot be persistent.",
		/* HINT_VOATTR			 */	"Select the attributes you want to include in this view object.  Use the New button to add a new view attribute.",
		/* HINT_VOATTR2			 */	"Use the New button to add a new view attribute.",
		/* EJB_HINT_VOATTR		 */	"Select the attributes you want to include in this EJB finder view object.",
		/* SELECTED			 */	"Selected",
		/* AVAILABLE			 */	"Available",
		/* NOT_MAPPED			 */	"Unmapped",
		/* SELECTED_			 */	"&Selected:",
		/* AVAILABLE_			 */	"A&vailable:",
		/* SELECTEDATTRS_		 */	"Attribute&s:",
		/* SET_AS_TRANSIENT		 */	"The following attribute(s) will be set as transient, derived expression will be lost.",
		/* COLUMN_NOT_MATCH_ERROR	 */	"Attribute {0} does not match select column {1}.  Select columns must be in the same order as view attributes.",
		/* TRANSIENT_ATTR_NAME		 */	"(Transient)",
		/* ROW_EXPORT_TAB		 */	"Edit Client Row Interface",
		/* SELECT_EXTENDEDOBJECT	 */	"Select View Object to be extended:",
		/* EJBSELECT_EXTENDEDOBJECT	 */	"Select EJB Finder View Object to be extended:",
		/* REPLACE_USAGE_ENTITY		 */	"The entity usage {0} will be updated from the entity {1} to the entity {2} which extends it.",
		/* TIP_FULL_LAST_PAGE		 */	"Select if the iterator should fill up the page on the last page (if not, the last page is partially filled).",
		/* FULL_LAST_PAGE_CHECKBOX	 */	"Fill &Last Page of Rows when Paging through Rowset",
		/* TIP_ASNEEDED			 */	"As needed will cause view rows to be fetched as needed from the database.",
		/* TIP_ALLATONCE		 */	"All at Once will cause all view rows to be fetched from the database upon first retrieval.",
		/* TIP_FETCHSIZE		 */	"Number of records to fetch for this view per roundtrip to the database.",
		/* TIP_MAXFETCHSIZE		 */	"Maximum number of rows to fetch for this view from the database.",
		/* TIP_FIRSTNFETCHSIZE		 */	"Stop retrieving rows after a specified number of rows have been returned.",
		/* TIP_RANGESIZE		 */	"The scroll size of the client buffer",
		/* ASNEEDED			 */	"As Nee&ded",
		/* ALLATONCE			 */	"All at &Once",
		/* OPTIMIZER_LABEL		 */	"&Query Optimizer Hint:",
		/* OPTIMIZER_HINT		 */	"e.g FIRST_ROWS, ALL_ROWS, etc.",
		/* TIP_TUNING_OPTIMIZER_EDIT	 */	"Enter hint for the SQL Query Optimizer used when executing this View Object.",
		/* TIP_TUNING_OPTIMIZER		 */	"Query Optimizer Hint to pass into the Select clause of the query for this View Object.",
		/* VLACCESSORRETAIN_TITLE	 */	"Retain &View Link Accessor Rowset",
		/* PASSIVATE_TITLE		 */	"&Passivate State (e.g. Current Row, Bind Values, etc.)",
		/* BTN_PASSIVATE_OVERRIDE	 */	"Including All &Transient Values",
		/* TIP_PASSIVATE_TITLE		 */	"Disable Passivation if this View Object should not be passivated for failover support.",
		/* TIP_TUNING_PASSIVATE_OVERRIDE */	"Select if transient attribute values should be passivated for all rows in this View Object.",
		/* PASSIVATE_NOTRANSIENT	 */	"Passivate with No Transient Values",
		/* PASSIVATE_TRANSIENT		 */	"Passivate with All Transient Values",
		/* NO_PASSIVATION		 */	"No Passivation",
		/* HINT_TUNING_PANEL		 */	"Enter tuning parameters for this View, to control SQL execution and how data is fetched from the database.",
		/* BATCHES_LABEL		 */	"in &Batches of:",
		/* RETRIEVE_FROM_DB		 */	"Retrieve from the Database",
		/* ALL_ROWS			 */	"All &Rows",
		/* FIRST_N_ROWS			 */	"Only &up to row number",
		/* ONE_ROW			 */	"At &Most One Row",
		/* NO_ROWS			 */	"No Ro&ws (i.e. used only for inserting new rows)",
		/* USE_ANSI_JOINS		 */	"Use &Ansi style outer-join syntax while generating SQL for Join View Objects",
		/* USE_INNER_JOIN		 */	"G&enerate only equi-joins by default",
		/* ENABLE_SQL_INDEPENDENCE	 */	"E&nable Declarative SQL mode for new objects",
		/* TIP_ENABLE_SQL_INDEPENDENCE	 */	"Generate SQL for View Objects, View Links, and Associations only at runtime",
		/* SELECT_ALL_ATTRIBUTES	 */	"Include all attributes in runtime-&generated query",
		/* TIP_SELECT_ALL_ATTRIBUTES	 */	"Include all attributes in the generated query regardless if used by the client application",
		/* TIP_RETAIN_ACCESSOR		 */	"Select to keep the detail row set for a view link accessor, so that multiple calls to the accessor returns the same row set.",
		/* TIP_VO_RANGESIZE		 */	"The default range size for iterators created on this view object.  -1 means all rows.",
		/* RANGE_SIZE			 */	"Range Size:",
		/* RangeSizeError		 */	"{0} is not a valid range size value.",
		/* TIP_ACCESSMODE		 */	"Specify the row set access mode for this view object.",
		/* ACCESS_MODE			 */	"Access Mode:",
		/* SCROLLABLE			 */	"Scrollable",
		/* FORWARD_ONLY			 */	"Forward Only",
		/* RANGE_PAGING			 */	"Range Paging",
		/* RANGE_PAGING_AUTO_POST	 */	"Range Paging Auto Post",
		/* RANGE_PAGING_INCR		 */	"Range Paging Incremental",
		/* TIP_RANGEPAGINGFACTOR	 */	"The multiplicative factor by which \"Range Paging Incremental\" caches view rows.",
		/* RANGE_PAGING_FACTOR		 */	"Range Paging Cache Factor:",
		/* RangePagingFactorError	 */	"{0} is not a valid range paging cache factor value.",
		/* POLYPANEL_NAME		 */	"Select Subtypes",
		/* POLY_HINT			 */	"Select subtypes of entities in the view object that could be used in a polymorphic view.",
		/* VIA_Format			 */	"{0} via {1}",
		/* SQL_PARAMETERS		 */	"View Object SQL Query Statement",
		/* SQLParametersKey		 */	"Parameter",
		/* SQLParametersValue		 */	"Value",
		/* NULLVALUEINPARA		 */	"Warning, there is an EMPTY value in the parameter {0}.  Do you wish to continue with the EMPTY parameter value?",
		/* SQL_QUERY_TEST_PARAMETER	 */	"View Object Test Query: Query Parameters",
		/* SQL_EXP_TEST_PARAMETER	 */	"View Object SQL Explain Plan: Query Parameters",
		/* SQL_QUERY_TEST_HINT		 */	"Enter values for your query parameters, then click OK to test the query.",
		/* SQL_EXP_TEST_HINT		 */	"Enter values for your query parameters, then click OK to generate the explain plan.",
		/* SQL_EMPTYSQLVALUE		 */	"Warning, the SQL statement is empty and will not function correctly at runtime.",
		/* TESTSUCESS			 */	"SQL Query Statement test successfully!",
		/* SQL_ERROR_MESSAGE		 */	"SQL Query Error Message: {0}",
		/* SQLQUERYDIRTY		 */	"Would you like to test the SQL query syntax for correctness?",
		/* REMOVE_WHERE			 */	"It is not necessary to put WHERE in the WHERE CLAUSE, would you like to remove it?",
		/* REMOVE_ORDERBY		 */	"It is not necessary to put ORDER BY in the ORDER BY CLAUSE, would you like to remove it?",
		/* SQL_EXPLAINPANE		 */	"SQL Explain Plan",
		/* HISTORY_DATE_CREATE		 */	"created on",
		/* HISTORY_DATE_MODIFY		 */	"modified on",
		/* HISTORY_USER_CREATE		 */	"created by",
		/* HISTORY_USER_MODIFY		 */	"modified by",
		/* VO_NAME			 */	"View Definition: {0}",
		/* REF_NAME			 */	"View Instance: {0}",
		/* VOREF_ATTR_LABEL		 */	"&View Instance Attributes:",
		/* UN_OVERRIDE_WARNING		 */	"This Entity Usage overrides one from the base view object.  Would you like to remove the override?\n\n{0}",
		/* OVERRIDE_WARNING		 */	"There is already an Entity Usage for the selected entity object.  \nWould you like to override the existing Entity Usage?  \nOtherwise a new Entity Usage will be created.\n\n{0}",
		/* RENAME_ERROR			 */	"{0} cannot be renamed to {1}.",
		/* USAGE_CREATE_ERROR		 */	"Unable to create the entity usage for the entity.",
		/* DELETE_EXTENDED_ERROR	 */	"This Entity Usage is extended from the base view object.  Unable to remove it.\n\n{0}",
		/* OVERWRITE_WHERECLAUSE_ADDENTITY_WARNING */	"The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually add a join clause for the new entity in the where clause.",
		/* OVERWRITE_WHERECLAUSE_REMOVEENTITY_WARNING */	"The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually remove the join condition for the removed entity in the where clause.",
		/* OVERWRITE_WHERECLAUSE_CHANGEJOIN_WARNING */	"The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually modify the join clause in the where clause for the updated join type.",
		/* OVERWRITE_WHERECLAUSE_CHANGESRCUSAGE_WARNING */	"The query has a custom where clause.  Would you like to overwite the customized where clause by the default where clause?  If not, you may need to manually modify the join clause in the where clause for the updated source usage.",
		/* SELECT_ASSOCIATION_PANEL_TITLE */	"Select Association",
		/* INVALID_ASSOC_SELECTED	 */	"The source and destination entity objects of the selected association must map to the entity of the selected entity usage and an entity of another entity usage in the view object.  ",
		/* BIND_PARAM_NAME		 */	"Bind Variables",
		/* SQL_TAB_PANEL		 */	"Query",
		/* INDEX_			 */	"Index",
		/* INDICES			 */	"Bind Positions:",
		/* INDICES_HINT			 */	"Specify a comma-separated list of bind positions that will be assigned this named parameter's value.",
		/* INDICES_EX			 */	"Example: 0,2",
		/* INDICES_LABEL		 */	"Select one or more bind indices for this variable.",
		/* MISSING_INDICES		 */	"Warning: No indices selected for this bind variable.",
		/* INVALID_INDEX		 */	"Invalid index number:",
		/* VO_CRITERIA_PANEL_HINT	 */	"View criteria are named expressions for queries.  Click new to create a new view criteria.",
		/* VIEW_CRITERIA_LABEL		 */	"V&iew Criteria:",
		/* VIEW_CRITERIA_TAB		 */	"View Criteria",
		/* CRITERIA_TREE		 */	"Selected:",
		/* VO_CRITERIA_EDIT_PANEL_HINT	 */	"Use the expression builder to create expressions for queries.",
		/* VO_CRITERIA_SELECT_PANEL_HINT */	"Select the desired View Criteria.",
		/* CRITERIA_DEFINITION		 */	"Criteria Definition",
		/* ATTRIBUTES_LIST_LABEL	 */	"Attri&bute:",
		/* OPERATORS_LABEL		 */	"Ope&rator:",
		/* CONJUNCTION_LABEL		 */	"Con&junction:",
		/* SECOND_ARGUMENT_LABEL	 */	"&Operand:",
		/* SECOND_ARGUMENT2_LABEL	 */	"Opera&nd:",
		/* LOGICAL_OPERATOR_LABEL	 */	"Row Ope&rator:",
		/* CRITERIA_OPERATOR_LABEL	 */	"Cri&teria Operator:",
		/* ATTRIBUTE_OPERATOR_LABEL	 */	"Ite&m Operator:",
		/* VALUE_LABEL			 */	"&Value:",
		/* VALUE2_LABEL			 */	"Va&lue:",
		/* OPTION_LABEL			 */	"&Validation:",
		/* IGNORE_CASE			 */	"Ignore &Case",
		/* IGNORE_NULL_VALUES		 */	"Ignore &Null Values",
		/* CRITERIA_NAME		 */	"&Criteria Name:",
		/* MODE_LABEL			 */	"&Query Execution Mode:",
		/* PARAMETER_LABEL		 */	"&Parameter:",
		/* PARAMETER2_LABEL		 */	"Param&eter:",
		/* LITERAL_COMBO_PICK		 */	"Literal",
		/* BIND_VARIABLE_COMBO_PICK	 */	"Bind Variable",
		/* CRITERIA_USAGE_COMBO_PICK	 */	"View Criteria Reference",
		/* CRITERIA_COMBO_PICK		 */	"Inline View Criteria",
		/* OPTIONS			 */	"Options",
		/* OPERATOR_EXISTS		 */	"EXISTS",
		/* OPERATOR_EQUAL		 */	"=",
		/* OPERATOR_NOT_EQUAL		 */	"<>",
		/* OPERATOR_LIKE		 */	"LIKE",
		/* OPERATOR_AND			 */	"AND",
		/* OPERATOR_OR			 */	"OR",
		/* OPERATOR_GREATER_THAN	 */	">",
		/* OPERATOR_LESS_THAN		 */	"<",
		/* OPTION_REQUIRED		 */	"Required",
		/* OPTION_SELECTIVELY_REQUIRED	 */	"Selectively Required",
		/* OPTION_OPTIONAL		 */	"Optional",
		/* UPPER_CASE_DEFAULT		 */	"Default",
		/* ADD_ITEM_BUTTON		 */	"Add &Item",
		/* ADD_ROW_BUTTON		 */	"Add &Group",
		/* ADD_CRITERIA_BUTTON		 */	"Add &Criteria",
		/* ADD_USAGE_BUTTON		 */	"Add &Named Criteria...",
		/* UPDATE_BUTTON		 */	"&Update",
		/* DELETE_BUTTON		 */	"&Delete",
		/* CREATE_VARIABLE_BUTTON	 */	"N&ew...",
		/* CREATE_VARIABLE_BUTTON2	 */	"Ne&w...",
		/* ABANDON_EDIT			 */	"There are unsaved changes in the view criteria item.  Do you want to abandon the changes?",
		/* SELECTIVELY_REQUIRED_ITEM	 */	"View criteria cannot contain only one item with Selectively Required usage.",
		/* EMPTY_BIND_VARS		 */	"View criteria cannot contain items with Bind Variable operand and empty parameter value.",
		/* EMPTY_CRITERIA_ROWS		 */	"There are empty criteria or rows.  Would you like to remove them?",
		/* MODE_QUERY			 */	"Database",
		/* MODE_CACHE			 */	"In Memory",
		/* MODE_QUERY_CACHE		 */	"Both",
		/* NAMED_ITEM_LABEL		 */	"C&riteria:",
		/* NAMED_ITEM_BUTTON		 */	"B&rowse...",
		/* NEW_NAMED_ITEM_CB		 */	"New Cri&teria",
		/* DEPENDENT_CRITERIA		 */	"The following view criteria have dependencies on the view criteria being deleted.  Continue with the delete?",
		/* NO_VALUE_ERROR		 */	"No literal value or bind variable parameter is specified.  Please specify a literal value or a bind variable parameter.",
		/* NONQUERIABLE_ATTR_NOT_ALLOWED */	"Only queriable attributes are allowed in \"Both\" or \"Database\" query execution modes.",
		/* CRITERIA_ITEM		 */	"Criteria Item",
		/* PLSQL_NAME			 */	"PLSQL Name",
		/* GETDBOBJECTLIST		 */	"Getting database objects...",
		/* DATABASEOBJ			 */	"Database Objects",
		/* SELECT_DBPROCEDURE		 */	"Please select a stored procedure or function.",
		/* STATIC_LIST			 */	"Static List",
		/* HINT_STATIC_LIST		 */	"Click plus or minus icon to add or remove a row to or from the static list data table. Click import button to import static list data from a CSV file to the static list data table.",
		/* IMPORT_LABEL			 */	"I&mport",
		/* INVALID_VALUE		 */	"Invalid value at row {0}, column {1}. Expect {2}.",
		/* NULL_VALUE_ERROR		 */	"Null value is invalid at row {0}, column {1}.",
		/* GEN_RESOURCE_BUNDLE		 */	"Generate static list in the resource bundle...",
		/* TITLE_GEN_RESOURCE_BUNDLE	 */	"Generate Static List",
		/* VIEW_ACCESSORS		 */	"View Accessors",
		/* ViewAccessorHint		 */	"Select a view object or shared view instance and shuttle it to the selected list to create a view accessor.",
		/* ViewAccessorHintJAWS		 */	"Select a view object from the tree of available view objects, and click the right arrow to create an view accessor of the view object.",
		/* DEF_LABEL			 */	"Definition:",
		/* ViewsLabel			 */	"A&vailable View Objects:",
		/* ViewAccessorLabel		 */	"V&iew Accessor:",
		/* RefNameLabel			 */	"Na&me:",
		/* RenameLabel			 */	"Acce&ssor Name:",
		/* AddInstance			 */	"Add Instance",
		/* RemoveInstance		 */	"Remove Instance",
		/* NeedUsageDetailError		 */	"Please select the correct detail View Ref for {0}.",
		/* NameUsedError		 */	"The name {0} is not unique.",
		/* RENAME_ERROR_2		 */	"{0} cannot be renamed to {1}.",
		/* DUPLICATE_VIEW_USAGE_WARNING	 */	"An instance of a View Object with the name {0} has already been used in the data model.  Would you like to use the same instance?",
		/* RecursiveLinkError		 */	"The view reference has already been defined or is being used recursively.\n\n{0}",
		/* BadViewSelectionError	 */	"Invalid selections to define a view reference.",
		/* VIEWACCESSORTREE		 */	"View Accessors:",
		/* VIEWLINKTREE			 */	"View Link Instances:",
		/* EJBVIEWLINKTREE		 */	"EJB Finder View Link Instances:",
		/* ALTERNATE_INSERT_POSITION_WARNING */	"You cannot insert an instance of {2} as a child of {0}.\nDo you wish to insert an instance of {2} as a child of {1} instead?",
		/* DELETEERROR			 */	"Unable to remove the view accessor because it is currently used in the list of values.",
		/* VIEW_ACCESSOR_EDITOR		 */	"Edit View Accessor:",
		/* QUERY_DEFINITION_TAB		 */	"Query Definition",
		/* BIND_PARAMETER_VALUES	 */	"Bind Parameter Values",
		/* QUERY_DEFINITION_HINT	 */	"Configure the view object query for this accessor.",
		/* BindRowValues		 */	"&Row-level bind values exist",
		/* BindRowValues_ToolTip	 */	"Does Bind parameters depend on the values from the source row?",
		/* VIEWDEF			 */	"View Definition:",
		/* DataMappingHint		 */	"Map any supplemental values that your list returns to the base view object (it always returns a value to the attribute for which the list is defined).",
		/* AttributeSelectHint		 */	"Select a view accessor for the list data source, and then choose the list attribute that maps to the current view object attribute.",
		/* EnableLOV			 */	"&Enable List of Values",
		/* NEW_LIST_OF_VALUES		 */	"Create List of Values",
		/* EDIT_LIST_OF_VALUES		 */	"Edit List of Values",
		/* LIST_DATA_SOURCE		 */	"List Data Source",
		/* LOV_NAME_LABEL		 */	"List of Values &Name:",
		/* LIST_VIEW_ACC_LABEL		 */	"List &Data Source:",
		/* LIST_ATTR_LABEL		 */	"List &Attribute:",
		/* LIST_RETURN_VALUES		 */	"List Return Values",
		/* EDIT_LIST_UI_HINTS		 */	"E&dit List UI Hints...",
		/* NEW_MAP_TOOLTIP		 */	"Create return attribute map",
		/* DELETE_MAP_TOOLTIP		 */	"Delete selected return attribute map",
		/* NEW_VA_TOOLTIP		 */	"Create new view accessor.",
		/* BASE_ATTRIBUTES		 */	"View Attribute",
		/* SOURCE_ATTRIBUTES		 */	"List Attribute",
		/* NO_VIEWATTRIBUTE_ERROR	 */	"The View Attribute is not specified for the List Attribute {0} in List Return Values.",
		/* VIEWACCESSOR_NO_KEY_TITLE	 */	"View accessor without key",
		/* VIEWACCESSOR_NO_KEY_MSG	 */	"The selected view accessor is defined by a view without keys.\nThis is not recommended for usage in a list of values, which shows most recently used entries.",
		/* VIEWACCESSOR_NO_KEY_ERROR	 */	"The selected view accessor is defined by a static view without a key.  This is not allowed for usage in a list of values.  Please select a different view accessor or create a key for the view.",
		/* CONFIG_TAB_LABEL		 */	"Configuration",
		/* NONE_SPECIFIED		 */	"<None Specified>",
		/* UIHINTS_TAB_LABEL		 */	"UI Hints",
		/* ENTITY_VIEWACCESSOR_MSG	 */	"An LOV based on an Entity-level View Accessor cannot be used in a search form.",
		/* VIEW_USAGE_EDITOR		 */	"Edit View Instance:",
		/* VU_QUERY_DEFINITION_HINT	 */	"Configure the view object query for this view instance.",
		/* VIEW_INSTANCE_NAME		 */	"View Instance Name:",
		/* HINT_APPLY_VIEW_CRITERIA	 */	"Select the view criteria that you want to apply to this view object. If you select multiple view criteria, they will be combined with an AND operator.",
		/* HINT_BIND_PARAMETER_MAPPING	 */	"Provide values for any bind parameters defined for this query and indicate if any of these values are sourced from this base object.",
		/* HINT_BIND_PARAMETER_MAPPING2	 */	"Provide values for any bind parameters defined for this query.",
		/* TYPE				 */	"Type",
		/* MORE_BUTTON			 */	"More...",
		/* VIEW_CRITERIA_ADD_TAB	 */	"Create View Criteria",
		/* VIEW_CRITERIA_EDIT_TAB	 */	"Edit View Criteria",
		/* HINTS			 */	"UI Hints",
		/* AUTO_EXECUTE			 */	"Query A&utomatically",
		/* SHOW_IN_LIST			 */	"S&how in List",
		/* SHOW_CONJUNCTION_OVERRIDE	 */	"Show Match &All and Match Any",
		/* DISPLAY_OPERATORS_LABEL	 */	"Sh&ow Operators:",
		/* BASIC_ITEM			 */	"Basic",
		/* ADVANCED_ITEM		 */	"Advanced",
		/* BOTH_ITEM			 */	"All",
		/* NONE_ITEM			 */	"Never",
		/* DISPLAY_MODE_LABEL		 */	"Search Region &Mode:",
		/* DISPLAY_NAME_LABEL		 */	"&Display Name:",
		/* CRITERIA_UIHINT		 */	"Configure this view criteria's search region mode when presented in an ADF Faces Query control.",
		/* CRITERIA_ITEM_HINT		 */	"Select the item to configure its display characteristics in the search region.",
		/* CRITERIA_SEARCH_REGION	 */	"Search Region",
		/* CRITERIA_ITEM_HINTS_LABEL	 */	"Criteria Item UI Hints",
		/* CRITERIA_ITEM_SELECTED	 */	"Selected Criteria Item:",
		/* CRITERIA_SEARCH_LIST		 */	"Saved Search List",
		/* CRITERIA_SEARCH_LIST_UIHINT	 */	"Indicate whether queries for this view criteria can be included in the Saved Search list.",
		/* ITEM_DISPLAY_MODE_LABEL	 */	"&Rendered Mode:",
		/* ALLOW_MULTIPLE_VALUES_HINT	 */	"Support &Multiple Value Selection",
		/* ALWAYS			 */	"always",
		/* NEVER			 */	"never",
		/* IN_BASIC_MODE		 */	"in Basic mode",
		/* IN_ADVANCED_MODE		 */	"in Advanced mode",
		/* INVALID_ATTR_NAME		 */	"Invalid Identifier found in Attribute Name or Type.",
		/* VC_WHERE_LABEL		 */	"View Object &Where Clause:",
		/* NONE_JOIN			 */	"none",
		/* INNER_JOIN			 */	"inner join",
		/* LEFT_OUTER_JOIN		 */	"left outer join",
		/* RIGHT_OUTER_JOIN		 */	"right outer join",
		/* FULL_OUTER_JOIN		 */	"full outer join",
		/* DELETE_JOIN_EO		 */	"&Participate in row delete",
		/* JOIN_TYPE			 */	"&Join Type:",
		/* NONQUERIABLE_ATTR_NOT_ALLOWED_2 */	"Non-queriable attributes are not allowed in \"Both\" or \"Database\" query execution modes: {0}.",
		/* GEN_JAVA			 */	"&Generate Java File",
		/* GEN_JAVA_2			 */	"Generate &Java File",
		/* GEN_JAVA_3			 */	"Generate Ja&va File",
		/* GEN_JAVA_SDO			 */	"Gene&rate Java File",
		/* GEN_ACCESSORS		 */	"Include acce&ssors",
		/* GEN_REMOTE_ACCESSORS		 */	"E&xpose accessors to client",
		/* SDO_TITLE			 */	"Service Data Object",
		/* SDO_NAME_LABEL		 */	"Na&me:",
		/* SDO_NAMESPACE_LABEL		 */	"Names&pace:",
		/* SDO_SERVICE_WARNINGS		 */	"Support &warnings",
		/* VIEW_OBJECT_CLASS		 */	"Generate View Ob&ject Class",
		/* VIEW_ROW_CLASS		 */	"&Generate View Row Class",
		/* VIEW_DEF_CLASS		 */	"Generate View Object &Definition Class",
		/* VIEW_SDO_CLASS		 */	"Gene&rate Service Data Object Class",
		/* EJB_VIEW_OBJECT_CLASS	 */	"View Object Class: {0}",
		/* EJB_VIEW_ROW_CLASS		 */	"View Object Row Class: {0}",
		/* EJB_VIEW_DEF_CLASS		 */	"View Object Definition Class: {0}",
		/* EJB_JAVA_HINT		 */	"Select EJB Finder View Object Row Class to implement custom logic for calculating default values for this Row.  Select EJB Finder View Object Object Class to override methods.",
		/* JAVA_HINT			 */	"Optionally generate Java classes to add custom behavior.",
		/* DEPENDENT_SERVICE		 */	"The following application modules have dependencies on this view object. Please regenerate their Service Interface after making changes.\n\n",
		/* BIND_PARAM_PANEL		 */	"Bind Variable",
		/* REQUIRED_CHECKBOX		 */	"&Required",
		/* DELETE_DECLWHERE_		 */	"&Clear",
		/* DELETE_DECLARATIVE_WHERE	 */	"Delete Where Clause",
		/* SORT_CRITERIA		 */	"Sort Criteria",
		/* HINT_SORT_CRITERIA_PANEL	 */	"Specify the ordering to be used in the SQL query of this view object.",
		/* SORT_ORDER_LABEL		 */	"Sort Order:",
		/* SORT_ORDER_ASC		 */	"Ascending",
		/* SORT_ORDER_DESC		 */	"Descending",
		/* ALTKEY_PANEL_NAME		 */	"Alternate Keys",
		/* ALTKEYS_LABEL		 */	"Alternate &Keys:",
		/* NEWBUTTON			 */	"&New",
		/* DELETEBUTTON			 */	"&Remove",
		/* ALTKEY_COLUMN_HINT		 */	"Select which entity-level alternate key (if any) should be used for each entity usage:",
		/* ADD_ALTKEY_ERROR		 */	"Unable to add the alternate key.",
		/* ALTKEY_TITLE			 */	"Alternate Key",
		/* ALTKEY_NAME_LABEL		 */	"Alternate Key &Name:",
		/* INVALID_ALTKEY_NAME		 */	"Invalid Identifier found in Alternate Key name.",
		/* ALTKEY_MISSING_ATTR		 */	"The alternative key(s) contains the following attribute(s) that are not included in this view object.  It may cause performance impact when running the application.  You can add the attribute(s) to this view object to avoid the performance impact.\n\n  {0}",
		/* ALTKEY_ENTITY_USAGE		 */	"Entity Usage",
		/* ENTITY_ALTKEY		 */	"Entity-level Alternate Key",
		/* HINT_ADD_BUTTON		 */	"A&dd (ALT-D)",
		/* HINT_DELETE_BUTTON		 */	"&Remove (ALT-R)",
		/* HINT_DUPLICATE_BUTTON	 */	"Dup&licate the selected row in a table (ALT-L)",
		/* RESET_BUTTON			 */	"&Use Defaults",
		/* SETATTRORDER_TITLE		 */	"Set Source Order",
		/* SETATTRORDER_ATTRS		 */	"Attributes:",
		/* SETATTRORDER_HINT		 */	"Optionally control the order in which the attributes appear in the associated XML and, if applicable, Java source.",
		/* SELECTCOLUMNS_TITLE		 */	"Select Columns",
		/* SELECTCOLUMNS_AVAILABLE	 */	"Available:",
		/* SELECTCOLUMNS_SELECTED	 */	"Selected:"
	};
}
