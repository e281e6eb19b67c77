/*
 * Maps fixed integer keys to the user-visible texts of the entity object editors and wizards: tab
 * titles, field labels, button captions, tooltips, progress messages and error texts. Each public
 * int constant is a position in the static contents array, which getContents hands to the
 * ArrayResourceBundle base class. The static getters and format overloads all go through one
 * shared bundle, loaded once through BundleLoader under this class's own name and class loader, so
 * callers reach any text with just a key. Some texts carry numbered {n} placeholders meant for the
 * format overloads, embedded line breaks, escaped double quotes, or an & set before one letter.
 */
package oracle.jbo.dt.ui.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final class with two sides: the instance side only supplies contents to the base class, while
 * the static side forwards every lookup to the shared bundle held in resources, keyed by the int
 * constants declared below.
 */
public final class Res extends ArrayResourceBundle {
  /**
   * Built once during class initialization by asking BundleLoader for the bundle named by this
   * class's fully qualified name, using the class loader that loaded Res, and then cast to
   * ArrayResourceBundle; the cast throws ClassCastException if some other kind of bundle comes
   * back. Every static getter and format overload reads this one final field.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName
                                                (), Res.class.getClassLoader
                                                ());

  /**
   * Adds nothing to the base constructor; the texts an instance serves come only from getContents,
   * which returns the same static array for every instance.
   */
  public Res() {
    super();
  }
  
  /**
   * Returns the shared bundle in resources rather than a new Res, so every caller gets the same
   * object that the static getters use.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Supplies the static contents array to the base class; an entry's position in the array is its
   * key, so the int constants and the array order must stay in step. Every instance returns the
   * same array object.
   */
  protected Object[] getContents() {
    return contents;
  }
  /**
   * Forwards to getStringImpl on the shared bundle; pass one of the constants declared below. For
   * example SQLTab is 17 and entry 17 of contents is "SQL", while the constant SQL is 196, whose
   * entry is "Query Result", so similar names do not mean similar texts. Texts holding {0}-style
   * placeholders are the ones the format overloads take arguments for.
   */
  public static String getString(final int key) {
    return resources.getStringImpl(key);
  }
  
  /**
   * Forwards to getCharImpl on the shared bundle with the same int keys as getString. Entries 791
   * to 793 (ADD_, EDIT_ and DELETE_FAILURE_MESSAGE_MNEOMONIC) hold the one-letter texts a, s and
   * d, which match the ALT-A, ALT-S and ALT-D named at the end of the hints at entries 788 to 790.
   */
  public static char getChar(final int key) {
    return resources.getCharImpl(key);
  }
  
  /**
   * Forwards to getIntegerImpl on the shared bundle, keyed like getString, and hands back the
   * boxed Integer it yields.
   */
  public static Integer getInteger(final int key) {
    return resources.getIntegerImpl(key);
  }
  /**
   * Keys run from 0 here up to 816 at NAME_CHANGE_ERROR, one per entry of contents, with no gaps
   * and no repeated values; the entry markers inside contents count the same way. A new key must
   * take the next free number and have its text appended at the end of contents; inserting one in
   * the middle would shift every later text onto the wrong key. Entry 0 ends in a colon with no
   * placeholder after it.
   */
  public static final int AttributeMismatch = 0;

  /**
   * EventSelectTitle (1) and PUBLISH_EVENT (377) and EVENT_SUBSCRIPTION (381) are the keys whose
   * texts start with "JBO - ", the form used for dialog titles of the event screens;
   * MessageAttributes (2) ends in a colon like entry 0.
   */
  public static final int EventSelectTitle = 1;

  public static final int MessageAttributes = 2;

  /**
   * Entry 3 is a whole sentence, while QueryAssocError at entry 4 begins in lower case with "is
   * not a valid object for the specified association." and has no subject of its own.
   */
  public static final int QueryInitError = 3;

  public static final int QueryAssocError = 4;

  public static final int ValidatorNotCreatedError = 5;

  /**
   * Entry 6 ends with "for object:" and has no placeholder, so unlike SAVE_EO (415, "Saving entity
   * object: {0}") it takes no argument through format.
   */
  public static final int SaveError = 6;

  /**
   * Keys 7 to 18 hold short tab and panel titles, and the texts do not always echo the constant
   * names: ConnectionTab (12) reads "Connect", EntityNameTab (13) reads "Name", ValueAttributeTab
   * (9) reads "EJB Entity Facade Attribute" and CustomCodeTab (11) reads "Java Customizations".
   */
  public static final int SubscribeMessagePanel = 7;

  public static final int AttributePanelTab = 8;

  public static final int ValueAttributeTab = 9;

  public static final int AttributesTab = 10;

  public static final int CustomCodeTab = 11;

  public static final int ConnectionTab = 12;

  public static final int EntityNameTab = 13;

  public static final int ValidatorTab = 14;

  public static final int EntitiesTab = 15;

  public static final int AuthorizationTab = 16;

  public static final int SQLTab = 17;

  /**
   * Entry 18, "Properties", has the same text as PROPERTIES (76); they are separate keys, so
   * changing the text of one leaves the other as it is.
   */
  public static final int PropertiesTab = 18;

  /**
   * Entry 19 reads "Declared Validation Rules" with no & and no colon, while DECLARED_RULES (435)
   * reads "Declared &Validation Rules:"; the two are not interchangeable.
   */
  public static final int DeclaredValidator = 19;

  /**
   * Entry 20, "Searching for related keys.", is the same text as SEARCHING_FOR_KEYS (401).
   */
  public static final int KeySearchWait = 20;

  /**
   * Entry 21 reads "Saving Java files.", whereas SAVING_JAVA_XML (402) reads "Saving Java and XML
   * files."
   */
  public static final int JavaSaveWait = 21;

  /**
   * Entry 22 is "Create default view objects." in the plural, while DEFAULT_VIEW (278) is "Create
   * default View Object" and DEFAULT_VIEW_CREATE (403) is "Creating default view object.".
   */
  public static final int DefaultViewWait = 22;

  public static final int UpdateXMLWait = 23;

  /**
   * Entry 24, "Java Code Generation", is the same text as JAVA_GENERATION (394).
   */
  public static final int JavaGenerationWait = 24;

  /**
   * Entry 25 reads "Saving files for" with no placeholder and no trailing punctuation; SAVING_JAVA
   * (395) reads "Updating files for {0}" and takes one argument through format.
   */
  public static final int JavaSaveWait2 = 25;

  public static final int NEW_FROM_TABLE_TITLE = 26;

  public static final int WIZINIT_ERROR = 27;

  public static final int CONNECT_ERROR = 28;

  /**
   * Entries 29 to 31 put the & before different letters: "P&recision Scale Rule", "Pr&ecision:"
   * and "&Scale:". PRECISION_RULE_LABEL (159) is a further variant, "&Precision Rule", and
   * TIP_PRECISION_RULE (158) is its tooltip.
   */
  public static final int PRECISION_RULE = 29;

  public static final int PRECISION_LABEL = 30;

  public static final int SCALE_LABEL = 31;

  /**
   * The constant is spelled PRECISION_COLUNM; its text is "Precision Column".
   */
  public static final int PRECISION_COLUNM = 32;

  public static final int BEAN_PANEL_NAME = 33;

  /**
   * Entry 34 reads "Default Value entered is not valid for this attribute type." and has no
   * placeholder.
   */
  public static final int BEANATTRIBUTE_ERRORMSG = 34;

  /**
   * SYNCBUTTON (35) reads "&Synchronize..." and SYNCBUTTON_HINT (36) holds the sentence shown
   * beside it, with no & and no trailing period.
   */
  public static final int SYNCBUTTON = 35;

  public static final int SYNCBUTTON_HINT = 36;

  /**
   * Entry 37 reads "Entit&y Attributes:", with the & before the y.
   */
  public static final int ENTITY_ATTR_LABEL = 37;

  /**
   * NEWBUTTON (38) reads "Ne&w..." and NEWBUTTON2 (39) reads "N&ew...", differing only in where
   * the & sits; NEWBUTTON_JAWS (40) spells out "New Attribute..." with no & at all. ADD_ (452)
   * repeats the text of NEWBUTTON2.
   */
  public static final int NEWBUTTON = 38;

  public static final int NEWBUTTON2 = 39;

  public static final int NEWBUTTON_JAWS = 40;

  /**
   * Despite the name, entry 41 reads "New from &Table...".
   */
  public static final int ADDBUTTON = 41;

  /**
   * Entry 42, "&Remove", is the same text as REMOVE (457), REMOVE_BUTTON (507), REMOVE_ROW (602)
   * and MULTI_MESSAGE_REMOVE (708), while REMOVEX (458) is "Re&move".
   */
  public static final int DELETEBUTTON = 42;

  /**
   * Entry 43 reads "&Override..." and goes with SUPER_ATTR_HINT (48), which tells the user to
   * click Override.
   */
  public static final int OVERRIDEBUTTON = 43;

  /**
   * Three keys hold variants of the missing-primary-key message: entry 44 asks the user to select
   * the identifying attributes, ATTR_PRIMARY_KEY_ERROR (45) points to editing the entity object
   * instead, and ROWID_AS_PRIMARY_KEY (62) asks whether ROWID should be used. Entry 44 writes
   * "primary key" in lower case, the other two "Primary key".
   */
  public static final int PRIMARY_KEY_ERROR = 44;

  public static final int ATTR_PRIMARY_KEY_ERROR = 45;

  public static final int ADD_ATTRIBUTE_ERROR = 46;

  /**
   * Entry 47 names the New and New from Table buttons in plain words; its hint text has no
   * placeholder.
   */
  public static final int EO_ATTR_PANEL_HINT = 47;

  /**
   * Entry 48 starts with the placeholder {0} followed by " Click Override to customize settings of
   * an inherited attribute.", so it needs one argument through format to fill the leading slot.
   */
  public static final int SUPER_ATTR_HINT = 48;

  public static final int DELETEERRORTITLE = 49;

  /**
   * Entry 50 reads "Type name cannot be modified. {0}", with its one placeholder at the end.
   */
  public static final int TYPE_NAME_ERROR = 50;

  public static final int SUPER_ATTR_PANEL_NAME = 51;

  /**
   * Entry 52 mentions unmapping attributes from "the service", unlike EO_ATTR_PANEL_HINT (47),
   * which speaks of columns.
   */
  public static final int SIEO_ATTR_PANEL_HINT = 52;

  public static final int SCHEMA_OBJECT = 53;

  public static final int AVAIL_ATTR = 54;

  public static final int SELECTED_ATTR = 55;

  /**
   * Entry 56 starts with "Hint: " and states that columns for existing entity attributes are left
   * out of the list.
   */
  public static final int TABLE_ATTR_HINT = 56;

  public static final int SELECT_ATTR = 57;

  public static final int EDIT_ATTR_PANEL = 58;

  public static final int ATTR_UPDATE_ERROR = 59;

  /**
   * Entry 60, "Column name is either a reserved word or not legal: {0}", shares its pattern with
   * COL_DBNAME_INVALID (160), KEY_DBNAME_INVALID (289) and DBNAME_INVALID (355); each takes one
   * argument at the end through format, and only the leading words differ.
   */
  public static final int COLUMN_NAME_ERROR = 60;

  /**
   * Entry 61 reads "Primary key must be persistent for entity with persistent attribute(s)." and
   * has no placeholder.
   */
  public static final int INVALID_PRIMARY_KEY_ERROR = 61;

  public static final int ROWID_AS_PRIMARY_KEY = 62;

  /**
   * SEQUENCE (63) reads "Sequence", the same text as EFFDATE_SEQ (167). SEQ_SUFFIX (65) holds the
   * upper-case "SEQ", SEQ_NAME_ (64) is "Sequence &Name:" and SEQ_SEED_ (66) is "&Start at:".
   */
  public static final int SEQUENCE = 63;

  public static final int SEQ_NAME_ = 64;

  public static final int SEQ_SUFFIX = 65;

  public static final int SEQ_SEED_ = 66;

  public static final int TIP_SEQ_NAME = 67;

  /**
   * TIP_SEQ_SEED asks for a positive integer and INVALID_SEQ_SEED (70) says the seed should be an
   * integer greater than zero; these are texts only, and no check of the value is made in this
   * class.
   */
  public static final int TIP_SEQ_SEED = 68;

  public static final int INVALID_SEQ_NAME = 69;

  public static final int INVALID_SEQ_SEED = 70;

  /**
   * Entry 71, "<Import Domain...>", is wrapped in angle brackets like NO_ATTRS_FOUND (238),
   * NO_VALID_CONNECTION (351) and NO_MATCHING_METHOD (463).
   */
  public static final int IMPORT_DOMAIN = 71;

  /**
   * Entry 72 reads "Updatability:", while UPDATEABLE (103) reads "Updatable" with no colon.
   */
  public static final int UPDATEABILITY = 72;

  public static final int ATTRIBUTE = 73;

  /**
   * COLUMN (74) and DATABASE_COLUMN (75) both hold "Database Column"; they stay separate keys.
   */
  public static final int COLUMN = 74;

  public static final int DATABASE_COLUMN = 75;

  public static final int PROPERTIES = 76;

  public static final int VALUE = 77;

  /**
   * CLASS_ (78), EXTENDS_ (79) and FILE_ (80) read "Class:", "Extends:" and "File:", with no &.
   */
  public static final int CLASS_ = 78;

  public static final int EXTENDS_ = 79;

  public static final int FILE_ = 80;

  /**
   * LABEL_ (81) is "&Name:" and LABEL2_ (82) is "N&ame:". NAME__ (324) repeats the text of LABEL_,
   * but NAME2__ (325) is "Na&me:", so it does not match LABEL2_.
   */
  public static final int LABEL_ = 81;

  public static final int LABEL2_ = 82;

  /**
   * TYPE_ (83) is "&Type:" and TYPE2_ (84) is "T&ype:", differing only in where the & sits;
   * COLUMN_TYPE (172) is "Type:" without one.
   */
  public static final int TYPE_ = 83;

  public static final int TYPE2_ = 84;

  public static final int SELECT_TYPE = 85;

  /**
   * Keys 86 to 90 are checkbox labels with the & inside the word: "Primary &Key", "Que&ryable",
   * "Per&sistent", "Uni&que" and "Mandat&ory". UNIQUE1 (291) and MANDATORY1 (298) hold the other
   * forms, "&Unique" and "&Mandatory".
   */
  public static final int PRIMARY_KEY = 86;

  public static final int QUERIABLE = 87;

  public static final int PERSISTENT = 88;

  public static final int UNIQUE = 89;

  public static final int MANDATORY = 90;

  /**
   * DISCR_COLUMN (91) reads "Dis&criminator"; DISCR_VALUE (92) holds "Default Value:", not a
   * discriminator text.
   */
  public static final int DISCR_COLUMN = 91;

  public static final int DISCR_VALUE = 92;

  /**
   * Entry 93 reads "Chan&ge Indicator"; CHANGE_INDICATOR_ (111) holds "Change Indicator" with no
   * &.
   */
  public static final int CHANGE_INDICATOR = 93;

  /**
   * REFRESH_ON_INSERT (94) and REFRESH_ON_UPDATE (95) hold only "&Insert" and "&Update", and
   * REFRESH_AFTER (96) holds "Refresh After"; the full wording "Refresh on Insert" and "Refresh on
   * Update" is at REFRESH_ON_INSERT2 (173) and REFRESH_ON_UPDATE2 (174).
   */
  public static final int REFRESH_ON_INSERT = 94;

  public static final int REFRESH_ON_UPDATE = 95;

  public static final int REFRESH_AFTER = 96;

  /**
   * DEFAULT_VALUE_ (97) is "&Default:" and VALUE_ (98) is "&Value:", the same text as ENTER_LENGTH
   * (230); VALUE_TYPE_ (99) is "Value Type:" with no &.
   */
  public static final int DEFAULT_VALUE_ = 97;

  public static final int VALUE_ = 98;

  public static final int VALUE_TYPE_ = 99;

  /**
   * VALUE_LITERAL_ (100) "&Literal" and VALUE_EXPRESSION_ (101) "&Expression" both put the & on
   * the first letter; their tooltips are TIP_LITERAL (136) and TIP_EXPRESSION (137).
   */
  public static final int VALUE_LITERAL_ = 100;

  public static final int VALUE_EXPRESSION_ = 101;

  public static final int ELEMENT_TYPE_ = 102;

  /**
   * UPDATEABLE (103) through NEVER (106) hold "Updatable", "While &New", "Al&ways" and "Ne&ver";
   * the tooltips for the last three are TIP_WHILE_NEW (132), TIP_ALWAYS (128) and TIP_NEVER (129).
   */
  public static final int UPDATEABLE = 103;

  public static final int WHILE_NEW = 104;

  public static final int ALWAYS = 105;

  public static final int NEVER = 106;

  /**
   * HISTORY_COLUMN (107) is "Histo&ry Column" and EFFECTIVE_DATE (108) is "E&ffective Date", while
   * EFFECTIVE_START_DATE (109) and EFFECTIVE_END_DATE (110) hold only the bare words "Start" and
   * "End".
   */
  public static final int HISTORY_COLUMN = 107;

  public static final int EFFECTIVE_DATE = 108;

  public static final int EFFECTIVE_START_DATE = 109;

  public static final int EFFECTIVE_END_DATE = 110;

  public static final int CHANGE_INDICATOR_ = 111;

  /**
   * Entry 112 reads "Attribute name is either a reserved word or an attribute of the given name
   * already exists", with no trailing period and no placeholder.
   */
  public static final int ATTR_UNIQUE_ERROR = 112;

  public static final int UPDATE_ERROR = 113;

  /**
   * Keys 114 to 119 hold type words: Int is the lower-case "int", Number is "Number", NUMBER is
   * the upper-case "NUMBER", ARRAY is "Array", ARRAY_TYPE_SUFFIX is "_TYPE(10)" and VARCHAR is
   * "VARCHAR". Number and NUMBER are distinct fields because Java names are case-sensitive.
   */
  public static final int Int = 114;

  public static final int Number = 115;

  public static final int ARRAY = 116;

  public static final int NUMBER = 117;

  public static final int ARRAY_TYPE_SUFFIX = 118;

  public static final int VARCHAR = 119;

  /**
   * Keys 120 to 142 are tooltips, most beginning with "Set" or "Select"; TIP_QUERIABLE (133)
   * instead begins with "Reset Queryable".
   */
  public static final int TIP_ELEMENT_TYPE = 120;

  public static final int TIP_PRIMARY_KEY = 121;

  public static final int TIP_MANDATORY = 122;

  public static final int TIP_DISCR_COLUMN = 123;

  public static final int TIP_PERSISTENT = 124;

  public static final int TIP_REFRESH_ON_UPDATE = 125;

  public static final int TIP_REFRESH_ON_INSERT = 126;

  public static final int TIP_UNIQUE = 127;

  public static final int TIP_ALWAYS = 128;

  public static final int TIP_NEVER = 129;

  /**
   * Entry 130 says the default expression is evaluated once when a new record is created, and
   * entry 131 says it can be recalculated depending on a recalculate expression; their texts are
   * used as stored.
   */
  public static final int TIP_DEFAULT = 130;

  public static final int TIP_CALCULATED = 131;

  public static final int TIP_WHILE_NEW = 132;

  public static final int TIP_QUERIABLE = 133;

  public static final int TIP_DEFAULT_VALUE = 134;

  /**
   * Entry 135 covers two cases in one text: a default value as literal or expression for
   * persistent attributes, and a transient expression for transient ones.
   */
  public static final int TIP_VALUE = 135;

  public static final int TIP_LITERAL = 136;

  public static final int TIP_EXPRESSION = 137;

  public static final int TIP_HISTORY_COLUMN = 138;

  public static final int TIP_CHANGE_INDICATOR = 139;

  public static final int TIP_EFFECTIVE_START_DATE = 140;

  public static final int TIP_EFFECTIVE_END_DATE = 141;

  public static final int TIP_EFFECTIVE_DATE = 142;

  /**
   * Keys 143 to 146 are error texts that each end with a period and take no argument;
   * DEFAULTING_COLUMN_INFO (147) reports that a default column name and/or type was set.
   */
  public static final int INVALID_ELEMENT_TYPE = 143;

  public static final int INVALID_ATTR_NAME = 144;

  public static final int INVALID_COL_TYPE = 145;

  public static final int INVALID_COL_NAME = 146;

  public static final int DEFAULTING_COLUMN_INFO = 147;

  /**
   * Entry 148 names the properties Refresh_on_insert and UpdateBatching with underscores and camel
   * case as written.
   */
  public static final int ERROR_DOMAIN_REFRESH_ON = 148;

  public static final int ERROR_NO_HISTORY_COLUMN = 149;

  public static final int ERROR_INVALID_HISTORY_COLUMN = 150;

  /**
   * Despite the name, entry 151 holds "Custom Properties".
   */
  public static final int HINTS_PANEL_NAME = 151;

  /**
   * EXPRESSION (152) reads "SQL Expression" and EXPRESSION_ (153) reads "&Expression:", while EXPR
   * (200) is "Expression" and EXPR_LABEL (639) is "E&xpression:".
   */
  public static final int EXPRESSION = 152;

  public static final int EXPRESSION_ = 153;

  /**
   * Entry 154 is "&Derived from SQL Expression" and HINT_ATTR_EXPRESSION (155) is its tooltip.
   */
  public static final int ATTR_EXPRESSION = 154;

  public static final int HINT_ATTR_EXPRESSION = 155;

  /**
   * Entry 156 holds two blank-line breaks written as \n\n and ends with "{0}?", so it takes one
   * argument through format.
   */
  public static final int FIX_SQL_COL_TYPE = 156;

  public static final int NO_SQL_COL_EXPR = 157;

  public static final int TIP_PRECISION_RULE = 158;

  public static final int PRECISION_RULE_LABEL = 159;

  public static final int COL_DBNAME_INVALID = 160;

  /**
   * Despite the name, entry 161 holds "&Property Set:", the same text as PROPERTY_SET (357).
   */
  public static final int XML_DOMAIN = 161;

  /**
   * Entry 162 reads "A&lias:", with the & before the l.
   */
  public static final int ALIAS_ = 162;

  public static final int DEFAULT_VALUE_TITLE = 163;

  public static final int RECALCULATE = 164;

  /**
   * DISPLAY_NAME (165) and DESCRIPTION (166) are "Display Name:" and "Description:" with no &;
   * IDE_VALIDATOR_TABLE_COLUMN4 (718) is "Description" without the colon.
   */
  public static final int DISPLAY_NAME = 165;

  public static final int DESCRIPTION = 166;

  /**
   * EFFDATE_SEQ (167) holds "Sequence" and EFFDATE_SEQ_FLAG (168) holds "Sequence Flag"; the
   * longer labels "Effective Date Sequence:" and "Effective Date Sequence Flag:" are at 767 and
   * 768.
   */
  public static final int EFFDATE_SEQ = 167;

  public static final int EFFDATE_SEQ_FLAG = 168;

  public static final int TABLE_COLUMN = 169;

  public static final int TABLE_GENERATION = 170;

  /**
   * COLUMN_NAME (171) is "Name:", the same text as BUSE_NAME (660).
   */
  public static final int COLUMN_NAME = 171;

  public static final int COLUMN_TYPE = 172;

  public static final int REFRESH_ON_INSERT2 = 173;

  public static final int REFRESH_ON_UPDATE2 = 174;

  /**
   * Keys 175 to 183 label the recalculation choices: RECALC_ALWAY (177) "&Always", RECALC_NEVER
   * (178) "&Never" and RECALC_USE_EXPR (179) "&Based on the following expression:", each with a
   * TIP_RECALC_ tooltip at 181 to 183.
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
   * Entry 183 contains escaped double quotes around true and false, written as \" inside the Java
   * literal, and states that true acts like Always and false like Never.
   */
  public static final int TIP_RECALC_USE_EXPR = 183;

  /**
   * Keys 184 to 193 are operator names with no spaces and no &, such as "NotEquals" and
   * "LessOrEqualTo"; MATCHES (209) and NOT_MATCHES (210) use a space ("Not Matches"), as do
   * OP_NOT_NULL (594) and OP_NULL (595).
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
   * Keys 194 to 200 name what a value is compared with: LITERAL "Literal Value", LITERALS "Literal
   * Values", SQL "Query Result", BUSINESS_OBJECT "View Object Attribute", VIEW_ACCESSOR_ATTRIBUTE,
   * ATTR "Entity Attribute" and EXPR "Expression".
   */
  public static final int LITERAL = 194;

  public static final int LITERALS = 195;

  public static final int SQL = 196;

  public static final int BUSINESS_OBJECT = 197;

  public static final int VIEW_ACCESSOR_ATTRIBUTE = 198;

  public static final int ATTR = 199;

  public static final int EXPR = 200;

  /**
   * DATATYPE (201) holds "&Comparison Type:", and CHARACTER (202) and BYTE (203) are its two
   * choices, "Character" and "Byte".
   */
  public static final int DATATYPE = 201;

  public static final int CHARACTER = 202;

  public static final int BYTE = 203;

  /**
   * Keys 204 to 208 are the regular-expression flag labels "&Case Insensitive", "&Multiline",
   * "&DotAll", "&Unicode Case" and "Ca&non Eq"; their tooltips are HINT_CASE_INSES (801) through
   * HINT_UNICODE_CASE (805), in a different order.
   */
  public static final int CASE_INSENSITIVE = 204;

  public static final int MULTILINE = 205;

  public static final int DOTALL = 206;

  public static final int UNICODE_CASE = 207;

  public static final int CANON_EQ = 208;

  public static final int MATCHES = 209;

  public static final int NOT_MATCHES = 210;

  /**
   * Keys 211 to 221 are rule field labels; OPERATION_ (212) reads "&Operator:", while OPERATION
   * (221) reads "O&peration:", so the two names carry different words.
   */
  public static final int ATTRIBUTE__ = 211;

  public static final int OPERATION_ = 212;

  public static final int COMPARE_WITH = 213;

  public static final int LIST = 214;

  public static final int RANGE = 215;

  /**
   * LENGTH (216) is "&Length" and RANGE (215) is "&Range", while the rule-type list uses "Length"
   * and "Range" without & at 441 and 445.
   */
  public static final int LENGTH = 216;

  public static final int UNIQUEPK = 217;

  /**
   * MIN_VALUE (218) is "&Minimum Value:" and MAX_VALUE (219) is "Maximum &Value:"; the & sits on a
   * different word in each.
   */
  public static final int MIN_VALUE = 218;

  public static final int MAX_VALUE = 219;

  public static final int ACCESSOR__ = 220;

  public static final int OPERATION = 221;

  /**
   * Keys 222 to 226 are aggregate names; AVG holds "Average", while the others are "Sum", "Count",
   * "Min" and "Max".
   */
  public static final int SUM = 222;

  public static final int AVG = 223;

  public static final int COUNT = 224;

  public static final int MIN = 225;

  public static final int MAX = 226;

  /**
   * Keys 227 to 233 are prompts that each start with "&Enter", except ENTER_LENGTH (230), which
   * holds "&Value:"; LENGTH_TITLE (231) is "Length Definition".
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
   * Entry 235 asks the user to pick a predefined expression and click Add, and REGEXP_ADD (237)
   * holds the button text "U&se Pattern".
   */
  public static final int REGEXP_PANEL_LABEL = 235;

  public static final int PREDEFINED_REGEXP = 236;

  public static final int REGEXP_ADD = 237;

  public static final int NO_ATTRS_FOUND = 238;

  public static final int EXPRESSION_QUALIFIERS = 239;

  public static final int REG_EXPR_DEFN = 240;

  /**
   * ENTITY_NAME (241) holds "Entity" and VALUE_NAME (242) holds "Facade".
   */
  public static final int ENTITY_NAME = 241;

  public static final int VALUE_NAME = 242;

  public static final int ENTITY_DEF = 243;

  public static final int ENTITY_COLLECTION = 244;

  public static final int ENTITY_OBJECT_CLASS = 245;

  /**
   * GEN_ACCESSORS to TOOLTIP_GEN_DATAMETHODS (246 to 255) come in label and tooltip pairs; the
   * tooltips name the methods they cover, remove(), validateEntity(), create(), lock() and
   * doDML(), as plain text.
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

  /**
   * Entry 256 is "Generate &Business Logic Unit Class"; GEN_BEFOREPOST to GEN_AFTERCOMMIT (257 to
   * 260) are the four post and commit method labels, each with its own & letter.
   */
  public static final int ENTITY_BLU_CLASS = 256;

  public static final int GEN_BEFOREPOST = 257;

  public static final int GEN_AFTERPOST = 258;

  public static final int GEN_BEFORECOMMIT = 259;

  public static final int GEN_AFTERCOMMIT = 260;

  public static final int JAVA_HINT = 261;

  public static final int GENERATE = 262;

  /**
   * TRUE (263) and FALSE (264) hold the strings "True" and "False", not boolean values.
   */
  public static final int TRUE = 263;

  public static final int FALSE = 264;

  /**
   * Entries 265 to 267 each end with ": {0}" and take one argument through format.
   */
  public static final int GENDEFJAVATREE = 265;

  public static final int GENCOLLJAVATREE = 266;

  public static final int GENJAVATREE = 267;

  /**
   * PUBLISHED_EVENTS (268) and AVAILABLE_EVENTS (388) both hold "&Published Events:".
   */
  public static final int PUBLISHED_EVENTS = 268;

  public static final int REMOVE_PUBLISHED = 269;

  public static final int NEW_EVENT_DEF_DIALOG = 270;

  public static final int EDIT_EVENT_DEF_DIALOG = 271;

  public static final int ATTRIBUTES = 272;

  public static final int PUBLISH_EVENT_TAB = 273;

  public static final int DEFAULT_EVENTNAME = 274;

  public static final int PUBLISH_EVENT_HINT = 275;

  /**
   * Entry 276 is a question with one placeholder, "...for the event: {0}?".
   */
  public static final int REMOVE_EVENT_TEXT = 276;

  /**
   * Entry 277 reads "Remove..." with no &, unlike REMOVE (457), "&Remove".
   */
  public static final int REMOVE__ = 277;

  public static final int DEFAULT_VIEW = 278;

  /**
   * Entry 279 reads "Select attributes of the Key :" with a space before the colon;
   * ALTKEY_COLUMN_HINT (743) has the same words without that space.
   */
  public static final int SEL_KEY_ATTRS = 279;

  public static final int KEY_PANEL_NAME = 280;

  public static final int TABLE_PANEL_NAME = 281;

  public static final int KEY_DB_NAME_ = 282;

  /**
   * TABLES (283), VIEWS (284) and SYNONYMS (285) hold plain words, while TBSEL_TABLE (735),
   * TBSEL_VIEW (736) and TBSEL_ALIAS (737) carry & versions of the same words.
   */
  public static final int TABLES = 283;

  public static final int VIEWS = 284;

  public static final int SYNONYMS = 285;

  public static final int KEY_TYPE = 286;

  public static final int KEY_CONSTRAINT_TYPE = 287;

  /**
   * Entry 288 takes no argument, while KEY_DBNAME_INVALID (289) ends with ": {0}" and takes one.
   */
  public static final int KEY_DBNAME_ERROR = 288;

  public static final int KEY_DBNAME_INVALID = 289;

  /**
   * Keys 290 to 301 are constraint type and validation labels, each with an & letter; note FOREIGN
   * is "Forei&gn" and ALTERNATE is "Al&ternate".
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

  public static final int ENABLE_VAL = 299;

  public static final int ENABLE_VAL2 = 300;

  public static final int CASCADE_DEL = 301;

  /**
   * REFERENCES_ (302) and CONDITION_ (303) begin in lower case, "&references:" and "c&ondition:".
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

  /**
   * Entry 312 begins with two line breaks (\n\n) and lists three items, each after "\n- ", so its
   * text spans several lines when shown.
   */
  public static final int ENTITY_KEY_WELCOME_MAIN = 311;

  public static final int ENTITY_KEY_WELCOME_STEPS = 312;

  /**
   * VALIDATE_ (313) holds "validate" and VALIDATE_METHOD_XXX (314) holds "validateXXX", both in
   * the form of method names rather than labels.
   */
  public static final int VALIDATE_ = 313;

  public static final int VALIDATE_METHOD_XXX = 314;

  public static final int SELECT_METH = 315;

  public static final int DEFAULT_VALMETHOD_CHECK = 316;

  public static final int DEFAULT_VALMETHOD_NAME = 317;

  public static final int NO_METHOD_SELECTED2 = 318;

  public static final int ILLEGAL_VALMETHOD_NAME = 319;

  /**
   * Entry 320 refuses a name that already exists, while ILLEGAL_VALMETHOD_NAME (319) covers both
   * an illegal name and a duplicate in one message.
   */
  public static final int DUP_VALMETHOD_NAME = 320;

  public static final int READ_ONLY_OBJECT_ERROR = 321;

  public static final int ENTITY_JAVA_FILE_DOES_NOT_EXIST = 322;

  public static final int METHOD_SIGNATURE_CHANGED = 323;

  public static final int NAME__ = 324;

  public static final int NAME2__ = 325;

  /**
   * Despite the name, entry 326 reads "Schema Ob&ject:"; SELECTED_SCHEMA (327) reads "Select
   * object:".
   */
  public static final int TABLE_NAME = 326;

  public static final int SELECTED_SCHEMA = 327;

  public static final int PACKAGE_ = 328;

  /**
   * The browse captions differ only in the & letter: BROWSE_ (329) and XEBROWSE_ (331) are both
   * "B&rowse...", PKBROWSE_ (332) is "&Browse...", DBBROWSE_ (333) is "Bro&wse...", ELEMBROWSE_
   * (334) has no &, and WSDL_BROWSE (364) is "B&rowse" without the dots.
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
   * Entries 341 to 344 each end with ": {0}" and take one argument through format;
   * ACCESS_PKG_BROWSE to ACCESS_DB_BROWSE (345 to 347) hold matching names without & or
   * placeholder.
   */
  public static final int NAMETREE = 341;

  public static final int CONSTRAINTNAMETREE = 342;

  public static final int EXTENDSTREE = 343;

  public static final int TABLENAMETREE = 344;

  public static final int ACCESS_PKG_BROWSE = 345;

  public static final int ACCESS_EXT_BROWSE = 346;

  public static final int ACCESS_DB_BROWSE = 347;

  public static final int EXISTING_OBJECT = 348;

  /**
   * Entry 349 takes no argument; entry 350 also takes none and states that the package may not
   * exist or may not be defined for Business Components.
   */
  public static final int ILLEGAL_SUPERCLASS = 349;

  public static final int ILLEGAL_PACKAGE = 350;

  public static final int NO_VALID_CONNECTION = 351;

  public static final int DATABASE_SCHEMA = 352;

  public static final int GETDBOBJECTLIST = 353;

  /**
   * Entry 354 is a question with one placeholder, "Do you want to use {0} as the name of the
   * schema object?".
   */
  public static final int NO_TABLE_NAME = 354;

  public static final int DBNAME_INVALID = 355;

  public static final int SCHEMA_INVALID = 356;

  public static final int PROPERTY_SET = 357;

  /**
   * Entry 358 and ENTITY_WELCOME_MAIN (405) differ by one word: "details for your business
   * entities" against "details of your business entities".
   */
  public static final int ENTITY_HINT = 358;

  public static final int DATA_SOURCE = 359;

  public static final int DATA_SOURCE_HINT = 360;

  /**
   * DB_SCHEMA_OBJECT_RADIO (361) is "D&atabase Schema Object" and SERVICE_INTERFACE_RADIO (362) is
   * "S&ervice Interface", the two choices that DATA_SOURCE_HINT (360) describes.
   */
  public static final int DB_SCHEMA_OBJECT_RADIO = 361;

  public static final int SERVICE_INTERFACE_RADIO = 362;

  public static final int WSDL_DOC_URL = 363;

  public static final int WSDL_BROWSE = 364;

  public static final int SVU_INSTANCE = 365;

  public static final int SELECT_WSDL = 366;

  public static final int FILE_WSDL = 367;

  public static final int ITEM_FILESYSTEM = 368;

  /**
   * ITEM_FILESYSTEM (368) and ITEM_UDDIREGISTRY (369) are menu-style texts ending in "...".
   */
  public static final int ITEM_UDDIREGISTRY = 369;

  public static final int TITLE_PARSING_WSDL = 370;

  public static final int PARSING_WSDL = 371;

  public static final int SVU_DETAIL = 372;

  /**
   * Entry 373 ends with ": {0}" and takes one argument; WSDL_INVALID (374) takes none and names
   * the Find operation.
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
   * OWNING_OBJECT_ (382) and OWNING_OBJECT (378) both hold "Owning Object"; NONE (383) "None" is
   * the same text as EFFDT_PI_EDITOR_NONEVAL (769).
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
   * SUBSCRIBE_NONE (391) and SUBSCRIBE_ASSOC (392) are the two delivery choices, "R&egistered in
   * Program" and "A&ssociated to Publisher", with tooltips at 396 and 397.
   */
  public static final int SUBSCRIBE_NONE = 391;

  public static final int SUBSCRIBE_ASSOC = 392;

  public static final int SUBSCRIBE_PANEL_NAME = 393;

  public static final int JAVA_GENERATION = 394;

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
   * ENTITY_WELCOME_STEPS (406) starts with two line breaks and lists four items, each after "\n-
   * ", like ENTITY_KEY_WELCOME_STEPS (312).
   */
  public static final int ENTITY_WELCOME_MAIN = 405;

  public static final int ENTITY_WELCOME_STEPS = 406;

  public static final int AMPANEL_HINT = 407;

  /**
   * CREATE_EO (408) takes one argument through format, while CREATE_EO2 (409), "Creating entity
   * object...", takes none.
   */
  public static final int CREATE_EO = 408;

  public static final int CREATE_EO2 = 409;

  public static final int CREATE_KEY = 410;

  public static final int CREATE_VL = 411;

  public static final int REMOVE_OLD_FILES = 412;

  public static final int CREATE_ASSOC = 413;

  /**
   * Entry 414 reads "Saving {0} of {1} associations: {2}", so it needs three arguments in that
   * order and fits the three-argument format overload or the array form with three elements.
   */
  public static final int SAVE_ASSOC = 414;

  public static final int SAVE_EO = 415;

  public static final int SAVE_VO = 416;

  public static final int CREATE_AM = 417;

  /**
   * Entry 418 reads "Step {0} of {1}" and takes two arguments through format, the current step
   * first and the total second.
   */
  public static final int STEP_TEXT = 418;

  public static final int PARAMETER_COUNT_ERROR = 419;

  public static final int METHOD_ = 420;

  public static final int SUBSCRIBEMETHODNAME = 421;

  public static final int SUBSCRIBE_METHOD_HINT = 422;

  public static final int TOP_LEVEL_HINT = 423;

  /**
   * Entry 425 holds literal double quotes at both ends, written as \" in the Java literal.
   */
  public static final int CLIENT_EXPOSE = 424;

  public static final int TIP_CLIENT_EXPOSE = 425;

  /**
   * ENTER_RULE_ERROR_BRACKET (426) is "Error &Message: {0}" and takes one argument;
   * ENTER_RULE_ERROR_ (427) is the same label with nothing after the colon.
   */
  public static final int ENTER_RULE_ERROR_BRACKET = 426;

  public static final int ENTER_RULE_ERROR_ = 427;

  public static final int TIP_ENTER_RULE_ERROR = 428;

  public static final int VALIDATION_BEAN = 429;

  public static final int CREATE_NEW_VALIDATION_BEAN = 430;

  /**
   * Entries 431 and 432 each end with ": {0}" and take one argument through format.
   */
  public static final int ADD_RULE_FOR = 431;

  public static final int EDIT_RULE_FOR = 432;

  public static final int RULES = 433;

  public static final int RULES_ = 434;

  public static final int DECLARED_RULES = 435;

  /**
   * Keys 436 to 448 hold rule type names; the texts do not always follow the constant names:
   * EXPRESSION_VALIDATOR_NAME is "Script Expression", EXISTS_VALIDATOR_NAME is "Key Exists",
   * USER_VALIDATOR_ID is "Custom" and UNIQUEPK_VALIDATOR_NAME is "UniqueKey".
   */
  public static final int COLLECTION_VALIDATOR_NAME = 436;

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

  public static final int ADD_ = 452;

  public static final int CREATE_RULE = 453;

  /**
   * EDIT_ (454) is "&Edit..." and EDITX_ (455) is "Ed&it..."; BTN_EDIT_ (335) and BUSE_EDITDEF
   * (643) repeat EDIT_'s text.
   */
  public static final int EDIT_ = 454;

  public static final int EDITX_ = 455;

  public static final int PROPERTIES_ = 456;

  public static final int REMOVE = 457;

  public static final int REMOVEX = 458;

  public static final int ErrorSpecifyClassName = 459;

  /**
   * Entry 460 begins in lower case, "not in directory"; ErrorFileExists (461) and ErrorClassExists
   * (462) end with a space before the colon.
   */
  public static final int ErrorNotInDirectory = 460;

  public static final int ErrorFileExists = 461;

  public static final int ErrorClassExists = 462;

  public static final int NO_MATCHING_METHOD = 463;

  public static final int NEW_METHOD_DLG_TITLE = 464;

  public static final int NEW_VALIDATION_MTH_LABEL = 465;

  /**
   * Keys 466 to 469 hold class-like names such as "UniquePKValidator" and "CompareValidator", with
   * no spaces.
   */
  public static final int VALIDATOR_UNIQUEPK = 466;

  public static final int VALIDATOR_COMPARE = 467;

  public static final int VALIDATOR_LIST = 468;

  public static final int VALIDATOR_RANGE = 469;

  public static final int INCOMPLETE_RULE = 470;

  /**
   * Entry 471 takes no argument, and entry 470 reads "Properties misssing for the selected rule."
   * as stored.
   */
  public static final int INCOMPLETE_ERROR_MSG = 471;

  public static final int NO_RULE_SELECTED = 472;

  public static final int INVALID_RULE_PARAM = 473;

  public static final int ERROR_TITLE = 474;

  public static final int READ_ONLY_ERROR = 475;

  public static final int HINT_METHOD_SIGNATURE = 476;

  /**
   * HINT_RULES_PANEL (477) takes one argument, "Select the {0} or one of its attributes...", while
   * HINT_ATTR_RULES_PANEL (478) takes none; HINT_AUTHORIZATION_PANEL (522) follows the same
   * one-argument pattern.
   */
  public static final int HINT_RULES_PANEL = 477;

  public static final int HINT_ATTR_RULES_PANEL = 478;

  public static final int HINT_COMPARE_LITERAL = 479;

  public static final int HINT_COMPARE_SQL = 480;

  public static final int HINT_COMPARE_VO = 481;

  public static final int HINT_COMPARE_ATTR = 482;

  public static final int HINT_COMPARE_EXPR = 483;

  public static final int HINT_LIST_LITERAL = 484;

  /**
   * HINT_LIST_SQL (485) and HINT_LIST_SQL1 (486) both speak of the first column: the first says
   * its values are used for comparison, the second says values in the first selected column are
   * used for the validation test.
   */
  public static final int HINT_LIST_SQL = 485;

  public static final int HINT_LIST_SQL1 = 486;

  public static final int HINT_LIST_VO = 487;

  public static final int HINT_RANGE = 488;

  public static final int HINT_UNIQUEPK = 489;

  public static final int HINT_LENGTH = 490;

  public static final int HINT_REGEXP = 491;

  public static final int HINT_COLLEC_COMPARE = 492;

  /**
   * Entry 493 holds "RowID" in mixed case, while the texts at 62 and 496 write ROWID in capitals.
   */
  public static final int JROWID = 493;

  public static final int TUNING_PANEL_TITLE = 494;

  public static final int HINT_TUNING_PANEL = 495;

  /**
   * Entry 496 lists the cases in which update batching is not enabled; the class holds the text
   * only and makes no such check itself.
   */
  public static final int HINT_TUNING_PANEL2 = 496;

  public static final int BATCH_JDBC = 497;

  public static final int TIP_BATCH_JDBC = 498;

  public static final int TIP_RETAIN_ACCESSOR = 499;

  /**
   * Entry 500 is the threshold label, and ERROR_THRESHOLD_VALUE (502) asks for a number greater
   * than zero.
   */
  public static final int BATCH_JDBC_THRESHOLD = 500;

  public static final int TIP_BATCH_JDBC_THRESHOLD = 501;

  public static final int ERROR_THRESHOLD_VALUE = 502;

  /**
   * Entry 503 ends with a line break followed by "Entity with" and no placeholder.
   */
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

  /**
   * Keys 514 to 516 speak of an association, while AUTHORIZATION_HINT (517) speaks of pairs of
   * entity attributes for a role.
   */
  public static final int NO_ATTRS_ERROR = 514;

  public static final int BAD_ATTRS_ERROR = 515;

  public static final int DUP_ATTRS_ERROR = 516;

  public static final int AUTHORIZATION_HINT = 517;

  public static final int AUTHORIZATION_TYPE = 518;

  public static final int DELETE_PERMISSION = 519;

  /**
   * Entry 520 uses the placeholder {0} twice and no other index, so the one-argument format
   * overload covers it; DEFAULT_PERMISSION_INFO (521) uses {0} once.
   */
  public static final int MISSING_PERMISSION = 520;

  public static final int DEFAULT_PERMISSION_INFO = 521;

  public static final int HINT_AUTHORIZATION_PANEL = 522;

  public static final int HINT_ATTR_AUTHORIZATION_PANEL = 523;

  public static final int SAME_PERMISSION_EXIST = 524;

  public static final int ENTITY_PERMISSION_LOWER = 525;

  public static final int GETPERMISSIONOBJECTS = 526;

  public static final int NO_JAAS = 527;

  /**
   * Keys 528 to 538 label the accessor attribute dialog; ACCESSOR_ERROR_MSG (535) covers an empty
   * id and ACCESSOR_ERROR_MSG_ID (536) an invalid one.
   */
  public static final int ACCESSOR_ATTR_ID = 528;

  public static final int ACCESSOR_ISCOLLECTION = 529;

  public static final int ACCESSOR_ATTR_TYPE = 530;

  public static final int ACCESSOR_ARRAY_ELEMENT = 531;

  public static final int ACCESSOR_BEAN_CLASS = 532;

  public static final int ACCESSOR_COL_BEAN_CLASS = 533;

  public static final int ACCESSOR_PROP_TITLE = 534;

  public static final int ACCESSOR_ERROR_MSG = 535;

  public static final int ACCESSOR_ERROR_MSG_ID = 536;

  public static final int BEAN_EDITOR_ERROR_MSG = 537;

  public static final int BEAN_EDITOR_ERROR_TITLE = 538;

  /**
   * RULE_DEFINITION (539) and FAILURE_HANDLING (541) are the tab names that ATTR_MISMATCH_ERROR
   * (609) and CONFIRM_MISSING_ERROR_MESSAGE_IS_OK (749) refer to in their texts.
   */
  public static final int RULE_DEFINITION = 539;

  public static final int VALIDATION_EXECUTION = 540;

  public static final int FAILURE_HANDLING = 541;

  public static final int VALIDATION_LEVEL_HINT = 542;

  /**
   * ENTITY_LEVEL (543) is "Execute at &Entity Level" and TRANSACTION_LEVEL (544) is "Defer
   * execution to &Transaction Level"; their tooltips are HINT_VALIDATION_EXECUTION_EXECUTE (807)
   * and HINT_VALIDATION_EXECUTION_DEFER (808).
   */
  public static final int ENTITY_LEVEL = 543;

  public static final int TRANSACTION_LEVEL = 544;

  public static final int VALIDATION_LEVEL_TITLE = 545;

  public static final int EXPOSE_TO_CLIENT_HINT = 546;

  public static final int EXPOSE_TO_CLIENT = 547;

  public static final int CLIENT_EXECUTION = 548;

  public static final int TRIGG_ATTR_HINT = 549;

  public static final int AVL_ATTR = 550;

  public static final int SEL_ATTR = 551;

  public static final int TRIGG_ATTR = 552;

  public static final int ON_CONDITION_SEPARATOR = 553;

  public static final int ON_CONDITION_HINT = 554;

  public static final int ON_CONDITION_LABEL = 555;

  public static final int ON_CONDITION_TEXT = 556;

  public static final int VAL_SEVERITY = 557;

  /**
   * SEV_ERROR (558) is "&Error" and SEV_WARNING (559) is "Informational &Warning"; ERROR_TITLE
   * (474) reads "Business Components", not "Error", while EXPR_ERROR_TITLE (568) reads "Error".
   */
  public static final int SEV_ERROR = 558;

  public static final int SEV_WARNING = 559;

  public static final int ERR_MSG_HINT = 560;

  public static final int MSG_TEXT = 561;

  public static final int INSERT_BTN_TEXT = 562;

  public static final int FAILURE_MESSAGE = 563;

  /**
   * PARAM_NAME (564) holds "Message Token" and PARAM_VALUE (565) holds "Expression", the two
   * column headers for message token expressions.
   */
  public static final int PARAM_NAME = 564;

  public static final int PARAM_VALUE = 565;

  public static final int ERROR_MSG_PARAMS = 566;

  public static final int INVALID_EXPR_PARAM = 567;

  public static final int EXPR_ERROR_TITLE = 568;

  public static final int SELECT_RESOURCE_STRING = 569;

  public static final int ERROR_MSG_ID_EMPTY = 570;

  public static final int ERROR_MSG_ID_EXISTS = 571;

  /**
   * Entry 572 contains escaped double quotes around single quotes, written as \" in the Java
   * literal.
   */
  public static final int APOSTROPHE_WILL_BE_ADDED = 572;

  /**
   * Keys 573 to 575 are table column headers; COLUMN_HEADER_VALUE holds "Default Value", the same
   * text as DEFAULT_VALUE_TITLE (163).
   */
  public static final int COLUMN_HEADER_PARAMETER = 573;

  public static final int COLUMN_HEADER_TYPE = 574;

  public static final int COLUMN_HEADER_VALUE = 575;

  public static final int BUTTON_EDIT = 576;

  /**
   * BUTTON_EXPLAIN (577) "Ex&plain" and BUTTON_EXPLAIN_PLAN (578) "Ex&plain Plan" share the same &
   * letter.
   */
  public static final int BUTTON_EXPLAIN = 577;

  public static final int BUTTON_EXPLAIN_PLAN = 578;

  public static final int BUTTON_TEST = 579;

  public static final int TABLE_SQL_BIND_PARAMETERS_LABEL = 580;

  /**
   * The constant Select holds the upper-case SQL word "SELECT".
   */
  public static final int Select = 581;

  public static final int DEFAULTSQLVALID = 582;

  public static final int DEFAULTSQLERROR = 583;

  public static final int SQL_QUERY_TEST_HINT = 584;

  public static final int SQL_QUERY_TEST_PARAMETER = 585;

  public static final int SQL_EXP_TEST_HINT = 586;

  public static final int SQL_EXP_TEST_PARAMETER = 587;

  public static final int SQL_PARAMETERS = 588;

  /**
   * BINDING_STYLE_ORACLE (590), BINDING_STYLE_JDBC (591) and BINDING_STYLE_ORACLE_NAME (592) are
   * the three binding style choices under BINDING_STYLE_LABEL (589).
   */
  public static final int BINDING_STYLE_LABEL = 589;

  public static final int BINDING_STYLE_ORACLE = 590;

  public static final int BINDING_STYLE_JDBC = 591;

  public static final int BINDING_STYLE_ORACLE_NAME = 592;

  public static final int TABLE_VIEW_BIND_PARAMETERS_LABEL = 593;

  public static final int OP_NOT_NULL = 594;

  public static final int OP_NULL = 595;

  public static final int VALIDATION_TARGET_TYPE = 596;

  /**
   * CURRENT_ENTITY_ATTRS (597) "{0} &Entity Attributes" and TABLE_HEADER_LEFT (599) "{0} Entity
   * Attributes" each take one argument and differ only by the &; VALIDATION_TARGET_ATTRS (598) and
   * TABLE_HEADER_RIGHT (600) pair up the same way.
   */
  public static final int CURRENT_ENTITY_ATTRS = 597;

  public static final int VALIDATION_TARGET_ATTRS = 598;

  public static final int TABLE_HEADER_LEFT = 599;

  public static final int TABLE_HEADER_RIGHT = 600;

  public static final int ADD_ROW = 601;

  public static final int REMOVE_ROW = 602;

  /**
   * ENTITY_OBJECT (603), VIEW_OBJECT (604) and VIEW_ACCESSOR (605) are the validation target type
   * choices.
   */
  public static final int ENTITY_OBJECT = 603;

  public static final int VIEW_OBJECT = 604;

  public static final int VIEW_ACCESSOR = 605;

  public static final int EXISTS_VAL_HINT = 606;

  public static final int EXISTENCE_CHECK_DEFINITION = 607;

  public static final int DUPLICATE_ATTRS_ERR = 608;

  /**
   * Entry 609 contains a blank-line break (\n\n) and asks that triggering attributes keep the
   * order of the Rule Definition tab table.
   */
  public static final int ATTR_MISMATCH_ERROR = 609;

  /**
   * VIEW_MISMATCH_ERR (610) and VIEW_ACC_MISMATCH_ERR (616) differ only in ending with "View" or
   * "View Accessor".
   */
  public static final int VIEW_MISMATCH_ERR = 610;

  public static final int ASSOC_NAME = 611;

  public static final int ASSOC_DIRECTION = 612;

  /**
   * ASSOC_DIR_FORWARD (613) and ASSOC_DIR_REVERSE (614) are the two choices under ASSOC_DIRECTION
   * (612), "Association &Direction".
   */
  public static final int ASSOC_DIR_FORWARD = 613;

  public static final int ASSOC_DIR_REVERSE = 614;

  public static final int UNUSED_PARAMS_WARNING = 615;

  public static final int VIEW_ACC_MISMATCH_ERR = 616;

  public static final int ASSOC_NOT_SPECIFIED_ERR = 617;

  public static final int ATTR_MAPPING_NOT_SPECIFIED_ERR = 618;

  public static final int UNIQUE_KEY_HINT = 619;

  public static final int KEYS_LABEL = 620;

  public static final int UNIQUE_KEY_TITLE = 621;

  /**
   * Keys 622 to 628 are labels for the method accessor editor; BEAN_METHOD_COLLECTION_TYPE holds
   * "Collection Type" with no &, unlike ACCESSOR_ISCOLLECTION (529), "Collection &Type:".
   */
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
   * BEAN_EVENTPANEL_ADD holds the upper-case "ADD", while the delete and edit texts next to it are
   * "Delete" and "Edit".
   */
  public static final int BEAN_EVENTPANEL_ADD = 632;

  public static final int BEAN_EVENTPANEL_DELETE = 633;

  public static final int BEAN_EVENTPANEL_EDIT = 634;

  public static final int BEAN_EVENTPANEL_DEFINITIONS = 635;

  /**
   * Entry 636 states that event names for a method accessor are unique; it is text only, and this
   * class checks nothing.
   */
  public static final int BEAN_EVENTPANEL_ERRORMSG = 636;

  public static final int VIEW_ACCESSORS = 637;

  public static final int SELECT_VIEW_ACC_ATTR = 638;

  public static final int EXPR_LABEL = 639;

  public static final int EXPR_HINT_TOP = 640;

  public static final int EXPR_HINT_BOTTOM = 641;

  /**
   * BUSE_NEW (644) is "&New" and BUSE_NEW2 (645) is "N&ew"; BUSE_DELETE (646) "&Delete" and
   * BUSE_DELETE2 (647) "De&lete" pair up the same way.
   */
  public static final int BUSE_NEWDEF = 642;

  public static final int BUSE_EDITDEF = 643;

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

  /**
   * BUSE_ALWAYS (655) "Always" and BUSE_ONLYIFCHANGED (656) "Only if changed" carry no &, unlike
   * RECALC_ALWAY (177).
   */
  public static final int BUSE_ALWAYS = 655;

  public static final int BUSE_ONLYIFCHANGED = 656;

  /**
   * The constant is spelled BUSE_ENITY_ATTR; its text is "Entity Attribute".
   */
  public static final int BUSE_ENITY_ATTR = 657;

  public static final int BUSE_VALUE_SENT = 658;

  public static final int BUSE_DEFINE_HINT = 659;

  public static final int BUSE_NAME = 660;

  public static final int BUSE_PAYLOAD = 661;

  public static final int BUSE_HEADER = 662;

  public static final int BUSE_EVENT_NAME_CANNOT_BE_EMPTY = 663;

  /**
   * Entries 664 and 665 each put {0} inside escaped double quotes and take one argument;
   * BUSE_EVENT_NAME_CANNOT_BE_EMPTY (663) and BUSE_EVENT_PAYLOAD_CANNOT_BE_EMPTY (666) take none.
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
   * Entry 678 states that with several raise conditions any one of them is enough to raise the
   * event.
   */
  public static final int BUSE_PUB_HINT = 678;

  public static final int BUSE_INVALID_RAISE_COND = 679;

  /**
   * Entry 680 takes two arguments, the event for {0} and the event point for {1};
   * BUSE_EVENT_DEF_NOT_FOUND (682) also takes two, the definition and then the entity, while
   * BUSE_INVALID_EVENT_POINT (681) takes one.
   */
  public static final int BUSE_DUP_PUB = 680;

  public static final int BUSE_INVALID_EVENT_POINT = 681;

  public static final int BUSE_EVENT_DEF_NOT_FOUND = 682;

  public static final int BUSE_EDIT_PUBS = 683;

  /**
   * Entries 684 to 689 cover the business logic group dialog; BUSLOGIC_GROUP_NAME_EXISTS (689)
   * takes one argument inside escaped quotes.
   */
  public static final int BUSLOGIC_GROUP_TITLE = 684;

  public static final int BUSLOGIC_GROUP_HINT = 685;

  public static final int BUSLOGIC_GROUP_NAME = 686;

  public static final int BUSLOGIC_DISCR_ATTR = 687;

  public static final int BUSLOGIC_GROUP_NAME_EMPTY = 688;

  public static final int BUSLOGIC_GROUP_NAME_EXISTS = 689;

  /**
   * Entries 690 to 700 cover the business logic unit dialog; BUSLOGIC_UNIT_ENTITY_ACCESS_BROWSE
   * (694) repeats the browse caption without & or dots.
   */
  public static final int BUSLOGIC_UNIT_HEADER_DESC = 690;

  public static final int BUSLOGIC_UNIT_DIALOG_TITLE = 691;

  public static final int BUSLOGIC_UNIT_ENTITY_NAME = 692;

  public static final int BUSLOGIC_UNIT_ENTITY_BROWSE = 693;

  public static final int BUSLOGIC_UNIT_ENTITY_ACCESS_BROWSE = 694;

  public static final int BUSLOGIC_UNIT_GROUP_NAME = 695;

  public static final int BUSLOGIC_UNIT_NAME = 696;

  public static final int BUSLOGIC_UNIT_SELECT_ENTITY_TITLE = 697;

  public static final int BUSLOGIC_UNIT_ENTITY_INVALID = 698;

  public static final int BUSLOGIC_UNIT_GROUP_INVALID = 699;

  public static final int BUSLOGIC_UNIT_NAME_INVALID = 700;

  /**
   * MULTI_MESSAGE_ID (701) "Message &Id" and MULTI_MESSAGE_STRING (702) "&Message String" are
   * field labels; the _TBL keys at 703 and 704 hold the same words without & for table headers.
   */
  public static final int MULTI_MESSAGE_ID = 701;

  public static final int MULTI_MESSAGE_STRING = 702;

  public static final int MULTI_MESSAGE_ID_TBL = 703;

  public static final int MULTI_MESSAGE_STRING_TBL = 704;

  public static final int MULTI_MESSAGE_BUNDLE_ID = 705;

  public static final int MULTI_MESSAGE_ADD = 706;

  public static final int MULTI_MESSAGE_UPDATE = 707;

  public static final int MULTI_MESSAGE_REMOVE = 708;

  public static final int MULTI_MESSAGE_NAME = 709;

  public static final int MULTI_MESSAGE_VALUE = 710;

  /**
   * Entry 711 takes no argument, while MULTI_UNIQUE_PARAMS_EXIST_WARNING (712) takes one, the
   * message id, through format.
   */
  public static final int MULTI_UNIQUE_PARAMS_WARNING = 711;

  public static final int MULTI_UNIQUE_PARAMS_EXIST_WARNING = 712;

  /**
   * Keys 713 to 722 label the rule registration dialog; its table headers are
   * IDE_VALIDATOR_TABLE_COLUMN1 to 4 (715 to 718).
   */
  public static final int IDE_VALIDATOR_PANEL_TEXT = 713;

  public static final int IDE_VALIDATOR_HINT_TEXT = 714;

  public static final int IDE_VALIDATOR_TABLE_COLUMN1 = 715;

  public static final int IDE_VALIDATOR_TABLE_COLUMN2 = 716;

  public static final int IDE_VALIDATOR_TABLE_COLUMN3 = 717;

  public static final int IDE_VALIDATOR_TABLE_COLUMN4 = 718;

  public static final int IDE_VALIDATOR_PICKLIBRARY_TXT = 719;

  public static final int IDE_VALIDATOR_NO_NAME = 720;

  public static final int LIBRARYPICKER_SELECTLIBARARY = 721;

  public static final int LIBRARYPICKER_USER = 722;

  /**
   * Entry 723 is the checkbox text "Use Pluggable Datasource"; DATASOURCE_HINT (727) takes one
   * argument, the interface name, through format.
   */
  public static final int VIEW_DSIMPL_CLASS = 723;

  public static final int DSIMPL_CLASS = 724;

  public static final int GEN_JAVA = 725;

  public static final int PLUGGABLE_DATASOURCE = 726;

  public static final int DATASOURCE_HINT = 727;

  /**
   * ATTR_DEPENDENCY (728) holds "Dependencies" and HINT_ATTR_DEPENDENCY (729) says these
   * dependencies are used in queries and recalculation.
   */
  public static final int ATTR_DEPENDENCY = 728;

  public static final int HINT_ATTR_DEPENDENCY = 729;

  /**
   * Entry 730 speaks of Auto-Query, the label held at TBSEL_AUTOQUERY (739), "A&uto-Query".
   */
  public static final int TBSEL_HINT = 730;

  public static final int TBSEL_PANELNAME = 731;

  public static final int TBSEL_OBJECTTYPE = 732;

  public static final int TBSEL_OBJECTNAME = 733;

  public static final int TBSEL_AVAILABLES = 734;

  /**
   * TBSEL_TABLE to TBSEL_SNAP (735 to 738) are object type choices; TBSEL_ALIAS holds "S&ynonyms"
   * and TBSEL_SNAP holds "Materiali&zed Views".
   */
  public static final int TBSEL_TABLE = 735;

  public static final int TBSEL_VIEW = 736;

  public static final int TBSEL_ALIAS = 737;

  public static final int TBSEL_SNAP = 738;

  public static final int TBSEL_AUTOQUERY = 739;

  public static final int TBSEL_QUERY = 740;

  /**
   * Keys 741 to 748 cover alternate keys; ALTKEY_DUPNAME_ERROR (748) takes one argument, the key
   * name, and reads "Alterate" as stored.
   */
  public static final int ALTKEY_PANEL_NAME = 741;

  public static final int ALTKEYS_LABEL = 742;

  public static final int ALTKEY_COLUMN_HINT = 743;

  public static final int ADD_ALTKEY_ERROR = 744;

  public static final int ALTKEY_TITLE = 745;

  public static final int ALTKEY_NAME_LABEL = 746;

  public static final int INVALID_ALTKEY_NAME = 747;

  public static final int ALTKEY_DUPNAME_ERROR = 748;

  /**
   * Entry 749 contains a blank-line break (\n\n) and two spaces after "click", as stored.
   */
  public static final int CONFIRM_MISSING_ERROR_MESSAGE_IS_OK = 749;

  /**
   * Keys 750 to 758 label the service and its operations; each ends with a colon and has no &.
   */
  public static final int SERVICE_LABEL = 750;

  public static final int SDO_LABEL = 751;

  public static final int INSERT_OP_LABEL = 752;

  public static final int UPDATE_OP_LABEL = 753;

  public static final int DELETE_OP_LABEL = 754;

  public static final int GET_BY_KEY_OP_LABEL = 755;

  public static final int FIND_OP_LABEL = 756;

  public static final int PROCESS_OP_LABEL = 757;

  public static final int PROCESS_CHANGE_SUMMARY_OP_LABEL = 758;

  /**
   * Keys 759 to 769 belong to the effective date type editor; the EFFDT_PI_EDITOR_TIP_ tooltips at
   * 760 to 763 match the labels at 765 to 768 in the same order.
   */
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

  public static final int EFFDT_PI_EDITOR_NONEVAL = 769;

  /**
   * Keys 770 to 810 are tooltips; several repeat or reword earlier hints, such as
   * HINT_LITERAL_VALUE (770), which is HINT_COMPARE_LITERAL (479) without its "Hint: " prefix.
   */
  public static final int HINT_LITERAL_VALUE = 770;

  public static final int HINT_LENGTH_VALUE = 771;

  public static final int HINT_REGULAR_EXPRESSION = 772;

  public static final int HINT_SELECT_MESSAGE_BUTTON = 773;

  public static final int HINT_TEST_BUTTON = 774;

  public static final int HINT_MIN_VALUE = 775;

  public static final int HINT_MAX_VALUE = 776;

  public static final int HINT_RULETYPE_COMBOBOX = 777;

  public static final int HINT_OPERATION_COMBOBOX = 778;

  public static final int HINT_ACCESSOR_COMBOBOX = 779;

  public static final int HINT_ATTRIBUTE_COMBOBOX = 780;

  public static final int HINT_OPERATOR_COMBOBOX = 781;

  public static final int HINT_RULE_LIST_LISTTYPE_COMBOBOX = 782;

  public static final int HINT_RULE_LENGTH_COMPARISONTYPE_COMBOBOX = 783;

  public static final int HINT_RULE_COMPARE_COMPAREWITH_COMBOBOX = 784;

  /**
   * HINT_RULE_COMPARE_COMPAREWITH_COMBOBOX (784) and HINT_RULE_COLLECTION_COMPAREWITH_COMBOBOX
   * (785) hold the same text.
   */
  public static final int HINT_RULE_COLLECTION_COMPAREWITH_COMBOBOX = 785;

  public static final int HINT_FAILUREHANDLING_ERROR_BUTTON = 786;

  public static final int HINT_FAILUREHANDLING_INFORMATIONAL_BUTTON = 787;

  /**
   * Entries 788 to 790 each end with the key named in parentheses, ALT-A, ALT-S and ALT-D, and the
   * single letters at 791 to 793 match them in the same order.
   */
  public static final int HINT_ADD_FAILURE_MESSAGE = 788;

  public static final int HINT_EDIT_FAILURE_MESSAGE = 789;

  public static final int HINT_DELETE_FAILURE_MESSAGE = 790;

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

  public static final int HINT_DOTALL = 803;

  public static final int HINT_CANON_EQ = 804;

  public static final int HINT_UNICODE_CASE = 805;

  public static final int HINT_TRIGGERING_CHECKBOX = 806;

  public static final int HINT_VALIDATION_EXECUTION_EXECUTE = 807;

  public static final int HINT_VALIDATION_EXECUTION_DEFER = 808;

  public static final int HINT_FAILURE_HANDLING_TABLE = 809;

  public static final int HINT_ERROR_MESSAGE_TABLE = 810;

  public static final int WARNING_DIALOG_ID = 811;

  /**
   * WARNING (812), CHECKBOX_MESSAGE (813), WARNING_MESSAGE (814) and OVERRIDE_MESSAGE (815) are
   * plain sentences for the override confirmation, with no placeholders.
   */
  public static final int WARNING = 812;

  public static final int CHECKBOX_MESSAGE = 813;

  public static final int WARNING_MESSAGE = 814;

  public static final int OVERRIDE_MESSAGE = 815;

  /**
   * Last key, 816; its text is the last entry of contents, so a new key would take 817 and its
   * text would go after this one.
   */
  public static final int NAME_CHANGE_ERROR = 816;


  /**
   * Holds 817 string literals, entries 0 to 816, one per key constant and in the same order; the
   * //entry markers give each position. Texts repeat on purpose under different keys, so editing
   * one entry changes only that key. Some hold {n} placeholders, \n line breaks, \" escaped quotes
   * or an & before one letter, and these must be kept when a text is edited.
   */
  private static final Object[] contents =
  { //entry 0
    "Attribute mismatch in event:",
    //entry 1
    "JBO - Add Attributes to Message",
    //entry 2
    "Attributes for Named Message:",
    //entry 3
    "Error initializing query object.",
    //entry 4
    "is not a valid object for the specified association.",
    //entry 5
    "Insufficient data specified for a Validation Rule.",
    //entry 6
    "Error in saving the Java files for object:",
    //entry 7
    "Subscribe Message",
    //entry 8
    "Entity Attribute",
    //entry 9
    "EJB Entity Facade Attribute",
    //entry 10
    "Attributes",
    //entry 11
    "Java Customizations",
    //entry 12
    "Connect",
    //entry 13
    "Name",
    //entry 14
    "Validation",
    //entry 15
    "Entities",
    //entry 16
    "Authorization",
    //entry 17
    "SQL",
    //entry 18
    "Properties",
    //entry 19
    "Declared Validation Rules",
    //entry 20
    "Searching for related keys.",
    //entry 21
    "Saving Java files.",
    //entry 22
    "Create default view objects.",
    //entry 23
    "Updating XML file.",
    //entry 24
    "Java Code Generation",
    //entry 25
    "Saving files for",
    //entry 26
    "Create New Entity Attributes for Columns",
    //entry 27
    "Entity Object Wizard initialization error.",
    //entry 28
    "Connection error.",
    //entry 29
    "P&recision Scale Rule",
    //entry 30
    "Pr&ecision:",
    //entry 31
    "&Scale:",
    //entry 32
    "Precision Column",
    //entry 33
    "Generic Attribute",
    //entry 34
    "Default Value entered is not valid for this attribute type.",
    //entry 35
    "&Synchronize...",
    //entry 36
    "Synchronize this entity with the database object",
    //entry 37
    "Entit&y Attributes:",
    //entry 38
    "Ne&w...",
    //entry 39
    "N&ew...",
    //entry 40
    "New Attribute...",
    //entry 41
    "New from &Table...",
    //entry 42
    "&Remove",
    //entry 43
    "&Override...",
    //entry 44
    "No attribute with the primary key property was found.  Please select the attribute(s) that identify an instance of the entity.",
    //entry 45
    "No attribute with the Primary key property was found.  If you would like to reset this value, edit the entity object where you can specify a replacement primary key.",
    //entry 46
    "Unable to add the attribute.",
    //entry 47
    "Click New to create new attributes.  Click New from Table to add attributes for unmapped columns.",
    //entry 48
    "{0} Click Override to customize settings of an inherited attribute.",
    //entry 49
    "Delete Error",
    //entry 50
    "Type name cannot be modified. {0}",
    //entry 51
    "Inherited Attributes to Override",
    //entry 52
    "Click New to create attributes. Optionally remove attributes to unmap them from the service.",
    //entry 53
    "Schema Object:",
    //entry 54
    "Available:",
    //entry 55
    "Selected:",
    //entry 56
    "Hint: Columns corresponding to existing entity attributes do not appear.",
    //entry 57
    "Se&lect Attribute",
    //entry 58
    "Attribute Settings",
    //entry 59
    "Unable to update attribute:",
    //entry 60
    "Column name is either a reserved word or not legal: {0}",
    //entry 61
    "Primary key must be persistent for entity with persistent attribute(s).",
    //entry 62
    "No attribute with the Primary key property was found.  Would you like to use ROWID as Primary key?",
    //entry 63
    "Sequence",
    //entry 64
    "Sequence &Name:",
    //entry 65
    "SEQ",
    //entry 66
    "&Start at:",
    //entry 67
    "Enter a Sequence name to be used in forward generation of database Sequence",
    //entry 68
    "Enter a positive integer at which this sequence will start",
    //entry 69
    "Invalid Sequence Name.",
    //entry 70
    "Invalid Sequence Seed Value. Should be an integer greater than zero.",
    //entry 71
    "<Import Domain...>",
    //entry 72
    "Updatability:",
    //entry 73
    "Attribute",
    //entry 74
    "Database Column",
    //entry 75
    "Database Column",
    //entry 76
    "Properties",
    //entry 77
    "Value",
    //entry 78
    "Class:",
    //entry 79
    "Extends:",
    //entry 80
    "File:",
    //entry 81
    "&Name:",
    //entry 82
    "N&ame:",
    //entry 83
    "&Type:",
    //entry 84
    "T&ype:",
    //entry 85
    "Select Java Type for attribute",
    //entry 86
    "Primary &Key",
    //entry 87
    "Que&ryable",
    //entry 88
    "Per&sistent",
    //entry 89
    "Uni&que",
    //entry 90
    "Mandat&ory",
    //entry 91
    "Dis&criminator",
    //entry 92
    "Default Value:",
    //entry 93
    "Chan&ge Indicator",
    //entry 94
    "&Insert",
    //entry 95
    "&Update",
    //entry 96
    "Refresh After",
    //entry 97
    "&Default:",
    //entry 98
    "&Value:",
    //entry 99
    "Value Type:",
    //entry 100
    "&Literal",
    //entry 101
    "&Expression",
    //entry 102
    "Eleme&nt:",
    //entry 103
    "Updatable",
    //entry 104
    "While &New",
    //entry 105
    "Al&ways",
    //entry 106
    "Ne&ver",
    //entry 107
    "Histo&ry Column",
    //entry 108
    "E&ffective Date",
    //entry 109
    "Start",
    //entry 110
    "End",
    //entry 111
    "Change Indicator",
    //entry 112
    "Attribute name is either a reserved word or an attribute of the given name already exists",
    //entry 113
    "Error updating attribute.",
    //entry 114
    "int",
    //entry 115
    "Number",
    //entry 116
    "Array",
    //entry 117
    "NUMBER",
    //entry 118
    "_TYPE(10)",
    //entry 119
    "VARCHAR",
    //entry 120
    "Select a domain that defines the type of elements for this nested array",
    //entry 121
    "Set Primary key, if attribute is or constitutes a part of primary key",
    //entry 122
    "Set Mandatory, if attribute value can not be null",
    //entry 123
    "Set Discriminator, if attribute is a discriminator column",
    //entry 124
    "Set Persistent, if attribute represents a column in a database table",
    //entry 125
    "Set Update, if attribute value should be re-fetched after an existing row is updated",
    //entry 126
    "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table",
    //entry 127
    "Set Unique to generate appropriate constraint in the DDL for the containing table",
    //entry 128
    "Updatable across transactions",
    //entry 129
    "Never updatable via the framework",
    //entry 130
    "Declarative expression is only evaluated once when a new record is created.",
    //entry 131
    "Declartive expresion can be recalculated each time the attributed is evaluated, depending on the result of a recalculate expression",
    //entry 132
    "Only updatable before row is committed to the database",
    //entry 133
    "Reset Queryable, if attribute values cannot be queried upon",
    //entry 134
    "Enter default value for this attribute in a new row",
    //entry 135
    "For persistent attributes enter a default value for this attribute in a new row, either as a literal or an expression.  For transient attributes enter a transient expression.",
    //entry 136
    "Will treat the default value below as a literal value.",
    //entry 137
    "Will treat the default value below as an expression.",
    //entry 138
    "Set history column, if attribute is to be used for change history",
    //entry 139
    "Set if difference in this attribute's value indicates that this entity's data is modified in the database",
    //entry 140
    "Set the attribute as an effective start date",
    //entry 141
    "Set the attribute as an effective end date",
    //entry 142
    "Set this attribute as an effective date start or end",
    //entry 143
    "Invalid Element Type Selection for an attribute of type Array.",
    //entry 144
    "Invalid Identifier found in Attribute Name or Type.",
    //entry 145
    "Invalid Database Column Type specified.",
    //entry 146
    "Invalid Database Column Name specified.",
    //entry 147
    "Default Database Column Name and/or Type set for this persistent Attribute.",
    //entry 148
    "Cannot apply domain with Refresh_on_insert or update property to entity with UpdateBatching on.",
    //entry 149
    "No history column type has been selected.",
    //entry 150
    "Attribute type is not a history column type.",
    //entry 151
    "Custom Properties",
    //entry 152
    "SQL Expression",
    //entry 153
    "&Expression:",
    //entry 154
    "&Derived from SQL Expression",
    //entry 155
    "Set to derive the attribute value from a SQL expression",
    //entry 156
    "Column type is not specified for this attribute.\n\nSpecifying column-type and precision results in better query performance at runtime.\n\nDo you wish to set column type to {0}?",
    //entry 157
    "No expression defined for SQL derived attribute.",
    //entry 158
    "If Selected Precision Scale Validation is imposed on the Attribute",
    //entry 159
    "&Precision Rule",
    //entry 160
    "The specified column name is either a reserved word or not legal: {0}",
    //entry 161
    "&Property Set:",
    //entry 162
    "A&lias:",
    //entry 163
    "Default Value",
    //entry 164
    "Recalculate:",
    //entry 165
    "Display Name:",
    //entry 166
    "Description:",
    //entry 167
    "Sequence",
    //entry 168
    "Sequence Flag",
    //entry 169
    "Table Column",
    //entry 170
    "Table Generation",
    //entry 171
    "Name:",
    //entry 172
    "Type:",
    //entry 173
    "Refresh on Insert",
    //entry 174
    "Refresh on Update",
    //entry 175
    "&Recalculated Expression:",
    //entry 176
    "Attribute Expression",
    //entry 177
    "&Always",
    //entry 178
    "&Never",
    //entry 179
    "&Based on the following expression:",
    //entry 180
    "Enter a Recalculate Expression for the expression above:",
    //entry 181
    "Always recalcuate the expression for this attribute",
    //entry 182
    "Expression should only be calculated once",
    //entry 183
    "Determine if recalculation is necessary based on the following boolean expression.  A value of \"true\" is equivalent to selecting Always.  A value of \"false\" is equivalent to selecting Never.",
    //entry 184
    "Equals",
    //entry 185
    "NotEquals",
    //entry 186
    "LessThan",
    //entry 187
    "GreaterThan",
    //entry 188
    "LessOrEqualTo",
    //entry 189
    "GreaterOrEqualTo",
    //entry 190
    "In",
    //entry 191
    "NotIn",
    //entry 192
    "Between",
    //entry 193
    "NotBetween",
    //entry 194
    "Literal Value",
    //entry 195
    "Literal Values",
    //entry 196
    "Query Result",
    //entry 197
    "View Object Attribute",
    //entry 198
    "View Accessor Attribute",
    //entry 199
    "Entity Attribute",
    //entry 200
    "Expression",
    //entry 201
    "&Comparison Type:",
    //entry 202
    "Character",
    //entry 203
    "Byte",
    //entry 204
    "&Case Insensitive",
    //entry 205
    "&Multiline",
    //entry 206
    "&DotAll",
    //entry 207
    "&Unicode Case",
    //entry 208
    "Ca&non Eq",
    //entry 209
    "Matches",
    //entry 210
    "Not Matches",
    //entry 211
    "&Attribute:",
    //entry 212
    "&Operator:",
    //entry 213
    "&Compare With:",
    //entry 214
    "&List Type:",
    //entry 215
    "&Range",
    //entry 216
    "&Length",
    //entry 217
    "&Unique Primary Key",
    //entry 218
    "&Minimum Value:",
    //entry 219
    "Maximum &Value:",
    //entry 220
    "Acce&ssor:",
    //entry 221
    "O&peration:",
    //entry 222
    "Sum",
    //entry 223
    "Average",
    //entry 224
    "Count",
    //entry 225
    "Min",
    //entry 226
    "Max",
    //entry 227
    "&Enter Literal Value",
    //entry 228
    "&Enter List of Values",
    //entry 229
    "&Enter SQL statement",
    //entry 230
    "&Value:",
    //entry 231
    "Length Definition",
    //entry 232
    "&Enter Regular Expression",
    //entry 233
    "&Enter Expression",
    //entry 234
    "&Select Entity Attribute",
    //entry 235
    "Select a predefined expression and click Add to insert the definiton below",
    //entry 236
    "&Predefined Expressions:",
    //entry 237
    "U&se Pattern",
    //entry 238
    "<No matching attributes found>",
    //entry 239
    "Expression Qualifiers",
    //entry 240
    "Regular Expression Definition",
    //entry 241
    "Entity",
    //entry 242
    "Facade",
    //entry 243
    "Generate Entity &Definition Class",
    //entry 244
    "Generate Entity Co&llection Class",
    //entry 245
    "&Generate Entity Object Class",
    //entry 246
    "Acce&ssors",
    //entry 247
    "Select Accessors to generate get/set methods, as applicable for all the attributes of this entity.",
    //entry 248
    "&Remove Method",
    //entry 249
    "Select Remove Method to override remove() method in this entity to implement custom logic.",
    //entry 250
    "Validat&ion Method",
    //entry 251
    "Select Validation Method to override validateEntity() method in this etity to implement programmatic validation logic.",
    //entry 252
    "Crea&te Method",
    //entry 253
    "Select Create Method to override create() method in this entity to implement programmatic defaulting logic.",
    //entry 254
    "Data &Manipulation Methods",
    //entry 255
    "Select Data Manipulation Methods to override lock() and doDML() methods in this entity.",
    //entry 256
    "Generate &Business Logic Unit Class",
    //entry 257
    "Before &Post Method",
    //entry 258
    "&After Post Method",
    //entry 259
    "Before &Commit Method",
    //entry 260
    "After Commit &Method",
    //entry 261
    "Optionally generate Java classes to add custom behavior.",
    //entry 262
    "Include",
    //entry 263
    "True",
    //entry 264
    "False",
    //entry 265
    "Generate Entity Definition Class: {0}",
    //entry 266
    "Generate Entity Collection Class: {0}",
    //entry 267
    "Generate Entity Class: {0}",
    //entry 268
    "&Published Events:",
    //entry 269
    "Remove Published Event",
    //entry 270
    "New Event",
    //entry 271
    "Edit Event",
    //entry 272
    "Attributes",
    //entry 273
    "Publish",
    //entry 274
    "Event",
    //entry 275
    "Click New to define an event. Send an event by calling the method of the same name.",
    //entry 276
    "Have you deleted all subscriptions for the event: {0}?",
    //entry 277
    "Remove...",
    //entry 278
    "Create default View Object",
    //entry 279
    "Select attributes of the Key :",
    //entry 280
    "Key",
    //entry 281
    "Select Database Object",
    //entry 282
    "&Constraint Name:",
    //entry 283
    "Tables",
    //entry 284
    "Views",
    //entry 285
    "Synonyms",
    //entry 286
    "Key Type",
    //entry 287
    "Key Properties",
    //entry 288
    "The specified constraint name is not unique.",
    //entry 289
    "The specified constraint name is either a reserved word or not legal: {0}",
    //entry 290
    "&Primary",
    //entry 291
    "&Unique",
    //entry 292
    "&Check",
    //entry 293
    "Forei&gn",
    //entry 294
    "Al&ternate",
    //entry 295
    "&Deferrable validation",
    //entry 296
    "&Initially deferred validation",
    //entry 297
    "Di&sable validation",
    //entry 298
    "&Mandatory",
    //entry 299
    "&Enable validation",
    //entry 300
    "Enable &validation, validate existing data",
    //entry 301
    "C&ascade delete",
    //entry 302
    "&references:",
    //entry 303
    "c&ondition:",
    //entry 304
    "Please specify the check condition.",
    //entry 305
    "Please specify the foreign key reference.",
    //entry 306
    "Select a Reference:",
    //entry 307
    "Entity Constraints",
    //entry 308
    "Please specify the key type.",
    //entry 309
    "Please specify attributes for a constraint with the specified type.",
    //entry 310
    "Entity Constraint",
    //entry 311
    "This wizard will help you create a new entity constraint.",
    //entry 312
    "\n\nYou will be asked to specify the following information:\n- The Key Constraint's object and database names.\n- The Key Constraint's attributes.\n- The Key Constraint's properties.",
    //entry 313
    "validate",
    //entry 314
    "validateXXX",
    //entry 315
    "&Select a Method to Apply as a Rule",
    //entry 316
    "&Create and Select Method",
    //entry 317
    "Me&thod Name:",
    //entry 318
    "No method was selected.",
    //entry 319
    "The specified method name is either an illegal name or a duplicate of an existing method.",
    //entry 320
    "Unable to create a method with this name.  It already exists.",
    //entry 321
    "The Selected Object has read-only access. Validation rules cannot be defined for read-only objects.",
    //entry 322
    "The Entity java file does not exist. Do you want to create a default java file for the selected Entity Object?",
    //entry 323
    "Method validator execution level has changed. Please select a new method.",
    //entry 324
    "&Name:",
    //entry 325
    "Na&me:",
    //entry 326
    "Schema Ob&ject:",
    //entry 327
    "Select object:",
    //entry 328
    "Packa&ge:",
    //entry 329
    "B&rowse...",
    //entry 330
    "E&xtends Entity:",
    //entry 331
    "B&rowse...",
    //entry 332
    "&Browse...",
    //entry 333
    "Bro&wse...",
    //entry 334
    "Browse...",
    //entry 335
    "&Edit...",
    //entry 336
    "...",
    //entry 337
    "&Default",
    //entry 338
    "&Calculated",
    //entry 339
    "Select parent package:",
    //entry 340
    "Select entity to extend:",
    //entry 341
    "Name: {0}",
    //entry 342
    "Constraint Name: {0}",
    //entry 343
    "Extends: {0}",
    //entry 344
    "Schema Object: {0}",
    //entry 345
    "Package Browse",
    //entry 346
    "Extends Entity Browse",
    //entry 347
    "Schema Object Browse",
    //entry 348
    "Existing O&bject",
    //entry 349
    "Illegal specification of class to extend.",
    //entry 350
    "Illegal specification of package.  The packa2ge does not exist or is not defined for Business Components in the project.",
    //entry 351
    "<Invalid Connection>",
    //entry 352
    "&Database Schema:",
    //entry 353
    "Getting database objects...",
    //entry 354
    "No schema object was specified.  Do you want to use {0} as the name of the schema object?",
    //entry 355
    "The specified schema object name is either a reserved word or not legal: {0}",
    //entry 356
    "The specified schema object name is not an existing object.  Unselect Existing Object or enter an existing schema object.",
    //entry 357
    "&Property Set:",
    //entry 358
    "Entity objects are used to encapsulate the business logic and database storage details for your business entities.",
    //entry 359
    "Data Source",
    //entry 360
    "Decide whether to base your entity object on a database schema object, or a Business Components service interface.",
    //entry 361
    "D&atabase Schema Object",
    //entry 362
    "S&ervice Interface",
    //entry 363
    "WSD&L Document URL:",
    //entry 364
    "B&rowse",
    //entry 365
    "Ser&vice View Instance:",
    //entry 366
    "Select Web Service Description",
    //entry 367
    "Web Service Description",
    //entry 368
    "File System...",
    //entry 369
    "UDDI Registry...",
    //entry 370
    "Reading Service WSDL",
    //entry 371
    "Opening WSDL file...",
    //entry 372
    "&Detail...",
    //entry 373
    "Failed to read service WSDL URL: {0}",
    //entry 374
    "The specified service WSDL is invalid. It is missing the Find operation.",
    //entry 375
    "Edit Entity Attribute",
    //entry 376
    "New Entity Attribute",
    //entry 377
    "JBO - Publish Event",
    //entry 378
    "Owning Object",
    //entry 379
    "Hint: Values for the selected attributes are delivered with the event.",
    //entry 380
    "Parameters",
    //entry 381
    "JBO - Event Subscription",
    //entry 382
    "Owning Object",
    //entry 383
    "None",
    //entry 384
    "All",
    //entry 385
    "Deliver Events",
    //entry 386
    "To Subscribing Entities",
    //entry 387
    "B&y:",
    //entry 388
    "&Published Events:",
    //entry 389
    "S&ubscribed Events:",
    //entry 390
    "By Invoking Methods:",
    //entry 391
    "R&egistered in Program",
    //entry 392
    "A&ssociated to Publisher",
    //entry 393
    "Subscribe",
    //entry 394
    "Java Code Generation",
    //entry 395
    "Updating files for {0}",
    //entry 396
    "Event delivered only to entities registered programmatically as listeners.",
    //entry 397
    "Event delivered automatically to all associated entities.",
    //entry 398
    "List contains association accessors between this entity and the event publisher.",
    //entry 399
    "These methods are called in sequence to handle the event.",
    //entry 400
    "Need to select a valid method and arguments.",
    //entry 401
    "Searching for related keys.",
    //entry 402
    "Saving Java and XML files.",
    //entry 403
    "Creating default view object.",
    //entry 404
    "Adding default view to the application module.",
    //entry 405
    "Entity objects are used to encapsulate the business logic and database storage details of your business entities.",
    //entry 406
    "\n\nYou will be asked to specify the following information:\n- The entity name and package.\n- The database object to use for the entity object definition.\n- The entity object's attributes and attribute properties.\n- The Java files and methods you want to generate.",
    //entry 407
    "Select the checkbox to add an instance of the view object to the specified application module.  If the application module does not exist, it will be created.",
    //entry 408
    "Create Entity Object: {0}",
    //entry 409
    "Creating entity object...",
    //entry 410
    "Creating keys...",
    //entry 411
    "Creating view links",
    //entry 412
    "Removiing old files",
    //entry 413
    "Creating associations...",
    //entry 414
    "Saving {0} of {1} associations: {2}",
    //entry 415
    "Saving entity object: {0}",
    //entry 416
    "Saving view object: {0}",
    //entry 417
    "Creating application module",
    //entry 418
    "Step {0} of {1}",
    //entry 419
    "Warning : Parameter count mismatch",
    //entry 420
    "&Method:",
    //entry 421
    "New Method",
    //entry 422
    "Select a method and its arguments, to invoke on event subscription.",
    //entry 423
    "Define the Validation you want to perform with this rule and configure the Validation Failure response.",
    //entry 424
    "Expose To Client",
    //entry 425
    "\"Unselect Expose To Client if this rule should not be exposed to client objects of this entity.\"",
    //entry 426
    "Error &Message: {0}",
    //entry 427
    "Error &Message:",
    //entry 428
    "Enter a message that should be thrown with the exception when this validation rule fails",
    //entry 429
    "ValidationBean",
    //entry 430
    "Create New Validation Rule",
    //entry 431
    "Add Validation Rule for: {0}",
    //entry 432
    "Edit Validation Rule for: {0}",
    //entry 433
    "Rules",
    //entry 434
    "&Rule Type:",
    //entry 435
    "Declared &Validation Rules:",
    //entry 436
    "Collection",
    //entry 437
    "Compare",
    //entry 438
    "Custom",
    //entry 439
    "Script Expression",
    //entry 440
    "Key Exists",
    //entry 441
    "Length",
    //entry 442
    "List",
    //entry 443
    "Method",
    //entry 444
    "Regular Expression",
    //entry 445
    "Range",
    //entry 446
    "Required",
    //entry 447
    "UniqueKey",
    //entry 448
    "Database Constraint",
    //entry 449
    "Validation Level:",
    //entry 450
    "Remove validator?",
    //entry 451
    "Confirm",
    //entry 452
    "N&ew...",
    //entry 453
    "New Rule...",
    //entry 454
    "&Edit...",
    //entry 455
    "Ed&it...",
    //entry 456
    "Properties...",
    //entry 457
    "&Remove",
    //entry 458
    "Re&move",
    //entry 459
    "Error in classname",
    //entry 460
    "not in directory",
    //entry 461
    "File exists :",
    //entry 462
    "Class exists :",
    //entry 463
    "<No Applicable Methods>",
    //entry 464
    "New validation method",
    //entry 465
    "Method Name:",
    //entry 466
    "UniquePKValidator",
    //entry 467
    "CompareValidator",
    //entry 468
    "ListValidator",
    //entry 469
    "RangeValidator",
    //entry 470
    "Properties misssing for the selected rule.",
    //entry 471
    "Error message missing for the selected rule.",
    //entry 472
    "Need to select a valid rule. Select cancel to abort adding a rule.",
    //entry 473
    "Invalid entries found for this validation rule.",
    //entry 474
    "Business Components",
    //entry 475
    "The selected attribute has read-only access. Validation rules can not be defined for read-only attributes.",
    //entry 476
    "Hint: Candidate methods have the following signature:",
    //entry 477
    "Select the {0} or one of its attributes and click the New button to apply a new validation rule.",
    //entry 478
    "Hint: Select an attribute and click the New button to apply a new validation rule.",
    //entry 479
    "Hint: Enter a valid value for the selected attribute's type.",
    //entry 480
    "Hint: First column of the first row used for comparison.",
    //entry 481
    "Hint: First row's attribute will be used for comparison.",
    //entry 482
    "Hint: The selected entity attribute's value will be used for comparison.",
    //entry 483
    "Hint: The value of the expression will be used for comparison.",
    //entry 484
    "Hint: Enter each value without quotes on a new line.",
    //entry 485
    "Hint: The first column values are used for comparison.",
    //entry 486
    "Hint: The value in the first selected column are used for the validation test.",
    //entry 487
    "Hint: Values of selected attribute are used for comparison.",
    //entry 488
    "Hint: Enter valid values for the selected attribute's type.",
    //entry 489
    "Hint: Add a unique primary key validation bean to the selected entity.",
    //entry 490
    "Hint: Enter a valid numeric value.",
    //entry 491
    "Hint: Enter a valid regular expression.",
    //entry 492
    "Hint: Enter a valid value to be compared with the result of the aggregation operation.",
    //entry 493
    "RowID",
    //entry 494
    "Tuning",
    //entry 495
    "Select Use Update Batching to have this entity object perform inserts, updates, and deletes in batches at runtime, instead of one at a time.",
    //entry 496
    "This option is not enabled when an entity has Refresh-on-insert or Refresh-on-update attributes, attributes with column-type CHAR or ROWID or attributes of streaming types like lobs or Oracle Objects.",
    //entry 497
    "&Use Update Batching",
    //entry 498
    "Use Update Batching APIs to insert, update or delete, if modified row count exceeds Batch Threshold.",
    //entry 499
    "Select to cache a detail rowset when the detail rows are not likely to change.",
    //entry 500
    "&When Number of Entities to Modify Exceeds:",
    //entry 501
    "Do not use Update Batching APIs if modified row count is less than or equals the Threshold value.",
    //entry 502
    "Error: Batch Threshold value should be a number greater than zero.",
    //entry 503
    "Error: Update Batching APIs cannot be used for this entity.\nEntity with",
    //entry 504
    "Retain Associa&tion Accessor Rowset",
    //entry 505
    "Select History Type for attribute",
    //entry 506
    "&Add",
    //entry 507
    "&Remove",
    //entry 508
    "Select R&ole:",
    //entry 509
    "&Entity:",
    //entry 510
    "Defined Updatable &Permissions:",
    //entry 511
    "Read-only Permission",
    //entry 512
    "Update Permission",
    //entry 513
    "Update While New Permission",
    //entry 514
    "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.",
    //entry 515
    "Error in the attribute definitions.",
    //entry 516
    "Duplicate attributes are defined in this association.",
    //entry 517
    "Select each pair of entity attributes for the role, then click Add.",
    //entry 518
    "&Updatable Authorization:",
    //entry 519
    "Remove Authorization",
    //entry 520
    "Not all attributes are granted to role \"{0}\". Would you like entity UPDATABLE permission granted to role \"{0}\"?",
    //entry 521
    "Attributes that do not have permission define for role \"{0}\" will have UPDATABLE privilege in runtime.",
    //entry 522
    "Select the {0} or one of its attributes and click the New button to add a new permission.",
    //entry 523
    "Hint: Click the Add button to apply a new permission.",
    //entry 524
    "Same or implies permission already exist.",
    //entry 525
    "Entity has lower permission than attribute.",
    //entry 526
    "Getting permission objects...",
    //entry 527
    "Authorization not available.",
    //entry 528
    "Attribute &Id:",
    //entry 529
    "Collection &Type:",
    //entry 530
    "&Attribute Type:",
    //entry 531
    "Array &Element Type:",
    //entry 532
    "&Bean Class:",
    //entry 533
    "C&ollection Bean Class:",
    //entry 534
    "Accessor Attribute",
    //entry 535
    "Accessor Attribute Id cannot be empty.",
    //entry 536
    "Entered Accessor Attribute Id is invalid.",
    //entry 537
    "There are no Attributes to be edited.",
    //entry 538
    "Bean Attribute Properties.",
    //entry 539
    "Rule Definition",
    //entry 540
    "Validation Execution",
    //entry 541
    "Failure Handling",
    //entry 542
    "The rule can be executed once at the transaction level for all entities, or at the entity level.",
    //entry 543
    "Execute at &Entity Level",
    //entry 544
    "Defer execution to &Transaction Level",
    //entry 545
    "Validation Level",
    //entry 546
    "Indicate whether this rule is appropriate for client use (when a user tabs out of a field, for example).",
    //entry 547
    "&Available for Real-Time Client Execution",
    //entry 548
    "Client Execution",
    //entry 549
    "E&xecute only if one of the Selected Attributes has been changed",
    //entry 550
    "A&vailable Attributes",
    //entry 551
    "&Selected Attributes",
    //entry 552
    "Triggering Attributes",
    //entry 553
    "Conditional Execution",
    //entry 554
    "To execute this rule only when certain conditions are true, provide a boolean expression. When no condition is provided, this rule always executes.",
    //entry 555
    "Conditional Execution Expression:",
    //entry 556
    "Enter a valid Conditional Execution Expression.",
    //entry 557
    "Validation Failure Severity",
    //entry 558
    "&Error",
    //entry 559
    "Informational &Warning",
    //entry 560
    "Enter text for the translatable validation failure messages.",
    //entry 561
    "&Message Text:",
    //entry 562
    "Insert Value &Binding...",
    //entry 563
    "Failure Message",
    //entry 564
    "Message Token",
    //entry 565
    "Expression",
    //entry 566
    "Token Message E&xpressions:",
    //entry 567
    "One or more error message expression(s) invalid!",
    //entry 568
    "Error",
    //entry 569
    "&Select Message...",
    //entry 570
    "Error message Id cannot be empty.",
    //entry 571
    "This Error message Id already exists. Enter a unique id.",
    //entry 572
    "Within an Error Message, \" ' ' \" represents a single quote. JDeveloper will add the missing \" ' \" to the Error Message. Select a different String if you do not want Jdeveloper to modify the current Error Message.",
    //entry 573
    "Parameter",
    //entry 574
    "Type",
    //entry 575
    "Default Value",
    //entry 576
    "&Edit",
    //entry 577
    "Ex&plain",
    //entry 578
    "Ex&plain Plan",
    //entry 579
    "&Test",
    //entry 580
    "SQL Query &Bind Parameters",
    //entry 581
    "SELECT",
    //entry 582
    "Query is valid.",
    //entry 583
    "Error in Query.",
    //entry 584
    "Enter values for your query parameters, then click OK to test the query.",
    //entry 585
    "Test Query: Query Parameters",
    //entry 586
    "Enter values for your query parameters, then click OK to generate the explain plan.",
    //entry 587
    "SQL Explain Plan: Query Parameters",
    //entry 588
    "SQL Query Statement",
    //entry 589
    "Bindin&g Style:",
    //entry 590
    "Oracle Positional",
    //entry 591
    "JDBC Positional",
    //entry 592
    "Oracle Named",
    //entry 593
    "View Object &Bind Parameters",
    //entry 594
    "Not Null",
    //entry 595
    "Null",
    //entry 596
    "Va&lidation Target Type:",
    //entry 597
    "{0} &Entity Attributes",
    //entry 598
    "Validation &Target Attributes",
    //entry 599
    "{0} Entity Attributes",
    //entry 600
    "Validation Target Attributes",
    //entry 601
    "&Add",
    //entry 602
    "&Remove",
    //entry 603
    "Entity Object",
    //entry 604
    "View Object",
    //entry 605
    "View Accessor",
    //entry 606
    "Select each pair of attributes from this entity and the validation target and click Add.",
    //entry 607
    "Existence Check Definition",
    //entry 608
    "Duplicate attributes not allowed.",
    //entry 609
    "One or more selected entity attributes not added to Triggering Attributes List. \n\nPlease ensure that the attributes in the Triggering Attributes List appear in the same order as they appear in the Rule Definition Tab table.",
    //entry 610
    "All the Validation Target Attributes should belong to the same View.",
    //entry 611
    "&Association Name:",
    //entry 612
    "Association &Direction",
    //entry 613
    "Forward",
    //entry 614
    "Reverse",
    //entry 615
    "Warning: There are unused error indices!",
    //entry 616
    "All the Validation Target Attributes should belong to the same View Accessor.",
    //entry 617
    "No association is specified!",
    //entry 618
    "No attribute mappings are specified!",
    //entry 619
    "Select the entity primary key, or an alternate key if applicable.",
    //entry 620
    "&Keys:",
    //entry 621
    "Uniqueness Check Definition",
    //entry 622
    "Method Accessor Id",
    //entry 623
    "Method Accessor Type",
    //entry 624
    "Collection Type",
    //entry 625
    "Method Return Node Name",
    //entry 626
    "Bean Class",
    //entry 627
    "Method Accessor Attribute Properties",
    //entry 628
    "Attribute Properties",
    //entry 629
    "Event Name",
    //entry 630
    "Using this panel user can Add a new event, Edit & Delete old event.",
    //entry 631
    "Event Name:",
    //entry 632
    "ADD",
    //entry 633
    "Delete",
    //entry 634
    "Edit",
    //entry 635
    "Event Definitions",
    //entry 636
    "Event Names for a Method accessor are unique. Cannot have another event with same event name.",
    //entry 637
    "&View Accessors",
    //entry 638
    "&Select View Accessor Attribute",
    //entry 639
    "E&xpression:",
    //entry 640
    "Enter the text for the validation expression. Click on Test to validate the syntax of your expression.",
    //entry 641
    "Hint: See Help for Validation Expression Syntax, special variables and examples.",
    //entry 642
    "&New...",
    //entry 643
    "&Edit...",
    //entry 644
    "&New",
    //entry 645
    "N&ew",
    //entry 646
    "&Delete",
    //entry 647
    "De&lete",
    //entry 648
    "Event Name",
    //entry 649
    "Event",
    //entry 650
    "Event Point",
    //entry 651
    "Condition",
    //entry 652
    "Attribute",
    //entry 653
    "Value",
    //entry 654
    "Define business events to publish to SOA",
    //entry 655
    "Always",
    //entry 656
    "Only if changed",
    //entry 657
    "Entity Attribute",
    //entry 658
    "Value Sent",
    //entry 659
    "Define your business event, including payload attributes published to the subscriber.",
    //entry 660
    "Name:",
    //entry 661
    "Payload:",
    //entry 662
    "Header",
    //entry 663
    "Event name cannot be empty",
    //entry 664
    "Event with name \"{0}\" already exists",
    //entry 665
    "Event name \"{0}\" is invalid",
    //entry 666
    "Event payload cannot be empty",
    //entry 667
    "Create Business Event Definition",
    //entry 668
    "Edit Business Event Definition",
    //entry 669
    "Events:",
    //entry 670
    "Event Details",
    //entry 671
    "Header Attributes:",
    //entry 672
    "Payload Attributes:",
    //entry 673
    "Event Definitions",
    //entry 674
    "Event Publications",
    //entry 675
    "Business Events",
    //entry 676
    "Event Points:",
    //entry 677
    "Raise Conditions",
    //entry 678
    "Optionally define conditions for raising the selected event at the designated event point. If you define multiple conditions, any one must be satisfied to raise the event.",
    //entry 679
    "Invalid raise condition",
    //entry 680
    "Duplicate publication for event \"{0}\" at \"{1}\" event point",
    //entry 681
    "Event point name \"{0}\" is invalid",
    //entry 682
    "Event definition \"{0}\" not found in \"{1}\" entity",
    //entry 683
    "Edit Event Publications",
    //entry 684
    "Define Business Logic Group",
    //entry 685
    "Enter the name of your Business Logic Group, and select a String-typed entity attribute as the group discriminator attribute.",
    //entry 686
    "Group Name:",
    //entry 687
    "Group Discriminator Attribute:",
    //entry 688
    "Group name cannot be empty",
    //entry 689
    "Group with name \"{0}\" already exists",
    //entry 690
    "Enter the details of your new Business Logic Unit.",
    //entry 691
    "Create Business Logic Unit",
    //entry 692
    "Base &Entity Name:",
    //entry 693
    "&Browse...",
    //entry 694
    "Base Entity Name Browse",
    //entry 695
    "Business &Logic Group:",
    //entry 696
    "&Unit Name:",
    //entry 697
    "Select Base Entity",
    //entry 698
    "Please specify a valid Base Entity Name.",
    //entry 699
    "Please specify a valid Business Logic Group.",
    //entry 700
    "Please specify a valid Business Logic Unit Name.",
    //entry 701
    "Message &Id",
    //entry 702
    "&Message String",
    //entry 703
    "Message Id",
    //entry 704
    "Message String",
    //entry 705
    "Resource Bundle",
    //entry 706
    "&Add",
    //entry 707
    "&Update",
    //entry 708
    "&Remove",
    //entry 709
    "Na&me",
    //entry 710
    "&Value",
    //entry 711
    "Please enter unique message Id",
    //entry 712
    "Message Id {0} already exist. Please enter unique message Id",
    //entry 713
    "Register Rules",
    //entry 714
    "Select a library for the rule JAR files. Provide the fully-qualified name of the validation rule class, and supply a validation rule name that will appear in the Rule Type dropdown list.",
    //entry 715
    "Register",
    //entry 716
    "Name",
    //entry 717
    "Validator Class",
    //entry 718
    "Description",
    //entry 719
    "Pick &Library...",
    //entry 720
    "Please enter a validation rule name.",
    //entry 721
    "Select Library",
    //entry 722
    "User",
    //entry 723
    "Use Pluggable Datasource",
    //entry 724
    "Implementation Class:",
    //entry 725
    "Generate &Java File",
    //entry 726
    "Pluggable Datasource",
    //entry 727
    "Enable the pluggable datasource for the object and enter the full class name of datasource implementation class. This class must implement interface: {0}.",
    //entry 728
    "Dependencies",
    //entry 729
    "Select attributes that this attribute is dependent upon. These dependencies are used during database queries and attribute recalculation.",
    //entry 730
    "Select Auto-Query if you want this search to execute automatically the next time you access this page.",
    //entry 731
    "Select Schema Object",
    //entry 732
    "Object Type:",
    //entry 733
    "Object Nam&e:",
    //entry 734
    "A&vailable Objects:",
    //entry 735
    "&Tables",
    //entry 736
    "Vie&ws",
    //entry 737
    "S&ynonyms",
    //entry 738
    "Materiali&zed Views",
    //entry 739
    "A&uto-Query",
    //entry 740
    "&Query",
    //entry 741
    "Alternate Keys",
    //entry 742
    "Alternate &Keys:",
    //entry 743
    "Select attributes of the Key:",
    //entry 744
    "Unable to add the alternate key.",
    //entry 745
    "Define Alternate Key",
    //entry 746
    "Alternate Key &Name:",
    //entry 747
    "Invalid Identifier found in Alternate Key name.",
    //entry 748
    "The Alterate Key name {0} is not unique.",
    //entry 749
    "No error message has been defined for this validation rule. Click OK to create this validation rule without an associated error message.\n\nTo create an error message, click  Cancel and then define the error message in the Failure Handling tab.",
    //entry 750
    "Service:",
    //entry 751
    "Service Data Object:",
    //entry 752
    "Insert Operation:",
    //entry 753
    "Update Operation:",
    //entry 754
    "Delete Operation:",
    //entry 755
    "Get-By-Key Operation:",
    //entry 756
    "Find Operation:",
    //entry 757
    "Process Operation:",
    //entry 758
    "Process Change Summary Operation:",
    //entry 759
    "Set Effective Date Type",
    //entry 760
    "Select an attribute that represents the start date in an effective dated row",
    //entry 761
    "Select an attribute that represents the end date in an effective dated row",
    //entry 762
    "Select an attribute that represents the effective date sequence",
    //entry 763
    "Select an attribute that represents the effective date sequence flag",
    //entry 764
    "Effective Date Type:",
    //entry 765
    "Start Date Attribute:",
    //entry 766
    "End Date Attribute:",
    //entry 767
    "Effective Date Sequence:",
    //entry 768
    "Effective Date Sequence Flag:",
    //entry 769
    "None",
    //entry 770
    "Enter a valid value for the selected attribute's type.",
    //entry 771
    "Enter the length's value.",
    //entry 772
    "Enter a valid Regular Expression.",
    //entry 773
    "Click this button to select saved messages or create/store the new message. (ALT-S)",
    //entry 774
    "Press this button to check the validity of Conditional Execution Expression.",
    //entry 775
    "Enter the valid minimum value for the selected attribute's type.",
    //entry 776
    "Enter the valid maximum value for the selected attribute's type.",
    //entry 777
    "Select the Rule Type.",
    //entry 778
    "Select the Operation you want to perform.",
    //entry 779
    "Select the composition Accessor value.",
    //entry 780
    "Select the proper Attribute's value.",
    //entry 781
    "Select the Correct Operator Method.",
    //entry 782
    "Select the appropriate List Type Value.",
    //entry 783
    "Select the appropriate Comparison Type Value.",
    //entry 784
    "Select the appropriate Comparison Value.",
    //entry 785
    "Select the appropriate Comparison Value.",
    //entry 786
    "Sets the severity of validation as Error.",
    //entry 787
    "Sets the severity of validation as Warning.",
    //entry 788
    "Add a new error message(ALT-A)",
    //entry 789
    "Browse to select an existing message.(ALT-S)",
    //entry 790
    "Remove the selected message row.(ALT-D)",
    //entry 791
    "a",
    //entry 792
    "s",
    //entry 793
    "d",
    //entry 794
    "Check this box to create or select your own method.",
    //entry 795
    "Set your method name.",
    //entry 796
    "Select an appropriate method to apply as rule.",
    //entry 797
    "Select a Predefined Expression.",
    //entry 798
    "Click to generate the Pattern.",
    //entry 799
    "Select a valid Target Type.",
    //entry 800
    "Select an Association name.",
    //entry 801
    "Check this to enable Case Insensitive.",
    //entry 802
    "Check this for Multiline Expression.",
    //entry 803
    "Expression contains all dots.",
    //entry 804
    "Select if the expression supports canon equation.",
    //entry 805
    "The expression supports unicode.",
    //entry 806
    "Check this box to enable Execution only if one of the selected Attributes has been changed.",
    //entry 807
    "Select to Execute at Entity Level.",
    //entry 808
    "Select to Defer Execution to Transaction Level.",
    //entry 809
    "Enter proper Expression for message token.",
    //entry 810
    "Displays error message String and Id.",
    //entry 811
    "#Can_User_Directly_modify_ResourceBundle#",
    //entry 812
    "Confirm override",
    //entry 813
    "Don't warn me again",
    //entry 814
    "Warning: You are about to modify the text of an existing resource.Do you wish to proceed?",
    //entry 815
    "You are about to create a new resource in this object's local bundle. Your changes will not modify the currently selected resource. Continue ?",
    //entry 816
    "Cannot change root document name"
  };
  /**
   * Forwards the key and an argument array to formatImpl on the shared bundle; use it when a text
   * needs a count of arguments the fixed overloads do not cover, passing them in placeholder
   * order, such as three for SAVE_ASSOC (414), {0} of {1} associations: {2}.
   */
  public static String format(final int index, final Object[] params) {
                return resources.formatImpl(index, params);
  }
  
  /**
   * One-argument form for texts with only {0}, such as TABLENAMETREE (344), "Schema Object: {0}",
   * or MISSING_PERMISSION (520), which uses {0} twice; it forwards to formatImpl on the shared
   * bundle.
   */
  public static String format(final int i, final Object p1) {
    return resources.formatImpl(i, p1);
  }
  
  /**
   * Two-argument form for texts using {0} and {1}, such as STEP_TEXT (418), "Step {0} of {1}", or
   * BUSE_DUP_PUB (680), the event name first and the event point second; it forwards to formatImpl
   * on the shared bundle.
   */
  public static String format(final int i, final Object p1, final Object p2) {
    return resources.formatImpl(i, p1, p2);
  }
  
  /**
   * Three-argument form, for texts using {0}, {1} and {2}, such as SAVE_ASSOC (414); it forwards
   * to formatImpl on the shared bundle with the arguments in the order given.
   */
  public static String format(final int i, final Object p1, final Object p2,
                              final Object p3) {
    return resources.formatImpl(i, p1, p2, p3);
  }

}
